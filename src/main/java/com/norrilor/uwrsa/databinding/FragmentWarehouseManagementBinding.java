/*
 * Exposes the fab, tablayout and viewPager views of the fragment_warehouse_management layout. It
 * has the same three ids and view types as the users screen binding, but it inflates a different
 * layout resource. inflate hands the root to bind, which builds the binding only when all three
 * views are present and otherwise throws with the first missing id's name.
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
 * Fields are assigned once in the private constructor, and bind is the only path that creates an
 * instance.
 */
public final class FragmentWarehouseManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor performs no checks; its non-null guarantee rests on bind having tested every
   * lookup.
   */
  private FragmentWarehouseManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPager) {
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
  public static FragmentWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the root and gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params. Adding
    // the root happens only in the branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warehouse_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a different root type makes the cast at the end throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentWarehouseManagementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // fab is looked up first, so a layout missing every view reports fab.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Reached only when fab and tablayout were both found. A missing viewPager is reported by
      // its own id.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWarehouseManagementBinding((RelativeLayout) rootView, fab, tablayout,
          viewPager);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
