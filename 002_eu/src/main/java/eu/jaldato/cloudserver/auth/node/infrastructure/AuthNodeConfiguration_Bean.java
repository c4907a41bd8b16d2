/*
 * Describes AuthNodeConfiguration to the ArC container as a singleton bean. It reports the bean's
 * types, scope and identifier, and it creates the instance with the no-argument constructor.
 * Lookups go through the container's active Singleton context, which holds the one instance.
 * Equality and hashing depend only on the fixed identifier string, so any InjectableBean reporting
 * that identifier is treated as this bean.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthNodeConfiguration_Bean implements InjectableBean<AuthNodeConfiguration>, Supplier<Object> {

    private final Set types;

    public AuthNodeConfiguration_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Object unused = null;
            // Loads the class through the context class loader with initialize set to false, so
            // the class's static initializers are not run here.
            Class beanClass = Class.forName("eu.jaldato.cloudserver.auth.node.infrastructure.AuthNodeConfiguration", false, classLoader);

            Object unusedToo = null;
            // The reported bean types are the configuration class and Object only.
            this.types = Set.of(beanClass, Object.class);
        } catch (Throwable throwable) {
            // The generic rethrow lets checked and unchecked failures escape unchanged, without
            // wrapping them.
            throw rethrow(throwable);
        }
    }

    public AuthNodeConfiguration create(CreationalContext creationalContext) {
        try {
            return new AuthNodeConfiguration();
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        // The descriptor supplies itself, so a Supplier holding this bean yields the descriptor
        // rather than an AuthNodeConfiguration instance.
        return this;
    }

    public AuthNodeConfiguration get(CreationalContext creationalContext) {
        // Each call builds a fresh CreationalContextImpl, but the instance comes from the
        // Singleton context rather than straight from create.
        return (AuthNodeConfiguration) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "esFT2jhK6JbSDnLQwyY8sJ0IkPE";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Only the identifier is compared, not the class or the scope.
            return !(other instanceof InjectableBean) ? false : "esFT2jhK6JbSDnLQwyY8sJ0IkPE".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return 177933348;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
