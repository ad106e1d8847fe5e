/*
 * Binds the user_details_card layout, whose CardView root holds seven required children: six
 * TextViews and a Button. inflate hands the fresh tree to bind, which looks up each child in order
 * and builds the binding only if all are present. The root itself also fills the title2 field.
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

public final class UserDetailsCardBinding implements ViewBinding {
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

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView title2;

  private UserDetailsCardBinding(@NonNull CardView rootView, @NonNull TextView cardDate,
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

  @NonNull
  public static UserDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself. When attachToParent is true the
    // caller must pass a parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a failed check leaves it naming the missing view,
      // e.g. R.id.card_phone if date, email and name were found.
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

      // title2 is taken from the root directly rather than looked up among its descendants, so it
      // is the same CardView as rootView and no missing-id check applies to it.
      CardView title2 = (CardView) rootView;

      return new UserDetailsCardBinding((CardView) rootView, cardDate, cardEmail, cardName,
          cardPhone, cardRole, closeUserModal, status, title2);
    }
    // Builds the error text from the id's full resource name, such as com.norrilor.uwrsa:id/status
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
