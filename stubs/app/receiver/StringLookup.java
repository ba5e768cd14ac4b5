// Stand-in name: app.receiver.StringLookup is an unknown library string lookup; compile-only, for the merged ModuleAdapter.
package app.receiver;

public interface StringLookup {
    String lookup(String key, String defaultValue);
}
