/*
 * Wraps the confirm_sheet resource, rooted at a NestedScrollView, and exposes five TextViews and
 * one ProgressBar from it. Both inflate methods end in bind. Bind checks each id in order, throws
 * on the first one missing, and casts the root only once every lookup has succeeded.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class ConfirmSheetBinding implements ViewBinding {
  /**
   * Bind fills this by casting the given view, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView offlineMode;

  /**
   * Uses the shared R.id.progressBar constant, found only under this sheet's own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Five of the arguments are TextViews, so swapping two at the call in bind still compiles but
   * binds the wrong views.
   */
  private ConfirmSheetBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull TextView mainText, @NonNull TextView offlineMode,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainText = mainText;
    this.offlineMode = offlineMode;
    this.progressBar = progressBar;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params; attaching is
    // done just below, and only when asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.confirm_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Because of the labeled block, the statements after it run only when a lookup fails.
    missingId: {
      // The order here sets which id the exception names when several are absent; for example, if
      // cancel and yes are both missing, cancel is reported.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      TextView offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all six lookups have succeeded.
      return new ConfirmSheetBinding((NestedScrollView) rootView, cancel, mainText, offlineMode,
          progressBar, title, yes);
    }
    // Builds the message from the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
