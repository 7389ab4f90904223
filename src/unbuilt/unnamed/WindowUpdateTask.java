/*
 * NamedRunnable that sends an HTTP/2 WINDOW_UPDATE for one stream through the connection's writer,
 * granting the stored increment.
 */
package unnamed;

import java.io.IOException;

/**
 * 窗口大小更新任务，用于OkHttp的HTTP/2帧窗口更新
 */
public final class WindowUpdateTask extends NamedRunnable {

    public final LeaseHolder connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(LeaseHolder connection, Object[] objArr, int streamId, long increment) {
        super("OkHttp Window Update %s stream %d", objArr);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    /**
     * 执行窗口大小更新，发送WINDOW_UPDATE帧
     */
    @Override
    public final void execute() {
        // An IOException from the write is caught and dropped, so execute returns normally either
        // way.
        try {
            this.connection.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
        }
    }
}
