/*
 * Dagger component that builds the object graph from seven modules and fills the injected fields
 * of the app's activities, fragments and radio service. Each of these classes hands itself to the
 * matching inject overload, and it may read its injected members only after that call.
 * Singleton-scoped bindings live as long as the component instance, so the app must keep a single
 * component for them to be shared.
 */
package es.eldafen.radioEsp.di.component;

import dagger.Component;

import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.di.module.AppModule;
import es.eldafen.radioEsp.di.module.DataModule;
import es.eldafen.radioEsp.di.module.DomainModule;
import es.eldafen.radioEsp.di.module.PresentationModule;
import es.eldafen.radioEsp.di.module.TrackerModule;
import es.eldafen.radioEsp.di.module.UseCaseModule;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class,
                ApiModule.class,
                TrackerModule.class,
                DomainModule.class,
                DataModule.class,
                UseCaseModule.class,
                PresentationModule.class,
        }
)
public interface AppComponent {

  //ACTIVITIES

  void inject(MainActivity mainActivity);

  // Dagger picks an overload by the argument's static type, so a subclass of a listed class gets
  // only the fields that the listed type declares, unless the subclass has its own method here.
  void inject(BillingActivity billingActivity);
  void inject(SelectRadioActivity selectRadioActivity);
  void inject(VolumeActivity volumeActivity);
  void inject(DelayActivity delayActivity);
  void inject(SleepActivity sleepActivity);
  void inject(PremiumOrConsentActivity premiumOrConsentActivity);
  // FRAGMENT
  void inject(DownloadRadiosFragment downloadRadiosFragment);
  void inject(LocalRadiosFragment localRadiosFragment);
  void inject(NationalRadiosFragment nationalRadiosFragment);
  void inject(FavoriteRadiosFragment favoriteRadiosFragment);
  // SERVICES
  void inject(RadioService service);
}
