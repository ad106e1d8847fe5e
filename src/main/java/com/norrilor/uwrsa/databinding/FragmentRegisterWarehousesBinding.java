/*
 * Holds direct references to the views of the fragment_register_warehouses layout so callers can
 * read and set them without their own id lookups. Both inflate overloads load that layout and pass
 * its root to bind. bind finds fifteen child views by id and calls the private constructor only
 * when every lookup succeeds. If any view is absent it throws instead, so no half-filled binding
 * is ever returned.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.norrilor.uwrsa.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The constructor is private, so instances come only from bind, and every field is set once and
 * never reassigned.
 */
public final class FragmentRegisterWarehousesBinding implements ViewBinding {
  /**
   * This is the inflated top view, cast to RelativeLayout in bind; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is the child view whose id matches its name, and it is non-null
   * because bind checks every lookup before constructing.
   */
  @NonNull
  public final Button btnRegisterWarehouse;

  @NonNull
  public final TextInputEditText capacity;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextInputEditText locDistrict;

  @NonNull
  public final TextInputEditText locLatitude;

  @NonNull
  public final TextInputEditText locLongitude;

  @NonNull
  public final SwitchMaterial locationSwitch;

  @NonNull
  public final TextInputEditText personName;

  @NonNull
  public final TextInputEditText plotNumber;

  @NonNull
  public final TextInputEditText postAddress;

  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final TextInputEditText userEmailAddress;

  @NonNull
  public final TextInputEditText userPhoneNumber;

  @NonNull
  public final TextInputEditText warehouseName;

  /**
   * The constructor only stores references and does no lookup or null check, so bind is what
   * guarantees the fields are non-null.
   */
  private FragmentRegisterWarehousesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegisterWarehouse, @NonNull TextInputEditText capacity,
      @NonNull CountryCodePicker ccp, @NonNull TextView footer,
      @NonNull TextInputEditText locDistrict, @NonNull TextInputEditText locLatitude,
      @NonNull TextInputEditText locLongitude, @NonNull SwitchMaterial locationSwitch,
      @NonNull TextInputEditText personName, @NonNull TextInputEditText plotNumber,
      @NonNull TextInputEditText postAddress, @NonNull SearchableSpinner typeSpinner,
      @NonNull TextInputEditText userEmailAddress, @NonNull TextInputEditText userPhoneNumber,
      @NonNull TextInputEditText warehouseName) {
    this.rootView = rootView;
    this.btnRegisterWarehouse = btnRegisterWarehouse;
    this.capacity = capacity;
    this.ccp = ccp;
    this.footer = footer;
    this.locDistrict = locDistrict;
    this.locLatitude = locLatitude;
    this.locLongitude = locLongitude;
    this.locationSwitch = locationSwitch;
    this.personName = personName;
    this.plotNumber = plotNumber;
    this.postAddress = postAddress;
    this.typeSpinner = typeSpinner;
    this.userEmailAddress = userEmailAddress;
    this.userPhoneNumber = userPhoneNumber;
    this.warehouseName = warehouseName;
  }

  /**
   * The return type narrows the ViewBinding contract to RelativeLayout, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with false, so the root is built without parent layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentRegisterWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. bind runs on the root whether or not it
   * was added.
   */
  @NonNull
  public static FragmentRegisterWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the root itself is returned rather than the parent. This keeps bind working on
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_register_warehouses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below. The lookups run in a fixed order,
   * and the first failure ends the search.
   */
  @NonNull
  public static FragmentRegisterWarehousesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return at the end of the block, so reaching the code after the block
    // always means some lookup failed.
    missingId: {
      // Example: if btn_register_warehouse and capacity are found but ccp is not, the break runs
      // with id equal to R.id.ccp, and the twelve later lookups never happen.
      id = R.id.btn_register_warehouse;
      Button btnRegisterWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWarehouse == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextInputEditText capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loc_district;
      TextInputEditText locDistrict = ViewBindings.findChildViewById(rootView, id);
      if (locDistrict == null) {
        break missingId;
      }

      id = R.id.loc_latitude;
      TextInputEditText locLatitude = ViewBindings.findChildViewById(rootView, id);
      if (locLatitude == null) {
        break missingId;
      }

      id = R.id.loc_longitude;
      TextInputEditText locLongitude = ViewBindings.findChildViewById(rootView, id);
      if (locLongitude == null) {
        break missingId;
      }

      id = R.id.location_switch;
      SwitchMaterial locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextInputEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.plot_number;
      TextInputEditText plotNumber = ViewBindings.findChildViewById(rootView, id);
      if (plotNumber == null) {
        break missingId;
      }

      id = R.id.post_address;
      TextInputEditText postAddress = ViewBindings.findChildViewById(rootView, id);
      if (postAddress == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      SearchableSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.user_email_address;
      TextInputEditText userEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddress == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      TextInputEditText userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextInputEditText warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // fifteen lookups succeed.
      return new FragmentRegisterWarehousesBinding((RelativeLayout) rootView, btnRegisterWarehouse,
          capacity, ccp, footer, locDistrict, locLatitude, locLongitude, locationSwitch,
          personName, plotNumber, postAddress, typeSpinner, userEmailAddress, userPhoneNumber,
          warehouseName);
    }
    // Turns the numeric id into its full resource name, which ends in id/ccp in the example above,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a required view, and the caller gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
