/*
 * Binds the inspection_report_fragment layout, whose root is a RelativeLayout holding seven
 * required views, among them a SearchView, a SwipeRefreshLayout and a RecyclerView. inflate
 * inflates the layout detached, attaches it to parent only on request, and passes the root to
 * bind. bind checks the views in a fixed order and either returns a binding with every field set
 * or throws for the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class InspectionReportFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView footer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectText2;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final RecyclerView warehouseRecycle;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private InspectionReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView banner, @NonNull TextView footer, @NonNull SearchView searchView,
      @NonNull TextView selectText2, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull RecyclerView warehouseRecycle) {
    this.rootView = rootView;
    this.banner = banner;
    this.footer = footer;
    this.searchView = searchView;
    this.selectText2 = selectText2;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.warehouseRecycle = warehouseRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // which is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.inspection_report_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionReportFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_text2;
      TextView selectText2 = ViewBindings.findChildViewById(rootView, id);
      if (selectText2 == null) {
        break missingId;
      }

      // Lookup order matters only for the error: with swipe and warehouseRecycle both absent, the
      // break happens here and swipe is reported.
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

      id = R.id.warehouse_recycle;
      RecyclerView warehouseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (warehouseRecycle == null) {
        break missingId;
      }

      // A root of another type from a layout with the same ids would fail this cast with
      // ClassCastException.
      return new InspectionReportFragmentBinding((RelativeLayout) rootView, banner, footer,
          searchView, selectText2, swipe, textViewError2, warehouseRecycle);
    }
    // The message carries the full resource name, e.g. "com.norrilor.uwrsa:id/banner" when banner is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
