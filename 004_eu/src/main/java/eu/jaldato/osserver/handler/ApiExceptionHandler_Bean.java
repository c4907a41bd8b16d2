/*
 * Describes ApiExceptionHandler to the Quarkus ArC container: the types it can be injected as, its
 * Singleton scope, a fixed identifier, and how to build it with its no-argument constructor.
 * create builds a fresh instance and wraps checked failures in CreationException.
 * get(CreationalContext) asks the active Singleton context instead, which calls back into create
 * only when it holds no instance yet, so callers share one object. Equality rests on the
 * identifier alone.
 */
package eu.jaldato.osserver.handler;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class ApiExceptionHandler_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * Resolves the bean types by name through the thread's context class loader without
     * initialising the classes. The resulting set is ExceptionMapper<ApiException>, Object and
     * ApiExceptionHandler itself.
     */
    public ApiExceptionHandler_Bean() {
        try {
            java.lang.reflect.Type[] typeParams = new java.lang.reflect.Type[1];
            typeParams[0] = Class.forName("eu.jaldato.osserver.exception.ApiException", false,
                    Thread.currentThread().getContextClassLoader());
            this.types = io.quarkus.arc.impl.Sets.of(
                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper",
                            false, Thread.currentThread().getContextClassLoader()), typeParams, null),
                    Object.class,
                    Class.forName("eu.jaldato.osserver.handler.ApiExceptionHandler", false,
                            Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            // Class.forName throws the checked ClassNotFoundException, and sneakyThrow rethrows it
            // unchanged, so a missing class fails construction.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "J3BpbMpj3EpBVMZN14a8GXms9k0";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ApiExceptionHandler create(CreationalContext creationalContext0) {
        try {
            return doCreate(creationalContext0);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return ApiExceptionHandler.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Two beans are equal when their identifiers match, even if they are different classes.
        // hashCode below returns a fixed value, so every instance of this class hashes alike.
        return this == object
                || object instanceof io.quarkus.arc.InjectableBean other && getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1813536574;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private ApiExceptionHandler doCreate(CreationalContext creationalContext0) {
        return new ApiExceptionHandler();
    }

    public ApiExceptionHandler get(CreationalContext creationalContext0) {
        return (ApiExceptionHandler) io.quarkus.arc.Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
