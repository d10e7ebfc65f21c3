/*
 * Supplies the UpdateFavoriteRadioPositionUseCase binding by delegating to UseCaseModule. get()
 * pulls an UpdateFavoriteRadioPositionUseCaseImpl from the stored provider and hands it, with the
 * module, to the static provide method. That method calls the module's provide method and throws
 * through Preconditions.checkNotNullFromProvides if it returns null. Building the factory through
 * create() or the constructor only stores both references.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory implements Factory<UpdateFavoriteRadioPositionUseCase> {
  private final UseCaseModule module;

  private final Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseProvider;

  public UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory(UseCaseModule module,
      Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseProvider) {
    this.module = module;
    this.updateFavoriteRadioPositionUseCaseProvider = updateFavoriteRadioPositionUseCaseProvider;
  }

  @Override
  public UpdateFavoriteRadioPositionUseCase get() {
    // A fresh provider lookup runs on every get(); this factory caches nothing itself.
    return provideUpdateFavoriteRadioPositionUseCase(module, updateFavoriteRadioPositionUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory create(
      UseCaseModule module,
      Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseProvider) {
    return new UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory(module, updateFavoriteRadioPositionUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the module and an implementation can apply the binding
   * without a factory instance.
   */
  public static UpdateFavoriteRadioPositionUseCase provideUpdateFavoriteRadioPositionUseCase(
      UseCaseModule instance,
      UpdateFavoriteRadioPositionUseCaseImpl updateFavoriteRadioPositionUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateFavoriteRadioPositionUseCase(updateFavoriteRadioPositionUseCaseImpl));
  }
}
