package es.eldafen.radioEsp.di.module;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.BuildConfig;
import es.eldafen.radioEsp.data.datasource.Api;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

    @Provides
    @Singleton
    Api provideApi() {
        // The system property api.url points the app at another catalogue server, such as the
        // stand-in on this machine.
        String baseUrl = System.getProperty("api.url", BuildConfig.API_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }
}
