/*
 * Describes the configuration class to the Quarkus Arc container as a singleton bean. The
 * constructor resolves the bean types up front. get(CreationalContext) asks the container's
 * singleton context for the instance, and that context calls create the first time. Equality rests
 * only on the identifier string.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.configuration;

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
 * Bean implementation for {@link FeatureToggleConfiguration}.
 */
public class FeatureToggleConfiguration_Bean implements InjectableBean<FeatureToggleConfiguration>, Supplier<Object> {

    /**
     * The configuration class and Object, the types this bean can be injected as.
     */
    private final Set<Type> types;

    public FeatureToggleConfiguration_Bean() {
        try {
            // The class is loaded by name through the context class loader without being
            // initialised; any failure is rethrown unchecked and the bean cannot be built.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> providerClass0 = Class.forName("eu.jaldato.cloudserver.featuretoggle.manager.configuration.FeatureToggleConfiguration", false, cl);
            this.types = Set.of(providerClass0, Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public FeatureToggleConfiguration create(CreationalContext<FeatureToggleConfiguration> creationalContext) {
        try {
            return new FeatureToggleConfiguration();
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // The Supplier view hands out this bean object itself, not a configuration instance.
        return this;
    }

    @Override
    public FeatureToggleConfiguration get(CreationalContext<FeatureToggleConfiguration> creationalContext) {
        // Fails if no Arc container is running; otherwise the singleton context creates the
        // instance once and returns that same one on later calls.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "oU37ep5LWYGHADhI2tZeBJRiFLs";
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
        return FeatureToggleConfiguration.class;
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
        // Any InjectableBean that reports the same identifier compares equal, whatever its class.
        return "oU37ep5LWYGHADhI2tZeBJRiFLs".equals(((InjectableBean)obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1803533134;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without a throws
     * clause; the method never returns normally.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
