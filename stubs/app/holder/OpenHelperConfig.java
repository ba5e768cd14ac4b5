// Stand-in name: app.holder.OpenHelperConfig is androidx.sqlite's SupportSQLiteOpenHelper.Configuration; compile-only, for the merged ModuleAdapter.
package app.holder;

import android.content.Context;

import app.database.OpenCallback;

public final class OpenHelperConfig {
    public Context context;
    public String name;
    public OpenCallback callback;
    public boolean noBackup;
    public boolean allowDataLoss;
}
