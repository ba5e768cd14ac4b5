/*
 * Since matchesSocket always returns false, a DelegatingSocketAdapter built on this factory never
 * creates its OptionalSocketAdapter, and its protocol calls return null or do nothing.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import platform.OptionalPlatform;
import platform.OptionalPlatformSupport;

public final class DefaultSocketAdapterFactory implements SocketAdapterFactory
{
    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket)
    {
        // Touches the platform checks but never claims a socket
        final boolean available = OptionalPlatform.available;
        OptionalPlatformSupport.isAvailable();
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(final SSLSocket sslSocket)
    {
        // Only a direct call reaches this, because matching never succeeds.
        return new OptionalSocketAdapter();
    }
}
