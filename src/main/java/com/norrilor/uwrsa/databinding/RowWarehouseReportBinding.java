/*
 * Binds the row_warehouse_report layout: a CardView root holding three TextViews that bind finds
 * by id. Both inflate overloads end in bind. bind checks loc_district, open_inspection_details and
 * warehouse_name in that order. It returns a binding only when all three exist and otherwise
 * throws a NullPointerException naming the first id not found.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowWarehouseReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locDistrict;

  /**
   * A TextView here, while the on-inspection row binds the same id name to a LinearLayout; each
   * binding follows its own layout.
   */
  @NonNull
  public final TextView openInspectionDetails;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private; instances come only from bind.
   */
  private RowWarehouseReportBinding(@NonNull CardView rootView, @NonNull TextView locDistrict,
      @NonNull TextView openInspectionDetails, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.locDistrict = locDistrict;
    this.openInspectionDetails = openInspectionDetails;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWarehouseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWarehouseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.row_warehouse_report, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWarehouseReportBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Every lookup records its id first, so the break leaves the missing one for the error below;
    // if loc_district exists but open_inspection_details does not, the latter is named.
    missingId: {
      id = R.id.loc_district;
      TextView locDistrict = ViewBindings.findChildViewById(rootView, id);
      if (locDistrict == null) {
        break missingId;
      }

      id = R.id.open_inspection_details;
      TextView openInspectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (openInspectionDetails == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException.
      return new RowWarehouseReportBinding((CardView) rootView, locDistrict,
          openInspectionDetails, warehouseName);
    }
    // Converts the int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
