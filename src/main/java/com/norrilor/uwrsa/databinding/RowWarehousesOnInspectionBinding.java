/*
 * Binds the row_warehouses_on_inspection layout: a CardView root with two TextViews and a
 * LinearLayout, all found by id in bind. Both inflate overloads call bind. bind checks
 * loc_district, open_inspection_details and warehouse_name in that order, and either returns a
 * binding with all three or throws a NullPointerException naming the first one that is missing.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowWarehousesOnInspectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locDistrict;

  /**
   * A LinearLayout here, unlike the TextView bound to the same id name in the warehouse report
   * row.
   */
  @NonNull
  public final LinearLayout openInspectionDetails;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private RowWarehousesOnInspectionBinding(@NonNull CardView rootView,
      @NonNull TextView locDistrict, @NonNull LinearLayout openInspectionDetails,
      @NonNull TextView warehouseName) {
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
  public static RowWarehousesOnInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWarehousesOnInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row's own root, which bind then casts.
    View root = inflater.inflate(R.layout.row_warehouses_on_inspection, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWarehousesOnInspectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // id is set before each lookup, so a break leaves the missing id recorded for the message
    // below.
    missingId: {
      id = R.id.loc_district;
      TextView locDistrict = ViewBindings.findChildViewById(rootView, id);
      if (locDistrict == null) {
        break missingId;
      }

      id = R.id.open_inspection_details;
      // A view with this id that is not a LinearLayout causes a ClassCastException on assignment
      // instead of a null.
      LinearLayout openInspectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (openInspectionDetails == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new RowWarehousesOnInspectionBinding((CardView) rootView, locDistrict,
          openInspectionDetails, warehouseName);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
