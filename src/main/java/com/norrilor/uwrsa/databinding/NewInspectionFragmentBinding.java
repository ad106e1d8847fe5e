/*
 * Gives typed access to the views of the new_inspection_fragment layout, so callers do not need
 * their own findViewById calls. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up the twenty-three required descendants by ID in a fixed order and builds an
 * instance only when all of them are found. Otherwise it throws, naming the first ID that was
 * absent. Every field is final and set once by the private constructor, so one binding always
 * refers to the single view tree it was built from.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrilor.uwrsa.R;

public final class NewInspectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView completeInspectionCard;

  @NonNull
  public final FloatingActionButton completeInspectionCard2;

  @NonNull
  public final TextView footer;

  @NonNull
  public final CardView newDocumentation;

  @NonNull
  public final CardView newElectricalSystem;

  @NonNull
  public final CardView newEquipment;

  @NonNull
  public final CardView newEwrsEquipment;

  @NonNull
  public final CardView newFacilityOwnerships;

  @NonNull
  public final CardView newFire;

  @NonNull
  public final CardView newLabaratory;

  @NonNull
  public final CardView newLabelling;

  @NonNull
  public final CardView newMicelleneous;

  @NonNull
  public final CardView newPersonalHygine;

  @NonNull
  public final CardView newPersonel;

  @NonNull
  public final CardView newPestMgt;

  @NonNull
  public final CardView newProcessingPlan;

  @NonNull
  public final CardView newSecurity;

  @NonNull
  public final CardView newStorageGt;

  @NonNull
  public final CardView newVentilation;

  @NonNull
  public final CardView newWarehouseStructure;

  /**
   * A ProgressBar; syncbutton below is a plain TextView, not a Button.
   */
  @NonNull
  public final ProgressBar syncView;

  @NonNull
  public final TextView syncbutton;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private NewInspectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView completeInspectionCard,
      @NonNull FloatingActionButton completeInspectionCard2, @NonNull TextView footer,
      @NonNull CardView newDocumentation, @NonNull CardView newElectricalSystem,
      @NonNull CardView newEquipment, @NonNull CardView newEwrsEquipment,
      @NonNull CardView newFacilityOwnerships, @NonNull CardView newFire,
      @NonNull CardView newLabaratory, @NonNull CardView newLabelling,
      @NonNull CardView newMicelleneous, @NonNull CardView newPersonalHygine,
      @NonNull CardView newPersonel, @NonNull CardView newPestMgt,
      @NonNull CardView newProcessingPlan, @NonNull CardView newSecurity,
      @NonNull CardView newStorageGt, @NonNull CardView newVentilation,
      @NonNull CardView newWarehouseStructure, @NonNull ProgressBar syncView,
      @NonNull TextView syncbutton, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.completeInspectionCard = completeInspectionCard;
    this.completeInspectionCard2 = completeInspectionCard2;
    this.footer = footer;
    this.newDocumentation = newDocumentation;
    this.newElectricalSystem = newElectricalSystem;
    this.newEquipment = newEquipment;
    this.newEwrsEquipment = newEwrsEquipment;
    this.newFacilityOwnerships = newFacilityOwnerships;
    this.newFire = newFire;
    this.newLabaratory = newLabaratory;
    this.newLabelling = newLabelling;
    this.newMicelleneous = newMicelleneous;
    this.newPersonalHygine = newPersonalHygine;
    this.newPersonel = newPersonel;
    this.newPestMgt = newPestMgt;
    this.newProcessingPlan = newProcessingPlan;
    this.newSecurity = newSecurity;
    this.newStorageGt = newStorageGt;
    this.newVentilation = newVentilation;
    this.newWarehouseStructure = newWarehouseStructure;
    this.syncView = syncView;
    this.syncbutton = syncbutton;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout given to bind, declared with that narrower type than the
    // View the ViewBinding interface requires, so no cast is needed to use RelativeLayout methods.
    return rootView;
  }

  @NonNull
  public static NewInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the XML get no container
    // to be resolved against; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent without adding the view. The inflater then returns the layout's own root rather
    // than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.new_inspection_fragment, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so true must be paired with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInspectionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves this labeled block, skipping the return, and falls through to the throw
    // below. id is reassigned before every lookup, so at that moment it holds the ID whose view
    // was not found. Example: if footer is absent, the first two lookups succeed, id becomes
    // R.id.footer, the lookup returns null, and R.id.footer is reported even if later views are
    // missing too.
    missingId: {
      id = R.id.complete_inspection_card;
      // The result type is inferred from the variable, so a descendant with this ID but a
      // different view class throws ClassCastException here instead of returning null.
      CardView completeInspectionCard = ViewBindings.findChildViewById(rootView, id);
      if (completeInspectionCard == null) {
        break missingId;
      }

      id = R.id.complete_inspection_card_2;
      FloatingActionButton completeInspectionCard2 = ViewBindings.findChildViewById(rootView, id);
      if (completeInspectionCard2 == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.new_documentation;
      CardView newDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (newDocumentation == null) {
        break missingId;
      }

      id = R.id.new_electrical_system;
      CardView newElectricalSystem = ViewBindings.findChildViewById(rootView, id);
      if (newElectricalSystem == null) {
        break missingId;
      }

      id = R.id.new_equipment;
      CardView newEquipment = ViewBindings.findChildViewById(rootView, id);
      if (newEquipment == null) {
        break missingId;
      }

      id = R.id.new_ewrs_equipment;
      CardView newEwrsEquipment = ViewBindings.findChildViewById(rootView, id);
      if (newEwrsEquipment == null) {
        break missingId;
      }

      id = R.id.new_facility_ownerships;
      CardView newFacilityOwnerships = ViewBindings.findChildViewById(rootView, id);
      if (newFacilityOwnerships == null) {
        break missingId;
      }

      id = R.id.new_fire;
      CardView newFire = ViewBindings.findChildViewById(rootView, id);
      if (newFire == null) {
        break missingId;
      }

      id = R.id.new_labaratory;
      CardView newLabaratory = ViewBindings.findChildViewById(rootView, id);
      if (newLabaratory == null) {
        break missingId;
      }

      id = R.id.new_labelling;
      CardView newLabelling = ViewBindings.findChildViewById(rootView, id);
      if (newLabelling == null) {
        break missingId;
      }

      id = R.id.new_micelleneous;
      CardView newMicelleneous = ViewBindings.findChildViewById(rootView, id);
      if (newMicelleneous == null) {
        break missingId;
      }

      id = R.id.new_personal_hygine;
      CardView newPersonalHygine = ViewBindings.findChildViewById(rootView, id);
      if (newPersonalHygine == null) {
        break missingId;
      }

      id = R.id.new_personel;
      CardView newPersonel = ViewBindings.findChildViewById(rootView, id);
      if (newPersonel == null) {
        break missingId;
      }

      id = R.id.new_pest_mgt;
      CardView newPestMgt = ViewBindings.findChildViewById(rootView, id);
      if (newPestMgt == null) {
        break missingId;
      }

      id = R.id.new_processing_plan;
      CardView newProcessingPlan = ViewBindings.findChildViewById(rootView, id);
      if (newProcessingPlan == null) {
        break missingId;
      }

      id = R.id.new_security;
      CardView newSecurity = ViewBindings.findChildViewById(rootView, id);
      if (newSecurity == null) {
        break missingId;
      }

      id = R.id.new_storage_gt;
      CardView newStorageGt = ViewBindings.findChildViewById(rootView, id);
      if (newStorageGt == null) {
        break missingId;
      }

      id = R.id.new_ventilation;
      CardView newVentilation = ViewBindings.findChildViewById(rootView, id);
      if (newVentilation == null) {
        break missingId;
      }

      id = R.id.new_warehouse_structure;
      CardView newWarehouseStructure = ViewBindings.findChildViewById(rootView, id);
      if (newWarehouseStructure == null) {
        break missingId;
      }

      id = R.id.sync_view;
      ProgressBar syncView = ViewBindings.findChildViewById(rootView, id);
      if (syncView == null) {
        break missingId;
      }

      id = R.id.syncbutton;
      TextView syncbutton = ViewBindings.findChildViewById(rootView, id);
      if (syncbutton == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views, so every constructor
      // argument is bound.
      return new NewInspectionFragmentBinding((RelativeLayout) rootView, completeInspectionCard,
          completeInspectionCard2, footer, newDocumentation, newElectricalSystem, newEquipment,
          newEwrsEquipment, newFacilityOwnerships, newFire, newLabaratory, newLabelling,
          newMicelleneous, newPersonalHygine, newPersonel, newPestMgt, newProcessingPlan,
          newSecurity, newStorageGt, newVentilation, newWarehouseStructure, syncView, syncbutton,
          warehouseName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
