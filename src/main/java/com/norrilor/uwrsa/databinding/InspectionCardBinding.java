/*
 * Binds the inspection_card layout, whose root is itself a CardView. inflate inflates the layout
 * without attaching and passes the root to bind; bind looks up seven descendant views by id and,
 * for the eighth field, reuses the root card. If any lookup finds nothing, it throws with that
 * view's resource name, so a returned binding has no null field.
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

public final class InspectionCardBinding implements ViewBinding {
  /**
   * Same object as title2; both fields point at the root card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardEmail;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardPhone;

  @NonNull
  public final TextView cardRole;

  @NonNull
  public final Button closeUserModal;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView title2;

  /**
   * Private; instances come only through bind.
   */
  private InspectionCardBinding(@NonNull CardView rootView, @NonNull TextView cardDate,
      @NonNull TextView cardEmail, @NonNull TextView cardName, @NonNull TextView cardPhone,
      @NonNull TextView cardRole, @NonNull Button closeUserModal, @NonNull TextView status,
      @NonNull CardView title2) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardEmail = cardEmail;
    this.cardName = cardName;
    this.cardPhone = cardPhone;
    this.cardRole = cardRole;
    this.closeUserModal = closeUserModal;
    this.status = status;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_* attributes are not turned into layout params; callers
   * adding getRoot() to a container supply them themselves.
   */
  @NonNull
  public static InspectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; passing true would return parent,
    // which the CardView cast in bind could not accept.
    View root = inflater.inflate(R.layout.inspection_card, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.card_date;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_email;
      TextView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_phone;
      TextView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.card_role;
      TextView cardRole = ViewBindings.findChildViewById(rootView, id);
      if (cardRole == null) {
        break missingId;
      }

      id = R.id.close_user_modal;
      Button closeUserModal = ViewBindings.findChildViewById(rootView, id);
      if (closeUserModal == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root card cannot be found by its
      // own id; it is cast directly and also serves as the root.
      CardView title2 = (CardView) rootView;

      return new InspectionCardBinding((CardView) rootView, cardDate, cardEmail, cardName, cardPhone,
          cardRole, closeUserModal, status, title2);
    }
    // Builds the error from the resource name of the first view not found, e.g.
    // "com.norrilor.uwrsa:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
