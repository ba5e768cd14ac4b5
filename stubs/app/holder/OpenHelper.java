// Stand-in name: app.holder.OpenHelper is androidx.sqlite's SupportSQLiteOpenHelper; compile-only, for the merged ModuleAdapter.
package app.holder;

public interface OpenHelper {
}
