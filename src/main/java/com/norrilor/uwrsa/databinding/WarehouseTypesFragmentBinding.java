/*
 * Binds the views of warehouse_types_fragment, rooted at a RelativeLayout, into seven typed public
 * fields. inflate, with or without a parent, inflates that layout and passes its root to bind,
 * which finds each descendant view by id in order and throws on the first one that is missing. A
 * returned binding therefore holds non-null references for all seven views, plus the root from
 * getRoot.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class WarehouseTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Button createNewType;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ProgressBar progressCategory2;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final RecyclerView typeRecycle;

  /**
   * Reached only from bind, once each view has been found.
   */
  private WarehouseTypesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banner, @NonNull Button createNewType, @NonNull TextView footer,
      @NonNull ProgressBar progressCategory2, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textViewError2, @NonNull RecyclerView typeRecycle) {
    this.rootView = rootView;
    this.banner = banner;
    this.createNewType = createNewType;
    this.footer = footer;
    this.progressCategory2 = progressCategory2;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.typeRecycle = typeRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.warehouse_types_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseTypesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.createNewType;
      Button createNewType = ViewBindings.findChildViewById(rootView, id);
      if (createNewType == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.progressCategory2;
      ProgressBar progressCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (progressCategory2 == null) {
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

      id = R.id.type_recycle;
      RecyclerView typeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is any
      // other type.
      return new WarehouseTypesFragmentBinding((RelativeLayout) rootView, banner, createNewType,
          footer, progressCategory2, swipe, textViewError2, typeRecycle);
    }
    // Resolves the failed id to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
