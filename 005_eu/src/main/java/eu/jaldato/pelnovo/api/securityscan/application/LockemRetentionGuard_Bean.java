package eu.jaldato.pelnovo.api.securityscan.application;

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

public class LockemRetentionGuard_Bean implements InjectableBean<LockemRetentionGuard>, Supplier {

    private final Set types;
    private volatile LockemRetentionGuard_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier interceptorProviderSupplier4;

    /**
     * The single proxy is built lazily. The field is volatile so other threads see a fully built
     * proxy. A race may build two, which is harmless: a proxy holds only the bean and its context
     * and looks up the instance on every call.
     */
    private LockemRetentionGuard_ClientProxy proxy() {
        LockemRetentionGuard_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LockemRetentionGuard_ClientProxy("bTRv3S-PXrsm7cJbzSvdmQNE6WU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public LockemRetentionGuard_Bean(Supplier p1, Supplier p2, Supplier p3, Supplier p4) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // Loads the class through the thread's context class loader without running its static
            // initializers.
            Class cls = Class.forName("eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard", false,
                    cl);
            Object unused1 = null;
            this.types = Set.of(cls, Object.class);
            this.injectProviderSupplier1 = p1;
            this.injectProviderSupplier2 = p2;
            this.injectProviderSupplier3 = p3;
            this.interceptorProviderSupplier4 = p4;
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, including checked ones such as
            // ClassNotFoundException.
            throw rethrow(undeclared);
        }
    }

    public LockemRetentionGuard create(CreationalContext context) {
        try {
            // The interceptor must exist before the subclass is built, because the subclass binds
            // it in its constructor.
            InjectableInterceptor interceptor = (InjectableInterceptor) this.interceptorProviderSupplier4.get();
            LockemRetentionGuard_Subclass subclass = new LockemRetentionGuard_Subclass(context, interceptor);

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                subclass.em = (EntityManager) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.persistence.EntityManager eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard.em",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                subclass.feature = (LockemFeature) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemFeature eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard.feature",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
                subclass.store = (LockemStore) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemStore eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard.store",
                        e);
            }

            // This is marked only after every field is set. Until then, calls on the subclass skip
            // the interceptor.
            subclass.arc$markConstructed();
            return subclass;
        } catch (Exception e) {
            // Runtime exceptions, including the injection wrappers above, pass through unchanged.
            // Checked ones become CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Callers always receive the shared client proxy, never the instance built by create.
     */
    public LockemRetentionGuard get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "bTRv3S-PXrsm7cJbzSvdmQNE6WU";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LockemRetentionGuard.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            if (!(other instanceof InjectableBean)) {
                return false;
            } else {
                // Equality rests solely on the identifier, so any InjectableBean reporting the
                // same identifier is equal.
                return "bTRv3S-PXrsm7cJbzSvdmQNE6WU".equals(((InjectableBean) other).getIdentifier());
            }
        }
    }

    public int hashCode() {
        // A fixed value that never depends on field state.
        return 1106284225;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause. The return type
     * only allows call sites to write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
