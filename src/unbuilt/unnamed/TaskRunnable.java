package unnamed;

/**
 * Binds an owner and an argument so that owner.execute(argument) can run later, for example on an
 * executor thread.
 */
public final class TaskRunnable implements Runnable {
    public final TaskOwner owner;
    public final SplashBinding argument;
    public final byte itemId;

    public TaskRunnable(TaskOwner owner, SplashBinding argument, byte itemId) {
        super();
        this.itemId = itemId;
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public void run() {
        // The switch has only a default branch, so every itemId leads to the same call.
        switch (itemId) {
            default:
                owner.execute(argument);
            break;
        }
    }
}
