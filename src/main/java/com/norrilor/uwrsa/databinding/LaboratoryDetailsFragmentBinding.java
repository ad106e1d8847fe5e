/*
 * Wraps the laboratory_details_fragment layout, whose root is a FrameLayout and which has no child
 * views bound by id. inflate builds the layout and passes it to bind, which only checks for null
 * and casts the root.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrilor.uwrsa.R;

public final class LaboratoryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LaboratoryDetailsFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaboratoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaboratoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.laboratory_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaboratoryDetailsFragmentBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException naming rootView if null is passed despite the
    // annotation, rather than producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new LaboratoryDetailsFragmentBinding((FrameLayout) rootView);
  }
}
