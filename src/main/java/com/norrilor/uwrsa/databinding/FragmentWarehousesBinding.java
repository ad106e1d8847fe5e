/*
 * Binds the fragment_warehouses layout, whose only required child is a footer text view. inflate
 * loads the layout and passes the root to bind. Because there is only one lookup, bind checks it
 * directly instead of using a labeled block.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * Instances are made only by bind after footer has been found, so footer is never null.
 */
public final class FragmentWarehousesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  private FragmentWarehousesBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and is not given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the inflater does not attach the root; the explicit
    // addView below does, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_warehouses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. A missing footer throws before any cast is attempted.
   */
  @NonNull
  public static FragmentWarehousesBinding bind(@NonNull View rootView) {
    int id = R.id.footer;
    TextView footer = ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      // Builds the message from the resource name of the footer id, so it reads as a named view
      // rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the found root is not a RelativeLayout.
    return new FragmentWarehousesBinding((RelativeLayout) rootView, footer);
  }
}
