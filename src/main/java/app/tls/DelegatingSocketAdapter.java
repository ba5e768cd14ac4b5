/*
 * Defers to an adapter made by a factory, created lazily on the first call that gets a socket the
 * factory matches. Later calls reuse that adapter, and calls made before a match return null or do
 * nothing.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter
{
    public final SocketAdapterFactory factory;
    /**
     * Stays null until a match, then is kept for every later socket.
     */
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(final SocketAdapterFactory factory)
    {
        this.factory = factory;
    }

    @Override
    public final boolean isSupported(final SSLSocket sslSocket)
    {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(final SSLSocket sslSocket)
    {
        final SocketAdapter delegate = getDelegate(sslSocket);
        return (delegate == null) ? null : delegate.getSelectedProtocol(sslSocket);
    }

    @Override
    public final boolean supportsTlsExtensions()
    {
        // Reports true even when no delegate can ever be created.
        return true;
    }

    @Override
    public final void configureTlsExtensions(final SSLSocket sslSocket, final String hostname, final List protocols)
    {
        // A null protocol list throws before any delegate lookup.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        final SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null)
        {
            delegate.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    /**
     * Synchronized so that concurrent first calls create at most one delegate; a socket that
     * doesn't match leaves it null, and the next call tries again.
     */
    public final synchronized SocketAdapter getDelegate(final SSLSocket sslSocket)
    {
        if (this.delegate == null && this.factory.matchesSocket(sslSocket))
        {
            this.delegate = this.factory.createAdapter(sslSocket);
        }
        return this.delegate;
    }
}
