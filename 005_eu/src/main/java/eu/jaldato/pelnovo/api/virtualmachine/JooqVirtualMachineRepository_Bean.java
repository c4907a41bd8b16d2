/*
 * Describes the application-scoped JooqVirtualMachineRepository to the container, giving its
 * identifier, its bean types, its scope and its bean class. create builds the repository with its
 * no-argument constructor, so it needs no injected dependencies. get(CreationalContext) returns a
 * client proxy, made lazily, instead of the instance. Equality and hash code depend only on the
 * fixed identifier.
 */
package eu.jaldato.pelnovo.api.virtualmachine;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class JooqVirtualMachineRepository_Bean implements InjectableBean, Supplier {
    /**
     * Holds the bean class, VirtualMachineRepository and Object; this is what lets the bean
     * satisfy injection points that ask for VirtualMachineRepository.
     */
    private final Set types;
    /**
     * Caches the client proxy; the field is volatile so that other threads see it once it is
     * created.
     */
    private volatile JooqVirtualMachineRepository_ClientProxy proxy;

    /**
     * Builds the proxy on first use and returns the cached one after that.
     */
    private JooqVirtualMachineRepository_ClientProxy proxy() {
        JooqVirtualMachineRepository_ClientProxy proxy = this.proxy;
        if (proxy == null)
            this.proxy = new JooqVirtualMachineRepository_ClientProxy(getIdentifier());
        return this.proxy;
    }

    public JooqVirtualMachineRepository_Bean() {
        try {
            Class ignored1 = null;
            Class[] allClasses1 = null;
            Class[] ignored2;
            // Loads the classes with initialize set to false through the context class loader, so
            // their static initializers do not run here.
            ignored1 = Class.forName("eu.jaldato.pelnovo.api.virtualmachine.JooqVirtualMachineRepository", false,
                    Thread.currentThread().getContextClassLoader());
            ignored2 = null;
            allClasses1 = new Class[] {
                ignored1,
                Class.forName("eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineRepository", false,
                        Thread.currentThread().getContextClassLoader()),
                Object.class
            };
            this.types = Set.of(allClasses1);
        } catch (Throwable e) {
            // Class-loading failures leave the constructor unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public JooqVirtualMachineRepository create(CreationalContext creationalContext) {
        JooqVirtualMachineRepository instance;
        try {
            instance = new JooqVirtualMachineRepository();
        } catch (Exception e1) {
            // Runtime exceptions from the constructor propagate as they are; checked ones are
            // wrapped in CreationException.
            if (e1 instanceof RuntimeException) {
                throw (RuntimeException) e1;
            }
            throw new CreationException(e1);
        }
        return instance;
    }

    @Override
    public Object get() {
        // Returns this descriptor, so it acts as its own Supplier.
        return this;
    }

    @Override
    public JooqVirtualMachineRepository get(CreationalContext context) {
        // Always hands out the single proxy; the context is not used.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        // The proxy looks the bean up by this fixed identifier, and equals compares it.
        return "tLlovWhY1bRcfb8LMBo__bVWIwI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return JooqVirtualMachineRepository.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return !(obj instanceof InjectableBean) ? false : "tLlovWhY1bRcfb8LMBo__bVWIwI".equals(((InjectableBean) obj).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals, which also depends only on the identifier.
        return 1854501459;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable is thrown without being declared.
        throw (T) thrown;
    }
}
