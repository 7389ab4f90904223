/*
 * Runs submitted tasks one after another on an underlying executor, through a single shared
 * worker. Tasks wait in a deque guarded by its own monitor. state records whether a worker run has
 * been handed over, and runCounter lets execute tell whether a run began in the meantime.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
  public static final Logger log = Logger.getLogger(SerialExecutor.class.getName());
  public final Executor executor;
  public final ArrayDeque tasks = new ArrayDeque();
  public int state = 1;
  public long runCounter = 0L;
  public final PreloadTask worker = new PreloadTask(this);

  public SerialExecutor(Executor executor) {
    Checks.checkNotNull(executor);
    this.executor = executor;
  }

  @Override
  public final void execute(Runnable r) {
    Checks.checkNotNull(r);

    long oldRunCounter;
    RunnableTask3 submittedTask;
    synchronized (this.tasks) {
      // In states 3 and 4 the task is only queued and no new worker submission is made.
      if (this.state == 4 || this.state == 3) {
        this.tasks.add(r);
        return;
      }

      // The counter is read before submission so it can be compared afterwards.
      oldRunCounter = this.runCounter;
      submittedTask = new RunnableTask3(r, (byte) 1);
      this.tasks.add(submittedTask);
      this.state = 2;
    }

    // Hand the worker to the executor; if that fails, take the task back out.
    try {
      this.executor.execute(this.worker);
    } catch (RuntimeException | Error t) {
      synchronized (this.tasks) {
        // The wrapped task is removed only if it is still queued and the state is 1 or 2. A
        // rejection is swallowed only when the task had already been taken out, and any other
        // failure is rethrown.
        boolean removed = (this.state == 1 || this.state == 2) && this.tasks.removeLastOccurrence(submittedTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
        return;
      }
    }

    if (this.state == 2) {
      synchronized (this.tasks) {
        // Moves from 2 to 3 only if runCounter still equals the value read before submission and
        // no other change set a different state.
        if (this.runCounter == oldRunCounter && this.state == 2) {
          this.state = 3;
        }
      }
    }
  }

  @Override
  public final String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
  }
}
