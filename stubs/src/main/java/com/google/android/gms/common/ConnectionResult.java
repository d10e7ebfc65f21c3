// Stand-in for Google Play services availability (no registry serves it): reports the services as available.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
