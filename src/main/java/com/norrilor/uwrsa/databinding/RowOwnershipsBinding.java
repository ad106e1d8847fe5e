/*
 * Binds the row_ownerships layout: a LinearLayout root holding a RadioButton and a TextView, both
 * looked up by id in bind. Both inflate overloads end in bind, which either returns a complete
 * binding or throws a NullPointerException that names the first missing id.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowOwnershipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton itemName;

  @NonNull
  public final TextView variableItemId;

  private RowOwnershipsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton itemName,
      @NonNull TextView variableItemId) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.variableItemId = variableItemId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnershipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOwnershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than the parent; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.row_ownerships, parent, false);
    // A null parent with attachToParent set to true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOwnershipsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // id is assigned before each lookup, so the break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.item_name;
      // The result is assigned to a RadioButton, so a view with this id that is of another type
      // causes a ClassCastException rather than a null.
      RadioButton itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.variable_item_id;
      TextView variableItemId = ViewBindings.findChildViewById(rootView, id);
      if (variableItemId == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowOwnershipsBinding((LinearLayout) rootView, itemName, variableItemId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
