// Stand-in name: app.sqlite.DatabaseOpenHelper is androidx.sqlite's FrameworkSQLiteOpenHelper; compile-only, for the merged ModuleAdapter.
package app.sqlite;

import android.content.Context;

import app.database.OpenCallback;
import app.holder.OpenHelper;

/**
 * Stores none of its arguments, unlike androidx's helper.
 */
public final class DatabaseOpenHelper implements OpenHelper {
    public DatabaseOpenHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
    }
}
