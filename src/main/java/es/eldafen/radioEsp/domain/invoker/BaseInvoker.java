/*
 * Wraps a use case in a UseCaseJob and queues it on the job manager in the background. Subclasses
 * supply the job's Params, and invoke returns before the use case runs.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import es.eldafen.radioEsp.domain.usecases.UseCase;
import es.eldafen.radioEsp.domain.usecases.UseCaseJob;
import es.eldafen.radioEsp.util.Tracker;

public abstract class BaseInvoker implements Invoker {

    private JobManager jobManager;
    private Tracker tracker;

    public BaseInvoker(JobManager jobManager, Tracker tracker) {
        this.jobManager = jobManager;
        this.tracker = tracker;
    }

    @Override
    public void invoke(UseCase uc) {
        UseCaseJob job = new UseCaseJob(getParams(), uc, tracker);
        jobManager.addJobInBackground(job);
    }

    /**
     * Called on every invoke, so each job gets its own Params object.
     */
    abstract protected Params getParams();
}
