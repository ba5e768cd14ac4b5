// Compile-only stand-in: OkHttp's DeferredSocketAdapter.Factory as the merged TLS classes name it (createAdapter = create).
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
