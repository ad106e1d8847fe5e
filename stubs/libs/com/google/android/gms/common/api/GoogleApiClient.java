// Stand-in for Google Play services (not served here): the connection callbacks a screen can
// implement; nothing here connects, so they are never called.
package com.google.android.gms.common.api;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public interface GoogleApiClient {
  interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
