/*
 * Gives typed access to the row_checklist layout: a LinearLayout root with a CheckBox under
 * item_name and a TextView under variable_item_id. inflate inflates the layout and hands the root
 * to bind. bind finds both views by ID and throws a NullPointerException naming the first one
 * missing. A binding is returned only when both are present.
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

public final class RowChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemName;

  @NonNull
  public final TextView variableItemId;

  private RowChecklistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemName,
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
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row fitting layout params without attaching it, so bind receives the
    // row root rather than the parent.
    View root = inflater.inflate(R.layout.row_checklist, parent, false);
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // item_name is checked before variable_item_id, so when both are missing only item_name
    // appears in the message.
    missingId: {
      id = R.id.item_name;
      CheckBox itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.variable_item_id;
      TextView variableItemId = ViewBindings.findChildViewById(rootView, id);
      if (variableItemId == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only once both views have been found.
      return new RowChecklistBinding((LinearLayout) rootView, itemName, variableItemId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
