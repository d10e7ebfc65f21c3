package es.eldafen.radioEsp.util;

public class Constant {


    /**
     * The app's tag, carried by the service's locks; Log uses its own LOGTAG, not this one.
     */
    public static final String TAG = "RadiosEspana";

    /**
     * Receiver application id passed to the Cast framework by CastOptionsProvider.
     */
    public static final String CAST_RECEIVER_APPLICATION_ID = "YOUR_CAST_RECEIVER_APP_ID";

    public static final String ADMIN_EMAIL = "admin@radioapp.example";
}
