/*
 * Wraps the activity_login view tree with typed references to the two text inputs and the login
 * button that Login reads. Both inflate methods inflate the layout without attaching it, add the
 * root to the parent when asked, and pass it to bind. bind looks up email_edt_text, login_btn and
 * pass_edt_text in that order; the first one absent ends the search and is named in a thrown
 * NullPointerException, so a returned binding always holds all three views.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

/**
 * References to the id'd views of the activity_login layout, under a LinearLayout root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEdtText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passEdtText;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEdtText,
      @NonNull Button loginBtn, @NonNull EditText passEdtText) {
    this.rootView = rootView;
    this.emailEdtText = emailEdtText;
    this.loginBtn = loginBtn;
    this.passEdtText = passEdtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in one place, the addView below, while still letting parent
    // supply layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.email_edt_text;
      EditText emailEdtText = ViewBindings.findChildViewById(rootView, id);
      if (emailEdtText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pass_edt_text;
      EditText passEdtText = ViewBindings.findChildViewById(rootView, id);
      if (passEdtText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, emailEdtText, loginBtn,
          passEdtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
