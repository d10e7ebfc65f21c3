/*
 * Fills LocalRadiosFragment's two injected fields from their providers. injectMembers asks each
 * provider once per call and assigns the results directly. This works because the fields are
 * package-private and this class is in the same package. The static inject methods do the same for
 * a single field when given a value that is already built.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import dagger.MembersInjector;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalRadiosFragment_MembersInjector implements MembersInjector<LocalRadiosFragment> {
  private final Provider<LocalRadiosPresenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public LocalRadiosFragment_MembersInjector(Provider<LocalRadiosPresenter> presenterProvider,
      Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LocalRadiosFragment> create(
      Provider<LocalRadiosPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    return new LocalRadiosFragment_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LocalRadiosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(LocalRadiosFragment instance, LocalRadiosPresenter presenter) {
    // Assigns with no check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectTracker(LocalRadiosFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
