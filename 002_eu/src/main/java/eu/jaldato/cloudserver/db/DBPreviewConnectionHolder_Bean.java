/*
 * Describes DBPreviewConnectionHolder to the ArC container as an application-scoped bean with the
 * types DBPreviewConnectionHolder and Object. create resolves the DBObjects and TaskService
 * dependencies from the two suppliers, in that order, and passes them to the injecting
 * constructor. get(CreationalContext) instead returns a single lazily built client proxy. Equality
 * and identity rest only on the identifier string.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DBPreviewConnectionHolder_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile so a thread reading a non-null proxy also sees it fully constructed.
     */
    private volatile DBPreviewConnectionHolder_ClientProxy proxy;

    /**
     * The unlocked check may let two racing threads each build a proxy; the last write wins.
     */
    private DBPreviewConnectionHolder_ClientProxy proxy() {
        DBPreviewConnectionHolder_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DBPreviewConnectionHolder_ClientProxy("rOA7SNuZI6uqo4UFXLub8HF_Ohc");
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier dbObjectsSupplier;

    private final Supplier taskServiceSupplier;

    /**
     * Any Throwable from class loading leaves the constructor unchanged through rethrow.
     */
    public DBPreviewConnectionHolder_Bean(Supplier dbObjectsSupplier, Supplier taskServiceSupplier) {
        ClassLoader loader;
        try {
            loader = Thread.currentThread().getContextClassLoader();
            Class cls = Class.forName(DBPreviewConnectionHolder.class.getName(), false, loader);
            Class cls1 = Object.class;
            types = Set.of(cls, cls1);
            this.dbObjectsSupplier = dbObjectsSupplier;
            this.taskServiceSupplier = taskServiceSupplier;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public DBPreviewConnectionHolder create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.dbObjectsSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            Object dbObjects = provider.get(childContext);
            provider = (InjectableReferenceProvider) this.taskServiceSupplier.get();
            childContext = CreationalContextImpl.child(provider, creationalContext);
            Object taskService = provider.get(childContext);
            return new DBPreviewConnectionHolder((DBObjects) dbObjects, (TaskService) taskService);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DBPreviewConnectionHolder get(CreationalContext creationalContext) {
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "rOA7SNuZI6uqo4UFXLub8HF_Ohc";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DBPreviewConnectionHolder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean with the same identifier, regardless of class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "rOA7SNuZI6uqo4UFXLub8HF_Ohc".equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * The constant hash agrees with equals, since every equal bean carries the same identifier.
     */
    public int hashCode() {
        return 70221486;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The erased cast lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
