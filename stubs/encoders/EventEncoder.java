// Analytics stand-in: the sessions event encoder (merged lambda) DelegatingHolder hands to the transport.
package encoders;

public final class EventEncoder {
    public EventEncoder(Object owner, int kind) {
    }
}
