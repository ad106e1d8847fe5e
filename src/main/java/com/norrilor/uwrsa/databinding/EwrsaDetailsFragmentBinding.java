/*
 * Wraps the ewrsa_details_fragment resource and exposes only its FrameLayout root, since no child
 * views are looked up. Inflate creates the root and passes it to bind, which checks it for null
 * and casts it.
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

public final class EwrsaDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EwrsaDetailsFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwrsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwrsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ewrsa_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwrsaDetailsFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here by name
    // rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new EwrsaDetailsFragmentBinding((FrameLayout) rootView);
  }
}
