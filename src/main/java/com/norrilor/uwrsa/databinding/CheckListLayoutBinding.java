/*
 * Wraps the check_list_layout resource in an object whose 36 public fields point at views inside
 * it, so callers do not need their own findViewById calls. The one-argument inflate hands off to
 * the three-argument inflate. That method inflates the layout, attaches it to a parent if asked,
 * and passes the root to bind. Bind can also be called directly on a view that was inflated
 * somewhere else. Bind looks up each id under the root in a fixed order and throws as soon as one
 * is missing. Otherwise it casts the root to RelativeLayout and builds the instance. An instance
 * keeps no state except the view references it was built with.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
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

/**
 * Holds the required views of check_list_layout. The constructor is private and only bind
 * calls it, after every lookup has succeeded, so no public field is ever null.
 */
public final class CheckListLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so it is the
   * same object the caller passed in or the one inflate created.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the view
   * found at bind time; if a view is later swapped out of the tree, the field still holds the old
   * one.
   */
  @NonNull
  public final TextView active;

  @NonNull
  public final LinearLayout avi;

  @NonNull
  public final TextView banner;

  @NonNull
  public final Button btnSaveOwnershipData;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView deleteAttachments;

  @NonNull
  public final TextView errors;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final RadioGroup offlineRadioGroup;

  @NonNull
  public final LinearLayout parameterInspectionDone;

  @NonNull
  public final LinearLayout parameterInspectionSaved;

  @NonNull
  public final LinearLayout parameterUnsynched;

  @NonNull
  public final CardView pickImageOrVideo;

  /**
   * Found by R.id.progressBar, the same id constant ConfirmSheetBinding and
   * ConfirmSheetInspectionBinding use; id constants are shared across layouts, so each binding
   * finds the view only under its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressMSG;

  @NonNull
  public final RelativeLayout relativeOffline;

  @NonNull
  public final EditText remarksOnThis;

  @NonNull
  public final LinearLayout saveRecordOffline;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView syncData;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final LinearLayout syncLocalData;

  @NonNull
  public final Button syncNow;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final Button syncRecordToServer;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final TextView textViewSyncStatus;

  /**
   * Typed CardView here, while both confirm-sheet bindings bind R.id.title as a TextView; each
   * binding's type depends only on its own layout, so a view with this id but of another type
   * under this root makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView title;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final RecyclerView variableRecycle;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView warehouseNameOnSync;

  /**
   * Arguments are matched by position, and many of them share a type such as TextView or
   * LinearLayout; swapping two of the same type at the call in bind still compiles but puts views
   * into the wrong fields, so the order here and at that call must stay in step.
   */
  private CheckListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView active,
      @NonNull LinearLayout avi, @NonNull TextView banner, @NonNull Button btnSaveOwnershipData,
      @NonNull TextView completeText, @NonNull TextView deleteAttachments, @NonNull TextView errors,
      @NonNull TextView footer, @NonNull RecyclerView imageRecycle,
      @NonNull LinearLayout inspectionLayout, @NonNull TextView noDataFound,
      @NonNull RadioGroup offlineRadioGroup, @NonNull LinearLayout parameterInspectionDone,
      @NonNull LinearLayout parameterInspectionSaved, @NonNull LinearLayout parameterUnsynched,
      @NonNull CardView pickImageOrVideo, @NonNull ProgressBar progressBar,
      @NonNull TextView progressMSG, @NonNull RelativeLayout relativeOffline,
      @NonNull EditText remarksOnThis, @NonNull LinearLayout saveRecordOffline,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView syncData,
      @NonNull LinearLayout syncLayout, @NonNull LinearLayout syncLocalData,
      @NonNull Button syncNow, @NonNull ProgressBar syncProgress,
      @NonNull Button syncRecordToServer, @NonNull TextView syncText,
      @NonNull TextView textViewError2, @NonNull TextView textViewSyncStatus,
      @NonNull CardView title, @NonNull TextView titleOne, @NonNull RecyclerView variableRecycle,
      @NonNull TextView warehouseName, @NonNull TextView warehouseNameOnSync) {
    this.rootView = rootView;
    this.active = active;
    this.avi = avi;
    this.banner = banner;
    this.btnSaveOwnershipData = btnSaveOwnershipData;
    this.completeText = completeText;
    this.deleteAttachments = deleteAttachments;
    this.errors = errors;
    this.footer = footer;
    this.imageRecycle = imageRecycle;
    this.inspectionLayout = inspectionLayout;
    this.noDataFound = noDataFound;
    this.offlineRadioGroup = offlineRadioGroup;
    this.parameterInspectionDone = parameterInspectionDone;
    this.parameterInspectionSaved = parameterInspectionSaved;
    this.parameterUnsynched = parameterUnsynched;
    this.pickImageOrVideo = pickImageOrVideo;
    this.progressBar = progressBar;
    this.progressMSG = progressMSG;
    this.relativeOffline = relativeOffline;
    this.remarksOnThis = remarksOnThis;
    this.saveRecordOffline = saveRecordOffline;
    this.swipe = swipe;
    this.syncData = syncData;
    this.syncLayout = syncLayout;
    this.syncLocalData = syncLocalData;
    this.syncNow = syncNow;
    this.syncProgress = syncProgress;
    this.syncRecordToServer = syncRecordToServer;
    this.syncText = syncText;
    this.textViewError2 = textViewError2;
    this.textViewSyncStatus = textViewSyncStatus;
    this.title = title;
    this.titleOne = titleOne;
    this.variableRecycle = variableRecycle;
    this.warehouseName = warehouseName;
    this.warehouseNameOnSync = warehouseNameOnSync;
  }

  /**
   * The caller must put this view on screen itself when it came from the one-argument inflate,
   * because that path attaches it to no parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere; use the three-argument form when the container is known.
   */
  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand. Passing parent still lets
   * LayoutInflater build the root's layout params from it. Adding the root separately keeps the
   * returned view the layout's own root rather than the parent, which LayoutInflater returns when
   * it attaches. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before this runs, so an exception
    // from bind leaves it attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every id below. Each lookup searches the children of
   * rootView and their descendants, not rootView itself, so an id set on the root does not count.
   */
  @NonNull
  public static CheckListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block stands in for nested ifs: every failed lookup breaks out past the return,
    // so the code after the block runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields are declared. For example, with both swipe and
      // title absent, the break at swipe fires first and the exception names swipe's id, a name of
      // the form package:id/swipe.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      // One absent view is enough to fail the whole bind; no partial binding is ever returned.
      if (active == null) {
        break missingId;
      }

      id = R.id.avi;
      LinearLayout avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.banner;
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

      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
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

      id = R.id.no_data_found;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.offline_radio_group;
      RadioGroup offlineRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (offlineRadioGroup == null) {
        break missingId;
      }

      id = R.id.parameter_inspection_done;
      LinearLayout parameterInspectionDone = ViewBindings.findChildViewById(rootView, id);
      if (parameterInspectionDone == null) {
        break missingId;
      }

      id = R.id.parameter_inspection_saved;
      LinearLayout parameterInspectionSaved = ViewBindings.findChildViewById(rootView, id);
      if (parameterInspectionSaved == null) {
        break missingId;
      }

      id = R.id.parameter_unsynched;
      LinearLayout parameterUnsynched = ViewBindings.findChildViewById(rootView, id);
      if (parameterUnsynched == null) {
        break missingId;
      }

      id = R.id.pick_image_or_video;
      CardView pickImageOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (pickImageOrVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressMSG;
      TextView progressMSG = ViewBindings.findChildViewById(rootView, id);
      if (progressMSG == null) {
        break missingId;
      }

      id = R.id.relative_offline;
      RelativeLayout relativeOffline = ViewBindings.findChildViewById(rootView, id);
      if (relativeOffline == null) {
        break missingId;
      }

      id = R.id.remarks_on_this;
      EditText remarksOnThis = ViewBindings.findChildViewById(rootView, id);
      if (remarksOnThis == null) {
        break missingId;
      }

      id = R.id.save_record_offline;
      LinearLayout saveRecordOffline = ViewBindings.findChildViewById(rootView, id);
      if (saveRecordOffline == null) {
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

      id = R.id.sync_local_data;
      LinearLayout syncLocalData = ViewBindings.findChildViewById(rootView, id);
      if (syncLocalData == null) {
        break missingId;
      }

      id = R.id.sync_now;
      Button syncNow = ViewBindings.findChildViewById(rootView, id);
      if (syncNow == null) {
        break missingId;
      }

      id = R.id.sync_progress;
      ProgressBar syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.sync_record_to_server;
      Button syncRecordToServer = ViewBindings.findChildViewById(rootView, id);
      if (syncRecordToServer == null) {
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

      id = R.id.text_view_sync_status;
      TextView textViewSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewSyncStatus == null) {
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

      id = R.id.warehouse_name_on_sync;
      TextView warehouseNameOnSync = ViewBindings.findChildViewById(rootView, id);
      if (warehouseNameOnSync == null) {
        break missingId;
      }

      // Runs only after all 36 lookups succeed. The root's type is checked only by this cast, so a
      // root that is not a RelativeLayout passes the searches and then throws ClassCastException
      // here.
      return new CheckListLayoutBinding((RelativeLayout) rootView, active, avi, banner,
          btnSaveOwnershipData, completeText, deleteAttachments, errors, footer, imageRecycle,
          inspectionLayout, noDataFound, offlineRadioGroup, parameterInspectionDone,
          parameterInspectionSaved, parameterUnsynched, pickImageOrVideo, progressBar, progressMSG,
          relativeOffline, remarksOnThis, saveRecordOffline, swipe, syncData, syncLayout,
          syncLocalData, syncNow, syncProgress, syncRecordToServer, syncText, textViewError2,
          textViewSyncStatus, title, titleOne, variableRecycle, warehouseName, warehouseNameOnSync);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here at bind time, instead of later when one of the fields is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
