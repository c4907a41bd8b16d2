/*
 * Describes the ServiceController bean to the container with Singleton scope, a fixed identifier
 * and the types ServiceController and Object. create calls the no-argument constructor with no
 * injection or interception. get obtains the instance from the active Singleton context, so the
 * one stored ServiceDTO is shared across all requests. Equality and hashing depend only on the
 * identifier.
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

public class ServiceController_Bean implements InjectableBean<ServiceController>, Supplier<InjectableBean<ServiceController>> {

    private final Set<Type> types;

    public ServiceController_Bean() {
        try {
            // The class is loaded by name through the context class loader without being
            // initialized; any failure is rethrown unwrapped.
            types = Set.of(Class.forName("eu.jaldato.cloudserver.controller.ServiceController", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public ServiceController create(CreationalContext<ServiceController> creationalContext) {
        try {
            // The plain class is instantiated here, with no subclass and no interceptor chain.
            return (ServiceController) new ServiceController();
        } catch (Exception e) {
            // RuntimeExceptions propagate unchanged; checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public InjectableBean<ServiceController> get() {
        return this;
    }

    @Override
    public ServiceController get(CreationalContext<ServiceController> creationalContext) {
        // The Singleton context calls create on the first lookup and returns the same instance
        // after that; a new creational context bound to this bean is used in place of the
        // argument.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>
                (this));
    }

    @Override
    public String getIdentifier() {
        return "ed4vcKMebRbfTvrnrQyw0ocjGws";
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
        return ServiceController.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "ed4vcKMebRbfTvrnrQyw0ocjGws".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -722334259;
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
