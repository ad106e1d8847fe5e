/*
 * Gives typed access to the row_check_data_list layout: a LinearLayout root holding one required
 * CheckBox with the ID item_name. inflate inflates the layout and passes the root to bind. bind
 * throws a NullPointerException naming item_name when the checkbox is absent, and otherwise wraps
 * the root and the checkbox.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowCheckDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemName;

  private RowCheckDataListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the row; attachment depends on attachToParent,
    // and true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_check_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckDataListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With one lookup, item_name is the only ID the throw below can report. A root that is not a
    // LinearLayout fails the cast on the return with ClassCastException.
    missingId: {
      id = R.id.item_name;
      CheckBox itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new RowCheckDataListBinding((LinearLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
