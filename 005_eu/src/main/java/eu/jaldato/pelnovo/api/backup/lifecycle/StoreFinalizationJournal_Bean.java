/*
 * Describes the application-scoped StoreFinalizationJournal bean to the ArC container. It records
 * the bean's types, including two Hibernate listener interfaces, builds instances with their guard
 * field filled in, and hands injection points a single lazily created client proxy. An identifier
 * string is used for equality and for the proxy's lookup.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class StoreFinalizationJournal_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile StoreFinalizationJournal_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;

    /**
     * Built once on first request and then reused; the proxy, not this bean, finds the live
     * instance.
     */
    private StoreFinalizationJournal_ClientProxy proxy() {
        StoreFinalizationJournal_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new StoreFinalizationJournal_ClientProxy("ivraXvVzIIvYk2BSNrghuYxoKhI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public StoreFinalizationJournal_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unusedValue = null;
            Class beanClass = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationJournal", false, contextClassLoader);
            Object unusedValue1 = null;
            Class objectClass = Object.class;
            Object unusedValue2 = null;
            // Both Hibernate interfaces are loaded by name without initialization, so the bean can
            // also be resolved as a PostActionEventListener or PostUpdateEventListener.
            Class postActionListenerClass = Class.forName("org.hibernate.event.spi.PostActionEventListener", false, contextClassLoader);
            Object unusedValue3 = null;
            Class postUpdateListenerClass = Class.forName("org.hibernate.event.spi.PostUpdateEventListener", false, contextClassLoader);
            this.types = Set.of(beanClass, objectClass, postActionListenerClass, postUpdateListenerClass);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        }
        catch (Throwable thrown) {
            // Any failure to load one of the four types propagates unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Only one field is injected here. A RuntimeException from its provider is rewrapped with the
     * field's full name, and no instance is returned.
     */
    public StoreFinalizationJournal create(CreationalContext context) {
        try {
            StoreFinalizationJournal instance = new StoreFinalizationJournal();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.guard = (BackupMetadataGuard)provider.get(childContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationJournal.guard", e);
            }

            return instance;
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new CreationException(ex);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the proxy for any context argument.
     */
    public StoreFinalizationJournal get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "ivraXvVzIIvYk2BSNrghuYxoKhI";
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Application scope tells the client proxy which context holds the instance.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return StoreFinalizationJournal.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other == null) {
            return false;
        }
        else {
            // Equal to any InjectableBean whose identifier matches this string.
            return !(other instanceof InjectableBean) ? false : "ivraXvVzIIvYk2BSNrghuYxoKhI".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // Fixed for the class, keeping equal instances of it at equal hashes.
        return -1700882317;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
