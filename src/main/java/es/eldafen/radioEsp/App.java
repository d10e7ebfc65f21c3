package es.eldafen.radioEsp;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import es.eldafen.radioEsp.di.component.AppComponent;
import es.eldafen.radioEsp.di.component.DaggerAppComponent;
import es.eldafen.radioEsp.di.module.AppModule;

/**
 * The application: it builds the Dagger graph that activities, fragments and the service inject
 * themselves from.
 */
public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
