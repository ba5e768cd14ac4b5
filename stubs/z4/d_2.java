// Crash-reporting stand-in: made-up firebase-encoders JSON encoder context used by merged library code; no behaviour.
package z4;

import java.io.Writer;

public class d_2 {
    public final Writer b;

    public d_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallback, boolean ignoreNulls) {
        b = writer;
    }

    public d_2 h(Object value) {
        return this;
    }

    public void j() {
    }
}
