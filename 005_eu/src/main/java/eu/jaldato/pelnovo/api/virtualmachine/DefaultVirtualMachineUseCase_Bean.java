/*
 * Describes the application-scoped DefaultVirtualMachineUseCase to the container: its identifier,
 * its bean types, its scope and its bean class. Its create method builds a new instance and passes
 * in a VirtualMachineRepository taken from the supplied injection provider. get(CreationalContext)
 * does not return that instance but a client proxy, made lazily, that looks the real instance up
 * through the container on each call. Equality and hash code depend only on the fixed identifier,
 * so any InjectableBean with the same identifier compares equal.
 */
package eu.jaldato.pelnovo.api.virtualmachine;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultVirtualMachineUseCase_Bean implements InjectableBean, Supplier {
    /**
     * Holds the bean class, VirtualMachineUseCase and Object; this set is fixed at construction.
     */
    private final Set types;
    /**
     * Caches the client proxy; the field is volatile so that a proxy created on one thread is
     * visible to others.
     */
    private volatile DefaultVirtualMachineUseCase_ClientProxy proxy;

    /**
     * Builds the proxy on first use and returns the cached one after that.
     */
    private DefaultVirtualMachineUseCase_ClientProxy proxy() {
        DefaultVirtualMachineUseCase_ClientProxy proxy = this.proxy;
        if (proxy == null)
            this.proxy = new DefaultVirtualMachineUseCase_ClientProxy(getIdentifier());
        return this.proxy;
    }

    /**
     * Yields the provider for the repository dependency; it is queried on each create, not at
     * construction.
     */
    private final Supplier injectProviderSupplier;

    public DefaultVirtualMachineUseCase_Bean(Supplier injectProviderSupplier) {
        try {
            Class ignored1 = null;
            Class[] allClasses1 = null;
            Class[] ignored2;
            // Loads the classes by name through the thread's context class loader with initialize
            // set to false, so their static initializers do not run here.
            ignored1 = Class.forName("eu.jaldato.pelnovo.api.virtualmachine.DefaultVirtualMachineUseCase", false,
                    Thread.currentThread().getContextClassLoader());
            ignored2 = null;
            allClasses1 = new Class[] {
                ignored1,
                Class.forName("eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineUseCase", false,
                        Thread.currentThread().getContextClassLoader()),
                Object.class
            };
            // Set.of gives an immutable set; it would throw if two entries were equal or one were
            // null.
            this.types = Set.of(allClasses1);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable e) {
            // Failures such as ClassNotFoundException leave the constructor unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public DefaultVirtualMachineUseCase create(CreationalContext creationalContext) {
        DefaultVirtualMachineUseCase instance;
        try {
            // The repository is obtained in a child of the given context, so it is tracked as a
            // dependent of this creation.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            instance = new DefaultVirtualMachineUseCase((VirtualMachineRepository) provider
                    .get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (Exception e1) {
            // Runtime exceptions from the constructor or the provider propagate as they are;
            // checked ones are wrapped in CreationException.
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
    public DefaultVirtualMachineUseCase get(CreationalContext context) {
        // Ignores the context and always hands out the same proxy instead of a new instance.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        // The proxy uses this fixed identifier to look up the bean, and equals compares it.
        return "ScsKIJs_1wXdphEn3D6k3YYZt3E";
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
        return DefaultVirtualMachineUseCase.class;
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
            return !(obj instanceof InjectableBean) ? false
                    : "ScsKIJs_1wXdphEn3D6k3YYZt3E".equals(((InjectableBean) obj).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals, which also depends only on the fixed
        // identifier.
        return -821869327;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable is thrown without being declared; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
