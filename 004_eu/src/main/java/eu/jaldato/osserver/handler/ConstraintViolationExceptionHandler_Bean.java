/*
 * Registers ConstraintViolationExceptionHandler with the ArC container as a Singleton bean whose
 * types are ExceptionMapper<ConstraintViolationException>, Object and the handler class.
 * Construction loads those classes by name, and create makes a new handler with its no-argument
 * constructor. get(CreationalContext) goes through the active Singleton context, so one handler is
 * kept there and reused. The bean also serves as its own Supplier, and its identity is its
 * identifier string.
 */
package eu.jaldato.osserver.handler;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class ConstraintViolationExceptionHandler_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    public ConstraintViolationExceptionHandler_Bean() {
        try {
            java.lang.reflect.Type[] typeParams = new java.lang.reflect.Type[1];
            // Loads the class with initialisation off, using the context class loader of the
            // thread that builds this bean, so the result depends on which loader that thread
            // carries.
            typeParams[0] = Class.forName("jakarta.validation.ConstraintViolationException", false,
                    Thread.currentThread().getContextClassLoader());
            this.types = io.quarkus.arc.impl.Sets.of(
                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper",
                            false, Thread.currentThread().getContextClassLoader()), typeParams, null),
                    Object.class,
                    Class.forName("eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler", false,
                            Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "eNMCQ3YwMoUuU5hzoQLEWk-dKDk";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConstraintViolationExceptionHandler create(CreationalContext creationalContext0) {
        try {
            // RuntimeExceptions pass through as they are, and any other Exception is wrapped in
            // CreationException, so callers only see unchecked failures.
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
        return ConstraintViolationExceptionHandler.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        return this == object
                || object instanceof io.quarkus.arc.InjectableBean other && getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -369102631;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private ConstraintViolationExceptionHandler doCreate(CreationalContext creationalContext0) {
        return new ConstraintViolationExceptionHandler();
    }

    public ConstraintViolationExceptionHandler get(CreationalContext creationalContext0) {
        // Asks the Singleton context rather than calling create directly, so repeated calls return
        // the same handler once one exists.
        return (ConstraintViolationExceptionHandler) io.quarkus.arc.Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    /**
     * The cast to the type parameter is erased, so the checked Throwable is thrown without the
     * compiler requiring a throws clause for it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
