/*
 * Gives typed access to the settings_fragment layout: a RelativeLayout root holding a floating
 * action button, a TabLayout and a ViewPager. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and constructs the binding only when all of them are
 * present.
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

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private SettingsFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and attaching is done by hand below. A true
    // flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first missing child,
      // e.g. R.id.tablayout when fab is found but the tab strip is not.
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups succeeded here, so every public field is non-null. The root cast fails
      // with ClassCastException if the layout root is some other container type.
      return new SettingsFragmentBinding((RelativeLayout) rootView, fab, tablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
