/*
 * Binds the fragment_inspection layout: a search box, a swipe-to-refresh container holding a list,
 * a progress bar and text views. inflate creates the tree and passes the root to bind, which
 * checks each required view and either returns a complete binding or throws naming the first
 * missing id.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class FragmentInspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView footer;

  /**
   * Bound under the id progressCategory2, which this layout spells in camel case.
   */
  @NonNull
  public final ProgressBar progressCategory2;

  /**
   * The AppCompat SearchView, not the framework one; a view with this id of the framework class
   * would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final RecyclerView warehouseRecycle;

  private FragmentInspectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView banner,
      @NonNull TextView footer, @NonNull ProgressBar progressCategory2,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull RecyclerView warehouseRecycle) {
    this.rootView = rootView;
    this.banner = banner;
    this.footer = footer;
    this.progressCategory2 = progressCategory2;
    this.searchView = searchView;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.warehouseRecycle = warehouseRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form above calls this with a null parent and no attaching.
   */
  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below is a search under rootView; a missing view breaks out to the throw, and a
   * view of the wrong class fails its cast instead.
   */
  @NonNull
  public static FragmentInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Only this id in the layout is in camel case; the rest use underscores.
      id = R.id.progressCategory2;
      ProgressBar progressCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (progressCategory2 == null) {
        break missingId;
      }

      id = R.id.search_view;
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

      id = R.id.warehouse_recycle;
      RecyclerView warehouseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (warehouseRecycle == null) {
        break missingId;
      }

      // All views have been found and typed by this point, so the new binding has no null fields.
      return new FragmentInspectionBinding((RelativeLayout) rootView, banner, footer,
          progressCategory2, searchView, swipe, textViewError2, warehouseRecycle);
    }
    // Converts the missing id to its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
