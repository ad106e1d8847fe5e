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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentRegisterUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegisterUser;

  /**
   * A CountryCodePicker widget from the rilixtech library, found by the same lookup as the
   * framework views; ccp must name a view of that class.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Held separately from userPassword; the binding only stores both inputs and compares nothing.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView footer;

  /**
   * A SearchableSpinner from the toptoche library rather than a framework Spinner; the
   * role_spinner view must be of that class.
   */
  @NonNull
  public final SearchableSpinner roleSpinner;

  @NonNull
  public final TextInputEditText userEmailAddress;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputEditText userLastName;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPhoneNumber;

  /**
   * Takes eleven arguments, the root followed by the views in the same order as bind looks them
   * up; private, so only bind can supply them.
   */
  private FragmentRegisterUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegisterUser, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView footer,
      @NonNull SearchableSpinner roleSpinner, @NonNull TextInputEditText userEmailAddress,
      @NonNull TextInputEditText userFirstName, @NonNull TextInputEditText userLastName,
      @NonNull TextInputEditText userPassword, @NonNull TextInputEditText userPhoneNumber) {
    this.rootView = rootView;
    this.btnRegisterUser = btnRegisterUser;
    this.ccp = ccp;
    this.confirmPassword = confirmPassword;
    this.footer = footer;
    this.roleSpinner = roleSpinner;
    this.userEmailAddress = userEmailAddress;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
    this.userPassword = userPassword;
    this.userPhoneNumber = userPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the returned view is the layout root, which bind needs; when
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in field-name order, which fixes which ID is reported: a layout missing both
    // user_first_name and user_password fails at user_first_name.
    missingId: {
      id = R.id.btn_register_user;
      Button btnRegisterUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterUser == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.role_spinner;
      SearchableSpinner roleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.user_email_address;
      TextInputEditText userEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddress == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      TextInputEditText userFirstName = ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      TextInputEditText userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.user_password;
      TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      TextInputEditText userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when the layout's root is another
      // type.
      return new FragmentRegisterUsersBinding((RelativeLayout) rootView, btnRegisterUser, ccp,
          confirmPassword, footer, roleSpinner, userEmailAddress, userFirstName, userLastName,
          userPassword, userPhoneNumber);
    }
    // getResourceName gives the full package-qualified name, so the message identifies the view
    // even when IDs come from several packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
