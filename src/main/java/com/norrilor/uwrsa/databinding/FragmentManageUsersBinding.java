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

public final class FragmentManageUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView here, whereas the banner in the roles-copy binding is a LinearLayout, so code that
   * uses the banner ID across bindings cannot assume one type.
   */
  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView footer;

  /**
   * The AppCompat SearchView class; the view at search_view must be this type for the assignment
   * in bind to hold.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final RecyclerView usersRecycle;

  private FragmentManageUsersBinding(@NonNull RelativeLayout rootView, @NonNull TextView banner,
      @NonNull TextView footer, @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull RecyclerView usersRecycle) {
    this.rootView = rootView;
    this.banner = banner;
    this.footer = footer;
    this.searchView = searchView;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.usersRecycle = usersRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // With several views absent, only the first in this order is reported; for example, lacking
    // search_view and users_recycle, the message names search_view.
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

      id = R.id.users_recycle;
      RecyclerView usersRecycle = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycle == null) {
        break missingId;
      }

      return new FragmentManageUsersBinding((RelativeLayout) rootView, banner, footer, searchView,
          swipe, textViewError2, usersRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
