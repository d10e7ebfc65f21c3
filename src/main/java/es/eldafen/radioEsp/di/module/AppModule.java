package es.eldafen.radioEsp.di.module;

import android.os.Handler;
import android.os.Looper;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return app;
    }

    @Provides
    Handler provideHandler() {
        // Posts to the main thread, where the presenters update their views.
        return new Handler(Looper.getMainLooper());
    }
}
