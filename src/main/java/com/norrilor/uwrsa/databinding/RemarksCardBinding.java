/*
 * Gives typed access to the views of the remarks_card layout, whose root is a CardView. bind looks
 * up four descendants by ID and stops at the first missing one with a NullPointerException that
 * names it. For title2 it reuses the root itself instead of searching for it. Both inflate
 * overloads lead into bind.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RemarksCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final Button closeUserModal;

  @NonNull
  public final TextView recommendations;

  @NonNull
  public final TextView remarks;

  /**
   * Always the same object as rootView, so title2 and getRoot() return one CardView.
   */
  @NonNull
  public final CardView title2;

  private RemarksCardBinding(@NonNull CardView rootView, @NonNull TextView cardName,
      @NonNull Button closeUserModal, @NonNull TextView recommendations, @NonNull TextView remarks,
      @NonNull CardView title2) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.closeUserModal = closeUserModal;
    this.recommendations = recommendations;
    this.remarks = remarks;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarksCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.remarks_card, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarksCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.close_user_modal;
      Button closeUserModal = ViewBindings.findChildViewById(rootView, id);
      if (closeUserModal == null) {
        break missingId;
      }

      id = R.id.recommendations;
      TextView recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for among its descendants, so it needs no
      // null check; a root that is not a CardView fails this cast with ClassCastException.
      CardView title2 = (CardView) rootView;

      return new RemarksCardBinding((CardView) rootView, cardName, closeUserModal, recommendations,
          remarks, title2);
    }
    // Reached only through a break, with id naming the first of the four lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
