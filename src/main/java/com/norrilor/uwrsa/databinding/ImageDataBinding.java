/*
 * Binds the image_data layout: inflate inflates it under an optional parent and passes the root to
 * bind, which requires two descendants, imgPosition as a CardView and uploadPath as an ImageView,
 * and returns a binding whose root is the LinearLayout.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class ImageDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imgPosition;

  @NonNull
  public final ImageView uploadPath;

  private ImageDataBinding(@NonNull LinearLayout rootView, @NonNull CardView imgPosition,
      @NonNull ImageView uploadPath) {
    this.rootView = rootView;
    this.imgPosition = imgPosition;
    this.uploadPath = uploadPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; attaching is
    // done separately by addView when requested.
    View root = inflater.inflate(R.layout.image_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_position;
      // A null result jumps out of the block with id still set to the view just sought.
      CardView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.upload_path;
      ImageView uploadPath = ViewBindings.findChildViewById(rootView, id);
      if (uploadPath == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView came from a layout with a
      // different root type.
      return new ImageDataBinding((LinearLayout) rootView, imgPosition, uploadPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only uploadPath missing, id holds its value here and the message ends with that
    // resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
