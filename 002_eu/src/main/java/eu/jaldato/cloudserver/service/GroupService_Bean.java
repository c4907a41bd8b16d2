/*
 * Registers GroupService with the Arc container as an application-scoped bean. The container
 * builds the service through create, which pulls a GroupDAO and a DAOManager from two provider
 * suppliers. Every injection point instead receives one client proxy from get(CreationalContext).
 * The proxy and this bean share one identifier string, which the proxy uses to look the bean back
 * up and which equals compares.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.GroupDAO;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class GroupService_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Created on first request and then reused; volatile so a proxy written by one thread is seen
     * whole by others.
     */
    private volatile GroupService_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private GroupService_ClientProxy proxy() {

        // Reads the field once into a local, so the null check and the returned value refer to the
        // same proxy.
        GroupService_ClientProxy v = proxy;
        if (v == null) {
            v = new GroupService_ClientProxy("oP070KBPCpoNE-3HrsYO_YnonqU");
            proxy = v;
        }
        return v;
    }

    public GroupService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the service class without running its static initializers; the
            // set lists the types this bean can be injected as, and any failure is rethrown
            // unchanged.
            this.types = Set.of(Class.forName("eu.jaldato.cloudserver.service.GroupService", false, contextClassLoader),
                    Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public GroupService create(CreationalContext context) {
        try {
            // Supplier order matches constructor order: the first provider yields the GroupDAO,
            // the second the DAOManager, each under a child of the given creational context.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            Object groupDAO = provider.get(CreationalContextImpl.child(provider, context));
            provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            Object daoManager = provider.get(CreationalContextImpl.child(provider, context));
            return new GroupService((GroupDAO) groupDAO, (DAOManager) daoManager);
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Hands out the shared proxy, not a new instance; the proxy resolves the real GroupService
     * from the application context on each call.
     */
    public GroupService get(CreationalContext context) {
        return proxy();
    }

    public Class getBeanClass() {
        return GroupService.class;
    }

    public String getIdentifier() {
        return "oP070KBPCpoNE-3HrsYO_YnonqU";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            return !(o instanceof InjectableBean) ? false
                    : "oP070KBPCpoNE-3HrsYO_YnonqU"
                            .equals(((InjectableBean) o).getIdentifier());
        }
    }

    /**
     * A fixed value stays consistent with equals, which compares only identifiers.
     */
    public int hashCode() {
        return 1448326278;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged; the RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
