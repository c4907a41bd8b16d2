/*
 * Registers ObjectMetadataDAO with the ArC container as an application-scoped bean that has a
 * single dependency, its mapper. Injection receives the lazily built ObjectMetadataDAO_ClientProxy
 * from get(CreationalContext). When the application context needs the real object, it calls
 * create, which resolves the mapper provider through the stored supplier and constructs the DAO.
 * Equality rests on the identifier string, and failures during construction are rethrown without
 * being declared.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

public class ObjectMetadataDAO_Bean implements io.quarkus.arc.InjectableBean,
                                               java.util.function.Supplier
                                               {

    private final java.util.Set types;

    private volatile ObjectMetadataDAO_ClientProxy proxy;

    /**
     * Supplies the InjectableReferenceProvider for the mapper; it is only read when an instance is
     * created, not when the bean is built.
     */
    private final java.util.function.Supplier mapperProviderSupplier;

    /**
     * Builds the proxy on the first call, stores it in the volatile field and returns the same
     * proxy afterwards.
     */
    private ObjectMetadataDAO_ClientProxy proxy() {
        ObjectMetadataDAO_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectMetadataDAO_ClientProxy("kGwECW5rh8phX8yWLS8s_wSXD80");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Only stores the supplier and the type set; resolving the mapper is left to doCreate.
     */
    public ObjectMetadataDAO_Bean(java.util.function.Supplier mapperProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.mapperProviderSupplier = mapperProviderSupplier;
            // Loads ObjectMetadataDAO without initializing it; its type set plus Object forms the
            // bean types.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO", false, cl),Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "kGwECW5rh8phX8yWLS8s_wSXD80";
    }

    public java.lang.Object get() {
        return this;
    }

    private ObjectMetadataDAO doCreate(CreationalContext creationalContext) {
        // Takes the mapper from a child of the given creational context, so any dependents it
        // creates follow this DAO's lifecycle. The cast to ObjectMetadataMapper fails with
        // ClassCastException if the provider yields another type, and create passes that on
        // unchanged.
        InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) mapperProviderSupplier.get();
        Object mapper = mapperProvider.get((CreationalContext) CreationalContextImpl.child(mapperProvider, creationalContext));
        return new ObjectMetadataDAO((ObjectMetadataMapper) mapper);
    }

    @SuppressWarnings("unchecked")
    public ObjectMetadataDAO create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch(java.lang.Exception e) {
                // Runtime exceptions pass unchanged, checked ones become CreationException, and
                // the outer catch rethrows everything else as it is.
                throw e instanceof RuntimeException ? (RuntimeException) e : new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the proxy rather than a new DAO; the real DAO comes from create when the context
     * first needs it.
     */
    public ObjectMetadataDAO get(CreationalContext creationalContext) {
        return (ObjectMetadataDAO) proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMetadataDAO.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Matches any InjectableBean that reports the same identifier string.
        return this == other ? true : other == null ? false : other instanceof io.quarkus.arc.InjectableBean ? "kGwECW5rh8phX8yWLS8s_wSXD80".equals(((io.quarkus.arc.InjectableBean)other).getIdentifier()) : false;
    }

    public int hashCode() {
        return -852293380;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets a checked throwable leave without being declared.
        throw (T) t;
    }

}
