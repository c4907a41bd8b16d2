/*
 * Describes the application-scoped LockemMountAdapter bean to the ArC container and builds its
 * instances. The container passes in one supplier for each injected field and one for the
 * interceptor. create() builds an intercepting subclass, fills em, globalSettings, restore, store
 * and unmount from those suppliers, and then marks it constructed. Injection points never get that
 * instance directly: get(CreationalContext) hands out one lazily built client proxy, which looks
 * the bean up again by its identifier and asks the application context for the real instance.
 * Equality and hashing rest on the identifier string alone.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase;
import eu.jaldato.pelnovo.api.task.creation.core.RestoreTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.UnmountTaskStrategyService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LockemMountAdapter_Bean implements InjectableBean<LockemMountAdapter>, Supplier<Object> {

    /**
     * Bean types reported to the container: the class loaded by name in the constructor, plus
     * Object.
     */
    private final Set<Type> types;
    /**
     * Cached client proxy; volatile so that a proxy built on one thread is seen fully by other
     * threads.
     */
    private volatile LockemMountAdapter_ClientProxy proxy;
    /**
     * emSupplier feeds em, globalSettingsSupplier feeds globalSettings, and so on; create() calls
     * get() on each supplier every time it builds an instance, not once here.
     */
    private final java.util.function.Supplier<Object> emSupplier;
    private final java.util.function.Supplier<Object> globalSettingsSupplier;
    private final java.util.function.Supplier<Object> restoreSupplier;
    private final java.util.function.Supplier<Object> storeSupplier;
    private final java.util.function.Supplier<Object> unmountSupplier;

    /**
     * Yields the InjectableInterceptor handed to the subclass, so that advance and recordError run
     * inside its around-invoke chain.
     */
    private final java.util.function.Supplier<Object> interceptorSupplier;

    /**
     * Reads the field once into a local so the null check and the return see the same reference.
     * The first call builds the proxy from the bean identifier, and later calls reuse it.
     */
    private LockemMountAdapter_ClientProxy proxy() {
        LockemMountAdapter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LockemMountAdapter_ClientProxy("IxJTXnxmkjPOcnF571czyMp4PZI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public LockemMountAdapter_Bean(java.util.function.Supplier<Object> emSupplier, java.util.function.Supplier<Object> globalSettingsSupplier,
                            java.util.function.Supplier<Object> restoreSupplier, java.util.function.Supplier<Object> storeSupplier,
                            java.util.function.Supplier<Object> unmountSupplier, java.util.function.Supplier<Object> interceptorSupplier) {
        try {
            // Loads the bean class through the thread's context class loader with initialize set
            // to false, so its static initializers do not run at this point.
            Class<?> beanClass = Class.forName(
                    "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter", false,
                    Thread.currentThread().getContextClassLoader());
            types = Set.of(beanClass, Object.class);
            this.emSupplier = emSupplier;
            this.globalSettingsSupplier = globalSettingsSupplier;
            this.restoreSupplier = restoreSupplier;
            this.storeSupplier = storeSupplier;
            this.unmountSupplier = unmountSupplier;

            this.interceptorSupplier = interceptorSupplier;
        } catch (Throwable undeclared) {
            // Any failure, including a checked ClassNotFoundException, leaves through rethrow$
            // unchanged rather than wrapped.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public LockemMountAdapter create(
            CreationalContext<LockemMountAdapter> creationalContext) {
        try {
            // The interceptor is fetched first because the subclass constructor needs it to build
            // its method metadata.
            InjectableInterceptor<Object> interceptor = (InjectableInterceptor<Object>) interceptorSupplier.get();
            LockemMountAdapter_Subclass result = new LockemMountAdapter_Subclass(creationalContext,
                    interceptor);
            try {
                // Each dependency is resolved under a child of this instance's creational context,
                // which ties its dependent objects to this instance. A RuntimeException is
                // rewrapped with the field type and owner named, e.g. "Error injecting
                // jakarta.persistence.EntityManager eu.jaldato...LockemMountAdapter.em".
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) emSupplier.get();
                result.em = (EntityManager) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "jakarta.persistence.EntityManager"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter"
                        + "." + "em", e);
            }
            try {
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) globalSettingsSupplier.get();
                result.globalSettings = (GlobalSettingsQueryUseCase) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter"
                        + "." + "globalSettings", e);
            }
            try {
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) restoreSupplier.get();
                result.restore = (RestoreTaskStrategyService) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.task.creation.core.RestoreTaskStrategyService"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter"
                        + "." + "restore", e);
            }
            try {
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) storeSupplier.get();
                result.store = (LockemStore) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.securityscan.application.LockemStore"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter"
                        + "." + "store", e);
            }
            try {
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) unmountSupplier.get();
                result.unmount = (UnmountTaskStrategyService) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.task.creation.core.UnmountTaskStrategyService"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter"
                        + "." + "unmount", e);
            }
            // Set only after all five fields are filled; until then the subclass sends advance and
            // recordError straight to the superclass, bypassing the interceptor.
            result.arc$markConstructed();
            return result;
        } catch (Exception e) {
            // Runtime exceptions, including the injection messages above, pass through as they
            // are; only checked exceptions become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

     @Override
    public Object get() {
        return this;
    }

    @Override
    public LockemMountAdapter get(CreationalContext<LockemMountAdapter> creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "IxJTXnxmkjPOcnF571czyMp4PZI";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return LockemMountAdapter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "IxJTXnxmkjPOcnF571czyMp4PZI".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so the hash never depends on instance state.
        return -595667078;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared; the cast is erased at run time, and the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
