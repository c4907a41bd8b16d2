/*
 * Registers the application-scoped HypervisorManagerDeleteRouter with the ArC container and builds
 * it on demand. The three suppliers passed to the constructor yield reference providers for a
 * FeatureToggleClient, a LegacyHypervisorManagerDelete and a DefaultHypervisorManagerDelete.
 * create resolves them in that order and passes them to the router's constructor. Callers that ask
 * for the bean through get(CreationalContext) receive one lazily built client proxy, which finds
 * the real instance by this bean's identifier. Equality depends on that identifier string alone.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class HypervisorManagerDeleteRouter_Bean implements InjectableBean, Supplier {

    /** Types */
    private final java.util.Set types;

    /**
     * Cached client proxy. It is volatile so that a proxy written by one thread is seen fully
     * built by other threads.
     */
    private volatile eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter_ClientProxy proxy;
    private final java.util.function.Supplier supplier;
    private final java.util.function.Supplier supplier1;
    private final java.util.function.Supplier supplier2;


    /**
     * Builds the proxy on the first call and returns the same one afterwards. If two threads make
     * the first call at the same moment, each may build a proxy and the last write is kept; both
     * proxies carry the same bean identifier.
     */
    private eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter_ClientProxy proxy() {
        eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter_ClientProxy("H3WOKxatqYVXFXvnHkuDWRzk_No");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HypervisorManagerDeleteRouter_Bean(java.util.function.Supplier supplier, java.util.function.Supplier supplier1, java.util.function.Supplier supplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object class1 = null;
            // Loads the bean class with the thread's context class loader and without running its
            // static initializers, because the second argument is false. A ClassNotFoundException
            // reaches the caller unchanged through rethrow.
            Class clazz = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter", false, classLoader);
            Object bdnAnnotations = null;
            // The bean types are exactly the router class and Object, held in an immutable set.
            this.types = Set.of(clazz, java.lang.Object.class);

            this.supplier = supplier;
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Each dependency gets its own child of the caller's creational context, so any dependent
     * objects it creates are tied to this router's lifecycle. The resolution order matches the
     * constructor's parameter order: toggle client, legacy delete, default delete.
     */
    public eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.supplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            FeatureToggleClient featureToggleClient = (FeatureToggleClient)provider.get(childContext);
            provider = (InjectableReferenceProvider)this.supplier1.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            LegacyHypervisorManagerDelete legacyDelete = (LegacyHypervisorManagerDelete)provider.get(childContext);
            provider = (InjectableReferenceProvider)this.supplier2.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            DefaultHypervisorManagerDelete defaultDelete = (DefaultHypervisorManagerDelete)provider.get(childContext);
            return new HypervisorManagerDeleteRouter(featureToggleClient, legacyDelete, defaultDelete);
        } catch (Exception exception) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            throw exception instanceof RuntimeException ? (RuntimeException)exception : new CreationException(exception);
        }
    }

    /** InjectableBean methods */

    @Override
    public Object get() {
        // The Supplier view returns the bean itself, so whoever holds the supplier reaches this
        // InjectableBean.
        return (Object)this;
    }

    @Override
    public eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter get(CreationalContext creationalContext) {
        // Hands out the shared proxy rather than a new router. The creational context argument is
        // not used here.
        return proxy();
    }
    public java.lang.String getIdentifier() {
        return "H3WOKxatqYVXFXvnHkuDWRzk_No";
    }
    public java.util.Set getTypes() {
        return types;
    }
    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }
    public java.lang.Class getBeanClass() {
        return HypervisorManagerDeleteRouter.class;
    }
    public boolean isSuppressed() {
        return false;
    }

    /** Identity methods */

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Any InjectableBean that reports the same identifier string counts as equal, whatever its
        // class.
        if (!(other instanceof InjectableBean)) return false;
        return "H3WOKxatqYVXFXvnHkuDWRzk_No".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash, the same for every instance of this bean class.
        return -825812885;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }


    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause.
     * The RuntimeException return type exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
