/*
 * Registers ObjectMetadataMapperImpl with the ArC container as an application-scoped bean with no
 * dependencies. Its type set includes the ObjectMetadataMapper interface, so an injection point of
 * that type, such as the one ObjectMetadataDAO_Bean fills, can match this bean. Injection receives
 * the lazily built ObjectMetadataMapperImpl_ClientProxy, and create builds the real mapper with
 * its no-argument constructor when the context asks for it.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import jakarta.enterprise.context.spi.CreationalContext;

public class ObjectMetadataMapperImpl_Bean implements io.quarkus.arc.InjectableBean,
                                                      java.util.function.Supplier
                                                      {

    /**
     * Holds the bean types ObjectMetadataMapper, ObjectMetadataMapperImpl and Object.
     */
    private final java.util.Set types;

    private volatile ObjectMetadataMapperImpl_ClientProxy proxy;

    private ObjectMetadataMapperImpl_ClientProxy proxy() {
        ObjectMetadataMapperImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectMetadataMapperImpl_ClientProxy("NQGoRbKzYyzV_ySgbIuOL3dvYaQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ObjectMetadataMapperImpl_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads both classes without initializing them; if either load fails, rethrow passes
            // the error on unchanged.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapper", false, cl),Class.forName("eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapperImpl", false, cl),Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "NQGoRbKzYyzV_ySgbIuOL3dvYaQ";
    }

    public java.lang.Object get() {
        return this;
    }

    private ObjectMetadataMapperImpl doCreate(CreationalContext creationalContext) {
        // Has nothing to resolve, so the creational context is ignored.
        return new ObjectMetadataMapperImpl();
    }

    @SuppressWarnings("unchecked")
    public ObjectMetadataMapperImpl create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch(java.lang.Exception e) {
                // A runtime exception from the constructor passes unchanged; a checked one would
                // be wrapped in CreationException.
                throw e instanceof RuntimeException ? (RuntimeException) e : new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the shared proxy, so every injection point gets the same proxy object.
     */
    public ObjectMetadataMapperImpl get(CreationalContext creationalContext) {
        return (ObjectMetadataMapperImpl) proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ObjectMetadataMapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Matches any InjectableBean that reports the same identifier string.
        return this == other ? true : other == null ? false : other instanceof io.quarkus.arc.InjectableBean ? "NQGoRbKzYyzV_ySgbIuOL3dvYaQ".equals(((io.quarkus.arc.InjectableBean)other).getIdentifier()) : false;
    }

    public int hashCode() {
        return 88151067;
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
