/*
 * Binds the row_warehouses layout, a CardView root with five required TextViews. inflate creates
 * the views and optionally attaches them, then passes the root to bind. bind finds contact_person,
 * loc_district, person_phone, warehouse_details and warehouse_name in that order. It returns a
 * binding only when all five are found, and otherwise throws a NullPointerException naming the
 * first id that is absent.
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

public final class RowWarehousesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView locDistrict;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final TextView warehouseDetails;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private, so a binding can only exist with all five views present, as bind checks.
   */
  private RowWarehousesBinding(@NonNull CardView rootView, @NonNull TextView contactPerson,
      @NonNull TextView locDistrict, @NonNull TextView personPhone,
      @NonNull TextView warehouseDetails, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.contactPerson = contactPerson;
    this.locDistrict = locDistrict;
    this.personPhone = personPhone;
    this.warehouseDetails = warehouseDetails;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.row_warehouses, parent, false);
    // A true flag with a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWarehousesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each step writes id before its lookup, so after a break id still names the failed lookup. If
    // the first three views are found and warehouse_details is missing, the message names
    // warehouse_details and warehouse_name is never checked.
    missingId: {
      id = R.id.contact_person;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.loc_district;
      TextView locDistrict = ViewBindings.findChildViewById(rootView, id);
      if (locDistrict == null) {
        break missingId;
      }

      id = R.id.person_phone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.warehouse_details;
      TextView warehouseDetails = ViewBindings.findChildViewById(rootView, id);
      if (warehouseDetails == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a CardView.
      return new RowWarehousesBinding((CardView) rootView, contactPerson, locDistrict, personPhone,
          warehouseDetails, warehouseName);
    }
    // Only a break reaches this point; the message carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
