package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The ConverterService_Bean class is a Quarkus bean implementation that configures and manages
 * the lifecycle of the ConverterService. It handles injection of dependencies and initializes
 * the necessary components for the service to function.
 *
 * <p>
 * This class is designed to work within the Quarkus dependency injection system,
 * using ApplicationScoped scope to ensure the service is created once per application.
 * </p>
 *
 * @see InjectableBean
 * @see Supplier
 */
public class ConverterService_Bean implements InjectableBean, Supplier {

    /**
     * A thread-safe lazy reference to a client proxy for the ConverterService.
     */
    private volatile ConverterService_ClientProxy proxy;

    /**
     * Supplier for the provider that injects the DAOManager dependency into the service.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * A set containing the types supported by this bean, such as ConverterService and Object.
     */
    private final Set types;

    /**
     * Provides lazy initialization of the ConverterService_ClientProxy.
     * If the proxy is already created, it returns the existing instance.
     *
     * @return the initialized ConverterService_ClientProxy
     */
    private ConverterService_ClientProxy proxy() {
        // A single volatile read, so a proxy published by another thread is seen here. Racing
        // first calls may each build one for the same identifier.
        ConverterService_ClientProxy localProxy = this.proxy;
        if (localProxy == null) {
            localProxy = new ConverterService_ClientProxy("lr-gdUkyP8T9jA3RyX3wjZAZJRs");
            this.proxy = localProxy;
        }
        return localProxy;
    }

    /**
     * Constructor for ConverterService_Bean. Initializes the service with the necessary
     * injected dependencies for creating the ConverterService instance.
     *
     * @param injectProviderSupplier1 Supplier for the DAOManager provider.
     */
    public ConverterService_Bean(Supplier injectProviderSupplier1) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded without running ConverterService static initializers. Any failure leaves
            // through rethrow unchanged.
            final Class<ConverterService> providerType = (Class<ConverterService>) Class.forName("eu.jaldato.cloudserver.service.ConverterService", false, classLoader);
            final Class<?> providerType2 = null;
            // An immutable set of the only two types this bean can be injected as.
            this.types = Set.of(providerType, Object.class);
            // Stored as given and resolved only when create runs.
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates an instance of ConverterService, injecting the necessary dependencies.
     *
     * @param creationalContext The context in which the bean is created.
     * @return A fully initialized ConverterService instance.
     */
    @Override
    public ConverterService create(CreationalContext creationalContext) {
        try {
            // DAOManager is obtained per creation with a child context, so it is released together
            // with this ConverterService.
            final InjectableReferenceProvider<?> provider3 = (InjectableReferenceProvider<?>) this.injectProviderSupplier1.get();
            final DAOManager injectedReference4 = (DAOManager)provider3.get(CreationalContextImpl.child((InjectableReferenceProvider)provider3, (CreationalContext)creationalContext));
            // Uses the all-args constructor. The no-arg one serves the proxy subclass.
            return new ConverterService(injectedReference4);
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged. Checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConverterService get(final CreationalContext creationalContext) {
        // Injection points receive the shared proxy, never a new instance.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "lr-gdUkyP8T9jA3RyX3wjZAZJRs";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ConverterService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier is equal, whatever its class.
        return "lr-gdUkyP8T9jA3RyX3wjZAZJRs".equals(((InjectableBean)obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 941793149;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws the given Throwable unchecked and never returns.
        throw (T) t;
    }
}
