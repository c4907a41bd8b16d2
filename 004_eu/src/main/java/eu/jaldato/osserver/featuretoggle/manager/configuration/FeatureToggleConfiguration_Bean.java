/*
 * Describes the singleton FeatureToggleConfiguration to the Quarkus ArC container: its bean types,
 * scope, class and identity. create builds a fresh instance with the no-argument constructor,
 * while get(ctx) asks the container's active Singleton context for the shared instance, and that
 * context decides when create is needed. Equality rests only on the identifier string, so any
 * InjectableBean reporting the same identifier counts as equal to this one.
 */
package eu.jaldato.osserver.featuretoggle.manager.configuration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class FeatureToggleConfiguration_Bean implements InjectableBean, Supplier {

        private final Set types;

        public FeatureToggleConfiguration_Bean() {
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                // The class is loaded through the context class loader without running its static
                // initializers; a load failure leaves the constructor unchanged through rethrow.
                this.types = Sets.of(Class.forName("eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration", false, cl),java.lang.Object.class);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override public String getIdentifier() { return "JIvfO10MvQVXE0B9jXVOjfV4RrA"; }

        @Override public java.lang.Object get() {return this;}

        private FeatureToggleConfiguration doCreate(CreationalContext ctx) {
            return new FeatureToggleConfiguration();
        }

        @Override public FeatureToggleConfiguration create(CreationalContext ctx) {
            try {
                return doCreate(ctx);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are, while checked ones are wrapped in
                // CreationException.
                throw rethrow(e instanceof RuntimeException ? e : new CreationException(e));
            }
        }

        @Override public FeatureToggleConfiguration get(CreationalContext ctx) {
            ArcContainer container = Arc.container();
            // A new creational context bound to this bean is passed along, so the Singleton
            // context can use it if it has to create the instance.
            return (FeatureToggleConfiguration) container.getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
        }

        @Override public Set getTypes() { return types; }

        @Override public Class getScope() {return Singleton.class;}

        @Override public Class getBeanClass() { return eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration.class; }

        @Override public boolean isSuppressed() { return false; }

        @Override public boolean equals(java.lang.Object obj) { if (obj == this) { return true; } else if (obj != null && obj instanceof io.quarkus.arc.InjectableBean) { return getIdentifier().equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier()); } else { return false;} }

        /**
         * A fixed value that ignores instance state, so the hash of this bean never changes.
         */
        @Override public int hashCode() { return -1675325901; }

        @Override public String toString() { return Beans.toString(this); }

        // Rethrows any throwable without having to declare checked exceptions.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
