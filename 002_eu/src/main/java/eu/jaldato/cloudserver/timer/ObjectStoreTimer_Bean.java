/*
 * This class registers ObjectStoreTimer with the ArC container, giving its bean class, its types,
 * application scope and a fixed identifier. create resolves the task DAO, the task service, the
 * object-metadata DAO and the mapper from their suppliers, in that order, and passes them to the
 * injecting constructor. get(CreationalContext) never builds an instance. It returns one lazily
 * made client proxy, which finds the real instance through the application context. The identifier
 * string links this class, the proxy, the scheduled invoker and equals, so a change must be made
 * in all of them.
 */
package eu.jaldato.cloudserver.timer;

import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ObjectStoreTimer_Bean implements InjectableBean<ObjectStoreTimer>, Supplier<Object> {

    /**
     * Holds the ObjectStoreTimer class, loaded through the context class loader, and Object. These
     * are the types the bean can be injected as.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    /**
     * Volatile so that a proxy set by one thread is seen fully built by other threads.
     */
    private volatile ObjectStoreTimer_ClientProxy proxy;
    /**
     * The four suppliers are called only in create, not when the bean is registered, so the
     * dependencies are resolved when the instance is built.
     */
    private final Supplier<InjectableReferenceProvider<TaskDAO>> taskDAOSupplier;
    private final Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier;
    private final Supplier<InjectableReferenceProvider<ObjectMetadataDAO>> omDAOSupplier;
    private final Supplier<InjectableReferenceProvider<Mapper>> mapperSupplier;

    /**
     * Reads the field once into a local, so the check and the return see the same reference. The
     * proxy is built on the first call only.
     */
    private eu.jaldato.cloudserver.timer.ObjectStoreTimer_ClientProxy proxy() {
        eu.jaldato.cloudserver.timer.ObjectStoreTimer_ClientProxy v = proxy;
        if (v == null) {
            v = new eu.jaldato.cloudserver.timer.ObjectStoreTimer_ClientProxy("qh0u870VSBU0WkadANB5jIludWM");
            proxy = v;
        }
        return v;
    }

    public ObjectStoreTimer_Bean(Supplier<InjectableReferenceProvider<TaskDAO>> taskDAOSupplier, Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier, Supplier<InjectableReferenceProvider<ObjectMetadataDAO>> omDAOSupplier, Supplier<InjectableReferenceProvider<Mapper>> mapperSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // initialize=false loads the class without running its static initializers. A failure
            // here is rethrown unchanged through sneakyThrow, even when it is a checked exception.
            Class<?> beanClass = Class.forName("eu.jaldato.cloudserver.timer.ObjectStoreTimer", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.taskDAOSupplier = taskDAOSupplier;
            this.taskServiceSupplier = taskServiceSupplier;
            this.omDAOSupplier = omDAOSupplier;
            this.mapperSupplier = mapperSupplier;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return ObjectStoreTimer.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        // Must equal the string used in proxy(), in equals and in the scheduled invoker's lookup.
        return "qh0u870VSBU0WkadANB5jIludWM";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public ObjectStoreTimer create(CreationalContext<ObjectStoreTimer> creationalContext) {
        try {
            // Each dependency gets its own child creational context of the caller's context. The
            // four are resolved in the order the constructor takes them: task DAO, task service,
            // object-metadata DAO, mapper.
            var taskDAOInjectableReferenceProvider = taskDAOSupplier.get();
            CreationalContextImpl taskDAOCreationalContext = CreationalContextImpl.child(taskDAOInjectableReferenceProvider, creationalContext);
            var taskDAOInstance = taskDAOInjectableReferenceProvider.get(taskDAOCreationalContext);
            var taskServiceInjectableReferenceProvider = taskServiceSupplier.get();
            CreationalContextImpl taskServiceCreationalContext = CreationalContextImpl.child(taskServiceInjectableReferenceProvider, creationalContext);
            var taskServiceInstance = taskServiceInjectableReferenceProvider.get(taskServiceCreationalContext);
            var omDAOInjectableReferenceProvider = omDAOSupplier.get();
            CreationalContextImpl omDAOCreationalContext = CreationalContextImpl.child(omDAOInjectableReferenceProvider, creationalContext);
            var omDAOInstance = omDAOInjectableReferenceProvider.get(omDAOCreationalContext);
            var mapperInjectableReferenceProvider = mapperSupplier.get();
            CreationalContextImpl mapperCreationalContext = CreationalContextImpl.child(mapperInjectableReferenceProvider, creationalContext);
            var mapperInstance = mapperInjectableReferenceProvider.get(mapperCreationalContext);
            // This runs the @Inject constructor, so lastSentTime starts at this moment.
            var instance = new ObjectStoreTimer(taskDAOInstance, taskServiceInstance, omDAOInstance, mapperInstance);
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, such as a failure to resolve a dependency, pass through
            // unchanged. Only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public ObjectStoreTimer get(CreationalContext<ObjectStoreTimer> creationalContext) {
        // The creational context argument is not used. Every call returns the same proxy instead
        // of a new ObjectStoreTimer.
        return this.proxy();
    }

    @Override
    public Object get() {
        // In its Supplier role the bean returns itself.
        return this;
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes without a throws clause. The
     * declared return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof io.quarkus.arc.InjectableBean<?>)) {
            return false;
        }
        // Equal to any InjectableBean whose identifier matches, whatever its class.
        return "qh0u870VSBU0WkadANB5jIludWM".equals(((io.quarkus.arc.InjectableBean<?>) o).getIdentifier());
    }

    public int hashCode() {
        // A fixed value that ignores instance state, so every instance of this class hashes the
        // same.
        return 1965292752;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
