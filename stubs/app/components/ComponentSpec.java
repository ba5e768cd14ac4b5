// Firebase stand-in: app.components.ComponentSpec is a Firebase Component; compile-only, for the merged ModuleAdapter.
package app.components;

public final class ComponentSpec {
    public final String name;
    public final Object interfaces;
    public final Object dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Object events;

    public ComponentSpec(String name, Object interfaces, Object dependencies, int instantiation, int type,
            Object factory, Object events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
