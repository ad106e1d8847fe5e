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

public final class FragmentListWarehousesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  /**
   * The AndroidX AppCompat SearchView; the view under search_view must be of this class, since the
   * generic lookup result is assigned to this type.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final RecyclerView warehouseRecycle;

  private FragmentListWarehousesBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull RecyclerView warehouseRecycle) {
    this.rootView = rootView;
    this.footer = footer;
    this.searchView = searchView;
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
  public static FragmentListWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so inflate returns the layout's own root rather than parent;
    // when attachToParent is true the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_warehouses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWarehousesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookup order sets which ID is reported: with both swipe and warehouse_recycle missing, the
    // search stops at swipe and the message names it.
    missingId: {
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

      return new FragmentListWarehousesBinding((RelativeLayout) rootView, footer, searchView, swipe,
          textViewError2, warehouseRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
