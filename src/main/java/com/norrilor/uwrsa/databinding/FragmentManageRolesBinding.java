package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FragmentManageRolesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final RecyclerView screenRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final Button updatePermissionChanges;

  /**
   * Reached only from bind, after all six views have been found.
   */
  private FragmentManageRolesBinding(@NonNull RelativeLayout rootView, @NonNull TextView footer,
      @NonNull TextView roleName, @NonNull RecyclerView screenRecycle,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textViewError2,
      @NonNull Button updatePermissionChanges) {
    this.rootView = rootView;
    this.footer = footer;
    this.roleName = roleName;
    this.screenRecycle = screenRecycle;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.updatePermissionChanges = updatePermissionChanges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not produce layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root; attaching is done by hand
    // below, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRolesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Checks follow field-name order; if role_name and screen_recycle are both absent, the break
    // at role_name fires first, so the message names role_name.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.screen_recycle;
      RecyclerView screenRecycle = ViewBindings.findChildViewById(rootView, id);
      if (screenRecycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text_view_error2;
      TextView textViewError2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewError2 == null) {
        break missingId;
      }

      id = R.id.update_permission_changes;
      Button updatePermissionChanges = ViewBindings.findChildViewById(rootView, id);
      if (updatePermissionChanges == null) {
        break missingId;
      }

      return new FragmentManageRolesBinding((RelativeLayout) rootView, footer, roleName,
          screenRecycle, swipe, textViewError2, updatePermissionChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
