// Stand-in name: app.store.MigrationStep is the updateData lambda of androidx.datastore's runMigrations; compile-only, for the merged ModuleAdapter.
package app.store;

import java.util.List;

public final class MigrationStep {
    public MigrationStep(List<?> migrations, List<?> cleanUps, Object continuation) {
    }
}
