// Compile-only stand-in: the made-up name of OkHttp's RealConnection (q = idleAtNs, p = calls, j = noNewExchanges, d = socket) read by merged library code; no behaviour.
package j6;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public long q;
    public final List<Object> p = new ArrayList<Object>();
    public boolean j;
    public Socket d;
}
