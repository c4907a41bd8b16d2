/*
 * Describes to the Quarkus ArC container how to make and find the application-scoped TaskDAO.
 * Injection points get the shared client proxy from get(CreationalContext). create builds the real
 * TaskDAO with a TaskDBMapper taken from the provider supplier passed to the constructor.
 * Identity, equality and lookup all hinge on one identifier string, which the proxy also uses to
 * find this bean again.
 */
package eu.jaldato.osserver.dao.task;

/**
 * ApplicationScoped
 */
public class TaskDAO_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    /**
     * Supplies the provider of the TaskDBMapper; it is asked each time create runs, not at
     * construction.
     */
    private final java.util.function.Supplier providerSupplier;
    private volatile TaskDAO_ClientProxy proxy;

    /**
     * Builds the proxy on first use and reuses it afterwards; the volatile field makes the stored
     * proxy visible to other threads.
     */
    private TaskDAO_ClientProxy proxy() {
        TaskDAO_ClientProxy v = proxy;
        if (v == null) {
            v = new TaskDAO_ClientProxy("PfzEj5_Jr9bVZebJmPtAafysTyA");
            proxy = v;
        }
        return v;
    }

    public TaskDAO_Bean(java.util.function.Supplier providerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.providerSupplier = providerSupplier;
            // Loads TaskDAO through the thread's context class loader without initializing it; any
            // failure leaves the constructor unchecked via rethrow$.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Object.class, Class.forName("eu.jaldato.osserver.dao.task.TaskDAO", false, cl));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public java.lang.String getIdentifier() {
        return "PfzEj5_Jr9bVZebJmPtAafysTyA";
    }

    public java.lang.Object get() {
        return this;
    }

    private TaskDAO doCreate(io.quarkus.arc.InjectableReferenceProvider provider,
            jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // The mapper is obtained under a child creational context of the one passed in.
        return new TaskDAO((TaskDBMapper) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext)));
    }

            public TaskDAO create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
                try {
                    return doCreate((io.quarkus.arc.InjectableReferenceProvider) providerSupplier.get(), creationalContext);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new jakarta.enterprise.inject.CreationException(e);
                }
            }

    public TaskDAO get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return eu.jaldato.osserver.dao.task.TaskDAO.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public int hashCode() {
        return 240445384;
    }

    public boolean equals(Object o) {
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return o == this || o != null
                && o instanceof io.quarkus.arc.InjectableBean
                && "PfzEj5_Jr9bVZebJmPtAafysTyA".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged even when it
        // is checked.
        throw (T) thrown;
    }
}
