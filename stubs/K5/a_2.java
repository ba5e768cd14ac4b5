// Stand-in name: kotlin Function0 as the decompiled code names it (a = invoke).
package K5;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
