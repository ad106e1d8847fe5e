/*
 * Binds the row_users layout: a CardView root and five required TextViews found by id in bind.
 * inflate builds the tree, attaches it only when asked, and passes the root to bind. bind checks
 * details_button, initialName, user_fullname, user_phone_number and user_role in that order. It
 * returns a binding only when all are present, and otherwise throws a NullPointerException naming
 * the first id it could not find.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowUsersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView initialName;

  @NonNull
  public final TextView userFullname;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final TextView userRole;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private RowUsersBinding(@NonNull CardView rootView, @NonNull TextView detailsButton,
      @NonNull TextView initialName, @NonNull TextView userFullname,
      @NonNull TextView userPhoneNumber, @NonNull TextView userRole) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.initialName = initialName;
    this.userFullname = userFullname;
    this.userPhoneNumber = userPhoneNumber;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot stays false, so inflate returns this
    // row's root, not the parent.
    View root = inflater.inflate(R.layout.row_users, parent, false);
    // attachToParent set to true with a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUsersBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. With
    // details_button and initialName present but user_fullname absent, the message names
    // user_fullname.
    missingId: {
      id = R.id.details_button;
      // details_button is typed as a TextView, so a view with that id of an unrelated type causes
      // a ClassCastException on assignment.
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.initialName;
      TextView initialName = ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }

      id = R.id.user_fullname;
      TextView userFullname = ViewBindings.findChildViewById(rootView, id);
      if (userFullname == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      TextView userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.user_role;
      TextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // The root must be a CardView for this cast.
      return new RowUsersBinding((CardView) rootView, detailsButton, initialName, userFullname,
          userPhoneNumber, userRole);
    }
    // Reached only by a break; the full resource name makes the failing id easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
