// Stand-in for the Cast framework (no registry serves it): there are no cast devices here, so the session manager has no session; the options come from the provider the manifest names.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
