/*
 * Supplies a fling velocity threshold from a ViewConfiguration, picked by the mode byte fixed at
 * construction; each get() reads the configuration again and returns the int boxed as an Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final byte mode;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, byte mode) {
        this.mode = mode;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return this.configuration.getScaledMaximumFlingVelocity();

            // Any mode other than 0 falls here, so mode 1 or mode 5 both give the scaled minimum
            // fling velocity.
            default:
                return this.configuration.getScaledMinimumFlingVelocity();
        }
    }
}
