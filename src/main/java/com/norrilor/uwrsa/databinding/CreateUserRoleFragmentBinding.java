/*
 * Wraps the create_user_role_fragment resource, rooted at a RelativeLayout, and exposes a Button,
 * a TextView and a TextInputEditText. Inflate ends in bind. Bind looks up each required id in
 * order, throws NullPointerException naming the first one absent, and casts the root only once all
 * three exist.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norrilor.uwrsa.R;

public final class CreateUserRoleFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveUserRole;

  @NonNull
  public final TextView footer;

  /**
   * Bound as TextInputEditText, so a view with this id of another type under the root makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText roleName;

  /**
   * Each argument has a distinct type, so reordering them at the call in bind fails to compile
   * instead of binding the wrong view.
   */
  private CreateUserRoleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveUserRole, @NonNull TextView footer,
      @NonNull TextInputEditText roleName) {
    this.rootView = rootView;
    this.btnSaveUserRole = btnSaveUserRole;
    this.footer = footer;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUserRoleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUserRoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; it is attached below when requested, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.create_user_role_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUserRoleFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Any failed lookup jumps past the return to the throw.
    missingId: {
      // The first check; with btn_save_user_role and role_name both missing, the exception names
      // btn_save_user_role.
      id = R.id.btn_save_user_role;
      Button btnSaveUserRole = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUserRole == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextInputEditText roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // Runs only once all three views are found; the cast then throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CreateUserRoleFragmentBinding((RelativeLayout) rootView, btnSaveUserRole, footer,
          roleName);
    }
    // Turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
