/*
 * Wraps the fragment_users layout, exposing its floating action button, tab layout and view pager
 * as fields. inflate produces the root and bind looks up all three children by id. The binding is
 * constructed only when all three are found; a missing view stops bind with a NullPointerException
 * naming it.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norrilor.uwrsa.R;

/**
 * No public constructor exists, so every instance passed the null checks in bind.
 */
public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The tablayout and viewPager fields are separate views and are not linked to each other here;
   * any link between them is made by the code using the binding.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references as given, without checking them; bind has already ruled out nulls.
   */
  private FragmentUsersBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fab = fab;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach addView on null, so callers asking to
    // attach must supply the parent.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The lookups run fab, then tablayout, then viewPager, and
   * the first failure skips the rest.
   */
  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // If fab exists but tablayout does not, id is R.id.tablayout when the block is left and
      // viewPager is never looked up.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentUsersBinding((RelativeLayout) rootView, fab, tablayout, viewPager);
    }
    // Names the first missing view by resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
