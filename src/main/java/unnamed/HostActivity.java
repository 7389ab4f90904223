/*
 * A one-method callback that lets a panel reach its host without knowing the concrete activity
 * class.
 */
package unnamed;

/**
 * Host of the title panels and of the world view. A panel calls restoreSessionState() after it
 * changed preferences (OPTIONS after every change, a panel's RETURN), and the host re-reads them.
 */
public interface HostActivity {
    void restoreSessionState();
}
