/*
 * Gives typed access to the views of the ownership_details_fragment layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind resolves the fourteen required descendants
 * by ID one after another and builds the binding only when none is missing. The first absent ID
 * ends the search and is named in a thrown NullPointerException. The root must be a
 * RelativeLayout, because bind casts it to one when building the instance.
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

public final class OwnershipDetailsFragmentBinding implements ViewBinding {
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

  /**
   * One of two RecyclerView fields; the binding holds only the view, so an adapter and layout
   * manager still have to be attached by the code that uses it before items show.
   */
  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final LinearLayout parameterInspectionDone;

  @NonNull
  public final TextView remarksOnThis;

  @NonNull
  public final TextView selectionText;

  /**
   * A SwipeRefreshLayout found among the root's descendants, not the root itself; the root stays
   * the RelativeLayout held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final CardView title;

  @NonNull
  public final RecyclerView variableRecycle;

  @NonNull
  public final TextView warehouseName;

  private OwnershipDetailsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView banner,
      @NonNull TextView completeText, @NonNull TextView deleteAttachments, @NonNull TextView footer,
      @NonNull RecyclerView imageRecycle, @NonNull LinearLayout inspectionLayout,
      @NonNull LinearLayout parameterInspectionDone, @NonNull TextView remarksOnThis,
      @NonNull TextView selectionText, @NonNull SwipeRefreshLayout swipe,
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
    this.selectionText = selectionText;
    this.swipe = swipe;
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
  public static OwnershipDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnershipDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params suited to that parent while
    // still returning the layout's own root for bind; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.ownership_details_fragment, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnershipDetailsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return to the throw, with id still holding the ID just tried.
    // Example: if swipe is missing, the nine earlier lookups pass, id is set to R.id.swipe, and
    // only that ID is reported, even when later views such as title are also absent.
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

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The target type is inferred from the variable, so a view with this ID that is not a
      // SwipeRefreshLayout throws ClassCastException rather than breaking out.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      // Runs only after all fourteen lookups succeeded; the RelativeLayout cast is the last point
      // where a wrong layout can fail.
      return new OwnershipDetailsFragmentBinding((RelativeLayout) rootView, banner, completeText,
          deleteAttachments, footer, imageRecycle, inspectionLayout, parameterInspectionDone,
          remarksOnThis, selectionText, swipe, textViewError2, title, variableRecycle,
          warehouseName);
    }
    // getResourceName gives the full package:type/name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
