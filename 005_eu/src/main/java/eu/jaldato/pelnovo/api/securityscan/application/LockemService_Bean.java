package eu.jaldato.pelnovo.api.securityscan.application;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher;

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

public class LockemService_Bean implements InjectableBean<LockemService>, Supplier {

    private final Set types;
    private volatile LockemService_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    /**
     * The last constructor argument is the interceptor supplier. The first six supply the injected
     * fields.
     */
    private final Supplier interceptorProviderSupplier7;

    /**
     * The single proxy is built lazily, and the volatile field lets other threads see it fully
     * built. If two threads race, either proxy works, since each one resolves the shared instance
     * on every call.
     */
    private LockemService_ClientProxy proxy() {
        LockemService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LockemService_ClientProxy("K5ojiaMfNzjLmcHjxLYVjsEn_O0");
            this.proxy = proxy;
        }
        return proxy;
    }

    public LockemService_Bean(Supplier p1, Supplier p2, Supplier p3, Supplier p4, Supplier p5, Supplier p6,
            Supplier p7) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // Loads the class through the thread's context class loader without initializing it.
            Class cls = Class.forName("eu.jaldato.pelnovo.api.securityscan.application.LockemService", false, cl);
            Object unused1 = null;
            this.types = Set.of(cls, Object.class);
            this.injectProviderSupplier1 = p1;
            this.injectProviderSupplier2 = p2;
            this.injectProviderSupplier3 = p3;
            this.injectProviderSupplier4 = p4;
            this.injectProviderSupplier5 = p5;
            this.injectProviderSupplier6 = p6;
            this.interceptorProviderSupplier7 = p7;
        } catch (Throwable undeclared) {
            // Rethrows unwrapped, so a missing class surfaces as ClassNotFoundException.
            throw rethrow(undeclared);
        }
    }

    public LockemService create(CreationalContext context) {
        try {
            // The interceptor is fetched first because the subclass constructor binds it.
            InjectableInterceptor interceptor = (InjectableInterceptor) this.interceptorProviderSupplier7.get();
            LockemService_Subclass subclass = new LockemService_Subclass(context, interceptor);

            // Fields are injected in this order: em, feature, json, rbac, requester, store. A
            // failure stops the rest, and its message names the field that failed.
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                subclass.em = (EntityManager) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting jakarta.persistence.EntityManager eu.jaldato.pelnovo.api.securityscan.application.LockemService.em",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                subclass.feature = (LockemFeature) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemFeature eu.jaldato.pelnovo.api.securityscan.application.LockemService.feature",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
                subclass.json = (ObjectMapper) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting com.fasterxml.jackson.databind.ObjectMapper eu.jaldato.pelnovo.api.securityscan.application.LockemService.json",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
                subclass.rbac = (RbacProvider) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.access.rbac.RbacProvider eu.jaldato.pelnovo.api.securityscan.application.LockemService.rbac",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
                subclass.requester = (RequestDetailsFetcher) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher eu.jaldato.pelnovo.api.securityscan.application.LockemService.requester",
                        e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
                subclass.store = (LockemStore) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemStore eu.jaldato.pelnovo.api.securityscan.application.LockemService.store",
                        e);
            }

            // This is set only after all six fields are in place. Calls made earlier bypass the
            // interceptor.
            subclass.arc$markConstructed();
            return subclass;
        } catch (Exception e) {
            // Runtime exceptions, including the field wrappers, pass through unchanged. Checked
            // ones become CreationException.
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
     * Always returns the shared client proxy, never the instance built by create.
     */
    public LockemService get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "K5ojiaMfNzjLmcHjxLYVjsEn_O0";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LockemService.class;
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
                // Equality rests solely on the identifier string.
                return "K5ojiaMfNzjLmcHjxLYVjsEn_O0".equals(((InjectableBean) other).getIdentifier());
            }
        }
    }

    public int hashCode() {
        // A fixed value that never depends on field state.
        return 1485110913;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
