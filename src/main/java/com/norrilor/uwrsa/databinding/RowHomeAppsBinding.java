/*
 * Gives typed access to the row_home_apps layout, whose root is a CardView. bind looks up an
 * ImageView under module_img and a TextView under module_name, throwing a NullPointerException
 * that names the first one missing. It exposes the root a second time as navigator. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowHomeAppsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView moduleImg;

  @NonNull
  public final TextView moduleName;

  /**
   * Always the same object as rootView, so navigator and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView navigator;

  private RowHomeAppsBinding(@NonNull CardView rootView, @NonNull ImageView moduleImg,
      @NonNull TextView moduleName, @NonNull CardView navigator) {
    this.rootView = rootView;
    this.moduleImg = moduleImg;
    this.moduleName = moduleName;
    this.navigator = navigator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; whether the view is added to it is
    // decided by attachToParent.
    View root = inflater.inflate(R.layout.row_home_apps, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeAppsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // module_img is tried first, so if both views are missing, the message names module_img.
    missingId: {
      id = R.id.module_img;
      ImageView moduleImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleImg == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up among its descendants, so it needs no null check; a
      // root that is not a CardView throws ClassCastException here.
      CardView navigator = (CardView) rootView;

      return new RowHomeAppsBinding((CardView) rootView, moduleImg, moduleName, navigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
