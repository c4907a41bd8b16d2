/*
 * Describes FeatureToggleController to the ArC container as a singleton bean whose instances are
 * intercepted. The constructor stores suppliers for the FeatureToggleManager provider and for two
 * interceptors. create resolves the manager, fetches both interceptors and builds
 * FeatureToggleController_Subclass with them. It marks the instance constructed only after its
 * constructor returns. get returns the one instance held by the active Singleton context, which
 * calls create only on first use.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;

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

/**
 * Singleton {@link InjectableBean} that describes {@link FeatureToggleController} and creates its intercepted subclass.
 */
public class FeatureToggleController_Bean implements InjectableBean<FeatureToggleController>,
        Supplier<InjectableBean<FeatureToggleController>> {

    /**
     * FeatureToggleController and Object, the types this bean can be injected as.
     */
    private final Set<Type> types;

    /**
     * The supplier is kept rather than the provider, so the provider is fetched only when create
     * runs.
     */
    private final Supplier<InjectableReferenceProvider<FeatureToggleManager>> injectProviderSupplier1;

    /**
     * The first of the two interceptors handed to the subclass; the two suppliers are passed in
     * field order.
     */
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2;

    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3;

    public FeatureToggleController_Bean(Supplier<InjectableReferenceProvider<FeatureToggleManager>> injectProviderSupplier1,
            Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2,
            Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader with initialization off, so no static
            // initializer of FeatureToggleController runs here.
            Class<?> beanType = Class.forName("eu.jaldato.cloudserver.controller.FeatureToggleController", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, unchanged without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public FeatureToggleController create(CreationalContext<FeatureToggleController> creationalContext) {
        try {
            InjectableReferenceProvider<FeatureToggleManager> provider0 = injectProviderSupplier1.get();
            // The child context ties the manager reference to this bean's creational context.
            FeatureToggleManager injectableReference0 = (FeatureToggleManager) provider0.get(CreationalContextImpl.child(provider0, creationalContext));
            InjectableInterceptor<Object> interceptorInstance0 = interceptorProviderSupplier2.get();
            // Only the interceptor beans are fetched here; the subclass receives them together
            // with the creational context.
            InjectableInterceptor<Object> interceptorInstance1 = interceptorProviderSupplier3.get();
            FeatureToggleController_Subclass instance = new FeatureToggleController_Subclass(injectableReference0, creationalContext, interceptorInstance0, interceptorInstance1);
            // Marking happens after construction, so the instance is complete before it is flagged
            // and returned.
            instance.arc$markConstructed();
            return instance;
        } catch (Exception e) {
            // Runtime exceptions pass through unwrapped; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return FeatureToggleController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "Vv-EmpRNX5L3UAUiG1yWd0i3CXM";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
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
        // Two beans are equal whenever their identifiers match, whatever their class.
        return "Vv-EmpRNX5L3UAUiG1yWd0i3CXM".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance hashes alike.
        return -1826856609;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public FeatureToggleController get(CreationalContext<FeatureToggleController> arc$ccParent) {
        // The parent context is ignored; the Singleton context returns its existing instance or
        // creates one with a fresh context, and requireContainer fails when no container is
        // running.
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public InjectableBean<FeatureToggleController> get() {
        // Returns itself so the bean serves as its own supplier.
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
