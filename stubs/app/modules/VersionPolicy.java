// Stand-in name: app.modules.VersionPolicy is the Dynamite DynamiteModule.VersionPolicy; compile-only, for the merged ModuleAdapter.
package app.modules;

import android.content.Context;

import app.support.VersionSelection;

public interface VersionPolicy {
    VersionSelection resolveStatus(Context context, String moduleId, VersionSource versions);
}
