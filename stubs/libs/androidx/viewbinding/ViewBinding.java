// Stand-in for androidx.databinding:viewbinding (no registry here serves it): the type every
// generated binding class implements, handing back the root view of its layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
