// Stand-in name: app.store.DataUpdater is androidx.datastore's InitializerApi; compile-only, for the merged ModuleAdapter.
package app.store;

public interface DataUpdater {
    Object updateData(MigrationStep transform);
}
