/*
 * Supplies a LocalRadiosPresenter for injection: get() pulls a LocalRadiosPresenterImpl from the
 * provider given at construction, and the static provideLocalRadiosPresenter passes it through the
 * module method of the same name and rejects a null result. The factory holds no presenter of its
 * own, so repeated get() calls return whatever the provider and the module return each time.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideLocalRadiosPresenterFactory implements Factory<LocalRadiosPresenter> {
    private final PresentationModule module;
    private final Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider;

    public PresentationModule_ProvideLocalRadiosPresenterFactory(PresentationModule module, Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider) {
        this.module = module;
        // The provider is kept rather than its value, so the implementation is not built until a
        // presenter is requested.
        this.localRadiosPresenterProvider = localRadiosPresenterProvider;
    }

    @Override
    public LocalRadiosPresenter get() {
        return provideLocalRadiosPresenter(module, localRadiosPresenterProvider.get());
    }

    public static PresentationModule_ProvideLocalRadiosPresenterFactory create(PresentationModule module, Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider) {
        return new PresentationModule_ProvideLocalRadiosPresenterFactory(module, localRadiosPresenterProvider);
    }

    public static LocalRadiosPresenter provideLocalRadiosPresenter(PresentationModule module, LocalRadiosPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalRadiosPresenter(presenter));
    }

}
