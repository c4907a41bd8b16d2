/*
 * Registers DAOManager with the ArC container as an application-scoped bean. It records the bean's
 * types and scope, can build a real DAOManager from a DBObjects and a Mapper, and hands out one
 * shared client proxy instead of the instance itself. Injection goes through
 * get(CreationalContext), which returns the lazily built DAOManager_ClientProxy. The proxy later
 * asks the application context for the real object, and that context calls create, which runs
 * doCreate. The two suppliers passed in must yield InjectableReferenceProvider objects, and these
 * are only resolved when an instance is created.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.mapper.Mapper;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

public class DAOManager_Bean implements io.quarkus.arc.InjectableBean,
                                        java.util.function.Supplier
                                        {

    /**
     * Holds the bean types DAOManager and Object, so a lookup by either type can match this bean.
     */
    private final java.util.Set types;

    /**
     * Caches the proxy; the field is volatile so that a proxy stored by one thread is visible to
     * other threads that read it.
     */
    private volatile DAOManager_ClientProxy proxy;

    private final java.util.function.Supplier dbObjectsProviderSupplier;

    private final java.util.function.Supplier mapperProviderSupplier;

    /**
     * Reads the field once into a local, builds the proxy on the first call and stores it, so
     * later calls return that same proxy.
     */
    private DAOManager_ClientProxy proxy() {
        DAOManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DAOManager_ClientProxy("HCHK3UMKS9PAvPBFg33XU4vYFF8");
            this.proxy = proxy;
        }
        return proxy;
    }

    public DAOManager_Bean(java.util.function.Supplier dbObjectsProviderSupplier, java.util.function.Supplier mapperProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.dbObjectsProviderSupplier = dbObjectsProviderSupplier;
            this.mapperProviderSupplier = mapperProviderSupplier;
            // Loads DAOManager through the thread's context class loader with initialize set to
            // false, so its static initializers do not run; a ClassNotFoundException leaves
            // unchanged through rethrow.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("eu.jaldato.osserver.dao.DAOManager", false, cl),Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "HCHK3UMKS9PAvPBFg33XU4vYFF8";
    }

    /**
     * Returns the bean itself, so the bean can be handed to others as a Supplier of its own
     * provider.
     */
    public java.lang.Object get() {
        return this;
    }

    private DAOManager doCreate(CreationalContext creationalContext) {
        // Resolves the dependencies in order, DBObjects first and then Mapper, each from a child
        // of the given creational context so that dependent objects made for them are tied to this
        // DAOManager's lifecycle.
        InjectableReferenceProvider dbObjectsProvider = (InjectableReferenceProvider) dbObjectsProviderSupplier.get();
        Object dbObjects = dbObjectsProvider.get((CreationalContext) CreationalContextImpl.child(dbObjectsProvider, creationalContext));
        InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) mapperProviderSupplier.get();
        Object mapper = mapperProvider.get((CreationalContext) CreationalContextImpl.child(mapperProvider, creationalContext));
        return new DAOManager((DBObjects) dbObjects,(Mapper) mapper);
    }

    @SuppressWarnings("unchecked")
    public DAOManager create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch(java.lang.Exception e) {
                // Wraps checked exceptions in CreationException and lets runtime ones pass; the
                // outer catch then rethrows any Throwable, Errors included, as it is.
                throw e instanceof RuntimeException ? (RuntimeException) e : new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Always returns the shared proxy, never a new instance; the creational context is not used
     * here.
     */
    public DAOManager get(CreationalContext creationalContext) {
        return (DAOManager) proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DAOManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they are the same object, or when the other InjectableBean reports
     * the same identifier string.
     */
    public boolean equals(Object other) {
        return this == other ? true : other == null ? false : other instanceof io.quarkus.arc.InjectableBean ? "HCHK3UMKS9PAvPBFg33XU4vYFF8".equals(((io.quarkus.arc.InjectableBean)other).getIdentifier()) : false;
    }

    /**
     * Returns a constant, so the hash does not depend on object identity.
     */
    public int hashCode() {
        return -40516046;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is not checked at run time, so t leaves as itself even when it is a
        // checked exception; the RuntimeException return type lets callers write throw rethrow(t)
        // so that the branch ends there.
        throw (T) t;
    }

}
