/*
 * Registers HypervisorManagerDeletionObserver as an application-scoped bean. create resolves an
 * RbacProvider and an AuditLogAdapter from the first two suppliers and takes an interceptor from
 * the third. It then builds HypervisorManagerDeletionObserver_Subclass from them instead of the
 * plain observer class. Lookups through get(CreationalContext) receive a lazily built client proxy
 * for this bean's identifier. Equality compares only that identifier.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class HypervisorManagerDeletionObserver_Bean implements InjectableBean, Supplier {

    /** Types */
    private final java.util.Set types;
    /**
     * Cached client proxy. It is volatile so a proxy written by one thread is visible to the
     * others.
     */
    private volatile eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver_ClientProxy proxy;
    private final java.util.function.Supplier supplier;
    private final java.util.function.Supplier supplier1;
    private final java.util.function.Supplier supplier2;


    /**
     * Builds the proxy on the first call and returns the cached one afterwards. The identifier
     * passed in matches getIdentifier.
     */
    private eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver_ClientProxy proxy() {
        eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver_ClientProxy("eUARkLyfjAEvUNVAgADchCJVl4M");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HypervisorManagerDeletionObserver_Bean(java.util.function.Supplier supplier, java.util.function.Supplier supplier1, java.util.function.Supplier supplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object bdnAnnotations = null;
            // Loads the observer class without running its static initializers. A failure is
            // rethrown unchanged.
            Class clazz = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver", false, classLoader);
            Object bdnAnnotations1 = null;
            this.types = Set.of(clazz, java.lang.Object.class);
            this.supplier = supplier;
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * The two collaborators each get a child of the caller's creational context. The third
     * supplier is not a reference provider: it yields an InjectableInterceptor. That interceptor
     * goes, together with the caller's own context, into the subclass constructor.
     * arc$markConstructed is called only after that constructor returns, and before the instance
     * is handed back.
     */
    public eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.supplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            RbacProvider rbacProvider = (RbacProvider)provider.get(childContext);
            provider = (InjectableReferenceProvider)this.supplier1.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            AuditLogAdapter auditLogAdapter = (AuditLogAdapter)provider.get(childContext);
            InjectableInterceptor interceptor = (InjectableInterceptor)this.supplier2.get();
            HypervisorManagerDeletionObserver_Subclass subclass = new HypervisorManagerDeletionObserver_Subclass(rbacProvider, auditLogAdapter, creationalContext, interceptor);
            subclass.arc$markConstructed();
            return subclass;
        } catch (Exception exception) {
            // Unchecked exceptions pass through unchanged, and checked ones become
            // CreationException.
            throw exception instanceof RuntimeException ? (RuntimeException)exception : new CreationException(exception);
        }
    }

    /** InjectableBean methods */

    @Override
    public Object get() {
        return (Object)this;
    }

    @Override
    public eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver get(CreationalContext creationalContext) {
        // Returns the shared proxy, not the subclass instance. The context argument is unused.
        return proxy();
    }

    public java.lang.String getIdentifier() {
        return "eUARkLyfjAEvUNVAgADchCJVl4M";
    }
    public java.util.Set getTypes() {
        return types;
    }
    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }
    public java.lang.Class getBeanClass() {
        return HypervisorManagerDeletionObserver.class;
    }
    public boolean isSuppressed() {
        return false;
    }

    /** Identity methods */

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof InjectableBean)) return false;
        // Any InjectableBean that reports this identifier is equal, whatever its class.
        return "eUARkLyfjAEvUNVAgADchCJVl4M".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash shared by every instance of this bean class.
        return -1454764310;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }


    /**
     * Throws checked exceptions without declaring them. The return type only lets callers write
     * "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
