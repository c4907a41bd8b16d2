/*
 * Lets the ArC container manage GlobalExceptionHandler as a Singleton that maps any Exception; its
 * bean types are the handler class, ExceptionMapper<Exception> and Object. The constructor fixes
 * that type set. create builds a handler directly, while get(CreationalContext) fetches it from
 * the active Singleton context, which holds a single shared instance. Failures while creating
 * surface as unchecked exceptions, and the bean compares equal to any other bean with the same
 * identifier.
 */
package eu.jaldato.osserver.handler;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class GlobalExceptionHandler_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    public GlobalExceptionHandler_Bean() {
        try {
            java.lang.reflect.Type[] typeParams = new java.lang.reflect.Type[1];
            // Exception is referenced directly because it is a platform class. The other types are
            // loaded by name, which can throw, and that is why the block is guarded.
            typeParams[0] = Exception.class;
            this.types = io.quarkus.arc.impl.Sets.of(
                    Class.forName("eu.jaldato.osserver.handler.GlobalExceptionHandler", false,
                            Thread.currentThread().getContextClassLoader()),
                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper",
                            false, Thread.currentThread().getContextClassLoader()), typeParams, null),
                    Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "0T2cfbymBx31FYjfHZe15E9tXIc";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public GlobalExceptionHandler create(CreationalContext creationalContext0) {
        try {
            return doCreate(creationalContext0);
        } catch (java.lang.Exception e) {
            // Only unchecked exceptions are rethrown as they are. Checked ones become
            // CreationException, so create needs no throws clause.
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
        // Returns the handler class itself, the same class named in the type set the constructor
        // builds.
        return GlobalExceptionHandler.class;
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
        return 669549665;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private GlobalExceptionHandler doCreate(CreationalContext creationalContext0) {
        return new GlobalExceptionHandler();
    }

    public GlobalExceptionHandler get(CreationalContext creationalContext0) {
        return (GlobalExceptionHandler) io.quarkus.arc.Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
