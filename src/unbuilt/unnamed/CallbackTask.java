/*
 * Delivers a call outcome to a Callback when run, passing the ExecutorCallbackCall held in
 * call.target; mode 0 treats value as a Response and other modes treat it as a Throwable for
 * onFailure.
 */
package unnamed;

import java.io.IOException;

/**
 * 通用回调任务，根据mode区分执行的是onResponse还是onFailure
 */
public final class CallbackTask implements Runnable {
    public final byte mode;  // 0=onResponse（已取消时为onFailure）, 其他=onFailure
    public final MappedFlow call;
    public final Callback callback;
    public final Object value;

    public CallbackTask(MappedFlow call, Callback callback, Object value, byte i) {
        this.mode = i;
        this.call = call;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Response response = (Response) this.value;
                ExecutorCallbackCall call = (ExecutorCallbackCall) this.call.target;
                // Cancellation is checked when the task runs, not when it is created, so a call
                // cancelled in between reports IOException "Canceled" instead of its response.
                if (call.delegate.isCanceled()) {
                    this.callback.onFailure(call, new IOException("Canceled"));
                } else {
                    this.callback.onResponse(call, response);
                }
                break;
            default:
                Throwable e = (Throwable) this.value;
                this.callback.onFailure((ExecutorCallbackCall) this.call.target, e);
                break;
        }
    }
}
