// Compile-only stand-in: webkit's factory lambda that makes the JavaScriptReplyProxy peer.
package webkitinternal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface proxy;

    public PeerFactory(JsReplyProxyBoundaryInterface proxy, int kind) {
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new ReplyProxyImpl();
    }
}
