/*
 * Wraps the search_patient layout so callers get its NestedScrollView root and six child views as
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds every required child and throws if any is absent, so the private constructor
 * only runs with a complete set. A caller that already holds an inflated view can call bind
 * directly.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class SearchPatientBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView offlineMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private SearchPatientBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull TextView mainText, @NonNull TextView offlineMode, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainText = mainText;
    this.offlineMode = offlineMode;
    this.progressBar = progressBar;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with attachToRoot true, LayoutInflater returns the parent
    // rather than the layout root, and bind must receive the root. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.search_patient, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view found
      // missing, and views after it are never searched.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      TextView offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // NestedScrollView.
      return new SearchPatientBinding((NestedScrollView) rootView, cancel, mainText, offlineMode,
          progressBar, title, yes);
    }
    // Turns the numeric id into its full resource name, for example
    // com.norrilor.uwrsa:id/main_text when cancel exists but main_text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
