// Stand-in name: app.database.OpenCallback is androidx.sqlite's SupportSQLiteOpenHelper.Callback; compile-only, for the merged ModuleAdapter.
package app.database;

public abstract class OpenCallback {
}
