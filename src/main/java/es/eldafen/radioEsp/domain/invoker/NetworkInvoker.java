/*
 * Invoker whose jobs have priority 0 and require network, so the job manager holds each use case
 * until a connection is available.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class NetworkInvoker extends BaseInvoker {

    @Inject
    public NetworkInvoker(JobManager jobManager, Tracker tracker) {
        super(jobManager, tracker);
    }

    @Override
    protected Params getParams() {
        return new Params(0).requireNetwork();
    }
}
