// Stand-in for Google Play services (not served here): the result handed to a failed-connection
// callback; nothing here connects, so none is made.
package com.google.android.gms.common;

public final class ConnectionResult {
}
