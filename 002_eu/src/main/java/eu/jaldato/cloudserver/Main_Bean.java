/*
 * Describes to the Arc container a singleton bean whose instances are Main. It lists the bean's
 * types, builds new Main objects on demand, and hands lookups to the active Singleton context,
 * which calls create only when it holds no instance yet. Beans are told apart by a fixed
 * identifier string, which equals compares.
 */
package eu.jaldato.cloudserver;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Loads Main by name without initializing it, so the type set can be built before the class
     * runs any static code; any failure is thrown on as the same Throwable.
     */
    public Main_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class mainClass = Class.forName("eu.jaldato.cloudserver.Main",
                    false, contextClassLoader);
            Object type = mainClass;
            types = Set.of(type, Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Main create(CreationalContext creationalContext) {
        try {
            return new Main();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /** Implementation of java.util.function.Supplier */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public Main get(CreationalContext creationalContext) {
        return (Main) Arc.requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "_LMmzB8qo5fvIL2zvTbnvS2kPuw";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return Main.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return "_LMmzB8qo5fvIL2zvTbnvS2kPuw".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -174010269;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown from a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
