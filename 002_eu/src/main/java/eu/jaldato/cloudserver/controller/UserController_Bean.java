/*
 * Registers UserController with the Quarkus ArC container as a singleton bean created by
 * constructor injection. The two suppliers given to the constructor yield reference providers for
 * ImportService and TaskService. create resolves them in that order and passes them to the
 * controller's all-args constructor. get(CreationalContext) delegates to the active Singleton
 * context, which runs create only while no instance is stored. Bean equality rests solely on the
 * identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class UserController_Bean
        implements InjectableBean,
        Supplier {
    /**
     * The first supplier yields the import service provider and the second the task service
     * provider, matching UserController's constructor parameters.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Set types;

    public UserController_Bean(Supplier importServiceSupplier, Supplier taskServiceSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialize false, so static initializers are not triggered; failures
            // propagate unchanged through rethrow.
            Class clazz = Class.forName("eu.jaldato.cloudserver.controller.UserController", false, classLoader);
            this.types = Set.of(clazz, Object.class);
            this.injectProviderSupplier1 = importServiceSupplier;
            this.injectProviderSupplier2 = taskServiceSupplier;
        }
        catch (Throwable throwable) {
            throw UserController_Bean.rethrow(throwable);
        }
    }

    @Override
    public UserController create(CreationalContext context) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // A child creational context per dependency ties any dependent instance to the
            // controller being built.
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object importService = injectableReferenceProvider.get(creationalContextImpl);
            injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object taskService = injectableReferenceProvider.get(creationalContextImpl2);
            return new UserController((ImportService)importService, (TaskService)taskService);
        }
        catch (Exception exception) {
            // Unchecked exceptions propagate as they are; checked exceptions are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        // Supplier implementation returning the bean itself.
        return this;
    }

    @Override
    public UserController get(CreationalContext creationalContext) {
        // Returns the shared instance held by the singleton context, which invokes create only on
        // first demand.
        InjectableContext singletonContext = Arc.requireContainer().getActiveContext(Singleton.class);
        return (UserController)singletonContext.get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "goer_0J9vaHMYJ6L_cqYaHPzSmg";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return UserController.class;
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
        // Equality compares only identifiers, so any InjectableBean with the same identifier
        // counts as equal.
        return "goer_0J9vaHMYJ6L_cqYaHPzSmg".equals(((InjectableBean)object).getIdentifier());
    }

    public int hashCode() {
        // A constant hash shared by every instance of this class.
        return -116780572;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
