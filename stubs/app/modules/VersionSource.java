// Stand-in name: app.modules.VersionSource is the Dynamite VersionPolicy.IVersions; compile-only, for the merged ModuleAdapter.
package app.modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
