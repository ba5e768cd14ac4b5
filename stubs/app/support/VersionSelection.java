// Stand-in name: app.support.VersionSelection is the Dynamite VersionPolicy.SelectionResult; compile-only, for the merged ModuleAdapter.
package app.support;

public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
