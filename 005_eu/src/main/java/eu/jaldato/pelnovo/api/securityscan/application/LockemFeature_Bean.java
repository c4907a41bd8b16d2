/*
 * Describes the LockemFeature bean to the container: its types, application scope and identifier,
 * how to build an instance, and the shared client proxy that callers receive instead of the
 * instance. create() builds the intercepting subclass, injects the entity manager and the toggle
 * client from the two provider suppliers, and then marks the instance constructed.
 * get(CreationalContext) returns the lazily made proxy, which resolves the real instance on each
 * call. Equality rests only on the identifier string.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

public class LockemFeature_Bean implements InjectableBean, Supplier {
    /**
     * Bean types are LockemFeature, loaded by name through the context class loader, and Object.
     */
    private final Set types;
        /**
         * Made on first use; if two threads race, each may build a proxy and the last write wins,
         * and both proxies resolve the same bean identifier.
         */
        private volatile LockemFeature_ClientProxy proxy;

    private LockemFeature_ClientProxy proxy() {
        LockemFeature_ClientProxy p = proxy;
        if (p == null) {
            p = new LockemFeature_ClientProxy("WPkTFtdVfq32hXWBMq14SbPJYPM");            proxy = p;
        }
        return p;
    }

    /**
     * Only stores the suppliers, so providers are looked up when create() runs; a failure while
     * loading the class is rethrown unchanged through rethrow.
     */
    public LockemFeature_Bean(final Supplier injectProviderSupplier1, final Supplier injectProviderSupplier2, final Supplier interceptorProviderSupplier3) {
        try {
            Thread currentThread = Thread.currentThread();
            ClassLoader classLoader = currentThread.getContextClassLoader();
            // The false argument loads the class without initializing it.
            Class cls = Class.forName("eu.jaldato.pelnovo.api.securityscan.application.LockemFeature", false, classLoader);
            types = Set.of(cls, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Suppliers of the providers for em, for toggles and for the interceptor that the subclass
     * binds, in that order, all read in create().
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier interceptorProviderSupplier3;

    /**
     * The interceptor is obtained first because the subclass constructor builds its interceptor
     * chain from it; em and toggles are then set on the new instance.
     */
    public LockemFeature create(CreationalContext creationalContext) {
        try {
            Object obj = interceptorProviderSupplier3.get();
            InjectableInterceptor interceptorManager3 = (InjectableInterceptor) obj;
            LockemFeature_Subclass result = new LockemFeature_Subclass(creationalContext, interceptorManager3);
            EntityManager em1 = null;
            try {
                Object obj$1 = injectProviderSupplier1.get();

                InjectableReferenceProvider provider1 = (InjectableReferenceProvider) obj$1;

                // The child context ties the injected dependency's lifecycle to this bean's
                // creational context.
                CreationalContextImpl child1 = CreationalContextImpl.child(provider1, creationalContext);
                Object obj$2 = provider1.get(child1);
                em1 = (EntityManager) obj$2;
                result.em = em1;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting jakarta.persistence.EntityManager eu.jaldato.pelnovo.api.securityscan.application.LockemFeature.em", e);
            }
            FeatureToggleClient toggles3 = null;
            try {
                Object obj$3 = injectProviderSupplier2.get();

                InjectableReferenceProvider provider2 = (InjectableReferenceProvider) obj$3;

                CreationalContextImpl child2 = CreationalContextImpl.child(provider2, creationalContext);
                Object obj$4 = provider2.get(child2);
                toggles3 = (FeatureToggleClient) obj$4;
                result.toggles = toggles3;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient eu.jaldato.pelnovo.api.securityscan.application.LockemFeature.toggles", e);
            }

            // Called only after both fields are set; from here on recoverDrain runs through the
            // interceptor chain.
            result.arc$markConstructed();
            return result;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier this returns the bean description itself, not an instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the given context and returns the proxy; the real instance comes from the
     * application-scoped context when the proxy first delegates.
     */
    public LockemFeature get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "WPkTFtdVfq32hXWBMq14SbPJYPM";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        Class cls = ApplicationScoped.class;
        return cls;
    }

    public Class getBeanClass() {
        Class cls = LockemFeature.class;
        return cls;
    }

    /**
     * Never suppressed, so the bean stays eligible for resolution.
     */
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        boolean eq;
        if (this == obj) return true;
        if ((obj == null)) return false;
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        if ((!(obj instanceof InjectableBean))) return false;
        InjectableBean injectableBean = (InjectableBean) obj;
        String s = injectableBean.getIdentifier();
        eq = "WPkTFtdVfq32hXWBMq14SbPJYPM".equals(s);
        return eq;
    }

    public int hashCode() {
        return -365541441;
    }

    public String toString() {
        String string = Beans.toString(this);
        return string;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
