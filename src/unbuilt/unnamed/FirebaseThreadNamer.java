/*
 * Thread-naming and thread-check callback bound to a FirebaseExecutors receiver. Kind 0 returns
 * "Firebase Background Thread #" plus the current thread's name, kind 1 returns the
 * blocking-thread label the same way, and any other kind returns whether the caller is off the
 * main looper thread.
 */
package unnamed;

import android.os.Looper;

public final class FirebaseThreadNamer extends BoundFunctionReference implements NullaryFunction {
    public final byte kind;

    public FirebaseThreadNamer(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FirebaseExecutors) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                return TextUtil.concat("Firebase Background Thread #", name);
            case 1:
                ((FirebaseExecutors) this.receiver).getClass();
                String threadName = Thread.currentThread().getName();
                threadName.getClass();
                return TextUtil.concat("Firebase Blocking Thread #", threadName);
            default:
                ((FirebaseExecutors) this.receiver).getClass();
                return !Looper.getMainLooper().isCurrentThread();
        }
    }
}
