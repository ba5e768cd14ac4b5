// Analytics stand-in: datatransport's Event.
package transport;

public final class TransportEvent {
    public TransportEvent(Object payload, EventPriority priority) {
    }
}
