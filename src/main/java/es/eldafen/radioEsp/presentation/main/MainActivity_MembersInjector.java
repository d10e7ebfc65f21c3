/*
 * Fills the presenter and tracker fields of a MainActivity from two providers. injectMembers asks
 * each provider once per call, presenter first and then tracker, and assigns the values through
 * the static inject methods, which can also be called on their own with ready values.
 */
package es.eldafen.radioEsp.presentation.main;

import dagger.MembersInjector;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    // Plain field writes that rely on the fields being reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
