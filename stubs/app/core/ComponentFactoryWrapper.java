// Firebase stand-in: app.core.ComponentFactoryWrapper is the tracing factory lambda of Firebase's ComponentMonitor; compile-only.
package app.core;

import app.components.ComponentSpec;

public final class ComponentFactoryWrapper {
    public ComponentFactoryWrapper(String name, int kind, ComponentSpec component) {
    }
}
