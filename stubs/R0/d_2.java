// Stand-in name: the compat registerReceiver (not exported, as Android 14 asks) as the decompiled code names it; hands on to Context.registerReceiver with RECEIVER_NOT_EXPORTED.
package R0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class d_2 {
    private d_2() {
    }

    public static Intent p(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
