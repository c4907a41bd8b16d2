/*
 * Describes AsyncController to the ArC container as a singleton bean with no dependencies. The
 * constructor records its bean types, create builds it with the plain constructor, and get looks
 * up the one shared instance in the active Singleton context, which calls create only when none
 * exists yet. Equality rests on the fixed identifier string.
 */
package eu.jaldato.cloudserver.controller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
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
 * Singleton {@link InjectableBean} that describes and creates {@link AsyncController}.
 */
public class AsyncController_Bean implements InjectableBean<AsyncController>,
        Supplier<InjectableBean<AsyncController>> {

    /**
     * AsyncController and Object, the types this bean can be injected as.
     */
    private final Set<Type> types;

    public AsyncController_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded by name through the context class loader with initialization off, so no
            // static initializer runs.
            Class<?> beanType = Class.forName("eu.jaldato.cloudserver.controller.AsyncController", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public AsyncController create(CreationalContext<AsyncController> creationalContext) {
        try {

            // There are no injection points, so nothing is resolved before construction.
            AsyncController instance = new AsyncController();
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
        return AsyncController.class;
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
        return "IRQzkkFgj0qJ4vI6jPtS7h2bwSo";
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
        return "IRQzkkFgj0qJ4vI6jPtS7h2bwSo".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2072406860;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public AsyncController get(CreationalContext<AsyncController> arc$ccParent) {
        // The parent context is ignored; the Singleton context returns its existing instance or
        // creates one through create.
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public InjectableBean<AsyncController> get() {
        // Returns itself so the bean serves as its own supplier.
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
