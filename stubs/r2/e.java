// Ads stand-in: the made-up name of an ads network-request logger part, implemented by merged library code; no behaviour.
package r2;

import android.util.JsonWriter;

public interface e {
    void j(JsonWriter writer);
}
