package es.eldafen.radioEsp.util;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/**
 * Provides a CastOptions object for configuring the Cast Framework behavior.
 * It sets the receiver application id used by the app.
 */
public class CastOptionsProvider implements OptionsProvider {
    /**
     * Provides a CastOptions object to configure the Cast Framework.
     * @param context  application's context
     * @return CastOptions  the configuration options
     */
    @Override
    public CastOptions getCastOptions(Context context) {
        // The receiver application id comes from Constant; the options carry nothing else.
        return new CastOptions.Builder()
                .setReceiverApplicationId(Constant.CAST_RECEIVER_APPLICATION_ID)
                .build();
    }

    /**
     * No additional session providers are registered here; null is returned rather than a list.
     */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
