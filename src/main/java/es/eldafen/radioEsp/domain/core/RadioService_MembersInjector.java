/*
 * Fills the three dependency fields of a RadioService by assigning values straight into the
 * instance. The constructor and create only keep the providers. injectMembers asks each provider
 * for a value at injection time, in the order tracker, toggle use case, favorite check. It hands
 * each value to a static setter, and any setter can also be called alone to set just that field.
 */
package es.eldafen.radioEsp.domain.core;

import dagger.MembersInjector;

import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider;

  private final Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider;

  public RadioService_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider,
      Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.toggleFavoriteRadioUseCaseProvider = toggleFavoriteRadioUseCaseProvider;
    this.isRadioFavoriteUseCaseProvider = isRadioFavoriteUseCaseProvider;
  }

  public static MembersInjector<RadioService> create(Provider<Tracker> trackerProvider,
      Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider,
      Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider) {
    return new RadioService_MembersInjector(trackerProvider, toggleFavoriteRadioUseCaseProvider, isRadioFavoriteUseCaseProvider);
  }

  @Override
  public void injectMembers(RadioService instance) {
    // A fresh get() runs on every injectMembers call, so whether two services share an instance
    // depends on each provider's scoping.
    injectTracker(instance, trackerProvider.get());
    injectToggleFavoriteRadioUseCase(instance, toggleFavoriteRadioUseCaseProvider.get());
    injectIsRadioFavoriteUseCase(instance, isRadioFavoriteUseCaseProvider.get());
  }

  /**
   * Direct field assignment requires RadioService's fields to be non-private, since this class
   * writes them from within the same package.
   */
  public static void injectTracker(RadioService instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectToggleFavoriteRadioUseCase(RadioService instance,
      ToggleFavoriteRadioUseCase toggleFavoriteRadioUseCase) {
    instance.toggleFavoriteRadioUseCase = toggleFavoriteRadioUseCase;
  }

  public static void injectIsRadioFavoriteUseCase(RadioService instance,
      IsRadioFavoriteUseCase isRadioFavoriteUseCase) {
    instance.isRadioFavoriteUseCase = isRadioFavoriteUseCase;
  }
}
