// Crash-reporting stand-in: made-up Crashlytics v3 settings transform; no behaviour.
package d2;

import org.json.JSONObject;

public class h implements s4.b_2 {
    @Override
    public s4.a_2 g(f_2 timeProvider, JSONObject json) {
        return new s4.a_2();
    }
}
