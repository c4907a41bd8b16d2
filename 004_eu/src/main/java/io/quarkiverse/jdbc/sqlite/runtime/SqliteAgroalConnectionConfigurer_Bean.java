/*
 * Describes SqliteAgroalConnectionConfigurer to the ArC container: its bean types, its qualifiers
 * (Any plus JdbcDriver "sqlite") and its application scope. create() builds a new instance each
 * time it is called. get() hands out a single lazily built client proxy rather than an instance.
 * One fixed identifier string ties it together: getIdentifier and equals use it, and the proxy
 * uses it to find this bean again in the container.
 */
package io.quarkiverse.jdbc.sqlite.runtime;

import io.quarkus.agroal.runtime.JdbcDriver_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SqliteAgroalConnectionConfigurer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile so that a proxy built on one thread is seen by the others; creation takes no lock,
     * so two threads may each build a proxy and the later write is kept.
     */
    private volatile SqliteAgroalConnectionConfigurer_ClientProxy proxy;

    private SqliteAgroalConnectionConfigurer_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        SqliteAgroalConnectionConfigurer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SqliteAgroalConnectionConfigurer_ClientProxy("_kphk0bBEawrsdnFsnNNrr5FrqE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SqliteAgroalConnectionConfigurer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so
            // registering the bean does not run their static initializers; a lookup failure is
            // rethrown unchecked by sneakyThrow.
            this.types = Sets.of(new Object[] { Object.class,
                    Class.forName("io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer", false, classLoader),
                    Class.forName("io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, classLoader) });
            this.qualifiers = Sets.of(new Object[] { Any.Literal.INSTANCE,
                    new JdbcDriver_ArcAnnotationLiteral("sqlite") });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "_kphk0bBEawrsdnFsnNNrr5FrqE";
    }

    public Object get() {
        return this;
    }

    private SqliteAgroalConnectionConfigurer doCreate(CreationalContext creationalContext) {
        return new SqliteAgroalConnectionConfigurer();
    }

    public SqliteAgroalConnectionConfigurer create(CreationalContext creationalContext) {
        try {
            try {
                // Checked exceptions are wrapped in CreationException, runtime exceptions pass
                // through unchanged, and errors reach the outer catch and are rethrown as they
                // are.
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores the creational context and returns the shared proxy; the proxy looks up the real
     * instance through the application context on each call.
     */
    public SqliteAgroalConnectionConfigurer get(CreationalContext creationalContext) {
        return (SqliteAgroalConnectionConfigurer) proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return SqliteAgroalConnectionConfigurer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality goes by identifier only, so any InjectableBean that reports the same identifier
     * counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !(other instanceof InjectableBean)) {
            return false;
        } else {
            return "_kphk0bBEawrsdnFsnNNrr5FrqE".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return 332475729;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
