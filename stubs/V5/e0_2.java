// Stand-in name: a kotlinx Job type as the decompiled code names it (e = cancel).
package V5;

import java.util.concurrent.CancellationException;

public interface e0_2 {
    void e(CancellationException cause);
}
