/*
 * Supplies the ToggleFavoriteRadioUseCase binding. get() takes a ToggleFavoriteRadioUseCaseImpl
 * from the stored provider and passes it, with the module, to the static provide method. That
 * method calls the module's own provide method and throws if the result is null. create() and the
 * constructor only store the two references, so nothing is built until get() runs.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory implements Factory<ToggleFavoriteRadioUseCase> {
  private final UseCaseModule module;

  private final Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseProvider;

  public UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory(UseCaseModule module,
      Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseProvider) {
    this.module = module;
    this.toggleFavoriteRadioUseCaseProvider = toggleFavoriteRadioUseCaseProvider;
  }

  @Override
  public ToggleFavoriteRadioUseCase get() {
    // Each call asks the provider again, so whether instances are shared depends on that provider,
    // not on this factory.
    return provideToggleFavoriteRadioUseCase(module, toggleFavoriteRadioUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory create(UseCaseModule module,
      Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseProvider) {
    return new UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory(module, toggleFavoriteRadioUseCaseProvider);
  }

  public static ToggleFavoriteRadioUseCase provideToggleFavoriteRadioUseCase(UseCaseModule instance,
      ToggleFavoriteRadioUseCaseImpl toggleFavoriteRadioUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideToggleFavoriteRadioUseCase(toggleFavoriteRadioUseCaseImpl));
  }
}
