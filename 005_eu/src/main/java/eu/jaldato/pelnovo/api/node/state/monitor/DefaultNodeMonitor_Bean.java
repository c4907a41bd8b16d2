/*
 * Describes DefaultNodeMonitor to the Arc container as an application-scoped bean with a fixed
 * identifier. It lists the bean's types, builds real instances from four dependency suppliers in
 * create, and hands out one shared client proxy from get(CreationalContext). The proxy is created
 * on first request and reused afterwards. Equality follows the identifier, so any descriptor with
 * the same identifier is treated as this bean.
 */
package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.workflow.expiry.WorkflowExpirer;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultNodeMonitor_Bean implements InjectableBean, Supplier{

    
    private final Set types;
    
    /**
     * volatile makes a proxy stored by one thread visible to the others reading it in proxy().
     */
    private volatile DefaultNodeMonitor_ClientProxy proxy;
    
    private final Supplier repositorySupplier;
    
    private final Supplier systemClockSupplier;
    
    private final Supplier workflowExpirerSupplier;
    
    private final Supplier metadataCacheSupplier;
    
    
    private DefaultNodeMonitor_ClientProxy proxy() {
        DefaultNodeMonitor_ClientProxy v = proxy;
        if (v == null) {
            v = new DefaultNodeMonitor_ClientProxy("hOcC-zRkXhxKiAe0g-qdxS2kROQ");
            proxy = v;
        }
        return v;
    }
    
    public DefaultNodeMonitor_Bean(Supplier repositorySupplier, Supplier systemClockSupplier, Supplier workflowExpirerSupplier, Supplier metadataCacheSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads classes by name through the thread's context class loader, with static
            // initialization disabled.
            Class defaultNodeMonitorType = Class.forName("eu.jaldato.pelnovo.api.node.state.monitor.DefaultNodeMonitor", false, cl);
            Class nodeMonitorType = Class.forName("eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor", false, cl);
            // The types this bean can be injected as: the class itself, NodeMonitor and Object.
            this.types = Set.of(defaultNodeMonitorType, nodeMonitorType, Object.class);
            this.repositorySupplier = repositorySupplier;
            this.systemClockSupplier = systemClockSupplier;
            this.workflowExpirerSupplier = workflowExpirerSupplier;
            this.metadataCacheSupplier = metadataCacheSupplier;
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException, escapes unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    
    public DefaultNodeMonitor create(CreationalContext creationalContext) {
        try {
            // For each dependency, the supplier yields a provider, a child creational context ties
            // the dependency to this bean's context, and the reference is then fetched. The order
            // is repository, clock, expirer, cache, matching the constructor parameters.
            InjectableReferenceProvider repository_provider = (InjectableReferenceProvider)repositorySupplier.get();
            var repository_creationalContext = CreationalContextImpl.child(repository_provider, creationalContext);
            Object repository_reference = repository_provider.get(repository_creationalContext);
            InjectableReferenceProvider systemClock_provider = (InjectableReferenceProvider)systemClockSupplier.get();
            var systemClock_creationalContext = CreationalContextImpl.child(systemClock_provider, creationalContext);
            Object systemClock_reference = systemClock_provider.get(systemClock_creationalContext);
            InjectableReferenceProvider workflowExpirer_provider = (InjectableReferenceProvider)workflowExpirerSupplier.get();
            var workflowExpirer_creationalContext = CreationalContextImpl.child(workflowExpirer_provider, creationalContext);
            Object workflowExpirer_reference = workflowExpirer_provider.get(workflowExpirer_creationalContext);
            InjectableReferenceProvider metadataCache_provider = (InjectableReferenceProvider)metadataCacheSupplier.get();
            var metadataCache_creationalContext = CreationalContextImpl.child(metadataCache_provider, creationalContext);
            Object metadataCache_reference = metadataCache_provider.get(metadataCache_creationalContext);
            return new DefaultNodeMonitor((Repository)repository_reference, (SystemClock)systemClock_reference, (WorkflowExpirer)workflowExpirer_reference, (InMemoryNodeMetadataCache)metadataCache_reference);
        } catch (Exception e) {
             // Runtime exceptions pass through as they are; checked ones are wrapped in
             // CreationException.
             if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    

    
    public Object get() {
        // Supplier.get returns this descriptor itself, not a DefaultNodeMonitor instance.
        return this;
    }

    
    public DefaultNodeMonitor get(CreationalContext creationalContext) {
        // Ignores the creational context and always returns the single shared proxy, never a fresh
        // instance.
        return proxy();
    }

    
     public String getIdentifier() {
        return "hOcC-zRkXhxKiAe0g-qdxS2kROQ";
    }

    
     public Set getTypes() {
        return types;
    }

    
     public Class getScope() {
        return ApplicationScoped.class;
    }

    
     public Class getBeanClass() {
        return DefaultNodeMonitor.class;
    }

    
    public boolean isSuppressed() {
        // Never suppressed, so the bean is always eligible for injection.
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        InjectableBean bean = (InjectableBean) other;
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return "hOcC-zRkXhxKiAe0g-qdxS2kROQ".equals(bean.getIdentifier()); 
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals, because every bean equal to this one shares the
        // same identifier.
        return 1547988404;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as is.
        // This method never returns normally; callers write throw rethrow(t) only to end the
        // block.
        throw (T) thrown;
    }

}
