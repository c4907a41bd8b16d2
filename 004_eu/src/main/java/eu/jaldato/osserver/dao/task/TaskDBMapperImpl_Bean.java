/*
 * Describes to the ArC container the application-scoped TaskDBMapperImpl, which has no
 * dependencies of its own. Lookups through get(CreationalContext) return one client proxy, made on
 * first use. create makes a plain TaskDBMapperImpl with its no-argument constructor. The bean can
 * be injected as TaskDBMapperImpl, TaskDBMapper or Object, and is identified, compared and found
 * again by one identifier string.
 */
package eu.jaldato.osserver.dao.task;

/**
 * ApplicationScoped
 */
public class TaskDBMapperImpl_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    /**
     * Holds the client proxy once built; volatile so other threads see it after it is stored.
     */
    private volatile TaskDBMapperImpl_ClientProxy proxy;

    private TaskDBMapperImpl_ClientProxy proxy() {
        TaskDBMapperImpl_ClientProxy v = proxy;
        if (v == null) {
            v = new TaskDBMapperImpl_ClientProxy("qHuSSC97X8Jw0DI7H7f2zYarlD4");
            proxy = v;
        }
        return v;
    }

    public TaskDBMapperImpl_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The classes are loaded without running their static initializers; a loading failure
            // is rethrown unchecked.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("eu.jaldato.osserver.dao.task.TaskDBMapperImpl", false, cl), Class.forName("eu.jaldato.osserver.dao.task.TaskDBMapper", false, cl), java.lang.Object.class);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public java.lang.String getIdentifier() {
        return "qHuSSC97X8Jw0DI7H7f2zYarlD4";
    }

    public java.lang.Object get() {
        return this;
    }

    private TaskDBMapperImpl doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return new TaskDBMapperImpl();
    }

            public TaskDBMapperImpl create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
                try {
                    // The creational context goes unused, since the mapper needs nothing injected.
                    return doCreate(creationalContext);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new jakarta.enterprise.inject.CreationException(e);
                }
            }

    public TaskDBMapperImpl get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // The cast needs the proxy to be a TaskDBMapperImpl, so callers asking for the
        // implementation type also get the proxy.
        return (TaskDBMapperImpl) proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return eu.jaldato.osserver.dao.task.TaskDBMapperImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public int hashCode() {
        return -1294386081;
    }

    public boolean equals(Object o) {
        // Equality depends only on the identifier, matching any InjectableBean that reports the
        // same one.
        return o == this || o != null
                && o instanceof io.quarkus.arc.InjectableBean
                && "qHuSSC97X8Jw0DI7H7f2zYarlD4".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure of T makes this cast unchecked, so a checked throwable passes through unchanged.
        throw (T) thrown;
    }
}
