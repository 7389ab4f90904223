/*
 * Builder for a message, passing the message it starts from to MessageBuilder.
 */
package unnamed;

public final class ProtoDefaultInstance extends MessageBuilder {

    public ProtoDefaultInstance(ProtoMessageBase messageLite) {
        super(messageLite);
    }
}
