/*
 * Binds the row_user_report layout, whose root is a CardView. bind finds one ImageView and four
 * TextViews by id, and also stores the root a second time as showUserDetails. inflate creates the
 * tree and passes its root to bind. Any missing child ends in a NullPointerException naming its
 * id, so a binding is either complete or not created.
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

public final class RowUserReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView initialName;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView showUserDetails;

  @NonNull
  public final ImageView showUserDetailsNew;

  @NonNull
  public final TextView userFullname;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final TextView userRole;

  /**
   * Private; bind supplies every argument after checking the lookups.
   */
  private RowUserReportBinding(@NonNull CardView rootView, @NonNull TextView initialName,
      @NonNull CardView showUserDetails, @NonNull ImageView showUserDetailsNew,
      @NonNull TextView userFullname, @NonNull TextView userPhoneNumber,
      @NonNull TextView userRole) {
    this.rootView = rootView;
    this.initialName = initialName;
    this.showUserDetails = showUserDetails;
    this.showUserDetailsNew = showUserDetailsNew;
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
  public static RowUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root, which is what bind and the later casts expect.
    View root = inflater.inflate(R.layout.row_user_report, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserReportBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each lookup first sets id, so a break leaves the id that was not found, and that is the one
    // reported below.
    missingId: {
      id = R.id.initialName;
      TextView initialName = ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }

      // No lookup here, so id is not changed and this step cannot break. A root that is not a
      // CardView fails here with a ClassCastException, before any later ids are checked.
      CardView showUserDetails = (CardView) rootView;

      id = R.id.show_user_details_new;
      ImageView showUserDetailsNew = ViewBindings.findChildViewById(rootView, id);
      if (showUserDetailsNew == null) {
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

      // showUserDetails and the first argument refer to the same view.
      return new RowUserReportBinding((CardView) rootView, initialName, showUserDetails,
          showUserDetailsNew, userFullname, userPhoneNumber, userRole);
    }
    // Converts the recorded int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
