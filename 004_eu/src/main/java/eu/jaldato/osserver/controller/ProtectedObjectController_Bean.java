/*
 * Describes ProtectedObjectController to the Quarkus ArC container as a Singleton bean and builds
 * its instance. The constructor stores suppliers for the three service dependencies and two
 * interceptors. create resolves each dependency through its InjectableReferenceProvider in a child
 * creational context, then constructs ProtectedObjectController_Subclass with them and both
 * interceptors. get does not build anything itself but asks the active Singleton context, which
 * calls create when no instance exists yet. Equality and hashing rest on a fixed identifier and a
 * fixed hash.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ProtectedObjectController_Bean implements InjectableBean, Supplier
{
    /**
     * Bean types offered for injection lookup: the controller class and Object.
     */
    private final Set types;
    /**
     * Each supplier yields an InjectableReferenceProvider or interceptor rather than the
     * dependency itself; doCreate calls get on all of them for every instance it builds.
     */
    private final Supplier taskServiceSupplier;
    private final Supplier mapperSupplier;
    private final Supplier poServiceSupplier;
    private final Supplier interceptorSupplier1;
    private final Supplier interceptorSupplier2;
    
    /**
     * Callers must pass suppliers in this order; fields are typed only as Supplier, so a mix-up
     * surfaces as ClassCastException in doCreate.
     */
    public ProtectedObjectController_Bean(final Supplier poServiceSupplier, final Supplier taskServiceSupplier, final Supplier mapperSupplier, final Supplier interceptorSupplier1, final Supplier interceptorSupplier2) {
        try {
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.poServiceSupplier = poServiceSupplier;
            this.taskServiceSupplier = taskServiceSupplier;
            this.mapperSupplier = mapperSupplier;
            this.interceptorSupplier1 = interceptorSupplier1;
            this.interceptorSupplier2 = interceptorSupplier2;
            // Loads the controller class by name from the thread's context class loader without
            // running static initialization; any failure escapes through rethrow unwrapped.
            this.types = Sets.of((Object[])new Object[] { Class.forName("eu.jaldato.osserver.controller.ProtectedObjectController", false, contextClassLoader), Object.class });
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public String getIdentifier() {
        // Fixed identifier; equals compares beans by it alone.
        return "YW7CG9BADd-g1UETkWX7rD2RRUg";
    }
    
    /**
     * Returns the bean itself, so it can be passed wherever a Supplier of it is expected.
     */
    public Object get() {
        return this;
    }
    
    /**
     * Resolves the service, task service and mapper in that order, each in its own child of the
     * given creational context, then hands them with the context and both interceptors to the
     * subclass constructor.
     */
    private ProtectedObjectController doCreate(final CreationalContext creationalContext) {
        final InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.poServiceSupplier.get();
        final CreationalContextImpl child = CreationalContextImpl.child(injectableReferenceProvider, (CreationalContext)creationalContext);
        final ProtectedObjectService protectedObjectService = (ProtectedObjectService)injectableReferenceProvider.get((CreationalContext)child);
        final InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) this.taskServiceSupplier.get();
        final CreationalContextImpl child2 = CreationalContextImpl.child(injectableReferenceProvider2, (CreationalContext)creationalContext);
        final TaskService taskService = (TaskService)injectableReferenceProvider2.get((CreationalContext)child2);
        final InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) this.mapperSupplier.get();
        final CreationalContextImpl child3 = CreationalContextImpl.child(injectableReferenceProvider3, (CreationalContext)creationalContext);
        final Mapper mapper = (Mapper)injectableReferenceProvider3.get((CreationalContext)child3);
        final InjectableInterceptor injectableInterceptor = (InjectableInterceptor) this.interceptorSupplier1.get();
        final InjectableInterceptor injectableInterceptor2 = (InjectableInterceptor) this.interceptorSupplier2.get();
        final ProtectedObjectController protectedObjectController = new ProtectedObjectController_Subclass(protectedObjectService, taskService, mapper, creationalContext, injectableInterceptor, injectableInterceptor2);
        ((ProtectedObjectController_Subclass)protectedObjectController).arc$markConstructed();
        return protectedObjectController;
    }
    
    /**
     * Unchecked exceptions pass through unchanged; checked ones are wrapped in CreationException,
     * and rethrow then throws the result without a throws clause.
     */
    public ProtectedObjectController create(final CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            }
            catch (Exception ex) {
                if (ex instanceof RuntimeException) {
                    throw (Throwable)ex;
                }
                throw (Throwable)new CreationException((Throwable)ex);
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public ProtectedObjectController get(final CreationalContext creationalContext) {
        // The caller's creational context is not used; a fresh CreationalContextImpl for this bean
        // is passed, and the Singleton context returns the existing instance or calls create.
        return (ProtectedObjectController)Arc.container().getActiveContext((Class)Singleton.class).get((Contextual)this, (CreationalContext)new CreationalContextImpl((Contextual)this));
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Class getBeanClass() {
        return ProtectedObjectController.class;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof InjectableBean) {
                return "YW7CG9BADd-g1UETkWX7rD2RRUg".equals(((InjectableBean)o).getIdentifier());
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Constant for every instance, which stays consistent with equals since equal beans share
        // one identifier.
        return 1775544895;
    }
    
    @Override
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
