/*
 * Contract for a flow channel that can be unwrapped, queried for readiness and state, subscribed
 * to and cancelled.
 */
package unnamed;

public interface FlowChannel {
    public FlowChannel unwrap();

    public boolean isReady();

    public FlowState nextState();

    public void cancel();

    public Subscription subscribe();

    public FlowState currentState();
}
