/*
 * Describes ObjectMetadataMapperImpl to the Quarkus ArC container as an application-scoped bean,
 * giving the types it can be injected as, its scope, its bean class and a fixed identifier. create
 * makes the real instance, while get hands out one lazily built client proxy that looks that
 * instance up in the application context. Equality rests on the identifier alone, so any
 * InjectableBean reporting the same identifier compares equal.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ObjectMetadataMapperImpl_Bean implements InjectableBean, Supplier {

    /**
     * Filled once in the constructor with the mapper's abstract type, its implementation and
     * Object, so an injection point of any of these types can receive this bean.
     */
    private final Set types;

    public Object get() {
        return this;
    }

    private volatile ObjectMetadataMapperImpl_ClientProxy proxy;

    /**
     * Lazy creation without a lock: two threads may each build a proxy and one store overwrites
     * the other. Both proxies resolve the same bean and context, and volatile makes the stored
     * proxy visible to other threads.
     */
    private ObjectMetadataMapperImpl_ClientProxy proxy() {
        ObjectMetadataMapperImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ObjectMetadataMapperImpl_ClientProxy("quIgXoF9c9bNp_oA2ZNQ_1et-YQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ObjectMetadataMapperImpl_Bean() {
        try {
            // Classes are loaded through the context class loader with initialize set to false, so
            // building the type set runs no static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(
                    Class.forName("eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataMapper", false, cl),
                    Class.forName("eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataMapperImpl", false, cl),
                    Object.class
            );
        } catch (Throwable cause) {
            // rethrow lets a checked ClassNotFoundException leave the constructor unwrapped,
            // because its unchecked generic cast sidesteps Java's checked-exception rules.
            throw rethrow(cause);
        }
    }

    @Override()
    public ObjectMetadataMapperImpl create(CreationalContext creationalContext) {
        try {
            ObjectMetadataMapperImpl o = new ObjectMetadataMapperImpl();
            return o;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    @Override()
    public ObjectMetadataMapperImpl get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override()
    public String getIdentifier() {
        return "quIgXoF9c9bNp_oA2ZNQ_1et-YQ";
    }

    @Override()
    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override()
    public Class getBeanClass() {
        return ObjectMetadataMapperImpl.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares by identifier so that different bean objects describing this same bean count as
     * equal.
     */
    @Override()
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
        return "quIgXoF9c9bNp_oA2ZNQ_1et-YQ".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override()
    public int hashCode() {
        return 2061303658;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <E extends Throwable> E rethrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
