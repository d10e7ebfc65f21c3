/*
 * Fills the presenter field of a FavoriteRadiosFragment from a Provider. injectMembers fetches one
 * presenter per call and writes it straight into the package-visible field through
 * injectPresenter. Whether repeated injections share one presenter depends on the provider. The
 * fragment only uses the field after this has run.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteRadiosFragment_MembersInjector implements MembersInjector<FavoriteRadiosFragment> {
  private final Provider<FavoriteRadiosPresenter> presenterProvider;

  public FavoriteRadiosFragment_MembersInjector(
      Provider<FavoriteRadiosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteRadiosFragment> create(
      Provider<FavoriteRadiosPresenter> presenterProvider) {
    return new FavoriteRadiosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteRadiosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteRadiosFragment instance,
      FavoriteRadiosPresenter presenter) {
    instance.presenter = presenter;
  }
}
