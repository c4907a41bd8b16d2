/*
 * Registers LockemController with the ArC container as an application-scoped bean. It reports the
 * bean's types, scope and identifier, builds real instances, and hands out one shared client
 * proxy. The create method obtains the interceptor and builds an intercepting subclass. Next it
 * resolves LockemService and assigns it to the subclass's field, then marks the subclass
 * constructed. Both suppliers passed to the constructor are read only inside create. Injection
 * points call get(context) and receive the proxy, which reaches the real instance through the
 * application context.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import eu.jaldato.pelnovo.api.securityscan.application.LockemService;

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

@SuppressWarnings("all")
public class LockemController_Bean implements InjectableBean, Supplier {
    /**
     * Filled once in the constructor with the controller class and Object, and returned unchanged
     * by getTypes.
     */
    private final Set types;
    /**
     * Created lazily by proxy(). volatile ensures that a proxy written by one thread is fully
     * visible to others.
     */
    private volatile LockemController_ClientProxy proxy;
    /**
     * Yields the reference provider that create uses to obtain the LockemService to inject.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the interceptor that create passes to the subclass constructor.
     */
    private final Supplier interceptorProviderSupplier2;

    private LockemController_ClientProxy proxy() {
        // The volatile field is copied into a local, so the fast path reads it only once.
        LockemController_ClientProxy currentProxy = this.proxy;
        if (currentProxy == null) {
            currentProxy = new LockemController_ClientProxy("ntJSrBDxNUNJIxS9bfChFxWWGRo");
            this.proxy = currentProxy;
        }

        return currentProxy;
    }

    public LockemController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader with initialize set to false, so resolving
            // the class here does not run its static initialisation.
            Class beanClass = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
        } catch (Throwable thrown) {
            // A class-loading failure propagates unchanged, even though the constructor declares
            // no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public LockemController create(CreationalContext context) {
        try {
            // Fetched before the subclass is built, because the subclass constructor takes the
            // interceptor.
            InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorProviderSupplier2.get();
            LockemController_Subclass subclass = new LockemController_Subclass(context, interceptor);

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                // The dependency gets a child of this creational context, so objects created for
                // it are tied to the controller's lifecycle.
                LockemService lockemService = (LockemService)provider.get(CreationalContextImpl.child(provider, context));
                subclass.service = lockemService;
            } catch (RuntimeException e) {
                // The wrapper names the failing field so the cause of a failed injection is easy
                // to find.
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemService eu.jaldato.pelnovo.api.securityscan.rest.LockemController.service", e);
            }

            // Called only after the service field is set, so the instance is flagged constructed
            // only once it is fully injected.
            subclass.arc$markConstructed();
            return subclass;
        } catch (Exception e) {
            // Runtime exceptions, including the injection wrapper above, pass through unchanged.
            // Only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * As a Supplier, the bean supplies itself.
     */
    public Object get() {
        return this;
    }

    /**
     * The creational context is ignored, and every caller gets the same proxy rather than a new
     * instance.
     */
    public LockemController get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "ntJSrBDxNUNJIxS9bfChFxWWGRo";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LockemController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier string, so any InjectableBean that reports the same
     * identifier counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean otherBean = (InjectableBean)other;
            return "ntJSrBDxNUNJIxS9bfChFxWWGRo".equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed constant, so two instances of this class, which equals always treats as equal,
        // share one hash.
        return -427162210;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T lets callers throw any Throwable without declaring it. The
     * RuntimeException return type only exists so call sites can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
