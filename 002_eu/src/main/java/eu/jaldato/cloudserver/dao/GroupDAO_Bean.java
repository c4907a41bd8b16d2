/*
 * Registers GroupDAO with the Quarkus ArC container and builds it on request. It reports the
 * bean's identifier, types and application scope, and in create it builds a GroupDAO from the
 * injected DBMem. Callers resolving the bean receive one lazily made client proxy that reaches the
 * real instance through the scope.
 */
package eu.jaldato.cloudserver.dao;

public class GroupDAO_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Volatile so a proxy stored by one thread is seen by readers on other threads.
     */
    private volatile eu.jaldato.cloudserver.dao.GroupDAO_ClientProxy proxy;
    private final java.util.function.Supplier injectProviderSupplier1;
    private final java.util.Set types;

    /**
     * Reads the field once into a local; on first use it builds a proxy for this bean's identifier
     * and caches it.
     */
    private eu.jaldato.cloudserver.dao.GroupDAO_ClientProxy proxy() {
        eu.jaldato.cloudserver.dao.GroupDAO_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new eu.jaldato.cloudserver.dao.GroupDAO_ClientProxy("BokZmwTU5mHkDMpbrQJc7ZXrdrg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public GroupDAO_Bean(
            java.util.function.Supplier injectProviderSupplier1
    ) {
        try {
            // Loads GroupDAO by name through the context class loader without initializing it, and
            // forms the type set from it and Object.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class beanClass_ = null;
            beanClass_ = Class.forName("eu.jaldato.cloudserver.dao.GroupDAO", false, classLoader);
            Class baseBeanClass_ = null;
            this.types = java.util.Set.of(beanClass_, java.lang.Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable throwable) {
            // Passes any throwable, checked ones included, out unwrapped.
            throw rethrow(throwable);
        }
    }

    public eu.jaldato.cloudserver.dao.GroupDAO create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            // The DBMem provider gets a child creational context, so anything it creates belongs
            // to this bean's creation.
            io.quarkus.arc.InjectableReferenceProvider provider1 = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
            eu.jaldato.cloudserver.db.DBMem instance1 = (eu.jaldato.cloudserver.db.DBMem) provider1.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider1, creationalContext));
            eu.jaldato.cloudserver.dao.GroupDAO instance = new eu.jaldato.cloudserver.dao.GroupDAO(instance1);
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
     * Hands out the shared proxy rather than calling create.
     */
    public eu.jaldato.cloudserver.dao.GroupDAO get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "BokZmwTU5mHkDMpbrQJc7ZXrdrg";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return eu.jaldato.cloudserver.dao.GroupDAO.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal whenever their identifiers match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof io.quarkus.arc.InjectableBean)) return false;
        return "BokZmwTU5mHkDMpbrQJc7ZXrdrg".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -1953538969;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * The generic cast lets a checked throwable escape undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
