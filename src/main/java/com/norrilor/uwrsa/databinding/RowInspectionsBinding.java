/*
 * Gives typed access to the views of the row_inspections layout, so one inspection row can be
 * filled in without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up seven required TextViews by id in a fixed order and stops at the
 * first one it cannot find. A missing child ends in a NullPointerException that names that id's
 * resource, so removing or renaming an id in the layout fails here, when the row is created,
 * rather than later when the view is used.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilor.uwrsa.R;

public final class RowInspectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to CardView, so the layout's top
   * element must be a CardView or a ClassCastException follows.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView completionDate;

  @NonNull
  public final TextView completionStatus;

  @NonNull
  public final TextView gradeLetter;

  @NonNull
  public final TextView inspectionCount;

  @NonNull
  public final TextView percentScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView viewInspectionDetails;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RowInspectionsBinding(@NonNull CardView rootView, @NonNull TextView completionDate,
      @NonNull TextView completionStatus, @NonNull TextView gradeLetter,
      @NonNull TextView inspectionCount, @NonNull TextView percentScore,
      @NonNull TextView score, @NonNull TextView viewInspectionDetails) {
    this.rootView = rootView;
    this.completionDate = completionDate;
    this.completionStatus = completionStatus;
    this.gradeLetter = gradeLetter;
    this.inspectionCount = inspectionCount;
    this.percentScore = percentScore;
    this.score = score;
    this.viewInspectionDetails = viewInspectionDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; with no parent, the
   * root's layout_ attributes have no parent to build layout params from.
   */
  @NonNull
  public static RowInspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Passing false keeps
    // inflate returning the row itself rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.row_inspections, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInspectionsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the id that was not
    // found. If completion_date is present but completion_status is absent, the message names
    // completion_status.
    missingId: {
      id = R.id.completion_date;
      TextView completionDate = ViewBindings.findChildViewById(rootView, id);
      if (completionDate == null) {
        break missingId;
      }

      id = R.id.completion_status;
      TextView completionStatus = ViewBindings.findChildViewById(rootView, id);
      if (completionStatus == null) {
        break missingId;
      }

      id = R.id.grade_letter;
      TextView gradeLetter = ViewBindings.findChildViewById(rootView, id);
      if (gradeLetter == null) {
        break missingId;
      }

      id = R.id.inspection_count;
      TextView inspectionCount = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCount == null) {
        break missingId;
      }

      id = R.id.percent_score;
      TextView percentScore = ViewBindings.findChildViewById(rootView, id);
      if (percentScore == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.view_inspection_details;
      TextView viewInspectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewInspectionDetails == null) {
        break missingId;
      }

      return new RowInspectionsBinding((CardView) rootView, completionDate, completionStatus,
          gradeLetter, inspectionCount, percentScore, score, viewInspectionDetails);
    }
    // Reached only through a break; converts the int id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
