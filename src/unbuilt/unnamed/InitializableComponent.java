/*
 * Base for components that a measurement host counts and initializes exactly once. initialize
 * marks the component ready, and checkInitialized reports a failure through Logger2 when a caller
 * uses it first.
 */
package unnamed;

public abstract class InitializableComponent extends ServiceBase
{
    public boolean initialized;

    /**
     * Registers this component in the host's component count; the two-argument constructor skips
     * this step.
     */
    public InitializableComponent(MeasurementHost measurementHost)
    {
        super(measurementHost);
        ((MeasurementHost) this.host).componentCount++;
    }

    public boolean isReadyToInitialize()
    {
        return false;
    }

    public final void checkInitialized()
    {
        if (this.initialized)
        {
            return;
        } else
        {
            Logger2.fail("Not initialized");
            return;
        }
    }

    /**
     * Sets the flag and bumps the host's atomic initialized count only when isReadyToInitialize
     * returns false, which is always the case for the base class. A second call reports "Can't
     * initialize twice".
     */
    public final void initialize()
    {
        if (!this.initialized)
        {
            if (!isReadyToInitialize())
            {
                ((MeasurementHost) this.host).initializedCount.incrementAndGet();
                this.initialized = true;
            }
            return;
        } else
        {
            Logger2.fail("Can't initialize twice");
            return;
        }
    }

    // Does not count this component in the host.
    public InitializableComponent(MeasurementHost measurementHost, int i)
    {
        super(measurementHost);
    }
}
