/*
 * Wraps the my_account_fragment layout, whose root is a FrameLayout and which binds no child
 * views. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * returns what bind makes of it.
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

public final class MyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MyAccountFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null argument into a NullPointerException named rootView,
    // instead of a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new MyAccountFragmentBinding((FrameLayout) rootView);
  }
}
