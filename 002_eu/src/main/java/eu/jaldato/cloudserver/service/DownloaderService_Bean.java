package eu.jaldato.cloudserver.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The DownloaderService_Bean class is responsible for managing the lifecycle and proxy creation
 * for the DownloaderService in an ArC environment.
 * It implements the InjectableBean and Supplier interfaces to provide dependency injection capabilities
 * and lazily instantiate a proxy instance of the DownloaderService.
 *
 * <p>The bean uses lazy initialization for the proxy, ensuring that the proxy
 * is only created when needed.</p>
 *
 * @see InjectableBean
 * @see Supplier
 */
public class DownloaderService_Bean implements InjectableBean, Supplier {

    /**
     * Built lazily by proxy(). It is volatile so a proxy set by one thread is visible to others.
     * Concurrent first calls may each build one for the same identifier.
     */
    private volatile DownloaderService_ClientProxy proxy;

    /**
     * A set containing the types of objects supported by this bean. This includes the DownloaderService itself
     * and Object as the base type.
     */
    private final Set types;

    /**
     * Provides lazy initialization for the DownloaderService_ClientProxy instance.
     * If the proxy is not already created, it creates a new instance of the proxy using a specified identifier.
     *
     * @return an instance of DownloaderService_ClientProxy
     */
    private DownloaderService_ClientProxy proxy() {
        // One volatile read, so the check and the return use the same reference.
        DownloaderService_ClientProxy localProxy = this.proxy;
        if (localProxy == null) {
            localProxy = new DownloaderService_ClientProxy("8SQaQv0GqTQZTNU5nOWwuqINTJo");
            this.proxy = localProxy;
        }
        return localProxy;
    }

    /**
     * Constructor for DownloaderService_Bean.
     * Initializes the bean by retrieving the class type for DownloaderService and setting up
     * the supported types set.
     */
    public DownloaderService_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The false argument keeps DownloaderService from being initialized while the bean is
            // built. A failure escapes through rethrow as the original Throwable.
            final Class providerType = (Class)Class.forName("eu.jaldato.cloudserver.service.DownloaderService", false, classLoader);
            final Class providerType2 = null;
            // Immutable. The bean is found only by DownloaderService or Object.
            this.types = Set.of(providerType, Object.class);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates a new instance of the DownloaderService.
     *
     * @param creationalContext the context used for creating the instance
     * @return a new instance of DownloaderService
     * @throws RuntimeException if there is an issue during instance creation
     */
    @Override
    public DownloaderService create(CreationalContext creationalContext) {
        try {
            // No dependencies are injected. Services and the queue are passed to runDownload on
            // each call instead.
            return new DownloaderService();
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Returns the instance of this bean (itself).
     *
     * @return this instance of DownloaderService_Bean
     */
    @Override
    public Object get() {
        // The Supplier view of the bean, for places that need the bean itself rather than a
        // DownloaderService.
        return this;
    }

    /**
     * Retrieves the client proxy of the DownloaderService.
     *
     * @param creationalContext the context used for creating the instance
     * @return the proxy of DownloaderService
     */
    @Override
    public DownloaderService get(CreationalContext creationalContext) {
        // Ignores the creational context. All injection points share one proxy, and the instance
        // behind it comes from create.
        return this.proxy();
    }

    /**
     * Returns the identifier for this bean.
     *
     * @return the identifier string of the bean
     */
    @Override
    public String getIdentifier() {
        return "8SQaQv0GqTQZTNU5nOWwuqINTJo";
    }

    /**
     * Returns the set of types supported by this bean.
     *
     * @return the set of supported types
     */
    @Override
    public Set getTypes() {
        return this.types;
    }

    /**
     * Returns the scope of the bean.
     *
     * @return the scope of the bean, which is ApplicationScoped
     */
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Returns the class of the bean, which is DownloaderService.
     *
     * @return the class of the DownloaderService
     */
    @Override
    public Class getBeanClass() {
        return DownloaderService.class;
    }

    /**
     * Indicates whether this bean is suppressed.
     *
     * @return false, meaning the bean is not suppressed
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares this bean with the specified object for equality.
     *
     * @param obj the object to compare with
     * @return true if the specified object is equal to this bean, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equal to any InjectableBean that reports the same identifier.
        return "8SQaQv0GqTQZTNU5nOWwuqINTJo".equals(((InjectableBean)obj).getIdentifier());
    }

    /**
     * Returns the hash code for this bean.
     *
     * @return the hash code of this bean
     */
    @Override
    public int hashCode() {
        // Constant, so the hash never changes over the bean's lifetime.
        return -1224814166;
    }

    /**
     * Returns a string representation of this bean.
     *
     * @return a string representation of the bean
     */
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets checked exceptions pass without a throws clause. The method
        // never returns normally.
        throw (T) t;
    }
}
