/*
 * Describes Main to the Quarkus ArC container as a singleton bean whose types are Main and Object.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create, which builds Main with its no-argument constructor. Equality depends only on the
 * fixed identifier string, so any InjectableBean reporting the same identifier counts as equal.
 */
package eu.jaldato.pelnovo.cli;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;


    public java.util.Set getTypes() {
        return types;
    }


    public java.lang.Class getScope() {
        return jakarta.inject.Singleton.class;
    }


    public java.lang.Class getBeanClass() {
        return eu.jaldato.pelnovo.cli.Main.class;
    }


    public boolean isSuppressed() {
        return false;
    }


    public int hashCode() {
        return -33960508;
    }


    public String getIdentifier() {
        return "ixzsuFfW0_FmBnQjiF3DVknCGkE";
    }


    /**
     * Supplier access returns this bean descriptor, not a Main instance.
     */
    public Object get() {
        return this;
    }


    public Main_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            java.lang.Class providerClass;
            // Passing false loads Main without initializing it, so Main's static block, with its
            // system property and provider setup, does not run here.
            providerClass = Class.forName("eu.jaldato.pelnovo.cli.Main", false, classLoader);
            java.lang.Class mainBeanClass;
            mainBeanClass = null;

            this.types = Set.of(providerClass, java.lang.Object.class);
        } catch (java.lang.Throwable e) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }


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
        return "ixzsuFfW0_FmBnQjiF3DVknCGkE".equals(((InjectableBean) obj).getIdentifier());
    }


    @SuppressWarnings("unchecked")
    public Main get(CreationalContext creationalContext) {
        return (Main) Arc.requireContainer().getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }


    public String toString() {
        return Beans.toString(this);
    }


    public Main create(CreationalContext creationalContext) {
        try {
            // Creating the instance runs Main's static initialization if it has not run yet.
            return new Main();
        } catch (java.lang.Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            var exceptionToThrow = new jakarta.enterprise.inject.CreationException(e);
            throw exceptionToThrow;
        }
    }


    /**
     * The cast to T is erased at run time, which lets a checked exception leave without a throws
     * clause.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable exception)
            throws T {
        throw (T) exception;
    }
}
