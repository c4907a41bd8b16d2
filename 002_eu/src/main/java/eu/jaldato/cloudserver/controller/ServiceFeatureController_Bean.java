/*
 * Describes the ServiceFeatureController bean to the container with Singleton scope, a fixed
 * identifier and the types ServiceFeatureController and Object. create builds the plain class with
 * its no-argument constructor, with no injection or interceptors. get fetches the instance from
 * the active Singleton context, so a single feature list serves every request. Equality and
 * hashing depend only on the identifier.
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

public class ServiceFeatureController_Bean implements InjectableBean<ServiceFeatureController>, Supplier<InjectableBean<ServiceFeatureController>> {

    private final Set<Type> types;

    public ServiceFeatureController_Bean() {
        try {
            // Passing false to Class.forName loads the class without running static initializers;
            // a failure is rethrown unwrapped by rethrow$.
            types = Set.of(Class.forName("eu.jaldato.cloudserver.controller.ServiceFeatureController", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public ServiceFeatureController create(CreationalContext<ServiceFeatureController> creationalContext) {
        try {
            // The plain class is constructed here with no subclass and no interceptor chain.
            return (ServiceFeatureController) new ServiceFeatureController();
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
    public InjectableBean<ServiceFeatureController> get() {
        return this;
    }

    @Override
    public ServiceFeatureController get(CreationalContext<ServiceFeatureController> creationalContext) {
        // The Singleton context calls create only on the first lookup; a new creational context
        // bound to this bean replaces the argument.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>
                (this));
    }

    @Override
    public String getIdentifier() {
        return "Q0_eUonUgwCB2olus-6M9Go7tog";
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
        return ServiceFeatureController.class;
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
        // Only identifiers are compared, so any InjectableBean reporting this identifier counts as
        // equal.
        return "Q0_eUonUgwCB2olus-6M9Go7tog".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -516629590;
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
