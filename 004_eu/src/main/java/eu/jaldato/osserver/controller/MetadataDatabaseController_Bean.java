/*
 * Defines the CDI bean for MetadataDatabaseController: the types it answers to, its singleton
 * scope, its identifier, and how to build an instance. The get method asks the active singleton
 * context for the instance, and that context calls create when no instance exists yet. Creation
 * resolves a TaskService and a MetadataDatabaseService through the supplied providers, fetches two
 * interceptors, and builds the intercepting subclass. The bean then flips that subclass's
 * constructed flag, so interception applies only from that point on. The Supplier view returns the
 * bean itself, so code that expects a supplier of this bean can take it.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class MetadataDatabaseController_Bean implements InjectableBean<MetadataDatabaseController>, Supplier<MetadataDatabaseController_Bean> {

    private final Set<Type> types;

    /**
     * Each supplier is called only in doCreate, not here, so the providers are looked up each time
     * an instance is built.
     */
    private final Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier;
    private final Supplier<InjectableReferenceProvider<MetadataDatabaseService>> metadataServiceSupplier;
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier1;
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier2;

    public MetadataDatabaseController_Bean(Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier, Supplier<InjectableReferenceProvider<MetadataDatabaseService>> metadataServiceSupplier, Supplier<InjectableInterceptor<Object>> interceptorSupply1, Supplier<InjectableInterceptor<Object>> interceptorSupply2) {
        try {
            // Loading with initialize=false through the context class loader gets the Class object
            // without running the controller's static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.taskServiceSupplier = taskServiceSupplier;
            this.metadataServiceSupplier = metadataServiceSupplier;
            this.interceptorSupplier1 = interceptorSupply1;
            this.interceptorSupplier2 = interceptorSupply2;
            // The bean matches injection points of type Object or MetadataDatabaseController, and
            // only those.
            types = Sets.of(Object.class, Class.forName("eu.jaldato.osserver.controller.MetadataDatabaseController", false, cl));
        } catch (Throwable t) {
            // Every failure, including ClassNotFoundException, leaves unwrapped through
            // sneakyThrow; the throw form lets the constructor end without assigning the final
            // fields.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return MetadataDatabaseController.class;
    }

    @Override
    public boolean isSuppressed() {
        // The bean is never suppressed, so it always stays eligible for resolution.
        return false;
    }

    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    public String getIdentifier() {
        // equals compares beans by this identifier alone.
        return "lkJ76KeOBrQaGLaXfn6YXq-1S0w";
    }

    public Set<Type> getTypes() {
        return types;
    }

    /**
     * The passed context is ignored; a new context owned by this bean goes to the singleton
     * context, which returns the existing instance or calls create with it.
     */
    public MetadataDatabaseController get(CreationalContext ccc) {
        ArcContainer container = Arc.container();
        CreationalContextImpl<MetadataDatabaseController> ctx = new CreationalContextImpl<>(this);
        return container.getActiveContext(Singleton.class).get(this, ctx);
    }

    /**
     * Steps run in a fixed order: dependencies, then interceptors, then the subclass, then the
     * flag. Each dependency gets a child of the bean's context, so dependent objects are tied to
     * the controller's lifecycle.
     */
    private MetadataDatabaseController doCreate(CreationalContext creationalContext) {
        MetadataDatabaseController result = null;
        TaskService param0;
        InjectableReferenceProvider provider0 = this.taskServiceSupplier.get();
        CreationalContextImpl<? extends Object> paramCtx0 = CreationalContextImpl.child(provider0, creationalContext);
        param0 = (TaskService) provider0.get(paramCtx0);

        MetadataDatabaseService param1;
        InjectableReferenceProvider provider1 = this.metadataServiceSupplier.get();
        CreationalContextImpl<? extends Object> paramCtx1 = CreationalContextImpl.child(provider1, creationalContext);
        param1 = (MetadataDatabaseService) provider1.get(paramCtx1);


        InjectableInterceptor<? extends java.lang.Object> interceptorInjectableInterceptor = interceptorSupplier1.get();

        InjectableInterceptor<? extends java.lang.Object> interceptor2InjectableInterecptor = interceptorSupplier2.get();

        result = new MetadataDatabaseController_Subclass(param0, param1, creationalContext, interceptorInjectableInterceptor, interceptor2InjectableInterecptor);

        ((MetadataDatabaseController_Subclass) result).arc$markConstructed();
        return result;
    }

    /**
     * Runtime exceptions from doCreate pass through unchanged; checked ones are wrapped in
     * CreationException.
     */
    public MetadataDatabaseController create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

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
        // Any InjectableBean with the same identifier counts as equal, even if it is a different
        // object or class.
        return this.getIdentifier().equals(((InjectableBean<?>) other).getIdentifier());
    }

    public int hashCode() {
        // The value is constant, so all instances of this class hash alike, which agrees with
        // equality by identifier among them.
        return -41739925;
    }

    public String toString() {
        // Beans.toString gives the standard text for the bean.
        return Beans.toString(this);
    }

    /**
     * Returns this bean itself, not a controller instance.
     */
    @Override
    public MetadataDatabaseController_Bean get() {
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
