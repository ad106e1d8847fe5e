/*
 * Binds the views of the warehouse_details layout, whose root is a CardView, into one object of
 * typed fields. Both inflate overloads inflate that layout and hand the result to bind, which can
 * also be called directly on a view inflated elsewhere. bind looks up eleven descendant views by
 * id in a fixed order and throws on the first one that is absent, so every field of a returned
 * binding is non-null. title2 is not looked up: it is the root itself, so it and getRoot return
 * the same object.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class WarehouseDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardEmail;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardPersonName;

  @NonNull
  public final TextView cardPhone;

  @NonNull
  public final Button closeUserModal;

  @NonNull
  public final TextView locDistrict;

  @NonNull
  public final TextView plotNumber;

  @NonNull
  public final TextView postAddress;

  @NonNull
  public final TextView storageCapacity;

  /**
   * Holds the root, because bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final CardView title2;

  @NonNull
  public final TextView warehouseType;

  private WarehouseDetailsBinding(@NonNull CardView rootView, @NonNull TextView cardDate,
      @NonNull TextView cardEmail, @NonNull TextView cardName, @NonNull TextView cardPersonName,
      @NonNull TextView cardPhone, @NonNull Button closeUserModal, @NonNull TextView locDistrict,
      @NonNull TextView plotNumber, @NonNull TextView postAddress, @NonNull TextView storageCapacity,
      @NonNull CardView title2, @NonNull TextView warehouseType) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardEmail = cardEmail;
    this.cardName = cardName;
    this.cardPersonName = cardPersonName;
    this.cardPhone = cardPhone;
    this.closeUserModal = closeUserModal;
    this.locDistrict = locDistrict;
    this.plotNumber = plotNumber;
    this.postAddress = postAddress;
    this.storageCapacity = storageCapacity;
    this.title2 = title2;
    this.warehouseType = warehouseType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach gives the root layout params suited
    // to that parent, yet keeps the returned view the layout's own root; attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.warehouse_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed id. Because lookups run in order, if both card_email and
    // plot_number were absent, only card_email would be reported.
    missingId: {
      id = R.id.card_date;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when nothing matches.
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_email;
      TextView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_person_name;
      TextView cardPersonName = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonName == null) {
        break missingId;
      }

      id = R.id.card_phone;
      TextView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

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

      id = R.id.plot_number;
      TextView plotNumber = ViewBindings.findChildViewById(rootView, id);
      if (plotNumber == null) {
        break missingId;
      }

      id = R.id.post_address;
      TextView postAddress = ViewBindings.findChildViewById(rootView, id);
      if (postAddress == null) {
        break missingId;
      }

      id = R.id.storage_capacity;
      TextView storageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (storageCapacity == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since a search of its descendants would not
      // find it; a root that is not a CardView fails here with ClassCastException.
      CardView title2 = (CardView) rootView;

      id = R.id.warehouse_type;
      TextView warehouseType = ViewBindings.findChildViewById(rootView, id);
      if (warehouseType == null) {
        break missingId;
      }

      return new WarehouseDetailsBinding((CardView) rootView, cardDate, cardEmail, cardName,
          cardPersonName, cardPhone, closeUserModal, locDistrict, plotNumber, postAddress,
          storageCapacity, title2, warehouseType);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
