/*
 * Describes AgentController to the ArC container as a singleton bean and builds it. The
 * constructor records the bean types and the suppliers for the AgentService and AgentConfigService
 * providers. create resolves both services and calls the injecting constructor. get asks the
 * active Singleton context for the one shared instance, which calls create only when none exists
 * yet. Equality and hashing rest on a fixed identifier, not object identity.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.service.AgentConfigService;
import eu.jaldato.cloudserver.service.AgentService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton {@link InjectableBean} that describes and creates {@link AgentController}.
 */
public class AgentController_Bean implements InjectableBean<AgentController>,
        Supplier<InjectableBean<AgentController>> {

    /**
     * AgentController and Object, the types this bean can be injected as.
     */
    private final Set<Type> types;

    /**
     * The supplier is kept rather than the provider, so each provider is fetched only when create
     * runs.
     */
    private final Supplier<InjectableReferenceProvider<AgentService>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<AgentConfigService>> injectProviderSupplier2;

    public AgentController_Bean(Supplier<InjectableReferenceProvider<AgentService>> injectProviderSupplier1,
            Supplier<InjectableReferenceProvider<AgentConfigService>> injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class by name through the thread's context class loader with
            // initialization off, so no static initializer of AgentController runs here.
            Class<?> beanType = Class.forName("eu.jaldato.cloudserver.controller.AgentController", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable, checked or not, leave the constructor unchanged without
            // a throws clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public AgentController create(CreationalContext<AgentController> creationalContext) {
        try {
            InjectableReferenceProvider<AgentService> provider0 = injectProviderSupplier1.get();
            // Each dependency is given a child of the passed creational context, so the dependent
            // instances it creates are tied to this bean's context.
            AgentService injectableReference0 = (AgentService) provider0.get(CreationalContextImpl.child(provider0, creationalContext));
            InjectableReferenceProvider<AgentConfigService> provider1 = injectProviderSupplier2.get();
            AgentConfigService injectableReference1 = (AgentConfigService) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
            // The arguments follow the constructor's field order: AgentService first, then
            // AgentConfigService.
            AgentController instance = new AgentController(injectableReference0, injectableReference1);
            return instance;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return AgentController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "3GSpTyA0Y5euPYO2nSN8S8O3lZk";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Two beans are equal whenever their identifiers match, whatever their class.
        return "3GSpTyA0Y5euPYO2nSN8S8O3lZk".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance hashes alike.
        return 187764776;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public AgentController get(CreationalContext<AgentController> arc$ccParent) {
        // The parent context is not used; the Singleton context returns its existing instance or
        // creates one with a fresh context for this bean, and requireContainer fails when no
        // container is running.
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public InjectableBean<AgentController> get() {
        // Returns itself, so the bean can be passed wherever a supplier of it is expected.
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
