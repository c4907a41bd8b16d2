/*
 * Registers a request-scoped bean of type BackupStatusSynchronizerUseCase whose instance comes
 * from calling backupStatusSynchronizerUseCase() on the router bean that the declaring supplier
 * provides. Callers get a single lazily built client proxy from get(context). The actual product
 * is made by create, which resolves the router, unwraps its proxy and invokes the producer. The
 * bean's type set is fixed in the constructor. The declaring supplier is read both when producing
 * and when reporting the declaring bean.
 */
package eu.jaldato.pelnovo.api.backup.sync.status.config;

import eu.jaldato.pelnovo.api.backup.sync.status.BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_ClientProxy;
import eu.jaldato.pelnovo.api.backup.sync.status.BackupStatusSynchronizerUseCase;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile so that a proxy built by one thread is fully visible to others reading the field
     * without locking.
     */
    private volatile BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_ClientProxy proxy;
    private final Supplier declaringProviderSupplier;

    private BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_ClientProxy proxy() {
        // Reads the field once into a local so that the null check and the return see the same
        // reference.
        BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_ClientProxy("yMIGyEiA0KwGOct1MJcO4S5o-JQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    public BackupStatusSynchronizerRouter_ProducerMethod_backupStatusSynchronizerUseCase_Ap2OEd_kZTo8PiI2M0bcqcDR28E_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;

            // Loads the type without initializing it, through the thread's context class loader,
            // so the type set names the same class the application sees.
            Class<?> type = Class.forName("eu.jaldato.pelnovo.api.backup.sync.status.BackupStatusSynchronizerUseCase", false, contextClassLoader);
            Object unusedToo = null;
            this.types = Set.of(type, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable thrown) {
            // Passes ClassNotFoundException or any other throwable on unchanged, without wrapping
            // it in a checked signature.
            throw rethrow(thrown);
        }
    }

    public BackupStatusSynchronizerUseCase create(CreationalContext context) {
        try {
            Object declaringProvider = this.declaringProviderSupplier.get();
            // The context passed in is not used: a fresh context owned by this bean is built for
            // resolving the router.
            CreationalContextImpl declaringContext = new CreationalContextImpl(this);
            // The router reference is a client proxy, so arc_contextualInstance unwraps it to the
            // real router before the producer method is called on it.
            BackupStatusSynchronizerUseCase useCase = ((BackupStatusSynchronizerRouter)((ClientProxy)((InjectableReferenceProvider)declaringProvider).get(declaringContext)).arc_contextualInstance()).backupStatusSynchronizerUseCase();
            // A normal-scoped product must not be null, so a null return fails here with the
            // method's full name instead of producing an empty instance.
            if (useCase == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.backup.sync.status.config.BackupStatusSynchronizerRouter.backupStatusSynchronizerUseCase()");
            } else {
                return useCase;
            }
        } catch (Exception e) {
            // Runtime exceptions from the router or producer propagate as they are; only checked
            // exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the same proxy on every call once it is built, rather than a new product; the proxy
     * looks up the request's instance when it is used.
     */
    public BackupStatusSynchronizerUseCase get(CreationalContext context) {
        return this.proxy();
    }

    public String getIdentifier() {
        return "yMIGyEiA0KwGOct1MJcO4S5o-JQ";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // Same supplier result that create treats as a reference provider, here cast to the bean
        // that declares the producer.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return BackupStatusSynchronizerRouter.class;
    }

    public Class getImplementationClass() {
        // Reports the use-case type itself, since the concrete class is only known once the
        // producer method runs.
        return BackupStatusSynchronizerUseCase.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            String identifier = "yMIGyEiA0KwGOct1MJcO4S5o-JQ";
            return identifier.equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // Fixed number that does not depend on any field.
        return 2040893216;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
