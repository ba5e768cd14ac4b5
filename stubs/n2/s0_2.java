// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package n2;

import android.os.Bundle;

import java.util.HashSet;

public class s0_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
