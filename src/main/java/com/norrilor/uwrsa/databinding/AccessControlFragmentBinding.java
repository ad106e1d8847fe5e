/*
 * Wraps an inflated access_control_fragment layout and keeps typed references to its ten child
 * views, found by id beneath the root. Both inflate overloads end in bind. bind looks each id up
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * References to the user spinner, the find button and the user's details of the
 * access_control_fragment layout, under a NestedScrollView root. Every field is non-null once
 * bind returns.
 */
public final class AccessControlFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button changeStatus;

  @NonNull
  public final TextView email;

  @NonNull
  public final Button findUsersDetails;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView role;

  @NonNull
  public final Spinner searchUser;

  @NonNull
  public final TextView status;

  private AccessControlFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button changeStatus, @NonNull TextView email, @NonNull Button findUsersDetails,
      @NonNull TextView firstName, @NonNull TextView lastName, @NonNull TextView memberSince,
      @NonNull TextView phone, @NonNull TextView role, @NonNull Spinner searchUser,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.changeStatus = changeStatus;
    this.email = email;
    this.findUsersDetails = findUsersDetails;
    this.firstName = firstName;
    this.lastName = lastName;
    this.memberSince = memberSince;
    this.phone = phone;
    this.role = role;
    this.searchUser = searchUser;
    this.status = status;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AccessControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added with addView only when requested.
    // Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.access_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found. If several views are absent, the first one in this order is the
    // one reported.
    missingId: {
      id = R.id.change_status;
      Button changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.find_users_details;
      Button findUsersDetails = ViewBindings.findChildViewById(rootView, id);
      if (findUsersDetails == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.member_since;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.search_user;
      Spinner searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the passed view to be a
      // NestedScrollView, otherwise it throws a ClassCastException.
      return new AccessControlFragmentBinding((NestedScrollView) rootView, changeStatus, email,
          findUsersDetails, firstName, lastName, memberSince, phone, role, searchUser, status);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, a missing
    // email view is reported with its id entry email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
