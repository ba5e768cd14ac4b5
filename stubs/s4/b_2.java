// Crash-reporting stand-in: made-up Crashlytics SettingsJsonTransform; no behaviour.
package s4;

import org.json.JSONObject;

public interface b_2 {
    a_2 g(d2.f_2 timeProvider, JSONObject json);
}
