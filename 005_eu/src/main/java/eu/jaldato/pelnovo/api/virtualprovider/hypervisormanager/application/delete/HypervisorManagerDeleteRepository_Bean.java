/*
 * Quarkus ArC bean descriptor for HypervisorManagerDeleteRepository. It reports the bean's types,
 * application scope and identifier to the container, builds real instances in create, and hands
 * out one cached client proxy from get. create pulls the EntityManager from the supplier given to
 * the constructor and calls the repository's one-argument constructor. Equality and hashing depend
 * only on the identifier string.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

public class HypervisorManagerDeleteRepository_Bean
        implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier injectProviderSupplier;

    /**
     * Cached client proxy, created on the first call to proxy(); volatile so that a proxy stored
     * by one thread is seen fully built by other threads.
     */
    private volatile HypervisorManagerDeleteRepository_ClientProxy proxy;

    private HypervisorManagerDeleteRepository_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the return use the same value.
        HypervisorManagerDeleteRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
                proxy = new HypervisorManagerDeleteRepository_ClientProxy("ZDDKNnXSpvZGs7zQtGH6dJmTX5E");
                this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Loads the repository class through the thread's context class loader without running its
     * static initializers. Any failure, checked or not, is rethrown unchanged through rethrow.
     */
    public HypervisorManagerDeleteRepository_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set beanTypes = Set.of(Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRepository", false, contextClassLoader), Object.class);
            this.types = beanTypes;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        this.injectProviderSupplier = injectProviderSupplier;
    }

    /**
     * Builds a new repository instance. The EntityManager comes from the reference provider and is
     * resolved in a child of the given creational context. Runtime exceptions propagate as they
     * are; checked ones are wrapped in CreationException.
     */
    public HypervisorManagerDeleteRepository create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            Object object = injectableReferenceProvider.get(creationalContextImpl);
            return new HypervisorManagerDeleteRepository((EntityManager)object);
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException((Throwable)exception);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy rather than a new instance, so every injection point receives the
     * proxy, which looks up the real instance when a method is called.
     */
    public HypervisorManagerDeleteRepository get(CreationalContext creationalContext) {
        return (HypervisorManagerDeleteRepository)this.proxy();
    }

    public String getIdentifier() {
        return "ZDDKNnXSpvZGs7zQtGH6dJmTX5E";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HypervisorManagerDeleteRepository.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        if (!("ZDDKNnXSpvZGs7zQtGH6dJmTX5E".equals(((InjectableBean)object).getIdentifier()))) {
            return false;
        }
        return true;
    }

    /**
     * The value is constant, so every instance of this class hashes alike, which agrees with
     * equals comparing only the identifier.
     */
    public int hashCode() {
        return -300847200;
    }

    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    /**
     * The unchecked cast to T lets any Throwable, including a checked exception, be thrown without
     * being declared; the return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

}
