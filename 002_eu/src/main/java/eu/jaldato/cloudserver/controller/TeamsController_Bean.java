/*
 * Registers TeamsController with the Quarkus ArC container as a singleton bean built by
 * constructor injection. The container passes one supplier per dependency into the constructor.
 * Later, create asks each supplier for its reference provider, obtains the ImportService,
 * TaskService, GroupService and Mapper instances, and passes them to the controller's all-args
 * constructor. get(CreationalContext) routes lookups through the active Singleton context, which
 * decides whether create runs. Equality rests on the fixed identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.GroupService;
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

public class TeamsController_Bean
        implements InjectableBean,
        Supplier {
    /**
     * These suppliers follow the constructor-argument order of TeamsController: import service,
     * task service, group service, mapper.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    /**
     * Bean types the container matches injection points against: the controller class and Object.
     */
    private final Set types;

    public TeamsController_Bean(Supplier importServiceSupplier, Supplier taskServiceSupplier, Supplier groupServiceSupplier, Supplier mapperSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class without initializing it, so static initializers do not run here; any
            // failure is rethrown unchanged through rethrow.
            Class clazz = Class.forName("eu.jaldato.cloudserver.controller.TeamsController", false, classLoader);
            this.types = Set.of(clazz, Object.class);
            this.injectProviderSupplier1 = importServiceSupplier;
            this.injectProviderSupplier2 = taskServiceSupplier;
            this.injectProviderSupplier3 = groupServiceSupplier;
            this.injectProviderSupplier4 = mapperSupplier;
        }
        catch (Throwable throwable) {
            throw TeamsController_Bean.rethrow(throwable);
        }
    }

    @Override
    public TeamsController create(CreationalContext context) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Each dependency gets a child of the caller's creational context, so dependent
            // instances made for it are tied to the controller being built.
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object importService = injectableReferenceProvider.get(creationalContextImpl);
            injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object taskService = injectableReferenceProvider.get(creationalContextImpl2);
            injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            CreationalContextImpl creationalContextImpl3 = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object groupService = injectableReferenceProvider.get(creationalContextImpl3);
            injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier4.get();
            CreationalContextImpl creationalContextImpl4 = CreationalContextImpl.child(injectableReferenceProvider, context);
            Object mapper = injectableReferenceProvider.get(creationalContextImpl4);
            // The casts must match the controller constructor's argument order; a provider of the
            // wrong type fails here with ClassCastException, which leaves through the unchecked
            // branch below.
            return new TeamsController((ImportService)importService, (TaskService)taskService, (GroupService)groupService, (Mapper)mapper);
        }
        catch (Exception exception) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        // Supplier view of the bean: it returns itself.
        return this;
    }

    @Override
    public TeamsController get(CreationalContext creationalContext) {
        // The singleton context calls create only when it holds no instance yet and otherwise
        // returns the stored one, so all callers share one controller.
        InjectableContext singletonContext = Arc.requireContainer().getActiveContext(Singleton.class);
        return (TeamsController)singletonContext.get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "IjC56tLluvbVrqjgIL8svqNZJ7M";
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
        return TeamsController.class;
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
        // Two beans are equal when they report the same identifier, whatever their class.
        return "IjC56tLluvbVrqjgIL8svqNZJ7M".equals(((InjectableBean)object).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike.
        return 13973305;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
