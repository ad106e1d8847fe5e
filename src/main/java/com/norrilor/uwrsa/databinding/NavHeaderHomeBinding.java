/*
 * Wraps the nav_header_home layout, a LinearLayout with an image view and a user name text view.
 * inflate builds it and calls bind, which finds both children by id, reports the first missing one
 * by name, and returns an immutable binding.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * Both public fields are non-null and final, filled only by bind through the private constructor.
 */
public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView userName;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds imageView and then user_name below rootView; the first absent id ends the search and
   * leads to the exception.
   */
  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if imageView is found but user_name is not, id is left at R.id.user_name when the
      // break runs, and that name appears in the message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NavHeaderHomeBinding((LinearLayout) rootView, imageView, userName);
    }
    // Runs only when a break left the labelled block; it turns the failing id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
