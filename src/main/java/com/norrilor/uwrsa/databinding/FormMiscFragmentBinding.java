/*
 * Binds the views of the form__misc_fragment layout into final fields that callers read directly.
 * inflate builds the view tree and calls bind; bind checks each required child by id and either
 * returns a full instance or throws naming the first id it could not find. Other layouts use many
 * of the same ids (banner, footer, image_recycle, title), but each binding finds them only under
 * its own root.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FormMiscFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final Button btnSaveOthers;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView deleteAttachments;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final LinearLayout parameterInspectionDone;

  @NonNull
  public final CardView pickImageOrVideo;

  /**
   * recommendations and remarks are separate EditTexts, so each holds its own text, and a caller
   * must read both.
   */
  @NonNull
  public final EditText recommendations;

  @NonNull
  public final EditText remarks;

  /**
   * Despite the id swipe, this view is a plain ScrollView here and offers no pull-to-refresh
   * callbacks, unlike the SwipeRefreshLayout bound to the same id in the facility ownership
   * binding.
   */
  @NonNull
  public final ScrollView swipe;

  @NonNull
  public final CardView title;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView warehouseName;

  /**
   * Only bind calls this, after checking that each view exists.
   */
  private FormMiscFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView banner,
      @NonNull Button btnSaveOthers, @NonNull TextView completeText,
      @NonNull TextView deleteAttachments, @NonNull TextView footer,
      @NonNull RecyclerView imageRecycle, @NonNull LinearLayout parameterInspectionDone,
      @NonNull CardView pickImageOrVideo, @NonNull EditText recommendations,
      @NonNull EditText remarks, @NonNull ScrollView swipe, @NonNull CardView title,
      @NonNull TextView titleOne, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSaveOthers = btnSaveOthers;
    this.completeText = completeText;
    this.deleteAttachments = deleteAttachments;
    this.footer = footer;
    this.imageRecycle = imageRecycle;
    this.parameterInspectionDone = parameterInspectionDone;
    this.pickImageOrVideo = pickImageOrVideo;
    this.recommendations = recommendations;
    this.remarks = remarks;
    this.swipe = swipe;
    this.title = title;
    this.titleOne = titleOne;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMiscFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root from that container;
   * attachToParent then decides whether the root is also added to it.
   */
  @NonNull
  public static FormMiscFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout root itself and not the
    // container.
    View root = inflater.inflate(R.layout.form__misc_fragment, parent, false);
    // parent.addView runs only when attachToParent is true, and parent must then not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers holding a view that was inflated from form__misc_fragment can use this instead of
   * inflate.
   */
  @NonNull
  public static FormMiscFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early is the failure path; falling off its end cannot happen, since the
    // block ends with a return.
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error names when several are missing: the
      // first one in this order wins.
      id = R.id.btn_save_others;
      Button btnSaveOthers = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOthers == null) {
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

      id = R.id.recommendations;
      EditText recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.swipe;
      ScrollView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Each argument here was checked non-null above; the root cast needs the layout's top view
      // to be a RelativeLayout.
      return new FormMiscFragmentBinding((RelativeLayout) rootView, banner, btnSaveOthers,
          completeText, deleteAttachments, footer, imageRecycle, parameterInspectionDone,
          pickImageOrVideo, recommendations, remarks, swipe, title, titleOne, warehouseName);
    }
    // id still holds the last value set before the break, the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
