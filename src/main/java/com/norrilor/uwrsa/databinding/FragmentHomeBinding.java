/*
 * Gives typed access to the views of the fragment_home layout: a list, several counter text views,
 * a welcome message and layout containers. inflate creates the view tree and bind looks up each
 * required view by id, throwing with the id's resource name if any one is missing. A successful
 * bind yields an instance whose fields all point into the one inflated tree under the
 * RelativeLayout root.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout belowToolbar;

  /**
   * Typed as a plain View, so any widget class with this id passes the lookup; only View methods
   * are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView homeRecycle;

  @NonNull
  public final LinearLayout miniStats;

  /**
   * totalActiveUsers, totalInspections and totalWarehouse are separate TextViews, each needing its
   * own setText call.
   */
  @NonNull
  public final TextView totalActiveUsers;

  @NonNull
  public final TextView totalInspections;

  @NonNull
  public final TextView totalWarehouse;

  @NonNull
  public final TextView welcomeMsg;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout belowToolbar, @NonNull View divider, @NonNull TextView footer,
      @NonNull RecyclerView homeRecycle, @NonNull LinearLayout miniStats,
      @NonNull TextView totalActiveUsers, @NonNull TextView totalInspections,
      @NonNull TextView totalWarehouse, @NonNull TextView welcomeMsg) {
    this.rootView = rootView;
    this.belowToolbar = belowToolbar;
    this.divider = divider;
    this.footer = footer;
    this.homeRecycle = homeRecycle;
    this.miniStats = miniStats;
    this.totalActiveUsers = totalActiveUsers;
    this.totalInspections = totalInspections;
    this.totalWarehouse = totalWarehouse;
    this.welcomeMsg = welcomeMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below fails.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup failures stop at the first missing id in the listed order; views after it are not
   * checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup uses R.id.belowToolbar as written in camel case, while the others use ids with
      // underscores.
      id = R.id.belowToolbar;
      LinearLayout belowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (belowToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.home_recycle;
      RecyclerView homeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycle == null) {
        break missingId;
      }

      id = R.id.mini_stats;
      LinearLayout miniStats = ViewBindings.findChildViewById(rootView, id);
      if (miniStats == null) {
        break missingId;
      }

      id = R.id.total_active_users;
      TextView totalActiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalActiveUsers == null) {
        break missingId;
      }

      id = R.id.total_inspections;
      TextView totalInspections = ViewBindings.findChildViewById(rootView, id);
      if (totalInspections == null) {
        break missingId;
      }

      id = R.id.total_warehouse;
      TextView totalWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (totalWarehouse == null) {
        break missingId;
      }

      id = R.id.welcome_msg;
      TextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsg == null) {
        break missingId;
      }

      // Casting rootView fails if the given view is not a RelativeLayout, even when every child
      // was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, belowToolbar, divider, footer,
          homeRecycle, miniStats, totalActiveUsers, totalInspections, totalWarehouse, welcomeMsg);
    }
    // The resource name makes the message readable, for example ending in id/welcome_msg when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
