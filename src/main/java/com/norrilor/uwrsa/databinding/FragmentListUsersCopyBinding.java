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

public final class FragmentListUsersCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  /**
   * Private, so instances come only from bind, with the footer already checked for null.
   */
  private FragmentListUsersCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUsersCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUsersCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the add below runs when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_users_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUsersCopyBinding bind(@NonNull View rootView) {
    int id = R.id.footer;
    TextView footer = ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      // With one required view the failing ID is already known, so no labelled block is used; the
      // message carries the full name from getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentListUsersCopyBinding((RelativeLayout) rootView, footer);
  }
}
