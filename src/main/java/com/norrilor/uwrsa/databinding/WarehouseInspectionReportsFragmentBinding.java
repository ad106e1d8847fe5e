/*
 * Binds the views of warehouse_inspection_reports_fragment, rooted at a RelativeLayout, into typed
 * public fields. Both inflate overloads inflate that layout and pass the result to bind, which can
 * also be given a view inflated elsewhere. bind resolves eighteen descendant views by id, one
 * after another, and stops at the first absent id by throwing an exception that names it, so every
 * field of a returned binding is non-null. Every field here, title and title2 included, comes from
 * a lookup; only the root is obtained by casting.
 */
package com.norrilor.uwrsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.norrilor.uwrsa.R;

public final class WarehouseInspectionReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final TextView cummulativeScore;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView gradeScore;

  @NonNull
  public final TextView inspectionCount;

  @NonNull
  public final TextView lastDate;

  /**
   * Chart view from the MPAndroidChart library, resolved by id like the plain widgets, so the
   * layout must declare it with the id mychart or bind throws.
   */
  @NonNull
  public final LineChart mychart;

  /**
   * This is the AppCompat SearchView; the view with id search_view must be this class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView summaryRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final CardView title;

  @NonNull
  public final CardView title2;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private; its only caller is bind, after every argument has passed its null check.
   */
  private WarehouseInspectionReportsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView chartCard, @NonNull TextView cummulativeScore,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyMsg, @NonNull TextView footer, @NonNull TextView gradeScore,
      @NonNull TextView inspectionCount, @NonNull TextView lastDate, @NonNull LineChart mychart,
      @NonNull SearchView searchView, @NonNull RecyclerView summaryRecycle,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textViewError2, @NonNull CardView title,
      @NonNull CardView title2, @NonNull TextView titleOne, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.chartCard = chartCard;
    this.cummulativeScore = cummulativeScore;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.emptyMsg = emptyMsg;
    this.footer = footer;
    this.gradeScore = gradeScore;
    this.inspectionCount = inspectionCount;
    this.lastDate = lastDate;
    this.mychart = mychart;
    this.searchView = searchView;
    this.summaryRecycle = summaryRecycle;
    this.swipe = swipe;
    this.textViewError2 = textViewError2;
    this.title = title;
    this.title2 = title2;
    this.titleOne = titleOne;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseInspectionReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseInspectionReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout's own root comes back; with true the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.warehouse_inspection_reports_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root intact; on this path parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseInspectionReportsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from any check below jumps past the return to the throw, with id holding the first
    // id that was not found; no later view is checked.
    missingId: {
      id = R.id.chart_card;
      // findChildViewById looks through rootView's descendants only and returns null when nothing
      // matches, which is what each null check tests.
      CardView chartCard = ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }

      id = R.id.cummulative_score;
      TextView cummulativeScore = ViewBindings.findChildViewById(rootView, id);
      if (cummulativeScore == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.grade_score;
      TextView gradeScore = ViewBindings.findChildViewById(rootView, id);
      if (gradeScore == null) {
        break missingId;
      }

      id = R.id.inspection_count;
      TextView inspectionCount = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCount == null) {
        break missingId;
      }

      id = R.id.last_date;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.mychart;
      LineChart mychart = ViewBindings.findChildViewById(rootView, id);
      if (mychart == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.summary_recycle;
      RecyclerView summaryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text_view_error2;
      TextView textViewError2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewError2 == null) {
        break missingId;
      }

      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      CardView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new WarehouseInspectionReportsFragmentBinding((RelativeLayout) rootView, chartCard,
          cummulativeScore, dataLayout, emptyLayout, emptyMsg, footer, gradeScore, inspectionCount,
          lastDate, mychart, searchView, summaryRecycle, swipe, textViewError2, title, title2,
          titleOne, warehouseName);
    }
    // Resolves the failed numeric id to its resource name, so a missing search_view, for instance,
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
