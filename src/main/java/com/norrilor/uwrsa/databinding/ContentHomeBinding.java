/*
 * Wraps the content_home resource, in which both looked-up views may be absent. Bind keeps
 * whatever the two lookups return, including null, and never throws for a missing view. The root
 * is stored uncast, so its type is not checked.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.norrilor.uwrsa.R;

public final class ContentHomeBinding implements ViewBinding {
  /**
   * Typed View and never cast, so a root of any view type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null when the layout has no fab under the root; callers must check before use.
   */
  @Nullable
  public final FloatingActionButton fab;

  /**
   * May be null like fab; the two are found independently, so either, both or neither can be
   * present.
   */
  @Nullable
  public final NavigationView navView;

  private ContentHomeBinding(@NonNull View rootView, @Nullable FloatingActionButton fab,
      @Nullable NavigationView navView) {
    this.rootView = rootView;
    this.fab = fab;
    this.navView = navView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so missing ones stay null.
    FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);

    NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);

    // Always returns a binding, even when both fields are null.
    return new ContentHomeBinding(rootView, fab, navView);
  }
}
