/*
 * Registers RestoreJobListenerStrategy with the Quarkus ArC container as an application-scoped
 * bean. The constructor records the bean's type set and three suppliers, one per injected field.
 * create builds a fresh instance and fills each field from the provider its supplier returns.
 * get(context) hands out one lazily made client proxy instead of that instance. Bean identity is
 * the fixed identifier string, which equals compares.
 */
package eu.jaldato.pelnovo.api.dao.listener.restorejob;

import eu.jaldato.pelnovo.api.dao.RestoreJobDAO;
import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.mappers.ArchivedRestoreJobMapper;
import eu.jaldato.pelnovo.api.restore.restorejob.archived.legacy.LegacyArchivedRestoreJobRepository;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class RestoreJobListenerStrategy_Bean implements InjectableBean, Supplier {

    /**
     * Holds DatabaseEventStrategy, RestoreJobListenerStrategy and Object, the types under which
     * this bean can be looked up.
     */
    private final Set types;
    /**
     * Volatile so that a proxy written by one thread is visible to others; creation takes no lock,
     * so concurrent first calls may each build a proxy and the last write is kept.
     */
    private volatile RestoreJobListenerStrategy_ClientProxy proxy;
    /**
     * Each supplier yields an InjectableReferenceProvider, and it is only asked for a reference
     * when create runs.
     */
    private final Supplier archivedRestoreJobDAOSupplier;
    private final Supplier archivedRestoreJobMapperSupplier;
    private final Supplier restoreJobDAOSupplier;

    @Override
    public RestoreJobListenerStrategy create(CreationalContext context) {
        // Fields are injected in a fixed order: archived job repository, then mapper, then restore
        // job DAO. The first failure stops creation.
        try {
            RestoreJobListenerStrategy strategy =
                    new RestoreJobListenerStrategy();
            try {
                InjectableReferenceProvider archivedRestoreJobDAOProvider =
                        ((InjectableReferenceProvider) archivedRestoreJobDAOSupplier.get());
                // The child creational context records the dependency under this bean's context,
                // so dependents are tracked with the instance being created.
                strategy.archivedRestoreJobDAO = (LegacyArchivedRestoreJobRepository) archivedRestoreJobDAOProvider.get(
                        CreationalContextImpl.child(archivedRestoreJobDAOProvider, context));
            }
            catch (RuntimeException exceptionFieldArchivedRestoreJobDAO) {
                // The message names both the injected type and the target field, so a failure
                // shows which injection broke.
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.restore.restorejob.archived.legacy.LegacyArchivedRestoreJobRepository eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy.archivedRestoreJobDAO",
                        exceptionFieldArchivedRestoreJobDAO);
            }
            try {
                InjectableReferenceProvider archivedRestoreJobMapperProvider =
                        ((InjectableReferenceProvider) archivedRestoreJobMapperSupplier.get());
                strategy.archivedRestoreJobMapper = (ArchivedRestoreJobMapper) archivedRestoreJobMapperProvider.get(
                        CreationalContextImpl.child(archivedRestoreJobMapperProvider, context));
            }
            catch (RuntimeException exceptionFieldArchivedRestoreJobMapper) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.mappers.ArchivedRestoreJobMapper eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy.archivedRestoreJobMapper",
                        exceptionFieldArchivedRestoreJobMapper);
            }
            // Same pattern for the restore job DAO, the last field filled before the instance is
            // returned.
            try {
                InjectableReferenceProvider restoreJobDAOProvider =
                        ((InjectableReferenceProvider) restoreJobDAOSupplier.get());
                strategy.restoreJobDAO = (RestoreJobDAO) restoreJobDAOProvider.get(
                        CreationalContextImpl.child(restoreJobDAOProvider, context));
            }
            catch (RuntimeException exceptionFieldRestoreJobDAO) {
                throw new RuntimeException(
                        "Error injecting eu.jaldato.pelnovo.api.dao.RestoreJobDAO eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy.restoreJobDAO",
                        exceptionFieldRestoreJobDAO);
            }
            return strategy;
        }
        catch (RuntimeException e) {
            // Runtime exceptions, including the wrapped injection errors above, pass through
            // unchanged, while checked exceptions become a CreationException.
            throw e;
        }
        catch (Exception e) {
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // Returns the bean itself, which is what a caller holding this object as a Supplier
        // receives.
        return this;
    }

    private RestoreJobListenerStrategy_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the returned value
        // see the same proxy.
        RestoreJobListenerStrategy_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RestoreJobListenerStrategy_ClientProxy("-vesNHJlgSR3kwXbNlN-wxaHNzA");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public RestoreJobListenerStrategy get(CreationalContext context) {
        // The creational context is ignored: callers always get the shared proxy, never the object
        // built by create.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "-vesNHJlgSR3kwXbNlN-wxaHNzA";
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RestoreJobListenerStrategy.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "-vesNHJlgSR3kwXbNlN-wxaHNzA".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals within this
        // class.
        return 418175610;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public RestoreJobListenerStrategy_Bean(Supplier archivedRestoreJobDAOSupplier, Supplier archivedRestoreJobMapperSupplier, Supplier restoreJobDAOSupplier) {
        try {
            // Types are loaded through the thread's context class loader with initialization off,
            // so no static initializer runs here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            DatabaseEventStrategy databaseEventStrategy = null;
            Class databaseEventStrategyClass = Class.forName("eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy", false,
                    classLoader);
            RestoreJobListenerStrategy restoreJobListenerStrategy = null;
            Class restoreJobListenerStrategyClass = Class.forName("eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy",
                    false, classLoader);
            Object object = null;
            this.types = Set.of(databaseEventStrategyClass, restoreJobListenerStrategyClass, Object.class);
            this.archivedRestoreJobDAOSupplier = archivedRestoreJobDAOSupplier;
            this.archivedRestoreJobMapperSupplier = archivedRestoreJobMapperSupplier;
            this.restoreJobDAOSupplier = restoreJobDAOSupplier;
        }
        catch (Throwable throwable) {
            // A failed class load, such as a ClassNotFoundException, is rethrown as it is rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave the constructor without
     * being declared or wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
