/*
 * Describes the container's singleton bean for AuthNodeController. The constructor records the
 * bean's types and four suppliers, and nothing is resolved yet. create resolves the handler and
 * three interceptors and builds an AuthNodeController_Subclass, so loginNode runs through those
 * interceptors. get asks the active Singleton context for the instance; under CDI context rules,
 * that context calls create only when it holds no instance yet. Equality and hashing rest on a
 * fixed identifier, so two bean objects that report the same identifier count as the same bean.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure.web;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthNodeController_Bean implements InjectableBean,
                                                Supplier {
    /**
     * The bean class and Object; lookups by any other type will not match this bean.
     */
    private final Set types;
    /**
     * These four suppliers are only called inside create, so whatever they refer to need not exist
     * when this object is built.
     */
    private final Supplier handlerProvider;
    private final Supplier firstInterceptorProvider;
    private final Supplier secondInterceptorProvider;
    private final Supplier thirdInterceptorProvider;

    @Override
    public String getIdentifier() {
        return "vf471ilDx5OEMxvzrn30iMxbeQo";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return AuthNodeController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Object get() {
        // Returning itself lets this bean be handed out wherever a Supplier of the bean is
        // expected.
        return this;
    }

    public AuthNodeController_Bean(Supplier handlerProvider, Supplier firstInterceptorProvider,
            Supplier secondInterceptorProvider, Supplier thirdInterceptorProvider) {
        super();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object beforeBeanClass = null;
            // The false argument loads the class without running its static initializers; the
            // context class loader is used so the class resolves in the running application's
            // loader.
            Class beanClass = Class.forName("eu.jaldato.cloudserver.auth.node.infrastructure.web.AuthNodeController", false, classLoader);
            Object beforeObjectClass = null;
            types = Set.of(beanClass, Object.class);
            this.handlerProvider = handlerProvider;
            this.firstInterceptorProvider = firstInterceptorProvider;
            this.secondInterceptorProvider = secondInterceptorProvider;
            this.thirdInterceptorProvider = thirdInterceptorProvider;
        }
        catch (Throwable undeclared) {
            // rethrow lets a checked failure such as ClassNotFoundException leave the constructor
            // unchanged, without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public AuthNodeController create(CreationalContext context) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) handlerProvider.get();
            // The handler gets a child of the caller's creational context, which ties any
            // dependent objects it creates to this controller's lifecycle.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            Object handler = provider.get(childContext);
            // Interceptor beans, not instances; the subclass constructor asks each one for its
            // instance.
            InjectableInterceptor firstInterceptor = (InjectableInterceptor) firstInterceptorProvider.get();
            InjectableInterceptor secondInterceptor = (InjectableInterceptor) secondInterceptorProvider.get();
            InjectableInterceptor thirdInterceptor = (InjectableInterceptor) thirdInterceptorProvider.get();
            AuthNodeController_Subclass subclass = new AuthNodeController_Subclass(
                    (AuthNodeHandler) handler, context, firstInterceptor, secondInterceptor, thirdInterceptor);
            // The flag is set only after the subclass constructor returns, so any loginNode call
            // made while constructing skips the interceptor chain.
            subclass.arc$markConstructed();
            return subclass;
        }
        catch (Exception e) {
            // Runtime exceptions pass through as they are; checked ones are wrapped in
            // CreationException, since create declares none.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public AuthNodeController get(final CreationalContext context) {
        // The passed context is ignored; a fresh CreationalContextImpl owned by this bean is given
        // to the Singleton context instead.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other == null) {
            return false;
        }
        else if (!(other instanceof InjectableBean)) {
            return false;
        }
        else {
            // Any InjectableBean that reports the same identifier string is equal, whatever its
            // class.
            return "vf471ilDx5OEMxvzrn30iMxbeQo".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant, so every instance of this class hashes alike, as equals requires for them.
        return 816124631;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
