/*
 * Wraps the create_new_w_h_type_fragment resource, rooted at a RelativeLayout, and exposes a
 * Button, a TextView and a TextInputEditText. Inflate hands the new root to bind. Bind finds the
 * three ids in order, throws NullPointerException naming the first one missing, and casts the root
 * only after all three are found.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norrilor.uwrsa.R;

public final class CreateNewWHTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveWhType;

  @NonNull
  public final TextView footer;

  /**
   * A TextInputEditText, so bind throws ClassCastException if the view with this id is a plain
   * EditText or another type.
   */
  @NonNull
  public final TextInputEditText typeName;

  /**
   * The three views have different types, so a swap at the call in bind would fail to compile
   * rather than bind the wrong view.
   */
  private CreateNewWHTypeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveWhType, @NonNull TextView footer,
      @NonNull TextInputEditText typeName) {
    this.rootView = rootView;
    this.btnSaveWhType = btnSaveWhType;
    this.footer = footer;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewWHTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewWHTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_new_w_h_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewWHTypeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The statements after this block run only when a lookup breaks out.
    missingId: {
      // Checked first; if btn_save_wh_type and type_name are both absent, the message names
      // btn_save_wh_type.
      id = R.id.btn_save_wh_type;
      Button btnSaveWhType = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWhType == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextInputEditText typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast is the only check of the root's type and runs after all three lookups succeed.
      return new CreateNewWHTypeFragmentBinding((RelativeLayout) rootView, btnSaveWhType, footer,
          typeName);
    }
    // id is the one whose lookup failed, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
