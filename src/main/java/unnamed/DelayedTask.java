package unnamed;

public abstract class DelayedTask implements Runnable {
    public long delayMs;
    public boolean repeatedly;
    /**
     * The first argument sets repeatedly and the second sets delayMs.
     */
    public DelayedTask(boolean bool, long j) {
        delayMs = j;
        repeatedly = bool;
    }
}
