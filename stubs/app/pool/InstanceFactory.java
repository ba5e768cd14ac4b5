// Stand-in name: app.pool.InstanceFactory is Glide's FactoryPools.Factory; compile-only, for the merged ModuleAdapter.
package app.pool;

public interface InstanceFactory {
    Object createInstance();
}
