// Analytics stand-in: datatransport's TransportFactory.
package transport;

public interface TransportSource {
}
