/*
 * Job that runs one use case on the job queue and reports any throwable it raises to the tracker,
 * wrapped in UseCaseException.
 */
package es.eldafen.radioEsp.domain.usecases;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import es.eldafen.radioEsp.util.Tracker;

public class UseCaseJob extends Job {

    private UseCase useCase;
    private Tracker tracker;

    public UseCaseJob(Params params,
                      UseCase useCase,
                      Tracker tracker) {
        super(params);
        this.useCase = useCase;
        this.tracker = tracker;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Anything thrown by run propagates to the job queue, which hands it to
        // shouldReRunOnThrowable.
        useCase.run();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Wrapping gives the tracker the failure's class name and message as text.
        tracker.exception(new UseCaseException(throwable));
        return null;
    }

}
