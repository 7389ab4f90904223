/*
 * Forwards a device data value, captured at construction, to a callback handler; the byte kind
 * decides which handler overload receives it.
 */
package unnamed;

public final class TypedDispatcher extends EventHandler {

    public final byte kind;
    public final DeviceData value;
    public final CallbackHandler handler;

    public TypedDispatcher(DeviceData deviceData, CallbackHandler callback, byte b) {
        this.kind = b;
        this.value = deviceData;
        this.handler = callback;
    }

    @Override
    public final void dispatch(DeviceData deviceData) {
        byte kind = this.kind;
        DeviceData value = this.value;
        EventHandler handler = this.handler;
        // The stored value is sent. Kind 0 casts it to InputData and any other kind casts it to
        // StateData, so a value of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                handler.dispatch((InputData) value);
                break;
            default:
                handler.dispatch((StateData) value);
                break;
        }
    }
}
