/*
 * Maps each presenter interface used by the screens and the widget to its concrete implementation,
 * so injection sites can ask for the interface. Each method receives an implementation the
 * injector has already built and returns it unchanged. Every binding is marked @Singleton, so
 * within a component of that scope each interface resolves to one shared presenter that lives as
 * long as the component.
 */
package es.eldafen.radioEsp.di.module;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl;
import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl;
import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl;
import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;

import javax.inject.Singleton;

/**
 * The module has no fields or constructor arguments, so its provide methods depend only on what
 * the injector passes in.
 */
@Module
public class PresentationModule {
    /**
     * Returning the parameter as-is makes MainPresenter and MainPresenterImpl the same object, so
     * any state held in the presenter is shared by every class that injects the interface.
     */
    @Provides
    @Singleton
    MainPresenter provideMainPresenter(MainPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    LocalRadiosPresenter provideLocalRadiosPresenter(LocalRadiosPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    NationalRadiosPresenter provideNationalRadiosPresenter(NationalRadiosPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    FavoriteRadiosPresenter provideFavoriteRadiosPresenter(FavoriteRadiosPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    VolumePresenter provideVolumePresenter(VolumePresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    BillingPresenter provideBillingPresenter(BillingPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    DelayPresenter provideDelayPresenter(DelayPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    SleepPresenter provideSleepPresenter(SleepPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @Singleton
    SelectRadioPresenter provideSelectRadioPresenter(SelectRadioPresenterImpl presenter){
        return presenter;
    }

}
