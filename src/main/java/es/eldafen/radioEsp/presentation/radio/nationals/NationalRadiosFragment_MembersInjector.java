/*
 * Sets NationalRadiosFragment's presenter and tracker fields from two providers. injectMembers
 * takes one fresh value from each provider on every call, while the static inject methods set a
 * single field directly. Direct assignment works because both fields are package-private and this
 * class is in the same package.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import dagger.MembersInjector;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NationalRadiosFragment_MembersInjector implements MembersInjector<NationalRadiosFragment> {
  private final Provider<NationalRadiosPresenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public NationalRadiosFragment_MembersInjector(Provider<NationalRadiosPresenter> presenterProvider,
      Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NationalRadiosFragment> create(
      Provider<NationalRadiosPresenter> presenterProvider, Provider<Tracker> trackerProvider) {
    return new NationalRadiosFragment_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NationalRadiosFragment instance) {
    // The presenter is set before the tracker, and each provider is asked again on every call.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(NationalRadiosFragment instance,
      NationalRadiosPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(NationalRadiosFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
