/*
 * Describes SiteDAO to the Quarkus ArC container as an application-scoped bean with the types
 * SiteDAO and Object. get(CreationalContext) hands out one lazily made client proxy, while create
 * builds a real SiteDAO. To do so, create obtains DBMem from the reference provider that the
 * constructor's supplier yields. Bean identity rests on one fixed identifier string, which
 * getIdentifier returns, the proxy receives and equals compares.
 */
package eu.jaldato.cloudserver.dao;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.function.Supplier;

public class SiteDAO_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;
    /**
     * volatile, so a proxy built on one thread is visible to others; it stays null until the first
     * call to get.
     */
    private volatile eu.jaldato.cloudserver.dao.SiteDAO_ClientProxy proxy;

    private eu.jaldato.cloudserver.dao.SiteDAO_ClientProxy proxy() {
        // Reads the field once into v, so the null check and the return use the same value.
        eu.jaldato.cloudserver.dao.SiteDAO_ClientProxy v = proxy;
        if (v == null) {
            proxy = v = new eu.jaldato.cloudserver.dao.SiteDAO_ClientProxy("Q4sdlrJe5n1RdxU2L7--jwbLDN8");
        }
        return v;
    }

    public SiteDAO_Bean(Supplier injectProviderSupplier) {
        
        java.lang.reflect.Type tmp_type = null;
        
        try {
            // Loads the class by name through the context class loader with initialize set to
            // false, so SiteDAO's static initialisation does not run here.
            tmp_type = Class.forName("eu.jaldato.cloudserver.dao.SiteDAO", false, Thread.currentThread().getContextClassLoader());
            
        } catch (Throwable t) {
            // Always throws, so tmp_type is non-null whenever Set.of below runs.
            rethrow(t);
        }
        this.types = java.util.Set.of(tmp_type, Object.class);
        this.injectProviderSupplier = injectProviderSupplier;
    }

    @Override
    public eu.jaldato.cloudserver.dao.SiteDAO create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
            io.quarkus.arc.impl.CreationalContextImpl parent =
                io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            return new eu.jaldato.cloudserver.dao.SiteDAO((eu.jaldato.cloudserver.db.DBMem) ((InjectableReferenceProvider) injectableReferenceProvider).get((jakarta.enterprise.context.spi.CreationalContext<Object>) parent));
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new jakarta.enterprise.inject.CreationException(ex);
            }
        }
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public eu.jaldato.cloudserver.dao.SiteDAO get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public java.lang.String getIdentifier() {
        return "Q4sdlrJe5n1RdxU2L7--jwbLDN8";
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return eu.jaldato.cloudserver.dao.SiteDAO.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        return -1293162804;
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
        InjectableBean bean = (InjectableBean) o;
        return "Q4sdlrJe5n1RdxU2L7--jwbLDN8".equals(bean.getIdentifier());
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    private final Supplier injectProviderSupplier;

    // rethrows any throwable unchecked
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }

}
