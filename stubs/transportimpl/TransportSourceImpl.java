// Analytics stand-in: datatransport's TransportFactory implementation; its transports send nothing.
package transportimpl;

import handlers.TaskCallback;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

public class TransportSourceImpl implements TransportSource {
    public Channel getTransport(String name, PayloadEncoding encoding, Object transformer) {
        return new Channel();
    }

    public static class Channel {
        /**
         * Never calls back; datatransport reports each scheduling result to it.
         */
        public void schedule(TransportEvent event, TaskCallback callback) {
        }
    }
}
