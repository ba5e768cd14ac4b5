package com.alnolor;

import java.lang.reflect.Field;

/** Process-wide state that one test leaves behind for the next (all tests share one Robolectric sandbox). */
public final class TestState {
    private TestState() {
    }

    /** Dexter allows one request at a time per process; a test that leaves its request unanswered blocks the next. */
    public static void freshDexter() throws Exception {
        Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
    }
}
