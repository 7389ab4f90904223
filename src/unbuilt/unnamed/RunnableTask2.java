/*
 * Runs a wrapped task and reports its outcome to the future held in a payload holder, with the
 * byte mode choosing what is reported.
 */
package unnamed;

public final class RunnableTask2 implements Runnable {

    public final byte mode;
    public final Runnable task;
    public final PayloadHolder holder;

    public RunnableTask2(Runnable runnable, PayloadHolder resultFuture, byte mode) {
        this.mode = mode;
        this.task = runnable;
        this.holder = resultFuture;
    }
    @Override
    public final void run() {
        // Only Exception is caught in each mode, so an Error escapes and leaves the future
        // untouched.
        var r = this.task;
        // Mode 0 fails the future and rethrows, mode 1 only fails it, any other mode also completes it on success.
        switch (mode) {
            case 0:
                try {
                    r.run();
                    return;
                } catch (Exception e) {
                    ((FutureImpl) holder.value).setException(e);
                    // The rethrow reaches the caller of run after the future has been failed.
                    throw e;
                }
            case 1:
                try {
                    r.run();
                } catch (Exception e) {
                    ((FutureImpl) holder.value).setException(e);
                }
                return;
            default: {
                // Unlike the other modes, the holder's value is read before the task runs.
                var future = (FutureImpl) holder.value;
                try {
                    r.run();
                    future.set(null);
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
        }
    }
}
