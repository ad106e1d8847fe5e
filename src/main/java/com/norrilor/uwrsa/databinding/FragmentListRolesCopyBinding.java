/*
 * Binds the inflated fragment_list_roles_copy layout to typed references for its banner, create
 * button, footer, roles list, swipe container and error text. Both inflate overloads end in bind,
 * which looks up every required view and only then calls the private constructor, so a binding
 * never exists with a view missing. The root must be a RelativeLayout, because bind casts it to
 * that type and getRoot returns it as one.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FragmentListRolesCopyBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Button createNewRole;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView rolesRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  /**
   * Private, so bind is the only way in, and it passes only views already checked for null.
   */
  private FragmentListRolesCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banner, @NonNull Button createNewRole, @NonNull TextView footer,
      @NonNull RecyclerView rolesRecycle, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2) {
    this.rootView = rootView;
    this.banner = banner;
    this.createNewRole = createNewRole;
    this.footer = footer;
    this.rolesRecycle = rolesRecycle;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRolesCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRolesCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false, so inflate returns the layout's own root and the parent only
    // supplies layout params; when attachToParent is true the root is added by hand below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_list_roles_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRolesCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Views are checked in field-name order, so when several are missing only the first is
    // reported; without both footer and swipe, the error names footer.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.createNewRole;
      Button createNewRole = ViewBindings.findChildViewById(rootView, id);
      if (createNewRole == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.roles_recycle;
      RecyclerView rolesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rolesRecycle == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentListRolesCopyBinding((RelativeLayout) rootView, banner, createNewRole,
          footer, rolesRecycle, swipe, textViewError2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
