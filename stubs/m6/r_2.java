// Compile-only stand-in: the made-up name of OkHttp's Http2Connection (R = writer, whose s is ping; e = failConnection) used by merged library code; no behaviour.
package m6;

import java.io.IOException;

public final class r_2 {
    public final Writer R = new Writer();

    public void e(IOException e) {
    }

    public static final class Writer {
        /**
         * Sends no ping, unlike OkHttp's writer.
         */
        public void s(int payload1, int payload2, boolean ack) throws IOException {
        }
    }
}
