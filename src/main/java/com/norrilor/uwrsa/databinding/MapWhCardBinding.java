/*
 * Wraps the map_wh_card layout, a ScrollView holding a close button, name, district, phone and
 * info text views, and a details layout. inflate builds the layout and hands the root to bind.
 * bind finds all seven views by id and fails with the missing id's name if any one is absent. The
 * binding is immutable after construction.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * Every public field is non-null and final, set only through bind, so code using it needs no null
 * checks.
 */
public final class MapWhCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button closeUserModal;

  @NonNull
  public final TextView locDistrict;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final LinearLayout warehouseDetails;

  @NonNull
  public final TextView warehouseInfoText;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private; bind is the only caller, after it has confirmed that every view exists.
   */
  private MapWhCardBinding(@NonNull ScrollView rootView, @NonNull Button closeUserModal,
      @NonNull TextView locDistrict, @NonNull TextView personName, @NonNull TextView personPhone,
      @NonNull LinearLayout warehouseDetails, @NonNull TextView warehouseInfoText,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.closeUserModal = closeUserModal;
    this.locDistrict = locDistrict;
    this.personName = personName;
    this.personPhone = personPhone;
    this.warehouseDetails = warehouseDetails;
    this.warehouseInfoText = warehouseInfoText;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWhCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  @NonNull
  public static MapWhCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.map_wh_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven views below rootView in constructor order and returns on the first full pass;
   * any absent id ends the lookup at once.
   */
  @NonNull
  public static MapWhCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id holding the id that was not found; success returns inside
    // it, so only failure reaches the lines after it.
    missingId: {
      // Example: if close_user_modal is present but loc_district is missing, id becomes
      // R.id.loc_district, the break fires and the message names loc_district.
      id = R.id.close_user_modal;
      Button closeUserModal = ViewBindings.findChildViewById(rootView, id);
      if (closeUserModal == null) {
        break missingId;
      }

      id = R.id.loc_district;
      TextView locDistrict = ViewBindings.findChildViewById(rootView, id);
      if (locDistrict == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_phone;
      TextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.warehouse_details;
      LinearLayout warehouseDetails = ViewBindings.findChildViewById(rootView, id);
      if (warehouseDetails == null) {
        break missingId;
      }

      id = R.id.warehouse_info_text;
      TextView warehouseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (warehouseInfoText == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new MapWhCardBinding((ScrollView) rootView, closeUserModal, locDistrict, personName,
          personPhone, warehouseDetails, warehouseInfoText, warehouseName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
