// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package c1;

import androidx.work.impl.WorkDatabase;

public class t_2 {
    public static String c;
    public WorkDatabase a;
}
