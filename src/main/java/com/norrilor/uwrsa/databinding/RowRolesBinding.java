/*
 * Binds the row_roles layout, a CardView with three required TextViews that bind finds by id.
 * inflate creates the views and calls bind. bind checks manage_this_role, role_name and tag in
 * that order, returns a binding holding all three, or throws a NullPointerException naming the
 * first one that is absent.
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

public final class RowRolesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView manageThisRole;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView tag;

  /**
   * Only bind calls this, once each lookup has returned a view.
   */
  private RowRolesBinding(@NonNull CardView rootView, @NonNull TextView manageThisRole,
      @NonNull TextView roleName, @NonNull TextView tag) {
    this.rootView = rootView;
    this.manageThisRole = manageThisRole;
    this.roleName = roleName;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.row_roles, parent, false);
    // The parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRolesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the error
    // lines. The id recorded last is the one reported, so if both role_name and tag are missing,
    // role_name is named.
    missingId: {
      id = R.id.manage_this_role;
      TextView manageThisRole = ViewBindings.findChildViewById(rootView, id);
      if (manageThisRole == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException.
      return new RowRolesBinding((CardView) rootView, manageThisRole, roleName, tag);
    }
    // getResourceName gives the full name of the id, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
