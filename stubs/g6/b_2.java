// Compile-only stand-in: the made-up name of OkHttp's internal Util (e = closeQuietly(Socket)) called by merged library code; no behaviour.
package g6;

import java.net.Socket;

public final class b_2 {
    private b_2() {
    }

    public static void e(Socket socket) {
    }
}
