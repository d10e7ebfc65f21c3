// Stand-in for the Cast framework (no registry serves it): there are no cast devices here, so the session manager has no session; the options come from the provider the manifest names.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
