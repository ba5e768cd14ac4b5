// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package I2;

import java.util.Map;

public class p_2 {
    public String u;
    public Object v;
    public boolean t;

    public void m(String event, Map params) {
    }
}
