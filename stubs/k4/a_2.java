// Crash-reporting stand-in: the made-up name of a Crashlytics analytics-event receiver, implemented by merged library code; no behaviour.
package k4;

import android.os.Bundle;

public interface a_2 {
    void z(String name, Bundle params);
}
