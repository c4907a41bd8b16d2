/*
 * Describes UserDAO to the Arc container: its identifier, bean types, application scope and how to
 * build it. create gets a DBMem from the supplied reference provider under a child creational
 * context and passes it to the UserDAO constructor. get(CreationalContext) does not build an
 * instance. It hands out one lazily made UserDAO_ClientProxy that looks the bean up by the same
 * identifier. Two beans count as equal when their identifiers match.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.db.DBMem;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class UserDAO_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * volatile, so a proxy published by one thread is visible to other threads.
     */
    private volatile UserDAO_ClientProxy proxy;

    /**
     * The field is read once into a local, so the null check and the return see the same value.
     */
    private UserDAO_ClientProxy proxy() {
        UserDAO_ClientProxy result = proxy;
        if (result == null) {
            result = new UserDAO_ClientProxy("mT85anKHYHOLTbMuUbH8zFFaDjE");
            proxy = result;
        }
        return result;
    }

    private final Supplier injectProviderSupplier;

    @Override
    public UserDAO create(CreationalContext context) {
        try {
            InjectableReferenceProvider ip = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The child context ties the DBMem dependency to the creational context of this bean.
            CreationalContextImpl ctx = CreationalContextImpl.child(ip, context);
            Object o1;
            o1 = ip.get(ctx);
            return new eu.jaldato.cloudserver.dao.UserDAO((DBMem) o1);
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new CreationException(ex);
        }
    }

    /**
     * As a Supplier, the bean returns itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Callers always get the proxy and never a fresh UserDAO; the proxy resolves the real instance
     * on each call.
     */
    public UserDAO get(CreationalContext context) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "mT85anKHYHOLTbMuUbH8zFFaDjE";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return eu.jaldato.cloudserver.dao.UserDAO.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier string, so any InjectableBean that reports the
        // same identifier counts as equal.
        return "mT85anKHYHOLTbMuUbH8zFFaDjE".equals(
                ((io.quarkus.arc.InjectableBean<?>) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -980839413;
    }

    public UserDAO_Bean(Supplier ip) {
        try {
            // the bean type is resolved through the context class loader
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class without running its static initialisers.
            Class userDaoClass = Class.forName("eu.jaldato.cloudserver.dao.UserDAO", false, contextClassLoader);
            this.types = Set.of(userDaoClass, Object.class);
            this.injectProviderSupplier = ip;
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable unchanged, so a checked exception leaves the
            // constructor without being wrapped or declared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the inferred type T lets the compiler accept throwing any Throwable without a
     * throws clause. The RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
