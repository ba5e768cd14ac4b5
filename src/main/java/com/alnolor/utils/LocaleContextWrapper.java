/*
 * Adds nothing to ContextWrapper: every call goes straight to the base context given to the
 * constructor.
 */
package com.alnolor.utils;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context created for the saved locale, so an activity's resources resolve in it.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
