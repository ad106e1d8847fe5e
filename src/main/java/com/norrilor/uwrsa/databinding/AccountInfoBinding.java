/*
 * Turns an inflated account_info view tree into one object that holds typed references to its
 * views, so callers never look views up by id themselves. Both inflate overloads inflate the
 * layout without attaching it, add the result to the parent when asked, and then pass the root to
 * bind. bind searches the tree for each required id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that resource. An instance is built
 * only when all nine views are found, and it shares those views with the tree, so text written
 * through its fields shows on screen.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norrilor.uwrsa.R;

/**
 * References to the user's details and the password fields of the account_info layout, under a
 * NestedScrollView root. Every field is non-null once bind returns.
 */
public final class AccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView dataJoined;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView userType;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private AccountInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnUpdatePassword,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView dataJoined,
      @NonNull TextView email, @NonNull TextView fullName, @NonNull TextInputEditText newPassword,
      @NonNull TextInputEditText oldPassword, @NonNull TextView phone, @NonNull TextView userType) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.confirmPassword = confirmPassword;
    this.dataJoined = dataJoined;
    this.email = email;
    this.fullName = fullName;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.phone = phone;
    this.userType = userType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the returned root has no
    // layout parent yet and the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters here;
    // attaching happens only through the explicit addView below, which keeps both inflate paths
    // going through bind in the same way.
    View root = inflater.inflate(R.layout.account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed and
    // the message after the block can name it; a layout lacking old_password, for example, ends
    // with "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      id = R.id.btn_update_password;
      Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.data_joined;
      TextView dataJoined = ViewBindings.findChildViewById(rootView, id);
      if (dataJoined == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a NestedScrollView; binding any other
      // root view here throws ClassCastException.
      return new AccountInfoBinding((NestedScrollView) rootView, btnUpdatePassword, confirmPassword,
          dataJoined, email, fullName, newPassword, oldPassword, phone, userType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
