/*
 * Dagger module for background execution. It configures one JobManager from the App context and
 * gives that same instance, together with the Tracker, to both DefaultInvoker and NetworkInvoker,
 * so both invokers feed one shared job queue. It also binds MainThread to MainThreadImpl. Every
 * provider is @Singleton.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl;
import es.eldafen.radioEsp.domain.invoker.NetworkInvoker;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Singleton;

@dagger.Module
public class DomainModule {


  @Provides
  @Singleton
  JobManager provideJobManager(App app) {
    // The custom logger sends the job queue's messages to the app's Log utility, formatting each
    // one with String.format first. The error variant passes the Throwable along as a second
    // argument.
    Configuration configuration = new Configuration.Builder(app)
        .customLogger(new CustomLogger() {

          // Returning false tells the job queue library that debug logging is off.
          @Override public boolean isDebugEnabled() {
            return false;
          }

          @Override public void d(String text, Object... args) {
            Log.d(String.format(text, args));
          }

          @Override public void e(Throwable t, String text, Object... args) {
            Log.e(String.format(text, args), t);
          }

          @Override public void e(String text, Object... args) {
            Log.e(String.format(text, args));
          }

          @Override public void v(String text, Object... args) {
            Log.v(String.format(text, args));
          }
        })
        .minConsumerCount(1)//always keep at least one consumer alive
        .maxConsumerCount(3)//up to 3 consumers at a time
        .loadFactor(3)//3 jobs per consumer
        .consumerKeepAlive(120)//wait 2 minute
        .build();
    // With these limits, 6 waiting jobs at 3 jobs per consumer call for 2 consumers, and beyond 9
    // waiting jobs the count stays capped at 3 consumers.
    return new JobManager(configuration);
  }

  @Provides
  @Singleton
  DefaultInvoker provideDefaultInvoker(JobManager jobManager, Tracker tracker) {
    return new DefaultInvoker(jobManager, tracker);
  }

  @Provides
  @Singleton
  NetworkInvoker provideNetworkInvoker(JobManager jobManager, Tracker tracker) {
    return new NetworkInvoker(jobManager, tracker);
  }

  @Provides
  @Singleton
  MainThread provideMainThread(MainThreadImpl mainThread) {
    return mainThread;
  }
}
