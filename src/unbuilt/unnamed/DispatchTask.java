/*
 * Runnable that, when run, submits a CoroutineLauncher wrapping the same runnable and deliverable
 * to the dispatcher's executor, so the work itself happens on that executor.
 */
package unnamed;

/**
 * Runnable任务包装类，负责将外部Runnable包装后调度到执行器中执行
 * 根据mode字段选择不同的包装类型
 */
public final class DispatchTask implements Runnable {

    // 任务包装模式：0、1以及其他值分别对应不同的包装类型
    public final byte mode;
    public final TaskDispatcher2 dispatcher;
    public final Runnable runnable;
    public final PayloadHolder deliverable;

    public DispatchTask(TaskDispatcher2 dispatcher, Runnable runnable, PayloadHolder deliverable, byte b) {
        this.mode = b;
        this.dispatcher = dispatcher;
        this.runnable = runnable;
        this.deliverable = deliverable;
    }

    /**
     * 根据mode包装后提交到执行器
     */
    @Override
    public final void run() {
        // The launcher mode differs from this mode: 0 stays 0, 1 becomes 2, and any other value
        // becomes 1.
        switch (this.mode) {
            case 0:
                this.dispatcher.executor.execute(new CoroutineLauncher(this.runnable, this.deliverable, (byte) 0));
                break;
            case 1:
                this.dispatcher.executor.execute(new CoroutineLauncher(this.runnable, this.deliverable, (byte) 2));
                break;
            default:
                this.dispatcher.executor.execute(new CoroutineLauncher(this.runnable, this.deliverable, (byte) 1));
                break;
        }
    }
}
