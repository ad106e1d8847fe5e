/*
 * Binds the user_report_fragment layout: a RelativeLayout root with ten required children. These
 * are five TextViews, a SearchView, a SwipeRefreshLayout, two CardViews and a RecyclerView. Either
 * inflate overload creates the tree and passes it to bind, which resolves each child in a fixed
 * order and throws, naming the first one absent. Only a complete set reaches the private
 * constructor, so no public field is null.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class UserReportFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeUsers;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView inactiveUsers;

  /**
   * The appcompat SearchView, so the view under this id must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final CardView title;

  /**
   * Unlike in the user details card, where title2 is the root, here it is a separate descendant
   * CardView found by its own lookup.
   */
  @NonNull
  public final CardView title2;

  @NonNull
  public final RecyclerView usersRecycle;

  private UserReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeUsers, @NonNull TextView banner, @NonNull TextView footer,
      @NonNull TextView inactiveUsers, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textViewError2,
      @NonNull CardView title, @NonNull CardView title2, @NonNull RecyclerView usersRecycle) {
    this.rootView = rootView;
    this.activeUsers = activeUsers;
    this.banner = banner;
    this.footer = footer;
    this.inactiveUsers = inactiveUsers;
    this.searchView = searchView;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.title = title;
    this.title2 = title2;
    this.usersRecycle = usersRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, which bind needs, rather than the
    // parent. Attaching follows separately, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order with id set first, so after a break id names the earliest
      // missing view, e.g. R.id.search_view when the four TextViews before it exist.
      id = R.id.active_users;
      TextView activeUsers = ViewBindings.findChildViewById(rootView, id);
      if (activeUsers == null) {
        break missingId;
      }

      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.inactive_users;
      TextView inactiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (inactiveUsers == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Assigning the generic result to SearchView inserts a cast, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      CardView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.users_recycle;
      RecyclerView usersRecycle = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Casting the root throws if bind is given
      // anything but a RelativeLayout.
      return new UserReportFragmentBinding((RelativeLayout) rootView, activeUsers, banner, footer,
          inactiveUsers, searchView, swipe, textViewError2, title, title2, usersRecycle);
    }
    // A full name such as com.norrilor.uwrsa:id/users_recycle makes the message point at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
