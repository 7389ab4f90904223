/*
 * Contract for a stoppable job that can be cancelled with a cause, report a result and be awaited
 * through a continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Stoppable {
    public static final NoJobs EMPTY_JOB = NoJobs.INSTANCE;

    public void cancelWith(CancellationException e);

    public Object getResult();

    public Object await(Continuation continuation);
}
