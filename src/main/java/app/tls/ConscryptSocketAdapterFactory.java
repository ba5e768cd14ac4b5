/*
 * Supplies a ConscryptSocketAdapter for sockets that Conscrypt owns, once Conscrypt platform
 * support is available; DelegatingSocketAdapter asks matchesSocket before calling createAdapter.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptPlatform;
import platform.ConscryptPlatformSupport;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory
{
    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket)
    {
        final boolean available = ConscryptPlatform.available;
        // Support is checked first, so isConscrypt is only called when Conscrypt can be used.
        return ConscryptPlatformSupport.isAvailable() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createAdapter(final SSLSocket sslSocket)
    {
        return new ConscryptSocketAdapter();
    }
}
