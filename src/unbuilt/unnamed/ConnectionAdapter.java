/*
 * Connection type that adds nothing to ConnectionBase and passes its message to it.
 */
package unnamed;

public final class ConnectionAdapter extends ConnectionBase {
    public ConnectionAdapter(ProtoMessageBase message) {
        super(message);
    }
}
