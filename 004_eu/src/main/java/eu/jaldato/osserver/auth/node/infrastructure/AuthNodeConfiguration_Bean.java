/*
 * Describes AuthNodeConfiguration to the ArC container as a singleton bean: its types, scope,
 * identifier and how to build it. get(CreationalContext) goes through the active Singleton
 * context, which calls create only when it holds no instance yet, so every caller shares one
 * object. create delegates to doCreate, which uses the no-argument constructor. Equality and
 * hashing rest on the fixed identifier, not on object identity.
 */
package eu.jaldato.osserver.auth.node.infrastructure;

import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

public class AuthNodeConfiguration_Bean implements InjectableBean, java.util.function.Supplier {
    private final java.util.Set types;

    public AuthNodeConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads AuthNodeConfiguration without running its
            // static initialisation. The set holds that class and Object, and getTypes returns it
            // for type-safe resolution.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName(
                    "eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration", false,
                    cl), Object.class);
        } catch (Throwable e) {
            // A lookup failure such as ClassNotFoundException leaves the constructor unchanged and
            // unchecked through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "m_hNkZYf1p3UJ_wN7KyM1CJRrls";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so the object can be handed out as a Supplier of its own bean.
        return this;
    }

    private AuthNodeConfiguration doCreate(CreationalContext creationalContext) {
        return new AuthNodeConfiguration();
    }

    @Override
    public AuthNodeConfiguration create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public AuthNodeConfiguration get(CreationalContext creationalContext) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        io.quarkus.arc.InjectableBean bean = (io.quarkus.arc.InjectableBean) this;
        io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(bean);
        // Looks up whatever Singleton context is active at call time. The new
        // CreationalContextImpl is used only if that context must create the instance.
        jakarta.enterprise.context.spi.Context singletonCtx = container
                .getActiveContext(jakarta.inject.Singleton.class);
        return (AuthNodeConfiguration) singletonCtx.get(bean, ctx);
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any InjectableBean whose identifier matches counts as equal, whatever its class.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        else if (obj instanceof InjectableBean)
            return "m_hNkZYf1p3UJ_wN7KyM1CJRrls".equals(((InjectableBean) obj).getIdentifier());
        else
            return false;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, the same for every instance of this class, which fits equality by
        // identifier.
        return 1534855574;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
