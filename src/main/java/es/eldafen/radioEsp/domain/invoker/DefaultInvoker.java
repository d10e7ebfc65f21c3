/*
 * Invoker whose jobs get priority 0 and no other run condition, so they can run without a network
 * connection.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class DefaultInvoker extends BaseInvoker {

    @Inject
    public DefaultInvoker(JobManager jobManager, Tracker tracker) {
        super(jobManager, tracker);
    }

    @Override
    protected Params getParams() {
        return new Params(0);
    }
}
