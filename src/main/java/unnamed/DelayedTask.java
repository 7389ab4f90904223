/*
 * Abstract Runnable base that records a delay in milliseconds and whether the task repeats.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long delayMs;
    public boolean repeatedly;
    public DelayedTask(boolean repeatedly, long delayMs) {
        this.delayMs = delayMs;
        this.repeatedly = repeatedly;
    }
}
