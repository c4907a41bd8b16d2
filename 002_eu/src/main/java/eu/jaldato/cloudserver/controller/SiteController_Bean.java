/*
 * Builds and hands out the one SiteController instance that the dependency-injection container
 * manages. The constructor receives four suppliers, each yielding a reference provider for one of
 * the controller's dependencies. create resolves each provider through a child creational context
 * and passes the results, in supplier order, to the SiteController constructor.
 * get(CreationalContext) does not call create itself; it asks the active Singleton context, which
 * calls create only when it holds no instance yet. Equality between beans rests only on the fixed
 * identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.SiteService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class SiteController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for type-safe lookup: the controller class plus Object.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;

    public SiteController_Bean(Supplier jIPSupplier1, Supplier jIPSupplier2, Supplier jIPSupplier3, Supplier jIPSupplier4) {
        try {
            // Loads the class with initialization turned off, so its static initializers do not
            // run here; any loading error is rethrown unchanged through rethrow.
            Class beanClass = Class.forName("eu.jaldato.cloudserver.controller.SiteController", false, Thread.currentThread().getContextClassLoader());
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = jIPSupplier1;
            this.injectProviderSupplier2 = jIPSupplier2;
            this.injectProviderSupplier3 = jIPSupplier3;
            this.injectProviderSupplier4 = jIPSupplier4;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public SiteController create(CreationalContext creationalContext) {
        try {
            // Each provider gets a child of the caller's creational context, so the dependencies
            // it creates are recorded under this bean and can be destroyed with it.
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
            Object object1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));

            InjectableReferenceProvider provider2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
            Object object2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));

            InjectableReferenceProvider provider3 = (InjectableReferenceProvider)injectProviderSupplier3.get();
            Object object3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));

            InjectableReferenceProvider provider4 = (InjectableReferenceProvider)injectProviderSupplier4.get();
            Object object4 = provider4.get(CreationalContextImpl.child(provider4, creationalContext));

            // Cast order must match supplier order: 1 ImportService, 2 SiteService, 3 TaskService,
            // 4 Mapper. A mismatch fails here with a ClassCastException.
            SiteController instance = new SiteController((ImportService) object1, (SiteService) object2, (TaskService) object3, (Mapper) object4);
            return instance;
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier the bean yields itself, so code holding the supplier can read the bean lazily.
     */
    public Object get() {
        return this;
    }

    public SiteController get(CreationalContext creationalContext) {
        // The passed context is not used. A fresh context owned by this bean goes to the Singleton
        // context, which returns its stored instance or calls create once to make one.
        return (SiteController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "PxZi9Zvedb2KsOdN6emJyu5S2Is";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SiteController.class;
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
        // Two beans are equal when the other InjectableBean reports the same identifier, whatever
        // its class.
        return "PxZi9Zvedb2KsOdN6emJyu5S2Is".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, in step with equals.
        return 1557742866;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so a checked Throwable escapes
        // without a throws clause. The return type lets callers write throw rethrow(e), which
        // shows the compiler that the path ends there.
        throw (T) thrown;
    }
}
