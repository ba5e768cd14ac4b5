// Measurement stand-in: app.supply.ValueSupplier is a measurement flag supplier; compile-only, for the merged ModuleAdapter.
package app.supply;

public interface ValueSupplier {
    Object getValue();
}
