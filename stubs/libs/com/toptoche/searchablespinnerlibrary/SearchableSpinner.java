// Stand-in for the SearchableSpinner library (no registry here serves it): a plain Spinner that
// the screens fill through its adapter; it has no search dialog.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {
  public SearchableSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
