/*
 * Binds the views of the R.layout.fragment_uwrsa layout to typed, final fields so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated root to bind. Both routes end in bind, which
 * looks up each required child id in a fixed order and passes the results to the private
 * constructor. If any id is absent, bind throws instead of returning a partial object, so every
 * child-view field of a returned instance is non-null. Instances hold no other state and never
 * change after they are built.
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

import com.norrilor.uwrsa.R;

/**
 * Every field is final and is set once in the private constructor, so a binding always points at
 * the same view objects it was built with. It holds strong references to all of them, so whatever
 * keeps the binding alive also keeps the whole view tree reachable.
 */
public final class FragmentUwrsaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root it receives to that class before building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breakDown;

  @NonNull
  public final TextView completedBy;

  @NonNull
  public final CardView detailsButton;

  /**
   * From here on, many fields share a prefix across a ProgressBar, two TextViews and a CardView,
   * such as docBar, docPercent, docScore and documentationDetails. That grouping exists only in
   * the names; this class does not link the views to each other in any way.
   */
  @NonNull
  public final ProgressBar docBar;

  @NonNull
  public final TextView docPercent;

  @NonNull
  public final TextView docScore;

  @NonNull
  public final CardView documentationDetails;

  @NonNull
  public final ProgressBar electricalBar;

  @NonNull
  public final CardView electricalDetails;

  @NonNull
  public final TextView electricalPercent;

  @NonNull
  public final TextView electricalScore;

  @NonNull
  public final ProgressBar ewrsBar;

  @NonNull
  public final TextView ewrsPercent;

  @NonNull
  public final TextView ewrsScore;

  @NonNull
  public final CardView ewrsaDetails;

  @NonNull
  public final ProgressBar fireBar;

  @NonNull
  public final CardView fireDetails;

  @NonNull
  public final TextView firePercent;

  @NonNull
  public final TextView fireScore;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ProgressBar generalBar;

  @NonNull
  public final CardView generalDetails;

  @NonNull
  public final TextView generalPercent;

  @NonNull
  public final TextView generalScore;

  /**
   * Despite its prefix this is a CardView field, not a getter method. It is read directly like
   * every other public field.
   */
  @NonNull
  public final CardView getPdf;

  @NonNull
  public final CardView hygieneDetails;

  @NonNull
  public final ProgressBar hygineBar;

  @NonNull
  public final TextView hyginePercent;

  @NonNull
  public final TextView hygineScore;

  @NonNull
  public final CardView inspectorDetailsCard;

  /**
   * Like every other field this view must be present in the layout. Bind checks only that the id
   * can be found, so a view whose visibility is set to hide it still binds, because hidden views
   * remain in the tree.
   */
  @NonNull
  public final TextView invisibleId;

  @NonNull
  public final ProgressBar labBar;

  @NonNull
  public final TextView labPercent;

  @NonNull
  public final TextView labScore;

  @NonNull
  public final ProgressBar labelBar;

  @NonNull
  public final TextView labelPercent;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final CardView labellingDetails;

  @NonNull
  public final CardView laboratoryDetails;

  /**
   * This field and owershipScore come from R.id.owership_percent and R.id.owership_score, while
   * ownershipBar and ownershipDetails come from ids spelled ownership. The field spelling and the
   * id spelling are tied only by the R.id reference in bind, so renaming an id in the layout means
   * editing that reference too.
   */
  @NonNull
  public final TextView owershipPercent;

  @NonNull
  public final TextView owershipScore;

  @NonNull
  public final ProgressBar ownershipBar;

  @NonNull
  public final CardView ownershipDetails;

  @NonNull
  public final ProgressBar personelBar;

  @NonNull
  public final CardView personelDetails;

  @NonNull
  public final TextView personelPercent;

  @NonNull
  public final TextView personelScore;

  @NonNull
  public final ProgressBar pestBar;

  @NonNull
  public final CardView pestDetails;

  @NonNull
  public final TextView pestPercent;

  @NonNull
  public final TextView pestScore;

  @NonNull
  public final ProgressBar processingBar;

  @NonNull
  public final TextView processingPercent;

  /**
   * The CardView here is looked up under R.id.processing_plan_details, while its neighbours use
   * the processing prefix alone.
   */
  @NonNull
  public final CardView processingPlanDetails;

  @NonNull
  public final TextView processingScore;

  @NonNull
  public final TextView reportKey;

  @NonNull
  public final ProgressBar securityBar;

  @NonNull
  public final CardView securityDetails;

  @NonNull
  public final TextView securityPercent;

  @NonNull
  public final TextView securityScore;

  @NonNull
  public final TextView startedBy;

  @NonNull
  public final ProgressBar storageBar;

  @NonNull
  public final CardView storageDetails;

  @NonNull
  public final TextView storagePercent;

  @NonNull
  public final TextView storageScore;

  @NonNull
  public final ProgressBar structureBar;

  @NonNull
  public final CardView structureDetails;

  @NonNull
  public final TextView structurePercent;

  @NonNull
  public final TextView structureScore;

  /**
   * The last fields continue the same pattern as above: every one is required, typed and assigned
   * once.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar ventiBar;

  @NonNull
  public final TextView ventiPercent;

  @NonNull
  public final TextView ventiScore;

  @NonNull
  public final CardView ventillationDetails;

  /**
   * Private, so bind is the only way to obtain an instance. It performs no checks of its own and
   * relies on bind having rejected nulls already. Many parameters share the type TextView or
   * CardView, so swapping two arguments of the same type in the call from bind would still build
   * but would bind the wrong views to the fields.
   */
  private FragmentUwrsaBinding(@NonNull RelativeLayout rootView, @NonNull TextView breakDown,
      @NonNull TextView completedBy, @NonNull CardView detailsButton, @NonNull ProgressBar docBar,
      @NonNull TextView docPercent, @NonNull TextView docScore,
      @NonNull CardView documentationDetails, @NonNull ProgressBar electricalBar,
      @NonNull CardView electricalDetails, @NonNull TextView electricalPercent,
      @NonNull TextView electricalScore, @NonNull ProgressBar ewrsBar, @NonNull TextView ewrsPercent,
      @NonNull TextView ewrsScore, @NonNull CardView ewrsaDetails, @NonNull ProgressBar fireBar,
      @NonNull CardView fireDetails, @NonNull TextView firePercent, @NonNull TextView fireScore,
      @NonNull TextView footer, @NonNull ProgressBar generalBar, @NonNull CardView generalDetails,
      @NonNull TextView generalPercent, @NonNull TextView generalScore, @NonNull CardView getPdf,
      @NonNull CardView hygieneDetails, @NonNull ProgressBar hygineBar,
      @NonNull TextView hyginePercent, @NonNull TextView hygineScore,
      @NonNull CardView inspectorDetailsCard, @NonNull TextView invisibleId,
      @NonNull ProgressBar labBar, @NonNull TextView labPercent, @NonNull TextView labScore,
      @NonNull ProgressBar labelBar, @NonNull TextView labelPercent, @NonNull TextView labelScore,
      @NonNull CardView labellingDetails, @NonNull CardView laboratoryDetails,
      @NonNull TextView owershipPercent, @NonNull TextView owershipScore,
      @NonNull ProgressBar ownershipBar, @NonNull CardView ownershipDetails,
      @NonNull ProgressBar personelBar, @NonNull CardView personelDetails,
      @NonNull TextView personelPercent, @NonNull TextView personelScore,
      @NonNull ProgressBar pestBar, @NonNull CardView pestDetails, @NonNull TextView pestPercent,
      @NonNull TextView pestScore, @NonNull ProgressBar processingBar,
      @NonNull TextView processingPercent, @NonNull CardView processingPlanDetails,
      @NonNull TextView processingScore, @NonNull TextView reportKey,
      @NonNull ProgressBar securityBar, @NonNull CardView securityDetails,
      @NonNull TextView securityPercent, @NonNull TextView securityScore,
      @NonNull TextView startedBy, @NonNull ProgressBar storageBar,
      @NonNull CardView storageDetails, @NonNull TextView storagePercent,
      @NonNull TextView storageScore, @NonNull ProgressBar structureBar,
      @NonNull CardView structureDetails, @NonNull TextView structurePercent,
      @NonNull TextView structureScore, @NonNull TextView title, @NonNull ProgressBar ventiBar,
      @NonNull TextView ventiPercent, @NonNull TextView ventiScore,
      @NonNull CardView ventillationDetails) {
    // Each parameter is copied into the field of the same name, one for one, in the same order as
    // the parameter list.
    this.rootView = rootView;
    this.breakDown = breakDown;
    this.completedBy = completedBy;
    this.detailsButton = detailsButton;
    this.docBar = docBar;
    this.docPercent = docPercent;
    this.docScore = docScore;
    this.documentationDetails = documentationDetails;
    this.electricalBar = electricalBar;
    this.electricalDetails = electricalDetails;
    this.electricalPercent = electricalPercent;
    this.electricalScore = electricalScore;
    this.ewrsBar = ewrsBar;
    this.ewrsPercent = ewrsPercent;
    this.ewrsScore = ewrsScore;
    this.ewrsaDetails = ewrsaDetails;
    this.fireBar = fireBar;
    this.fireDetails = fireDetails;
    this.firePercent = firePercent;
    this.fireScore = fireScore;
    this.footer = footer;
    this.generalBar = generalBar;
    this.generalDetails = generalDetails;
    this.generalPercent = generalPercent;
    this.generalScore = generalScore;
    this.getPdf = getPdf;
    this.hygieneDetails = hygieneDetails;
    this.hygineBar = hygineBar;
    this.hyginePercent = hyginePercent;
    this.hygineScore = hygineScore;
    this.inspectorDetailsCard = inspectorDetailsCard;
    this.invisibleId = invisibleId;
    this.labBar = labBar;
    this.labPercent = labPercent;
    this.labScore = labScore;
    this.labelBar = labelBar;
    this.labelPercent = labelPercent;
    this.labelScore = labelScore;
    this.labellingDetails = labellingDetails;
    this.laboratoryDetails = laboratoryDetails;
    this.owershipPercent = owershipPercent;
    this.owershipScore = owershipScore;
    this.ownershipBar = ownershipBar;
    this.ownershipDetails = ownershipDetails;
    this.personelBar = personelBar;
    this.personelDetails = personelDetails;
    this.personelPercent = personelPercent;
    this.personelScore = personelScore;
    this.pestBar = pestBar;
    this.pestDetails = pestDetails;
    this.pestPercent = pestPercent;
    this.pestScore = pestScore;
    this.processingBar = processingBar;
    this.processingPercent = processingPercent;
    this.processingPlanDetails = processingPlanDetails;
    this.processingScore = processingScore;
    this.reportKey = reportKey;
    this.securityBar = securityBar;
    this.securityDetails = securityDetails;
    this.securityPercent = securityPercent;
    this.securityScore = securityScore;
    this.startedBy = startedBy;
    this.storageBar = storageBar;
    this.storageDetails = storageDetails;
    this.storagePercent = storagePercent;
    this.storageScore = storageScore;
    this.structureBar = structureBar;
    this.structureDetails = structureDetails;
    this.structurePercent = structurePercent;
    this.structureScore = structureScore;
    this.title = title;
    this.ventiBar = ventiBar;
    this.ventiPercent = ventiPercent;
    this.ventiScore = ventiScore;
    this.ventillationDetails = ventillationDetails;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, narrowed to
   * RelativeLayout because that is the type stored in rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent. It delegates to the three-argument inflate with a
   * null parent and no attaching.
   */
  @NonNull
  public static FragmentUwrsaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout parameters,
    // so the root's layout_ attributes from the XML are not applied until the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When parent is non-null it is still used to
   * build the root's layout parameters even if attachToParent is false, so the root can be added
   * later with matching parameters.
   */
  @NonNull
  public static FragmentUwrsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate is always given false here. With true it would return the parent
    // rather than the inflated root, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_uwrsa, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before binding, so if bind then throws, the root has already
    // joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so the same missing-view check guards every route to an
    // instance.
    return bind(root);
  }

  /**
   * Takes a root that has already been inflated, possibly by other code, and checks each required
   * child id. The root must be a RelativeLayout, or the cast in the return statement throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentUwrsaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it had is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order that ends with ventillation_details, and the first missing id
      // ends the search. If both fire_bar and title were absent, the thrown message would name
      // fire_bar, because fire_bar is looked up first and the break leaves id holding its value.
      id = R.id.break_down;
      TextView breakDown = ViewBindings.findChildViewById(rootView, id);
      if (breakDown == null) {
        break missingId;
      }

      id = R.id.completed_by;
      TextView completedBy = ViewBindings.findChildViewById(rootView, id);
      if (completedBy == null) {
        break missingId;
      }

      id = R.id.details_button;
      // findChildViewById is generic, and the result is cast to the declared type at this
      // assignment. A view of some other class under this id therefore throws ClassCastException
      // here instead of taking the break.
      CardView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.doc_bar;
      ProgressBar docBar = ViewBindings.findChildViewById(rootView, id);
      if (docBar == null) {
        break missingId;
      }

      id = R.id.doc_percent;
      TextView docPercent = ViewBindings.findChildViewById(rootView, id);
      if (docPercent == null) {
        break missingId;
      }

      id = R.id.doc_score;
      TextView docScore = ViewBindings.findChildViewById(rootView, id);
      if (docScore == null) {
        break missingId;
      }

      id = R.id.documentation_details;
      CardView documentationDetails = ViewBindings.findChildViewById(rootView, id);
      if (documentationDetails == null) {
        break missingId;
      }

      id = R.id.electrical_bar;
      ProgressBar electricalBar = ViewBindings.findChildViewById(rootView, id);
      if (electricalBar == null) {
        break missingId;
      }

      id = R.id.electrical_details;
      CardView electricalDetails = ViewBindings.findChildViewById(rootView, id);
      if (electricalDetails == null) {
        break missingId;
      }

      id = R.id.electrical_percent;
      TextView electricalPercent = ViewBindings.findChildViewById(rootView, id);
      if (electricalPercent == null) {
        break missingId;
      }

      id = R.id.electrical_score;
      TextView electricalScore = ViewBindings.findChildViewById(rootView, id);
      if (electricalScore == null) {
        break missingId;
      }

      id = R.id.ewrs_bar;
      ProgressBar ewrsBar = ViewBindings.findChildViewById(rootView, id);
      if (ewrsBar == null) {
        break missingId;
      }

      id = R.id.ewrs_percent;
      TextView ewrsPercent = ViewBindings.findChildViewById(rootView, id);
      if (ewrsPercent == null) {
        break missingId;
      }

      id = R.id.ewrs_score;
      TextView ewrsScore = ViewBindings.findChildViewById(rootView, id);
      if (ewrsScore == null) {
        break missingId;
      }

      id = R.id.ewrsa_details;
      CardView ewrsaDetails = ViewBindings.findChildViewById(rootView, id);
      if (ewrsaDetails == null) {
        break missingId;
      }

      id = R.id.fire_bar;
      ProgressBar fireBar = ViewBindings.findChildViewById(rootView, id);
      if (fireBar == null) {
        break missingId;
      }

      id = R.id.fire_details;
      CardView fireDetails = ViewBindings.findChildViewById(rootView, id);
      if (fireDetails == null) {
        break missingId;
      }

      id = R.id.fire_percent;
      TextView firePercent = ViewBindings.findChildViewById(rootView, id);
      if (firePercent == null) {
        break missingId;
      }

      id = R.id.fire_score;
      TextView fireScore = ViewBindings.findChildViewById(rootView, id);
      if (fireScore == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer view is as mandatory as the score views: a layout without it fails here even
      // though nothing else in this class depends on it.
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.general_bar;
      ProgressBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.general_details;
      CardView generalDetails = ViewBindings.findChildViewById(rootView, id);
      if (generalDetails == null) {
        break missingId;
      }

      id = R.id.general_percent;
      TextView generalPercent = ViewBindings.findChildViewById(rootView, id);
      if (generalPercent == null) {
        break missingId;
      }

      id = R.id.general_score;
      TextView generalScore = ViewBindings.findChildViewById(rootView, id);
      if (generalScore == null) {
        break missingId;
      }

      // The get_pdf view is bound as a CardView. Any click handling for it has to be attached by
      // whoever holds the binding, since this class only finds views.
      id = R.id.get_pdf;
      CardView getPdf = ViewBindings.findChildViewById(rootView, id);
      if (getPdf == null) {
        break missingId;
      }

      id = R.id.hygiene_details;
      CardView hygieneDetails = ViewBindings.findChildViewById(rootView, id);
      if (hygieneDetails == null) {
        break missingId;
      }

      id = R.id.hygine_bar;
      ProgressBar hygineBar = ViewBindings.findChildViewById(rootView, id);
      if (hygineBar == null) {
        break missingId;
      }

      id = R.id.hygine_percent;
      TextView hyginePercent = ViewBindings.findChildViewById(rootView, id);
      if (hyginePercent == null) {
        break missingId;
      }

      id = R.id.hygine_score;
      TextView hygineScore = ViewBindings.findChildViewById(rootView, id);
      if (hygineScore == null) {
        break missingId;
      }

      id = R.id.inspector_details_card;
      CardView inspectorDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (inspectorDetailsCard == null) {
        break missingId;
      }

      id = R.id.invisible_id;
      // The lookup depends only on the id being present, not on visibility, so hidden views still
      // satisfy this check.
      TextView invisibleId = ViewBindings.findChildViewById(rootView, id);
      if (invisibleId == null) {
        break missingId;
      }

      id = R.id.lab_bar;
      ProgressBar labBar = ViewBindings.findChildViewById(rootView, id);
      if (labBar == null) {
        break missingId;
      }

      id = R.id.lab_percent;
      TextView labPercent = ViewBindings.findChildViewById(rootView, id);
      if (labPercent == null) {
        break missingId;
      }

      id = R.id.lab_score;
      TextView labScore = ViewBindings.findChildViewById(rootView, id);
      if (labScore == null) {
        break missingId;
      }

      id = R.id.label_bar;
      ProgressBar labelBar = ViewBindings.findChildViewById(rootView, id);
      if (labelBar == null) {
        break missingId;
      }

      id = R.id.label_percent;
      TextView labelPercent = ViewBindings.findChildViewById(rootView, id);
      if (labelPercent == null) {
        break missingId;
      }

      id = R.id.label_score;
      TextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = R.id.labelling_details;
      CardView labellingDetails = ViewBindings.findChildViewById(rootView, id);
      if (labellingDetails == null) {
        break missingId;
      }

      id = R.id.laboratory_details;
      CardView laboratoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (laboratoryDetails == null) {
        break missingId;
      }

      id = R.id.owership_percent;
      // Uses the owership spelling, while the bar and details ids a few lookups below use
      // ownership. Both spellings must exist in the layout for bind to succeed.
      TextView owershipPercent = ViewBindings.findChildViewById(rootView, id);
      if (owershipPercent == null) {
        break missingId;
      }

      id = R.id.owership_score;
      TextView owershipScore = ViewBindings.findChildViewById(rootView, id);
      if (owershipScore == null) {
        break missingId;
      }

      id = R.id.ownership_bar;
      ProgressBar ownershipBar = ViewBindings.findChildViewById(rootView, id);
      if (ownershipBar == null) {
        break missingId;
      }

      id = R.id.ownership_details;
      CardView ownershipDetails = ViewBindings.findChildViewById(rootView, id);
      if (ownershipDetails == null) {
        break missingId;
      }

      id = R.id.personel_bar;
      ProgressBar personelBar = ViewBindings.findChildViewById(rootView, id);
      if (personelBar == null) {
        break missingId;
      }

      id = R.id.personel_details;
      CardView personelDetails = ViewBindings.findChildViewById(rootView, id);
      if (personelDetails == null) {
        break missingId;
      }

      id = R.id.personel_percent;
      TextView personelPercent = ViewBindings.findChildViewById(rootView, id);
      if (personelPercent == null) {
        break missingId;
      }

      id = R.id.personel_score;
      TextView personelScore = ViewBindings.findChildViewById(rootView, id);
      if (personelScore == null) {
        break missingId;
      }

      id = R.id.pest_bar;
      ProgressBar pestBar = ViewBindings.findChildViewById(rootView, id);
      if (pestBar == null) {
        break missingId;
      }

      id = R.id.pest_details;
      CardView pestDetails = ViewBindings.findChildViewById(rootView, id);
      if (pestDetails == null) {
        break missingId;
      }

      id = R.id.pest_percent;
      TextView pestPercent = ViewBindings.findChildViewById(rootView, id);
      if (pestPercent == null) {
        break missingId;
      }

      id = R.id.pest_score;
      TextView pestScore = ViewBindings.findChildViewById(rootView, id);
      if (pestScore == null) {
        break missingId;
      }

      id = R.id.processing_bar;
      ProgressBar processingBar = ViewBindings.findChildViewById(rootView, id);
      if (processingBar == null) {
        break missingId;
      }

      id = R.id.processing_percent;
      TextView processingPercent = ViewBindings.findChildViewById(rootView, id);
      if (processingPercent == null) {
        break missingId;
      }

      id = R.id.processing_plan_details;
      CardView processingPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (processingPlanDetails == null) {
        break missingId;
      }

      id = R.id.processing_score;
      TextView processingScore = ViewBindings.findChildViewById(rootView, id);
      if (processingScore == null) {
        break missingId;
      }

      id = R.id.report_key;
      // The same found-or-break pattern repeats for every id. The local variables stay in scope
      // only inside the labeled block, which is why construction also happens inside it.
      TextView reportKey = ViewBindings.findChildViewById(rootView, id);
      if (reportKey == null) {
        break missingId;
      }

      id = R.id.security_bar;
      ProgressBar securityBar = ViewBindings.findChildViewById(rootView, id);
      if (securityBar == null) {
        break missingId;
      }

      id = R.id.security_details;
      CardView securityDetails = ViewBindings.findChildViewById(rootView, id);
      if (securityDetails == null) {
        break missingId;
      }

      id = R.id.security_percent;
      TextView securityPercent = ViewBindings.findChildViewById(rootView, id);
      if (securityPercent == null) {
        break missingId;
      }

      id = R.id.security_score;
      TextView securityScore = ViewBindings.findChildViewById(rootView, id);
      if (securityScore == null) {
        break missingId;
      }

      id = R.id.started_by;
      TextView startedBy = ViewBindings.findChildViewById(rootView, id);
      if (startedBy == null) {
        break missingId;
      }

      id = R.id.storage_bar;
      ProgressBar storageBar = ViewBindings.findChildViewById(rootView, id);
      if (storageBar == null) {
        break missingId;
      }

      id = R.id.storage_details;
      CardView storageDetails = ViewBindings.findChildViewById(rootView, id);
      if (storageDetails == null) {
        break missingId;
      }

      id = R.id.storage_percent;
      TextView storagePercent = ViewBindings.findChildViewById(rootView, id);
      if (storagePercent == null) {
        break missingId;
      }

      id = R.id.storage_score;
      TextView storageScore = ViewBindings.findChildViewById(rootView, id);
      if (storageScore == null) {
        break missingId;
      }

      id = R.id.structure_bar;
      ProgressBar structureBar = ViewBindings.findChildViewById(rootView, id);
      if (structureBar == null) {
        break missingId;
      }

      id = R.id.structure_details;
      CardView structureDetails = ViewBindings.findChildViewById(rootView, id);
      if (structureDetails == null) {
        break missingId;
      }

      id = R.id.structure_percent;
      TextView structurePercent = ViewBindings.findChildViewById(rootView, id);
      if (structurePercent == null) {
        break missingId;
      }

      id = R.id.structure_score;
      TextView structureScore = ViewBindings.findChildViewById(rootView, id);
      if (structureScore == null) {
        break missingId;
      }

      id = R.id.title;
      // If the layout ever held two views with the id title, this lookup would return the first
      // one found in the tree, and the other one would stay unbound.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.venti_bar;
      ProgressBar ventiBar = ViewBindings.findChildViewById(rootView, id);
      if (ventiBar == null) {
        break missingId;
      }

      id = R.id.venti_percent;
      TextView ventiPercent = ViewBindings.findChildViewById(rootView, id);
      if (ventiPercent == null) {
        break missingId;
      }

      id = R.id.venti_score;
      TextView ventiScore = ViewBindings.findChildViewById(rootView, id);
      if (ventiScore == null) {
        break missingId;
      }

      id = R.id.ventillation_details;
      // This is the final lookup. Reaching the line after it means all 74 child lookups returned
      // non-null views.
      CardView ventillationDetails = ViewBindings.findChildViewById(rootView, id);
      if (ventillationDetails == null) {
        break missingId;
      }

      // This return is reached only when no break was taken. The order of arguments must match the
      // constructor's parameter order exactly, view for view.
      return new FragmentUwrsaBinding((RelativeLayout) rootView, breakDown, completedBy,
          detailsButton, docBar, docPercent, docScore, documentationDetails, electricalBar,
          electricalDetails, electricalPercent, electricalScore, ewrsBar, ewrsPercent, ewrsScore,
          ewrsaDetails, fireBar, fireDetails, firePercent, fireScore, footer, generalBar,
          generalDetails, generalPercent, generalScore, getPdf, hygieneDetails, hygineBar,
          hyginePercent, hygineScore, inspectorDetailsCard, invisibleId, labBar, labPercent,
          labScore, labelBar, labelPercent, labelScore, labellingDetails, laboratoryDetails,
          owershipPercent, owershipScore, ownershipBar, ownershipDetails, personelBar,
          personelDetails, personelPercent, personelScore, pestBar, pestDetails, pestPercent,
          pestScore, processingBar, processingPercent, processingPlanDetails, processingScore,
          reportKey, securityBar, securityDetails, securityPercent, securityScore, startedBy,
          storageBar, storageDetails, storagePercent, storageScore, structureBar, structureDetails,
          structurePercent, structureScore, title, ventiBar, ventiPercent, ventiScore,
          ventillationDetails);
    }
    // getResourceName gives the full package:type/entry form. For a missing doc_bar the message
    // ends in com.norrilor.uwrsa:id/doc_bar, which names the layout id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it passes through both inflate methods to their
    // callers. Neither inflate method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
