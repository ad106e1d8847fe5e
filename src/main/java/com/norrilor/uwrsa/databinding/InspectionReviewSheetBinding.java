/*
 * Wraps the views of the inspection_review_sheet layout so callers can reach them as typed fields
 * instead of repeated id lookups. Callers either call inflate, which builds the layout and hands
 * the new root to bind, or call bind directly on a view tree they already have. bind looks up
 * thirty-eight child views by id, fails fast with the missing id's name, and otherwise passes
 * every view to the private constructor. The resulting object holds only final references, so it
 * reflects the tree as it was when bound.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * Each public field holds a non-null view found under the root by bind; none can be replaced after
 * construction, so re-binding a new tree needs a new instance.
 */
public final class InspectionReviewSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The check* image views and ownershipCheck are looked up under the ids check_* and
   * ownership_check, one per section of the sheet.
   */
  @NonNull
  public final ImageView checkDocumentation;

  @NonNull
  public final ImageView checkElectrical;

  @NonNull
  public final ImageView checkEwrsa;

  @NonNull
  public final ImageView checkFire;

  @NonNull
  public final ImageView checkGeneral;

  @NonNull
  public final ImageView checkHygiene;

  @NonNull
  public final ImageView checkLabelling;

  @NonNull
  public final ImageView checkLaboratory;

  @NonNull
  public final ImageView checkMisc;

  @NonNull
  public final ImageView checkPersonel;

  @NonNull
  public final ImageView checkPest;

  @NonNull
  public final ImageView checkProcessingPlan;

  @NonNull
  public final ImageView checkSecurity;

  @NonNull
  public final ImageView checkStorage;

  @NonNull
  public final ImageView checkStructure;

  @NonNull
  public final ImageView checkVentilation;

  @NonNull
  public final TextView offlineMode;

  @NonNull
  public final ImageView ownershipCheck;

  /**
   * Bound under the id progressBar, which unlike the other ids is not written with underscores; a
   * rename in the layout must keep that exact spelling.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The review* layouts are bound to ids spelled exactly as the field names suggest, such as
   * review_hygine, review_labaratory and review_processing_pan, so the layout ids and these names
   * must change together.
   */
  @NonNull
  public final LinearLayout reviewDocumentation;

  @NonNull
  public final LinearLayout reviewElectrical;

  @NonNull
  public final LinearLayout reviewEwrsa;

  @NonNull
  public final LinearLayout reviewFire;

  @NonNull
  public final LinearLayout reviewGeneral;

  @NonNull
  public final LinearLayout reviewHygine;

  @NonNull
  public final LinearLayout reviewLabaratory;

  @NonNull
  public final LinearLayout reviewLabelling;

  @NonNull
  public final LinearLayout reviewMisc;

  @NonNull
  public final LinearLayout reviewOwnership;

  @NonNull
  public final LinearLayout reviewPersonel;

  @NonNull
  public final LinearLayout reviewPest;

  @NonNull
  public final LinearLayout reviewProcessingPan;

  @NonNull
  public final LinearLayout reviewSecurity;

  @NonNull
  public final LinearLayout reviewStorage;

  @NonNull
  public final LinearLayout reviewStructure;

  @NonNull
  public final LinearLayout reviewVentillation;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees every field is
   * non-null.
   */
  private InspectionReviewSheetBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull ImageView checkDocumentation, @NonNull ImageView checkElectrical,
      @NonNull ImageView checkEwrsa, @NonNull ImageView checkFire, @NonNull ImageView checkGeneral,
      @NonNull ImageView checkHygiene, @NonNull ImageView checkLabelling,
      @NonNull ImageView checkLaboratory, @NonNull ImageView checkMisc,
      @NonNull ImageView checkPersonel, @NonNull ImageView checkPest,
      @NonNull ImageView checkProcessingPlan, @NonNull ImageView checkSecurity,
      @NonNull ImageView checkStorage, @NonNull ImageView checkStructure,
      @NonNull ImageView checkVentilation, @NonNull TextView offlineMode,
      @NonNull ImageView ownershipCheck, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout reviewDocumentation, @NonNull LinearLayout reviewElectrical,
      @NonNull LinearLayout reviewEwrsa, @NonNull LinearLayout reviewFire,
      @NonNull LinearLayout reviewGeneral, @NonNull LinearLayout reviewHygine,
      @NonNull LinearLayout reviewLabaratory, @NonNull LinearLayout reviewLabelling,
      @NonNull LinearLayout reviewMisc, @NonNull LinearLayout reviewOwnership,
      @NonNull LinearLayout reviewPersonel, @NonNull LinearLayout reviewPest,
      @NonNull LinearLayout reviewProcessingPan, @NonNull LinearLayout reviewSecurity,
      @NonNull LinearLayout reviewStorage, @NonNull LinearLayout reviewStructure,
      @NonNull LinearLayout reviewVentillation, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkDocumentation = checkDocumentation;
    this.checkElectrical = checkElectrical;
    this.checkEwrsa = checkEwrsa;
    this.checkFire = checkFire;
    this.checkGeneral = checkGeneral;
    this.checkHygiene = checkHygiene;
    this.checkLabelling = checkLabelling;
    this.checkLaboratory = checkLaboratory;
    this.checkMisc = checkMisc;
    this.checkPersonel = checkPersonel;
    this.checkPest = checkPest;
    this.checkProcessingPlan = checkProcessingPlan;
    this.checkSecurity = checkSecurity;
    this.checkStorage = checkStorage;
    this.checkStructure = checkStructure;
    this.checkVentilation = checkVentilation;
    this.offlineMode = offlineMode;
    this.ownershipCheck = ownershipCheck;
    this.progressBar = progressBar;
    this.reviewDocumentation = reviewDocumentation;
    this.reviewElectrical = reviewElectrical;
    this.reviewEwrsa = reviewEwrsa;
    this.reviewFire = reviewFire;
    this.reviewGeneral = reviewGeneral;
    this.reviewHygine = reviewHygine;
    this.reviewLabaratory = reviewLabaratory;
    this.reviewLabelling = reviewLabelling;
    this.reviewMisc = reviewMisc;
    this.reviewOwnership = reviewOwnership;
    this.reviewPersonel = reviewPersonel;
    this.reviewPest = reviewPest;
    this.reviewProcessingPan = reviewProcessingPan;
    this.reviewSecurity = reviewSecurity;
    this.reviewStorage = reviewStorage;
    this.reviewStructure = reviewStructure;
    this.reviewVentillation = reviewVentillation;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static InspectionReviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static InspectionReviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches; adding the root by hand keeps bind working on
    // the layout root.
    View root = inflater.inflate(R.layout.inspection_review_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView, in the same order as the constructor's parameters,
   * and stops at the first one that is absent.
   */
  @NonNull
  public static InspectionReviewSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing id; a
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Example: if cancel, check_documentation, check_electrical and check_ewrsa are found but
      // check_fire is not, the break leaves id equal to R.id.check_fire, and the exception names
      // that id.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_documentation;
      ImageView checkDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (checkDocumentation == null) {
        break missingId;
      }

      id = R.id.check_electrical;
      ImageView checkElectrical = ViewBindings.findChildViewById(rootView, id);
      if (checkElectrical == null) {
        break missingId;
      }

      id = R.id.check_ewrsa;
      ImageView checkEwrsa = ViewBindings.findChildViewById(rootView, id);
      if (checkEwrsa == null) {
        break missingId;
      }

      id = R.id.check_fire;
      ImageView checkFire = ViewBindings.findChildViewById(rootView, id);
      if (checkFire == null) {
        break missingId;
      }

      id = R.id.check_general;
      ImageView checkGeneral = ViewBindings.findChildViewById(rootView, id);
      if (checkGeneral == null) {
        break missingId;
      }

      id = R.id.check_hygiene;
      ImageView checkHygiene = ViewBindings.findChildViewById(rootView, id);
      if (checkHygiene == null) {
        break missingId;
      }

      id = R.id.check_labelling;
      ImageView checkLabelling = ViewBindings.findChildViewById(rootView, id);
      if (checkLabelling == null) {
        break missingId;
      }

      id = R.id.check_laboratory;
      ImageView checkLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (checkLaboratory == null) {
        break missingId;
      }

      id = R.id.check_misc;
      ImageView checkMisc = ViewBindings.findChildViewById(rootView, id);
      if (checkMisc == null) {
        break missingId;
      }

      id = R.id.check_personel;
      ImageView checkPersonel = ViewBindings.findChildViewById(rootView, id);
      if (checkPersonel == null) {
        break missingId;
      }

      id = R.id.check_pest;
      ImageView checkPest = ViewBindings.findChildViewById(rootView, id);
      if (checkPest == null) {
        break missingId;
      }

      id = R.id.check_processing_plan;
      ImageView checkProcessingPlan = ViewBindings.findChildViewById(rootView, id);
      if (checkProcessingPlan == null) {
        break missingId;
      }

      id = R.id.check_security;
      ImageView checkSecurity = ViewBindings.findChildViewById(rootView, id);
      if (checkSecurity == null) {
        break missingId;
      }

      id = R.id.check_storage;
      ImageView checkStorage = ViewBindings.findChildViewById(rootView, id);
      if (checkStorage == null) {
        break missingId;
      }

      id = R.id.check_structure;
      ImageView checkStructure = ViewBindings.findChildViewById(rootView, id);
      if (checkStructure == null) {
        break missingId;
      }

      id = R.id.check_ventilation;
      ImageView checkVentilation = ViewBindings.findChildViewById(rootView, id);
      if (checkVentilation == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      TextView offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.ownership_check;
      ImageView ownershipCheck = ViewBindings.findChildViewById(rootView, id);
      if (ownershipCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_documentation;
      LinearLayout reviewDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (reviewDocumentation == null) {
        break missingId;
      }

      id = R.id.review_electrical;
      LinearLayout reviewElectrical = ViewBindings.findChildViewById(rootView, id);
      if (reviewElectrical == null) {
        break missingId;
      }

      id = R.id.review_ewrsa;
      LinearLayout reviewEwrsa = ViewBindings.findChildViewById(rootView, id);
      if (reviewEwrsa == null) {
        break missingId;
      }

      id = R.id.review_fire;
      LinearLayout reviewFire = ViewBindings.findChildViewById(rootView, id);
      if (reviewFire == null) {
        break missingId;
      }

      id = R.id.review_general;
      LinearLayout reviewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (reviewGeneral == null) {
        break missingId;
      }

      id = R.id.review_hygine;
      LinearLayout reviewHygine = ViewBindings.findChildViewById(rootView, id);
      if (reviewHygine == null) {
        break missingId;
      }

      id = R.id.review_labaratory;
      LinearLayout reviewLabaratory = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabaratory == null) {
        break missingId;
      }

      id = R.id.review_labelling;
      LinearLayout reviewLabelling = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabelling == null) {
        break missingId;
      }

      id = R.id.review_misc;
      LinearLayout reviewMisc = ViewBindings.findChildViewById(rootView, id);
      if (reviewMisc == null) {
        break missingId;
      }

      id = R.id.review_ownership;
      LinearLayout reviewOwnership = ViewBindings.findChildViewById(rootView, id);
      if (reviewOwnership == null) {
        break missingId;
      }

      id = R.id.review_personel;
      LinearLayout reviewPersonel = ViewBindings.findChildViewById(rootView, id);
      if (reviewPersonel == null) {
        break missingId;
      }

      id = R.id.review_pest;
      LinearLayout reviewPest = ViewBindings.findChildViewById(rootView, id);
      if (reviewPest == null) {
        break missingId;
      }

      id = R.id.review_processing_pan;
      LinearLayout reviewProcessingPan = ViewBindings.findChildViewById(rootView, id);
      if (reviewProcessingPan == null) {
        break missingId;
      }

      id = R.id.review_security;
      LinearLayout reviewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (reviewSecurity == null) {
        break missingId;
      }

      id = R.id.review_storage;
      LinearLayout reviewStorage = ViewBindings.findChildViewById(rootView, id);
      if (reviewStorage == null) {
        break missingId;
      }

      id = R.id.review_structure;
      LinearLayout reviewStructure = ViewBindings.findChildViewById(rootView, id);
      if (reviewStructure == null) {
        break missingId;
      }

      id = R.id.review_ventillation;
      LinearLayout reviewVentillation = ViewBindings.findChildViewById(rootView, id);
      if (reviewVentillation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException; it is checked
      // only after all child ids have been found.
      return new InspectionReviewSheetBinding((NestedScrollView) rootView, cancel,
          checkDocumentation, checkElectrical, checkEwrsa, checkFire, checkGeneral, checkHygiene,
          checkLabelling, checkLaboratory, checkMisc, checkPersonel, checkPest, checkProcessingPlan,
          checkSecurity, checkStorage, checkStructure, checkVentilation, offlineMode, ownershipCheck,
          progressBar, reviewDocumentation, reviewElectrical, reviewEwrsa, reviewFire, reviewGeneral,
          reviewHygine, reviewLabaratory, reviewLabelling, reviewMisc, reviewOwnership,
          reviewPersonel, reviewPest, reviewProcessingPan, reviewSecurity, reviewStorage,
          reviewStructure, reviewVentillation, title);
    }
    // getResourceName gives the full name in the package:type/entry form, for example
    // com.norrilor.uwrsa:id/check_fire, so the message shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not returned as null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
