/*
 * Reads a stream's buffered bytes for a consumer. It blocks under the stream's monitor until data,
 * end, close or an error is present. Once half the initial window has been consumed it queues
 * window-update tasks, first for the stream and then, under the connection's monitor, for the
 * connection with stream id 0. close discards buffered bytes and wakes blocked readers.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public final class StreamReadSource implements ReadableSource {
  public final long readTimeout;
  public final StreamHandle stream;
  public final ByteQueue receiveBuffer;
  public final ByteQueue readBuffer;
  public boolean closed;
  public boolean finished;

  public StreamReadSource(StreamHandle stream, long readTimeout) {
    this.stream = stream;
    this.receiveBuffer = new ByteQueue();
    this.readBuffer = new ByteQueue();
    this.readTimeout = readTimeout;
  }

  @Override
  public final long read(ByteQueue sink, long byteCount) throws IOException {
    long read;
    synchronized (this.stream) {
      awaitReadable();
      // awaitReadable returns only when there is data or the source is finished, closed or in
      // error. After the closed and error checks, an empty buffer therefore means the stream is
      // finished, and -1 reports the end.
      if (this.closed) {
        throw new IOException("stream closed");
      }
      int errorCode = this.stream.errorCode;
      if (errorCode != 0) {
        throw new IOException("stream was reset: ".concat(CountryCodes.errorName(errorCode)));
      }
      if (this.readBuffer.size == 0L) {
        return -1L;
      }

      // Each call moves at most 2048 bytes. For example, a request for 8192 bytes with 5000
      // buffered reads 2048.
      read = this.readBuffer.read(sink, Math.min(byteCount, Math.min(2048L, this.readBuffer.size)));
      this.stream.unacknowledgedBytesRead += read;
      // With an initial window of 65535 the threshold is 32767. The whole unacknowledged count is
      // sent in one update, and the counter is then reset.
      if (this.stream.unacknowledgedBytesRead >= this.stream.connection.settings.initialWindowSize() / 2) {
        LeaseHolder connection = this.stream.connection;
        int streamId = this.stream.streamId;
        long unacknowledged = this.stream.unacknowledgedBytesRead;
        LeaseHolder.WRITER_EXECUTOR.submit(new WindowUpdateTask(connection, new Object[]{connection.owner, Integer.valueOf(streamId)}, streamId, unacknowledged));
        this.stream.unacknowledgedBytesRead = 0L;
      }
    }

    // The connection counter is updated only after the stream lock is released, so the two locks
    // are never held together.
    synchronized (this.stream.connection) {
      LeaseHolder connection = this.stream.connection;
      connection.unacknowledgedBytesRead += read;
      if (connection.unacknowledgedBytesRead >= connection.settings.initialWindowSize() / 2) {
        long unacknowledged = connection.unacknowledgedBytesRead;
        LeaseHolder.WRITER_EXECUTOR.submit(new WindowUpdateTask(connection, new Object[]{connection.owner, Integer.valueOf(0)}, 0, unacknowledged));
        this.stream.connection.unacknowledgedBytesRead = 0L;
      }
    }
    return read;
  }

  @Override
  public final void close() {
    synchronized (this.stream) {
      // Clearing the buffer and calling notifyAll lets a reader waiting in awaitReadable wake up
      // and fail with "stream closed".
      this.closed = true;
      this.readBuffer.skip(this.readBuffer.size);
      this.stream.notifyAll();
    }

    // Called after the stream lock is released.
    this.stream.onSourceClosed();
  }

  // Must be called while holding the stream's lock.
  public final void awaitReadable() throws InterruptedIOException {
    // Timing uses the stream's readTimeout in milliseconds, and 0 means wait without a limit.
    StreamHandle stream = this.stream;
    long start;
    long remaining;
    if (stream.readTimeout != 0L) {
      start = System.nanoTime() / 1000000L;
      remaining = stream.readTimeout;
    } else {
      start = 0L;
      remaining = 0L;
    }

    try {
      // The condition is rechecked after every wake-up, so spurious wake-ups and notifications for
      // other changes just loop again.
      while (this.readBuffer.size == 0L && !this.finished && !this.closed && stream.errorCode == 0) {
        if (stream.readTimeout == 0L) {
          stream.wait();
          continue;
        }
        if (remaining <= 0L) {
          // SocketTimeoutException is itself an InterruptedIOException, which matches the declared
          // throws clause.
          throw new SocketTimeoutException("Read timed out");
        }
        stream.wait(remaining);
        // Recomputes the time left from the original start. For example, a 1000 ms timeout after
        // 400 ms of waiting leaves 600 ms.
        remaining = stream.readTimeout + start - System.nanoTime() / 1000000L;
      }
    } catch (InterruptedException e) {
      throw new InterruptedIOException();
    }
  }
}
