// Compile-only stand-in: OkHttp's SocketAdapter as the merged TLS classes name it (isSupported = matchesSocket, supportsTlsExtensions = isSupported); no behaviour.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean supportsTlsExtensions();

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols);
}
