/*
 * Runnable that never returns normally: run always throws AssertionError naming message.what, with
 * mode 0 reporting an unknown handler message and any other mode an unhandled stats message.
 */
package unnamed;

import android.os.Message;

/**
 * 消息错误任务，根据mode抛出不同的断言错误
 */
public final class StatsMessageTask implements Runnable {

    // 错误类型：0=未知的handler消息，其他=未处理的统计消息
    public final byte mode;
    public final Message message;

    public StatsMessageTask(Message message, byte b) {
        this.mode = b;
        this.message = message;
    }

    /**
     * 根据mode抛出对应的断言错误
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                throw new AssertionError("Unknown handler message received: " + this.message.what);
            default:
                throw new AssertionError("Unhandled stats message." + this.message.what);
        }
    }
}
