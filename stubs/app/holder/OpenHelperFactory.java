// Stand-in name: app.holder.OpenHelperFactory is androidx.sqlite's SupportSQLiteOpenHelper.Factory; compile-only, for the merged ModuleAdapter.
package app.holder;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
