/*
 * This class registers AgentLifeTimer with the ArC container, giving its bean class, its types,
 * application scope and a fixed identifier. create resolves a TaskService and an AgentService from
 * their suppliers and passes them to the all-args constructor. get(CreationalContext) never builds
 * an instance; it hands out one lazily made client proxy, which finds the real instance through
 * the application context. The same identifier string links the proxy, the scheduled invoker and
 * equals, so all three must stay in step.
 */
package eu.jaldato.cloudserver.timer;

import eu.jaldato.cloudserver.service.AgentService;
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

public class AgentLifeTimer_Bean implements InjectableBean<AgentLifeTimer>, Supplier<Object> {

    /**
     * Holds the AgentLifeTimer class, loaded through the context class loader, and Object. These
     * are the types the bean can be injected as.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    /**
     * Volatile so that a proxy written by one thread is seen fully built by other threads reading
     * this field.
     */
    private volatile AgentLifeTimer_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier;
    private final Supplier<InjectableReferenceProvider<AgentService>> agentServiceSupplier;

    /**
     * Reads the field once into a local, so the null check and the return act on the same
     * reference. The proxy is built on the first call only.
     */
    private eu.jaldato.cloudserver.timer.AgentLifeTimer_ClientProxy proxy() {
        eu.jaldato.cloudserver.timer.AgentLifeTimer_ClientProxy v = proxy;
        if (v == null) {
            v = new eu.jaldato.cloudserver.timer.AgentLifeTimer_ClientProxy("Ngm7VFhk1EkpnE9Dmcun5EqJOs0");
            proxy = v;
        }
        return v;
    }

    /**
     * The suppliers are stored rather than called, so the dependencies are resolved in create and
     * not when the bean is registered.
     */
    public AgentLifeTimer_Bean(Supplier<InjectableReferenceProvider<TaskService>> taskServiceSupplier, Supplier<InjectableReferenceProvider<AgentService>> agentServiceSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // initialize=false loads the class without running its static initializers. A
            // ClassNotFoundException is rethrown unchanged through sneakyThrow.
            Class<?> beanClass = Class.forName("eu.jaldato.cloudserver.timer.AgentLifeTimer", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);
            this.taskServiceSupplier = taskServiceSupplier;
            this.agentServiceSupplier = agentServiceSupplier;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return AgentLifeTimer.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        // Must equal the string given to the proxy in proxy() and compared in equals.
        return "Ngm7VFhk1EkpnE9Dmcun5EqJOs0";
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
    public AgentLifeTimer create(CreationalContext<AgentLifeTimer> creationalContext) {
        try {
            // Each dependency gets a child creational context of the caller's context. The task
            // service is resolved before the agent service, which matches the constructor's
            // argument order.
            var taskServiceInjectableReferenceProvider = taskServiceSupplier.get();
            CreationalContextImpl taskServiceCreationalContext = CreationalContextImpl.child(taskServiceInjectableReferenceProvider, creationalContext);
            var taskServiceInstance = taskServiceInjectableReferenceProvider.get(taskServiceCreationalContext);
            var agentServiceInjectableReferenceProvider = agentServiceSupplier.get();
            CreationalContextImpl agentServiceCreationalContext = CreationalContextImpl.child(agentServiceInjectableReferenceProvider, creationalContext);
            var agentServiceInstance = agentServiceInjectableReferenceProvider.get(agentServiceCreationalContext);
            var instance = new AgentLifeTimer(taskServiceInstance, agentServiceInstance);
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
    public AgentLifeTimer get(CreationalContext<AgentLifeTimer> creationalContext) {
        // The creational context argument is not used. Every call returns the same proxy instead
        // of a new AgentLifeTimer.
        return this.proxy();
    }

    @Override
    public Object get() {
        // In its Supplier role the bean returns itself.
        return this;
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable escapes without a throws clause.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...).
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
        return "Ngm7VFhk1EkpnE9Dmcun5EqJOs0".equals(((io.quarkus.arc.InjectableBean<?>) o).getIdentifier());
    }

    public int hashCode() {
        // A fixed value that ignores instance state, so every instance of this class hashes the
        // same.
        return 1556776163;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
