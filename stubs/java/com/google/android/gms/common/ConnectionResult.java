// Stand-in for Play services' ConnectionResult: the type of a failed connection (the stand-in
// GoogleApiClient connects to nothing and never fails).
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
