/*
 * Describes the application-scoped StoreFinalizationContext bean to the ArC container. It keeps
 * the bean's types and the suppliers of providers for its guard and transactions fields, builds
 * instances in create, and gives injection points a single client proxy. Equality and the proxy's
 * container lookup both rest on the identifier string.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.util.Set;
import java.util.function.Supplier;

public class StoreFinalizationContext_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile StoreFinalizationContext_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private StoreFinalizationContext_ClientProxy proxy() {
        StoreFinalizationContext_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new StoreFinalizationContext_ClientProxy("DMocFFBokljCdJAep7qZSIdFShY");
            this.proxy = proxy;
        }
        return proxy;
    }

    public StoreFinalizationContext_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unusedValue = null;
            // Looks the class up through the current thread's context class loader, without
            // initializing it.
            Class beanClass = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext", false, contextClassLoader);
            Object unusedValue1 = null;
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        }
        catch (Throwable thrown) {
            // rethrow throws the caught Throwable as it is, so a checked ClassNotFoundException
            // leaves the constructor without being wrapped, though none is declared.
            throw rethrow(thrown);
        }
    }

    /**
     * The fields are filled in order, guard then transactions. A provider that fails stops
     * creation there, and its exception is wrapped with the field's full name in the message.
     */
    public StoreFinalizationContext create(CreationalContext context) {
        try {
            StoreFinalizationContext instance = new StoreFinalizationContext();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.guard = (BackupMetadataGuard)provider.get(childContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext.guard", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.transactions = (TransactionSynchronizationRegistry)provider.get(childContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting jakarta.transaction.TransactionSynchronizationRegistry eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext.transactions", e);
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

    /**
     * As a Supplier this bean yields itself, not an instance or the proxy.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy whatever context is passed; the instance built by create is
     * reached only through it.
     */
    public StoreFinalizationContext get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "DMocFFBokljCdJAep7qZSIdFShY";
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * The client proxy uses this scope to pick the context it reads instances from.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return StoreFinalizationContext.class;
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
            // Any InjectableBean with the same identifier string is equal to this bean, even if it
            // is another object or class.
            return !(other instanceof InjectableBean) ? false : "DMocFFBokljCdJAep7qZSIdFShY".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // Constant, so all instances of this class hash alike, as equals requires for them.
        return -575817138;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
