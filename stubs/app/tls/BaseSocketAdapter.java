// Compile-only stand-in: OkHttp's AndroidSocketAdapter as the merged TLS classes name it; no behaviour.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public class BaseSocketAdapter implements SocketAdapter {
    public BaseSocketAdapter(Class<?> sslSocketClass) {
    }

    /**
     * Always false; OkHttp's matches sockets of the given class.
     */
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public boolean supportsTlsExtensions() {
        return false;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
    }
}
