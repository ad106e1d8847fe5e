/*
 * Binds the four child views of the image layout, whose root is a LinearLayout: inflate hands the
 * new root to bind, which looks up imgPosition, imgUri, numberEditText and selectImage in that
 * order and throws on the first one absent.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imgPosition;

  @NonNull
  public final TextView imgUri;

  @NonNull
  public final ImageView numberEditText;

  @NonNull
  public final CheckBox selectImage;

  private ImageBinding(@NonNull LinearLayout rootView, @NonNull CardView imgPosition,
      @NonNull TextView imgUri, @NonNull ImageView numberEditText,
      @NonNull CheckBox selectImage) {
    this.rootView = rootView;
    this.imgPosition = imgPosition;
    this.imgUri = imgUri;
    this.numberEditText = numberEditText;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; it is added
    // to parent afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // Tracks the id currently looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.img_position;
      CardView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.img_uri;
      TextView imgUri = ViewBindings.findChildViewById(rootView, id);
      if (imgUri == null) {
        break missingId;
      }

      id = R.id.number_edit_text;
      ImageView numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.select_image;
      CheckBox selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ImageBinding((LinearLayout) rootView, imgPosition, imgUri, numberEditText,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If imgUri and selectImage are both missing, the message names only imgUri, the first in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
