/*
 * Singleton dispatcher that reports itself as "Dispatchers.IO" and hands each runnable to the
 * shared scheduler with the second flag true; dispatchYield differs only by also passing true as
 * the third flag.
 */
package unnamed;

public final class IoDispatcher extends SessionRecord {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(ConfigSource2 coroutineContext, Runnable runnable) {
        SharedScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(ConfigSource2 coroutineContext, Runnable runnable) {
        SharedScheduler.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final SessionRecord limitedParallelism(int i, String str) {
        PreferenceReader.checkParallelism(i);
        // A limit at or above the scheduler's maximum pool size adds no restriction, so this
        // dispatcher is returned as is, or wrapped with the label when a name is given; smaller
        // limits go to the superclass.
        if (i >= SchedulerSettings.maxPoolSize) {
            if (str != null) {
                return new LabeledDispatcher(this, str);
            }
            return this;
        }
        return super.limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
