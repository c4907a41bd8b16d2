/*
 * Describes the application-scoped TapePhysicalStateService to the ArC container and builds its
 * instances. The constructor stores suppliers for the two service dependencies and for the
 * interceptor. create resolves each dependency from its provider under a child creational context,
 * builds the intercepting subclass and marks it constructed. Injection points never get that
 * instance directly. get(CreationalContext) hands out one lazily built client proxy, which fetches
 * the real instance from the application context on each call. Bean identity rests on the
 * identifier string, which equals, getIdentifier and the proxy constructor all use.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC generated CDI bean
 */
public class TapePhysicalStateService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Cached proxy shared by every injection point. It is volatile so a proxy built on one thread
     * is visible to others. If two threads race in proxy(), each may build one and the last write
     * is kept; both delegate through the same bean identifier.
     */
    private volatile TapePhysicalStateService_ClientProxy proxy;
    private final Supplier taskServiceProviderSupplier;
    private final Supplier tapeServiceProviderSupplier;
    private final Supplier interceptorProviderSupplier;

    private TapePhysicalStateService_ClientProxy proxy() {
        TapePhysicalStateService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TapePhysicalStateService_ClientProxy("TPaTxxc1CvnA042RKEIrkiQCw4w");
            this.proxy = proxy;
        }
        return proxy;
    }

    public TapePhysicalStateService_Bean(Supplier taskServiceProviderSupplier, Supplier tapeServiceProviderSupplier, Supplier interceptorProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            String unusedName = null;
            // Loaded by name through the thread's context class loader with initialize set to
            // false, so the class's static initialisers do not run here.
            Class beanClass = Class.forName("eu.jaldato.pelnovo.api.service.TapePhysicalStateService", false, classLoader);
            Class[] unusedQualifiers = null;
            // The bean is registered under only its own class and Object, so lookups by any other
            // type do not match it.
            this.types = Set.of(beanClass, Object.class);
            this.taskServiceProviderSupplier = taskServiceProviderSupplier;
            this.tapeServiceProviderSupplier = tapeServiceProviderSupplier;
            this.interceptorProviderSupplier = interceptorProviderSupplier;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dependencies are resolved in a fixed order: task service, tape service, then interceptor.
     * Each provider gets a child of the given context, so the parent context keeps track of the
     * dependent instances it created.
     */
    public TapePhysicalStateService create(CreationalContext context) {
        try {
            InjectableReferenceProvider taskServiceProvider = (InjectableReferenceProvider)this.taskServiceProviderSupplier.get();
            CreationalContextImpl taskServiceContext = CreationalContextImpl.child(taskServiceProvider, context);
            Object taskService = taskServiceProvider.get(taskServiceContext);
            InjectableReferenceProvider tapeServiceProvider = (InjectableReferenceProvider)this.tapeServiceProviderSupplier.get();
            CreationalContextImpl tapeServiceContext = CreationalContextImpl.child(tapeServiceProvider, context);
            Object tapeService = tapeServiceProvider.get(tapeServiceContext);
            Object interceptor = this.interceptorProviderSupplier.get();
            TapePhysicalStateService_Subclass instance = new TapePhysicalStateService_Subclass((LegacyTaskService)taskService, (TapeService)tapeService, context, (InjectableInterceptor)interceptor);
            // Until this flag is set, the subclass runs its method without the interceptor chain.
            // Setting it only after the constructor returns keeps calls made during construction
            // out of the transaction interceptor.
            instance.arc$markConstructed();
            return instance;
        } catch (Exception exception) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            } else {
                throw new CreationException(exception);
            }
        }
    }

    /**
     * Supplier view that returns the bean descriptor itself, not a service instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Ignores the context and returns the same shared proxy every time. The actual instance is
     * obtained through the proxy when a method is called.
     */
    public TapePhysicalStateService get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "TPaTxxc1CvnA042RKEIrkiQCw4w";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TapePhysicalStateService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when their identifiers match, even if they are different objects.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            String identifier = "TPaTxxc1CvnA042RKEIrkiQCw4w";
            InjectableBean otherBean = (InjectableBean)other;
            return identifier.equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        // A constant, which stays consistent with equals because every instance of this class
        // carries the same identifier.
        return 763510688;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
