/*
 * Holds typed references to the views of the fragmentwarehouse_inspections_fragment layout, whose
 * root is a RelativeLayout. Callers either call an inflate overload, which inflates the layout and
 * hands the new root to bind, or call bind directly on a view already inflated from that layout.
 * bind looks up each of sixteen child views by id in a fixed order and builds the instance only if
 * every one is present; otherwise it throws, naming the first id that was absent. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrilor.uwrsa.R;

public final class FragmentwarehouseInspectionsFragmentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createNewInspection;

  @NonNull
  public final FloatingActionButton createNewInspection2;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView inProgressValue;

  @NonNull
  public final TextView inspectionId;

  @NonNull
  public final TextView invisibleId;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final CardView pendingInspectionLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startOrResumeInspection;

  @NonNull
  public final RecyclerView summaryRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final CardView title;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentwarehouseInspectionsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createNewInspection,
      @NonNull FloatingActionButton createNewInspection2, @NonNull TextView footer,
      @NonNull TextView inProgressValue, @NonNull TextView inspectionId,
      @NonNull TextView invisibleId, @NonNull TextView lastUpdated,
      @NonNull CardView pendingInspectionLayout, @NonNull SearchView searchView,
      @NonNull TextView startDate, @NonNull TextView startOrResumeInspection,
      @NonNull RecyclerView summaryRecycle, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull CardView title, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.createNewInspection = createNewInspection;
    this.createNewInspection2 = createNewInspection2;
    this.footer = footer;
    this.inProgressValue = inProgressValue;
    this.inspectionId = inspectionId;
    this.invisibleId = invisibleId;
    this.lastUpdated = lastUpdated;
    this.pendingInspectionLayout = pendingInspectionLayout;
    this.searchView = searchView;
    this.startDate = startDate;
    this.startOrResumeInspection = startOrResumeInspection;
    this.summaryRecycle = summaryRecycle;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.title = title;
    this.warehouseName = warehouseName;
  }

  /**
   * Returns the same root object on every call; the narrowed return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes are not turned into layout
   * params and the root is attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentwarehouseInspectionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentwarehouseInspectionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params suited to it, and always false
    // for attaching, so the root is attached at most once, by the addView below, and the call
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragmentwarehouse_inspections_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then finds the children in the freshly inflated tree.
    return bind(root);
  }

  /**
   * Needs a view inflated from this layout; a root of another type fails the RelativeLayout cast
   * below with ClassCastException once all ids are found.
   */
  @NonNull
  public static FragmentwarehouseInspectionsFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; the return inside it
    // is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.create_new_inspection;
      // A null result means no descendant carries this id; a view with the id but of another type
      // would instead fail this assignment with ClassCastException.
      TextView createNewInspection = ViewBindings.findChildViewById(rootView, id);
      if (createNewInspection == null) {
        break missingId;
      }

      id = R.id.create_new_inspection2;
      FloatingActionButton createNewInspection2 = ViewBindings.findChildViewById(rootView, id);
      if (createNewInspection2 == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.in_progress_value;
      TextView inProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (inProgressValue == null) {
        break missingId;
      }

      id = R.id.inspection_id;
      TextView inspectionId = ViewBindings.findChildViewById(rootView, id);
      if (inspectionId == null) {
        break missingId;
      }

      id = R.id.invisible_id;
      TextView invisibleId = ViewBindings.findChildViewById(rootView, id);
      if (invisibleId == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.pending_inspection_layout;
      CardView pendingInspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingInspectionLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_or_resume_inspection;
      TextView startOrResumeInspection = ViewBindings.findChildViewById(rootView, id);
      if (startOrResumeInspection == null) {
        break missingId;
      }

      id = R.id.summary_recycle;
      RecyclerView summaryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecycle == null) {
        break missingId;
      }

      id = R.id.swipe;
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

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if footer and title are both missing,
      // the break happens at footer and only footer is named.
      return new FragmentwarehouseInspectionsFragmentBinding((RelativeLayout) rootView,
          createNewInspection, createNewInspection2, footer, inProgressValue, inspectionId,
          invisibleId, lastUpdated, pendingInspectionLayout, searchView, startDate,
          startOrResumeInspection, summaryRecycle, swipe, textViewError2, title, warehouseName);
    }
    // Reports the missing view by full resource name, e.g. "com.norrilor.uwrsa:id/footer" when footer
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every @NonNull field of a returned
    // instance is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
