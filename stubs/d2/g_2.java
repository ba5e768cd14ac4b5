// Crash-reporting stand-in: made-up Crashlytics default settings transform; no behaviour.
package d2;

import org.json.JSONObject;

public class g_2 implements s4.b_2 {
    public g_2(int kind) {
    }

    @Override
    public s4.a_2 g(f_2 timeProvider, JSONObject json) {
        return new s4.a_2();
    }
}
