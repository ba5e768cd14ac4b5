// Stand-in name: kotlin.Unit; hands on to Unit.INSTANCE.
package kotlinrt;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
