/*
 * Holds typed references to the widgets of the form_facility_ownership_fragment layout so that a
 * caller can reach each one without its own lookups. An instance comes from inflate, which
 * inflates the layout and passes the new root to bind, or from bind with a root that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the instance only
 * when every lookup succeeds, so no public field is ever null. The RelativeLayout root is kept and
 * handed back by getRoot for the caller to place on screen.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FormFacilityOwnershipFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to RelativeLayout, so a root of any other type
   * fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final Button btnSaveOwnershipData;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView deleteAttachments;

  @NonNull
  public final TextView footer;

  /**
   * One of two lists in this layout, the other being variableRecycle; each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final LinearLayout parameterInspectionDone;

  @NonNull
  public final CardView pickImageOrVideo;

  /**
   * The only editable text field bound here; its text is read from the widget and is not stored in
   * this binding.
   */
  @NonNull
  public final EditText remarksOnThis;

  @NonNull
  public final TextView selectionText;

  /**
   * Bound as a SwipeRefreshLayout under the id swipe; other layouts reuse that id with a different
   * widget type, so each binding declares its own type.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView syncData;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final CardView title;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final RecyclerView variableRecycle;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private, so bind is the only way to create an instance, and it passes views already checked
   * for null.
   */
  private FormFacilityOwnershipFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView banner, @NonNull Button btnSaveOwnershipData,
      @NonNull TextView completeText, @NonNull TextView deleteAttachments,
      @NonNull TextView footer, @NonNull RecyclerView imageRecycle,
      @NonNull LinearLayout inspectionLayout, @NonNull LinearLayout parameterInspectionDone,
      @NonNull CardView pickImageOrVideo, @NonNull EditText remarksOnThis,
      @NonNull TextView selectionText, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView syncData, @NonNull LinearLayout syncLayout, @NonNull TextView syncText,
      @NonNull TextView textViewError2, @NonNull CardView title, @NonNull TextView titleOne,
      @NonNull RecyclerView variableRecycle, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSaveOwnershipData = btnSaveOwnershipData;
    this.completeText = completeText;
    this.deleteAttachments = deleteAttachments;
    this.footer = footer;
    this.imageRecycle = imageRecycle;
    this.inspectionLayout = inspectionLayout;
    this.parameterInspectionDone = parameterInspectionDone;
    this.pickImageOrVideo = pickImageOrVideo;
    this.remarksOnThis = remarksOnThis;
    this.selectionText = selectionText;
    this.swipe = swipe;
    this.syncData = syncData;
    this.syncLayout = syncLayout;
    this.syncText = syncText;
    this.textViewError2 = textViewError2;
    this.title = title;
    this.titleOne = titleOne;
    this.variableRecycle = variableRecycle;
    this.warehouseName = warehouseName;
  }

  /**
   * Returns the same root object on each call, the view a fragment or activity shows for this
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and its own
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FormFacilityOwnershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FormFacilityOwnershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.form_facility_ownership_fragment, parent, false);
    // Attaching by hand after inflation keeps the layout params created from parent while still
    // giving bind the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds this layout, for example a root inflated elsewhere or one a
   * fragment already holds.
   */
  @NonNull
  public static FormFacilityOwnershipFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, skipping the constructor
    // call at the end.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // If banner and the save button are found but complete_text is not, the error names
      // complete_text.
      id = R.id.banner;
      // The view's type comes from the variable it is assigned to; a view with this id but another
      // class causes a ClassCastException here and not a null.
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_save_ownership_data;
      Button btnSaveOwnershipData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOwnershipData == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.delete_attachments;
      TextView deleteAttachments = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachments == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image_recycle;
      RecyclerView imageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycle == null) {
        break missingId;
      }

      id = R.id.inspection_layout;
      LinearLayout inspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLayout == null) {
        break missingId;
      }

      id = R.id.parameter_inspection_done;
      LinearLayout parameterInspectionDone = ViewBindings.findChildViewById(rootView, id);
      if (parameterInspectionDone == null) {
        break missingId;
      }

      id = R.id.pick_image_or_video;
      CardView pickImageOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (pickImageOrVideo == null) {
        break missingId;
      }

      id = R.id.remarks_on_this;
      EditText remarksOnThis = ViewBindings.findChildViewById(rootView, id);
      if (remarksOnThis == null) {
        break missingId;
      }

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.sync_data;
      TextView syncData = ViewBindings.findChildViewById(rootView, id);
      if (syncData == null) {
        break missingId;
      }

      id = R.id.sync_layout;
      LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.sync_text;
      TextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.text_view_error2;
      TextView textViewError2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewError2 == null) {
        break missingId;
      }

      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.variable_recycle;
      RecyclerView variableRecycle = ViewBindings.findChildViewById(rootView, id);
      if (variableRecycle == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null.
      return new FormFacilityOwnershipFragmentBinding((RelativeLayout) rootView, banner,
          btnSaveOwnershipData, completeText, deleteAttachments, footer, imageRecycle,
          inspectionLayout, parameterInspectionDone, pickImageOrVideo, remarksOnThis,
          selectionText, swipe, syncData, syncLayout, syncText, textViewError2, title, titleOne,
          variableRecycle, warehouseName);
    }
    // Turns the int id into its readable resource name, a string ending in id/ followed by the
    // entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see one exception type for a missing view,
    // whichever view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
