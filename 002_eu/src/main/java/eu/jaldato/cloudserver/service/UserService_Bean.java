/*
 * Describes UserService to the ArC container: identifier, bean types, application scope and
 * construction. create builds a UserService around a UserDAO obtained through the provider
 * supplier. Injection points receive the lazily made client proxy from get(CreationalContext), and
 * the application context calls create on first use. Equality compares only the identifier string.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.UserDAO;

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

public class UserService_Bean implements InjectableBean, Supplier<Object> {

    /**
     * UserService and Object are the bean's types; the set is immutable once built.
     */
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;

    private volatile UserService_ClientProxy proxy;

    private UserService_ClientProxy proxy() {
        // Reads the volatile field once, so the null check and the returned value refer to the
        // same proxy.
        UserService_ClientProxy _p = proxy;

        if (_p == null) {
            // This string must equal getIdentifier, since the proxy's constructor resolves the
            // bean by it.
            _p = new UserService_ClientProxy("gtVxB5JTbmh-z2aWfbeANF22wN0");
            proxy = _p;
        }
        return _p;
    }

    public UserService_Bean(Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier) {
        try {
            // Initialization is deferred and the context class loader is used; a lookup failure is
            // thrown unchecked through rethrow.
            this.types = Set.of(Class.forName("eu.jaldato.cloudserver.service.UserService", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public UserService create(CreationalContext context) {
        try {
            InjectableReferenceProvider<Object> userDAOProvider_ = injectProviderSupplier.get();
            // Scoping the UserDAO's creation under this context lets its dependent objects be
            // destroyed together with the UserService.
            CreationalContextImpl<Object> userDAOCreationalContext_ = CreationalContextImpl.child(userDAOProvider_, context);
            Object userDAOInstance_ = userDAOProvider_.get(userDAOCreationalContext_);
            return new UserService((UserDAO) userDAOInstance_);
        } catch (Exception throwable) {
            // Unchecked exceptions pass through unchanged; checked ones become CreationException,
            // since create declares no checked exceptions.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            } else {
                throw new CreationException(throwable);
            }
        }
    }

    @Override
    public Object get() {
        // Supplier view: yields this descriptor, not a UserService.
        return this;
    }

    @Override
    public UserService get(CreationalContext creationalContext) {
        // Callers get the proxy, never the instance from create.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "gtVxB5JTbmh-z2aWfbeANF22wN0";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The proxy's constructor uses this scope to pick the context holding the instance.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return UserService.class;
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
        // Any InjectableBean reporting the same identifier counts as equal.
        return "gtVxB5JTbmh-z2aWfbeANF22wN0".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 596991679;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared; nothing is ever returned.
        throw (T) thrown;
    }
}
