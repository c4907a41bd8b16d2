/*
 * This class registers SelfMonitoringTimer with the ArC container, giving its bean class, its
 * types, application scope and a fixed identifier. create resolves a TaskService from its supplier
 * and passes it to the all-args constructor. get(CreationalContext) never builds an instance. It
 * returns one lazily made client proxy, which reaches the real instance through the application
 * context. The identifier string ties this class, the proxy and equals together.
 */
package eu.jaldato.cloudserver.timer;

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

public class SelfMonitoringTimer_Bean implements InjectableBean<SelfMonitoringTimer>, Supplier<Object> {

    /**
     * Holds the SelfMonitoringTimer class, loaded through the context class loader, and Object.
     * These are the types the bean can be injected as.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    /**
     * Volatile so that a proxy set by one thread is seen fully built by other threads.
     */
    private volatile SelfMonitoringTimer_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier;

    /**
     * Reads the field once into a local, so the check and the return agree. The proxy is built on
     * the first call only.
     */
    private eu.jaldato.cloudserver.timer.SelfMonitoringTimer_ClientProxy proxy() {
        eu.jaldato.cloudserver.timer.SelfMonitoringTimer_ClientProxy v = proxy;
        if (v == null) {
            v = new eu.jaldato.cloudserver.timer.SelfMonitoringTimer_ClientProxy("2wdfQQ5VvyhQ01yazElGwsgM03Q");
            proxy = v;
        }
        return v;
    }

    public SelfMonitoringTimer_Bean(Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // initialize=false loads the class without running its static initializers. A failure
            // is rethrown unchanged through sneakyThrow.
            Class<?> beanClass = Class.forName("eu.jaldato.cloudserver.timer.SelfMonitoringTimer", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.taskServiceSupplier = taskServiceSupplier;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return SelfMonitoringTimer.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        // Must equal the string passed to the proxy in proxy() and compared in equals.
        return "2wdfQQ5VvyhQ01yazElGwsgM03Q";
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
    public SelfMonitoringTimer create(CreationalContext<SelfMonitoringTimer> creationalContext) {
        try {
            // The task service gets a child creational context of the caller's context, and is
            // resolved only when an instance is actually created.
            var taskServiceInjectableReferenceProvider = taskServiceSupplier.get();
            CreationalContextImpl taskServiceCreationalContext = CreationalContextImpl.child(taskServiceInjectableReferenceProvider, creationalContext);
            var taskServiceInstance = taskServiceInjectableReferenceProvider.get(taskServiceCreationalContext);
            var instance = new SelfMonitoringTimer(taskServiceInstance);
            return instance;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are. Only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SelfMonitoringTimer get(CreationalContext<SelfMonitoringTimer> creationalContext) {
        // The creational context argument is not used. Every call returns the same proxy instead
        // of a new instance.
        return this.proxy();
    }

    @Override
    public Object get() {
        // In its Supplier role the bean returns itself.
        return this;
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes undeclared. The return type only
     * lets callers write throw sneakyThrow(...).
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
        // Equal to any InjectableBean that reports the same identifier, whatever its class.
        return "2wdfQQ5VvyhQ01yazElGwsgM03Q".equals(((io.quarkus.arc.InjectableBean<?>) o).getIdentifier());
    }

    public int hashCode() {
        // A fixed value that ignores instance state, so every instance of this class hashes the
        // same.
        return -1375019671;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
