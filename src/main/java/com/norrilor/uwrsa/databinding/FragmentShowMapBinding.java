/*
 * Binds the footer and title text views of the fragment_show_map layout. inflate builds the layout
 * and passes the root to bind, which needs both views to be present before it constructs a
 * binding. If either is missing, bind throws with the missing view's resource name.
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
 * The constructor is private and bind is its only caller, so both text fields are non-null in
 * every instance.
 */
public final class FragmentShowMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView title;

  private FragmentShowMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to parent only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding both ids. footer is checked first, so when both are
   * absent the error names footer.
   */
  @NonNull
  public static FragmentShowMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when footer was found. A missing title leaves id as R.id.title for the error.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentShowMapBinding((RelativeLayout) rootView, footer, title);
    }
    // Converts the failing id into a resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
