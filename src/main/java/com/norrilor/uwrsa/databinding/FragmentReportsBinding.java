/*
 * Gives typed access to the fragment_reports layout: a footer text view and three card views.
 * inflate loads the layout and delegates to bind, which looks up all four children by id. The
 * binding is built only when all four are found; otherwise bind throws with the name of the first
 * missing id.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * Instances exist only through bind, and each field keeps the same view for the binding's
 * lifetime.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  /**
   * The three CardView fields are the layout's card views with the matching ids, and each is
   * non-null once a binding exists.
   */
  @NonNull
  public final CardView openInspectionReport;

  @NonNull
  public final CardView openUserReport;

  @NonNull
  public final CardView openWarehouseReport;

  private FragmentReportsBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer,
      @NonNull CardView openInspectionReport, @NonNull CardView openUserReport,
      @NonNull CardView openWarehouseReport) {
    this.rootView = rootView;
    this.footer = footer;
    this.openInspectionReport = openInspectionReport;
    this.openUserReport = openUserReport;
    this.openWarehouseReport = openWarehouseReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The lookup order is footer, then the three cards, and a
   * failure stops the remaining lookups.
   */
  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // If footer is found but open_inspection_report is not, the block is left with id set to
      // R.id.open_inspection_report.
      id = R.id.open_inspection_report;
      CardView openInspectionReport = ViewBindings.findChildViewById(rootView, id);
      if (openInspectionReport == null) {
        break missingId;
      }

      id = R.id.open_user_report;
      CardView openUserReport = ViewBindings.findChildViewById(rootView, id);
      if (openUserReport == null) {
        break missingId;
      }

      id = R.id.open_warehouse_report;
      CardView openWarehouseReport = ViewBindings.findChildViewById(rootView, id);
      if (openWarehouseReport == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the root is a different view
      // type.
      return new FragmentReportsBinding((RelativeLayout) rootView, footer, openInspectionReport,
          openUserReport, openWarehouseReport);
    }
    // Only reached after a break. getResourceName converts the failing id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
