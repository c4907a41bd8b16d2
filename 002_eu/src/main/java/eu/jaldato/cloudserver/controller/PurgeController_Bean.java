/*
 * Describes the PurgeController bean to the container: its types, its Singleton scope, its
 * identifier and how to build it. create resolves PurgeService through its provider and fetches
 * the two interceptor beans. It then builds a PurgeController_Subclass so that calls pass through
 * those interceptors, and marks the instance constructed only after that. get looks the bean up in
 * the active Singleton context, which calls create on the first request and returns the same
 * instance after that. Equality and hashing depend only on the fixed identifier.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.service.PurgeService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PurgeController_Bean implements InjectableBean<PurgeController>, Supplier<InjectableBean<PurgeController>> {

    /**
     * Holds the two bean types, PurgeController and Object; the set is built once in the
     * constructor.
     */
    private final Set<Type> types;
    /**
     * The provider suppliers are resolved in create, not in the constructor, so the dependencies
     * are only looked up when an instance is actually built.
     */
    private final Supplier<InjectableReferenceProvider<PurgeService>> injectProviderSupplier1;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3;

    public PurgeController_Bean(Supplier<InjectableReferenceProvider<PurgeService>> injectProviderSupplier1, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3) {
        try {
            // Passing false to Class.forName loads the class through the context class loader
            // without running its static initializers. A failure here is rethrown unwrapped by
            // rethrow$.
            types = Set.of(Class.forName("eu.jaldato.cloudserver.controller.PurgeController", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public PurgeController create(CreationalContext<PurgeController> creationalContext) {
        try {
            InjectableReferenceProvider<PurgeService> provider1 = injectProviderSupplier1.get();
            InjectableReferenceProvider<PurgeService> injectProvider1 = provider1;
            // The PurgeService reference gets a child creational context, so a dependent-scoped
            // instance is released together with this bean.
            PurgeService purgeService = (PurgeService) injectProvider1.get(CreationalContextImpl.child(provider1,
                    creationalContext));

            InjectableInterceptor<Object> interceptor2 = interceptorProviderSupplier2.get();
            InjectableInterceptor<Object> interceptorProvider2 = interceptor2;
            InjectableInterceptor<Object> interceptor3 = interceptorProviderSupplier3.get();
            InjectableInterceptor<Object> interceptorProvider3 = interceptor3;
            PurgeController_Subclass instance = new PurgeController_Subclass(purgeService, creationalContext,
                    interceptorProvider2
                    , interceptorProvider3
            );
            // The flag is set only after the subclass constructor has finished, so interception
            // begins on a fully built object. Calls made before this point go straight to
            // PurgeController.
            instance.arc$markConstructed();
            return (PurgeController) instance;
        } catch (Exception e) {
            // RuntimeExceptions propagate as they are; any other exception is wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public InjectableBean<PurgeController> get() {
        return this;
    }

    @Override
    public PurgeController get(CreationalContext<PurgeController> creationalContext) {
        // The passed creational context is not used. A new one bound to this bean is handed to the
        // Singleton context, which creates the instance only if none exists yet.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>
                (this));
    }

    @Override
    public String getIdentifier() {
        return "3n_ET4URTjis_Ijs2qiUgtJAx50";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return PurgeController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) obj;
        // Only identifiers are compared, not classes, so any InjectableBean reporting the same
        // identifier is treated as equal.
        return "3n_ET4URTjis_Ijs2qiUgtJAx50".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because equal beans share the same
        // identifier.
        return -925024781;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
