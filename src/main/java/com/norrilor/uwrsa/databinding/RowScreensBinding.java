/*
 * Binds the row_screens layout: a LinearLayout root with a category TextView and a CheckBox. Both
 * inflate overloads call bind. bind looks up category and then item_name, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowScreensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * Same id name as the RadioButton in the ownerships row, but typed as a CheckBox here; each
   * binding reads only its own layout.
   */
  @NonNull
  public final CheckBox itemName;

  private RowScreensBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull CheckBox itemName) {
    this.rootView = rootView;
    this.category = category;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_screens, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScreensBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // id tracks the lookup in progress, so the break leaves the missing id in place for the
    // message below.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.item_name;
      // A view with this id that is not a CheckBox causes a ClassCastException on assignment, not
      // a null.
      CheckBox itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new RowScreensBinding((LinearLayout) rootView, category, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
