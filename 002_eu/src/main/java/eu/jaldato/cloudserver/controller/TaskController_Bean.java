/*
 * Builds and hands out the one TaskController that the container manages. The controller is
 * wrapped in TaskController_Subclass so that its role-limited methods run through interceptors.
 * The constructor takes five suppliers of reference providers for the controller's dependencies
 * and two suppliers of interceptor beans. create resolves the five dependencies in order, builds
 * the subclass with them and the interceptors, and only then turns interception on. Lookups go
 * through the active Singleton context, and equality rests only on the fixed identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.helper.Messages;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class TaskController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types for type-safe lookup: TaskController plus Object. The subclass is not listed.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier interceptorProviderSupplier6;
    private final Supplier interceptorProviderSupplier7;

    public TaskController_Bean(Supplier jIPSupplier1, Supplier jIPSupplier2, Supplier jIPSupplier3, Supplier jIPSupplier4, Supplier jIPSupplier5, Supplier jIPSupplier6, Supplier jIPSupplier7) {
        try {
            // Initialization is off, so no static initializers run; a loading error is rethrown
            // unchanged.
            Class beanClass = Class.forName("eu.jaldato.cloudserver.controller.TaskController", false, Thread.currentThread().getContextClassLoader());
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = jIPSupplier1;
            this.injectProviderSupplier2 = jIPSupplier2;
            this.injectProviderSupplier3 = jIPSupplier3;
            this.injectProviderSupplier4 = jIPSupplier4;
            this.injectProviderSupplier5 = jIPSupplier5;
            this.interceptorProviderSupplier6 = jIPSupplier6;
            this.interceptorProviderSupplier7 = jIPSupplier7;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public TaskController create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
            // Each dependency is created under a child of the caller's context, which ties its
            // destruction to this bean.
            Object object1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));

            InjectableReferenceProvider provider2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
            Object object2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
            
            InjectableReferenceProvider provider3 = (InjectableReferenceProvider)injectProviderSupplier3.get();
            Object object3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
            
            InjectableReferenceProvider provider4 = (InjectableReferenceProvider)injectProviderSupplier4.get();
            Object object4 = provider4.get(CreationalContextImpl.child(provider4, creationalContext));
            
            InjectableReferenceProvider provider5 = (InjectableReferenceProvider)injectProviderSupplier5.get();
            Object object5 = provider5.get(CreationalContextImpl.child(provider5, creationalContext));
            
            // The interceptor beans themselves are passed on, not their instances. The subclass
            // constructor creates the instances under child contexts of this creational context.
            InjectableInterceptor interceptor6 = (InjectableInterceptor)interceptorProviderSupplier6.get();
            
            InjectableInterceptor interceptor7 = (InjectableInterceptor)interceptorProviderSupplier7.get();
            
            // Argument order is fixed: TaskService, AgentService, Mapper, Messages,
            // FeatureToggleManager, then the context and the two interceptors. It must match
            // supplier order 1 to 7, or a cast fails.
            TaskController instance = new TaskController_Subclass((TaskService)object1, (AgentService)object2, (Mapper)object3, (Messages)object4, (FeatureToggleManager)object5, creationalContext, interceptor6, interceptor7);
            ((TaskController_Subclass)instance).arc$markConstructed();
            return instance;
        }
        catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones become
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public TaskController get(CreationalContext creationalContext) {
        // The passed context is not used. The Singleton context gets a fresh context owned by this
        // bean and calls create only when it holds no instance.
        return (TaskController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "lwdA5Tc4jsMjNAgfL5E1SwdvxvA";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TaskController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equal to any InjectableBean that reports the same identifier, whatever its class.
        return "lwdA5Tc4jsMjNAgfL5E1SwdvxvA".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode() {
        return -1913073176;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through type inference the caller sees an unchecked throw, so checked exceptions leave
        // the constructor without being declared.
        throw (T) thrown;
    }
}
