// Compile-only stand-in: the made-up name of profileinstaller's DiagnosticsCallback, implemented by merged library code.
package y0;

import java.io.Serializable;

public interface c_2 {
    void e(int code, Serializable data);

    void q();
}
