/*
 * Describes AuthController to the ArC container as a singleton bean whose instances are
 * intercepted. The constructor stores suppliers for the AuthService provider and for two
 * interceptors. create resolves them, builds AuthController_Subclass with them and only then marks
 * it constructed, so interception begins on a finished object. get returns the one instance held
 * by the active Singleton context, creating it through create on first use.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.service.AuthService;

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
 * Singleton {@link InjectableBean} that describes {@link AuthController} and creates its intercepted subclass.
 */
public class AuthController_Bean implements InjectableBean<AuthController>,
        Supplier<InjectableBean<AuthController>> {

    /**
     * AuthController and Object, the types this bean can be injected as.
     */
    private final Set<Type> types;

    /**
     * Fetched only inside create, which then resolves the AuthService reference.
     */
    private final Supplier<InjectableReferenceProvider<AuthService>> injectProviderSupplier1;

    /**
     * The first of the two interceptors placed around login; the two suppliers are passed to the
     * subclass in field order.
     */
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2;

    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3;

    public AuthController_Bean(Supplier<InjectableReferenceProvider<AuthService>> injectProviderSupplier1,
            Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier2,
            Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialization off, so no static initializer of AuthController runs
            // here.
            Class<?> beanType = Class.forName("eu.jaldato.cloudserver.controller.AuthController", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public AuthController create(CreationalContext<AuthController> creationalContext) {
        try {
            InjectableReferenceProvider<AuthService> provider0 = injectProviderSupplier1.get();
            // The child context ties the AuthService reference to this bean's creational context.
            AuthService injectableReference0 = (AuthService) provider0.get(CreationalContextImpl.child(provider0, creationalContext));
            InjectableInterceptor<Object> interceptorInstance0 = interceptorProviderSupplier2.get();
            // Only the interceptor beans are fetched here; the subclass constructor obtains their
            // instances.
            InjectableInterceptor<Object> interceptorInstance1 = interceptorProviderSupplier3.get();
            AuthController_Subclass instance = new AuthController_Subclass(injectableReference0, creationalContext, interceptorInstance0, interceptorInstance1);
            // This must follow the constructor: until the flag is set, login on the subclass skips
            // the interceptors and calls AuthController directly.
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
        return AuthController.class;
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
        return "fX0SYMDx8Bpz3My9kkaNyl-okKo";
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
        // Equal to any InjectableBean that reports the same identifier.
        return "fX0SYMDx8Bpz3My9kkaNyl-okKo".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance hashes alike.
        return -926765342;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public AuthController get(CreationalContext<AuthController> arc$ccParent) {
        // The parent context is ignored; the Singleton context returns its existing instance or
        // creates one through create.
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public InjectableBean<AuthController> get() {
        // Returns itself so the bean serves as its own supplier.
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }

}
