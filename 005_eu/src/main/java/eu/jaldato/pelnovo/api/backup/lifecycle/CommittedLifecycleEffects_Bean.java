/*
 * Describes the application-scoped CommittedLifecycleEffects bean to the ArC container. The
 * constructor records the bean's types and two suppliers of injection providers. create builds a
 * fresh instance and fills its guard and transactions fields. get hands out one lazily built
 * client proxy instead of that instance. One identifier string ties getIdentifier, equals and the
 * proxy's lookup together.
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

public class CommittedLifecycleEffects_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile CommittedLifecycleEffects_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    /**
     * The first call builds the proxy and caches it in the volatile field. Later calls return that
     * same proxy, which finds the real instance itself on every method call.
     */
    private CommittedLifecycleEffects_ClientProxy proxy() {
        CommittedLifecycleEffects_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CommittedLifecycleEffects_ClientProxy("w99zOBoTyL10ZmFHoQ7wSeqw5vQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public CommittedLifecycleEffects_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unusedValue = null;
            // Passing false loads the class without running its static initializers;
            // ClassNotFoundException or any other failure goes to the catch below.
            Class beanClass = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects", false, contextClassLoader);
            Object unusedValue1 = null;
            // The bean can be resolved as its own class or as Object.
            this.types = Set.of(beanClass, Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets guard first, then transactions, each from its own provider. A RuntimeException from
     * either is wrapped in one that names the field, and the instance is then never returned.
     */
    public CommittedLifecycleEffects create(CreationalContext context) {
        try {
            CommittedLifecycleEffects instance = new CommittedLifecycleEffects();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.guard = (BackupMetadataGuard)provider.get(childContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects.guard", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.transactions = (TransactionSynchronizationRegistry)provider.get(childContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting jakarta.transaction.TransactionSynchronizationRegistry eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects.transactions", e);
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
     * Every caller gets the shared proxy, not an object from create; the context argument is
     * ignored.
     */
    public CommittedLifecycleEffects get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "w99zOBoTyL10ZmFHoQ7wSeqw5vQ";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CommittedLifecycleEffects.class;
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
            // Equality is by identifier only: any InjectableBean reporting this identifier string
            // equals this bean, whatever its class.
            return !(other instanceof InjectableBean) ? false : "w99zOBoTyL10ZmFHoQ7wSeqw5vQ".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return -368336876;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped, with
        // no ClassCastException.
        throw (T) thrown;
    }
}
