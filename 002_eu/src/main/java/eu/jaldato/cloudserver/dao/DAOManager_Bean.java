/*
 * Registers DAOManager with the Quarkus ArC container and builds it on request. It reports the
 * bean's identifier, types and application scope. In create it builds a DAOManager from two
 * injected providers. From get it hands out a single lazily made client proxy instead of a new
 * instance. The container drives create through a creational context, while callers that resolve
 * the bean only ever receive the proxy, which finds the real instance through the scope.
 */
package eu.jaldato.cloudserver.dao;

public class DAOManager_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Volatile so that a proxy stored by one thread is visible to readers on other threads.
     */
    private volatile eu.jaldato.cloudserver.dao.DAOManager_ClientProxy proxy;
    /**
     * Suppliers of the reference providers for the DBObjects and DBMetadata dependencies, kept in
     * constructor argument order.
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    private final java.util.function.Supplier injectProviderSupplier2;
    private final java.util.Set types;

    /**
     * Reads the field once into a local so the null check and the return see the same value; on
     * first use it builds a proxy bound to this bean's identifier and caches it.
     */
    private eu.jaldato.cloudserver.dao.DAOManager_ClientProxy proxy() {
        eu.jaldato.cloudserver.dao.DAOManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new eu.jaldato.cloudserver.dao.DAOManager_ClientProxy("F6dWZ8PPQ0CxDrZ1Db9htsD3AAc");
            this.proxy = proxy;
        }
        return proxy;
    }

    public DAOManager_Bean(
            java.util.function.Supplier injectProviderSupplier1,
            java.util.function.Supplier injectProviderSupplier2
    ) {
        try {
            // The class is loaded by name through the thread's context class loader without being
            // initialized, and the type set is that class plus Object.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class beanClass_ = null;
            beanClass_ = Class.forName("eu.jaldato.cloudserver.dao.DAOManager", false, classLoader);
            Class baseBeanClass_ = null;
            this.types = java.util.Set.of(beanClass_, java.lang.Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves the constructor unchanged instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    public eu.jaldato.cloudserver.dao.DAOManager create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            // Each provider gets a child of the given creational context, so objects it creates
            // belong to this bean's creation; DBObjects is resolved before DBMetadata and both are
            // passed to the injecting constructor.
            io.quarkus.arc.InjectableReferenceProvider provider1 = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
            eu.jaldato.cloudserver.db.DBObjects instance1 = (eu.jaldato.cloudserver.db.DBObjects) provider1.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider1, creationalContext));
            io.quarkus.arc.InjectableReferenceProvider provider2 = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier2.get();
            eu.jaldato.cloudserver.db.DBMetadata instance2 = (eu.jaldato.cloudserver.db.DBMetadata) provider2.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider2, creationalContext));
            eu.jaldato.cloudserver.dao.DAOManager instance = new eu.jaldato.cloudserver.dao.DAOManager(instance1, instance2);
            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy instead of calling create, so the per-task map lives only in the
     * instance behind the proxy.
     */
    public eu.jaldato.cloudserver.dao.DAOManager get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "F6dWZ8PPQ0CxDrZ1Db9htsD3AAc";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return eu.jaldato.cloudserver.dao.DAOManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof io.quarkus.arc.InjectableBean)) return false;
        return "F6dWZ8PPQ0CxDrZ1Db9htsD3AAc".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -1045964882;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * The cast to the type parameter lets a checked throwable be thrown without a throws clause;
     * the return type exists only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
