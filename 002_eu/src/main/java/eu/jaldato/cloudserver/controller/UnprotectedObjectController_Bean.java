/*
 * Registers UnprotectedObjectController with the Quarkus ArC container as a singleton bean built
 * by constructor injection. The constructor receives one reference-provider supplier each for
 * TaskService, UnprotectedObjectService and AgentService. create resolves them in that order and
 * passes the results to the controller's all-args constructor. Lookups through
 * get(CreationalContext) go to the active Singleton context, which calls create only when it holds
 * no instance yet. Bean equality depends only on the identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.service.UnprotectedObjectService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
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

public class UnprotectedObjectController_Bean implements InjectableBean<UnprotectedObjectController>,
        Supplier {

    /**
     * Types this bean is registered under: the controller class and Object.
     */
    private final Set<Type> types;

    public UnprotectedObjectController_Bean(Supplier<InjectableReferenceProvider<Object>> taskServiceReferenceProviderSupplier,
                                            Supplier<InjectableReferenceProvider<Object>> unprotectedObjectServiceReferenceProviderSupplier,
                                            Supplier<InjectableReferenceProvider<Object>> agentServiceReferenceProviderSupplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Set types;
        try {
            // Loads the class with initialize set to false so static initializers do not run; any
            // failure, checked or not, is rethrown as-is through rethrow.
            types = Set.of(Class.forName("eu.jaldato.cloudserver.controller.UnprotectedObjectController", false, classLoader),
                    Object.class);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
        this.types = types;
        this.injectProviderSupplier1 = taskServiceReferenceProviderSupplier;
        this.injectProviderSupplier2 = unprotectedObjectServiceReferenceProviderSupplier;
        this.injectProviderSupplier3 = agentServiceReferenceProviderSupplier;
    }

    /**
     * Supplier order must follow the controller constructor's parameters: task service,
     * unprotected object service, agent service. Swapping them makes the casts in create fail.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier3;

    public UnprotectedObjectController create(CreationalContext<UnprotectedObjectController> context) {
        try {
            InjectableReferenceProvider<Object> provider1 = injectProviderSupplier1.get();
            // Each provider is called with a child of the caller's creational context, so
            // dependent instances it creates are tied to the controller being built.
            TaskService param1 = (TaskService) provider1.get(CreationalContextImpl.child(provider1, context));
            InjectableReferenceProvider<Object> provider2 = injectProviderSupplier2.get();
            UnprotectedObjectService param2 = (UnprotectedObjectService) provider2.get(CreationalContextImpl.child(provider2, context));
            InjectableReferenceProvider<Object> provider3 = injectProviderSupplier3.get();
            AgentService param3 = (AgentService) provider3.get(CreationalContextImpl.child(provider3, context));
            UnprotectedObjectController instance = new UnprotectedObjectController(param1, param2, param3);
            return instance;
        } catch (java.lang.Exception e) {
            // Unchecked exceptions, including a ClassCastException from a mismatched provider,
            // propagate unchanged; checked ones become CreationException.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        // Satisfies Supplier by returning the bean itself.
        return this;
    }

    @Override
    public UnprotectedObjectController get(CreationalContext<UnprotectedObjectController> creationalContext) {
        InjectableContext singletonContext = Arc.requireContainer().getActiveContext(Singleton.class);
        // The singleton context makes the instance through create on the first request and returns
        // the stored one afterwards.
        return singletonContext.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "YEhvh-Bfv-LHXd-7zpo_Fnq-YZ0";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<UnprotectedObjectController> getBeanClass() {
        return UnprotectedObjectController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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
        // Equal to any InjectableBean that reports the same identifier, regardless of class.
        return "YEhvh-Bfv-LHXd-7zpo_Fnq-YZ0".equals(((InjectableBean<?>) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash shared by all instances of this bean class.
        return -253615943;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the return
        // type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
