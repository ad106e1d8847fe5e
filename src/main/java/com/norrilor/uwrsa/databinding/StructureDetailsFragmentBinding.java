/*
 * Binds the structure_details_fragment layout: a RelativeLayout root plus eighteen required
 * children. These are two RecyclerViews, a SwipeRefreshLayout, three LinearLayouts, a CardView and
 * eleven TextViews. Both inflate overloads funnel into bind, which checks every child before the
 * private constructor runs, so a constructed binding never holds a null view. Each inflate call
 * creates a new view tree and a new binding tied to that tree alone.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class StructureDetailsFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView deleteAttachments;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final LinearLayout parameterInspectionDone;

  @NonNull
  public final TextView remarksOnThis;

  @NonNull
  public final TextView scoreOnThis;

  @NonNull
  public final TextView selectionText;

  /**
   * Found by lookup like the other children rather than used as the root, so the refresh container
   * sits somewhere inside the RelativeLayout.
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

  /**
   * Typed CardView in this layout even though the search_patient binding maps an id of the same
   * name to a TextView; each field type follows its own layout.
   */
  @NonNull
  public final CardView title;

  @NonNull
  public final RecyclerView variableRecycle;

  @NonNull
  public final TextView warehouseName;

  /**
   * Only bind calls this, after checking each argument, which is what makes the NonNull markings
   * on the fields hold.
   */
  private StructureDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView banner, @NonNull TextView completeText, @NonNull TextView deleteAttachments,
      @NonNull TextView footer, @NonNull RecyclerView imageRecycle,
      @NonNull LinearLayout inspectionLayout, @NonNull LinearLayout parameterInspectionDone,
      @NonNull TextView remarksOnThis, @NonNull TextView scoreOnThis,
      @NonNull TextView selectionText, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView syncData, @NonNull LinearLayout syncLayout, @NonNull TextView syncText,
      @NonNull TextView textViewError2, @NonNull CardView title,
      @NonNull RecyclerView variableRecycle, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.banner = banner;
    this.completeText = completeText;
    this.deleteAttachments = deleteAttachments;
    this.footer = footer;
    this.imageRecycle = imageRecycle;
    this.inspectionLayout = inspectionLayout;
    this.parameterInspectionDone = parameterInspectionDone;
    this.remarksOnThis = remarksOnThis;
    this.scoreOnThis = scoreOnThis;
    this.selectionText = selectionText;
    this.swipe = swipe;
    this.syncData = syncData;
    this.syncLayout = syncLayout;
    this.syncText = syncText;
    this.textViewError2 = textViewError2;
    this.title = title;
    this.variableRecycle = variableRecycle;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot set LayoutInflater would return the
    // parent instead of this layout's root, and bind must start from the root.
    View root = inflater.inflate(R.layout.structure_details_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every path through this block either reaches the return or breaks out with id holding the
    // resource that was not found. Lookups run in field order, so if both sync_data and sync_text
    // are missing, only sync_data is reported.
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.remarks_on_this;
      TextView remarksOnThis = ViewBindings.findChildViewById(rootView, id);
      if (remarksOnThis == null) {
        break missingId;
      }

      id = R.id.score_on_this;
      TextView scoreOnThis = ViewBindings.findChildViewById(rootView, id);
      if (scoreOnThis == null) {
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
      // The generic lookup result is assigned to a CardView variable, which inserts a cast. A
      // title view of any other type fails here with ClassCastException rather than a missing-id
      // error.
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if bind is given a view that is not a RelativeLayout.
      return new StructureDetailsFragmentBinding((RelativeLayout) rootView, banner, completeText,
          deleteAttachments, footer, imageRecycle, inspectionLayout, parameterInspectionDone,
          remarksOnThis, scoreOnThis, selectionText, swipe, syncData, syncLayout, syncText,
          textViewError2, title, variableRecycle, warehouseName);
    }
    // getResourceName gives the package-qualified name, e.g. com.norrilor.uwrsa:id/warehouse_name
    // when only the last lookup failed, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
