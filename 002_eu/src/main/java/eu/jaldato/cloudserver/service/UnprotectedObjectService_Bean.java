/*
 * Describes UnprotectedObjectService to the ArC dependency-injection container: its identifier,
 * bean types, application scope and how to build it. create builds a real UnprotectedObjectService
 * from a DAOManager obtained through the injected provider supplier. get(CreationalContext)
 * returns one lazily made client proxy instead. The proxy reads this bean's identifier and scope
 * back through the container, and the application context calls create when the instance is first
 * needed.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;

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

public class UnprotectedObjectService_Bean implements InjectableBean, Supplier<Object> {

    /**
     * Types the container matches injection points against, UnprotectedObjectService and Object,
     * fixed at construction.
     */
    private final Set<Type> types;
    /**
     * Called again on every create; the DAOManager provider is not cached here.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;

    private volatile UnprotectedObjectService_ClientProxy proxy;

    private UnprotectedObjectService_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null test and the returned value are
        // the same reference.
        UnprotectedObjectService_ClientProxy _p = proxy;

        if (_p == null) {
            // Must match getIdentifier, because the proxy uses this string to look the bean up in
            // the container.
            _p = new UnprotectedObjectService_ClientProxy("Am5KaekZxASGgY7RnwaxLMnCXrk");
            proxy = _p;
        }
        return _p;
    }

    public UnprotectedObjectService_Bean(Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier) {
        try {
            // Loads the class without initializing it, through the thread's context class loader;
            // the checked ClassNotFoundException goes through rethrow, so the constructor declares
            // nothing.
            this.types = Set.of(Class.forName("eu.jaldato.cloudserver.service.UnprotectedObjectService", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public UnprotectedObjectService create(CreationalContext context) {
        try {
            InjectableReferenceProvider<Object> daoManagerProvider_ = injectProviderSupplier.get();
            // The child creational context ties the DAOManager instance to this creation, so
            // dependent objects made for it are released together with the service.
            CreationalContextImpl<Object> daoManagerCreationalContext_ = CreationalContextImpl.child(daoManagerProvider_, context);
            Object daoManagerInstance_ = daoManagerProvider_.get(daoManagerCreationalContext_);
            return new UnprotectedObjectService((DAOManager) daoManagerInstance_);
        } catch (Exception throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            } else {
                throw new CreationException(throwable);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier, returns the bean descriptor itself, not a service instance.
        return this;
    }

    @Override
    public UnprotectedObjectService get(CreationalContext creationalContext) {
        // Ignores the creational context and hands out the shared proxy, which resolves the real
        // instance on each call.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "Am5KaekZxASGgY7RnwaxLMnCXrk";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return UnprotectedObjectService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof InjectableBean)) return false;
        InjectableBean<?> that = (InjectableBean<?>) o;
        // Equality rests only on the identifier, so it must stay in step with getIdentifier and
        // the proxy's lookup string.
        return "Am5KaekZxASGgY7RnwaxLMnCXrk".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2074359484;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates as is;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
