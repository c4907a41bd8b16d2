/*
 * Describes ArchivedBackupService to the container and builds it. Five suppliers are held: four
 * give the providers for the service's injected fields and one gives the interceptor. create
 * builds the intercepting subclass first, because its constructor needs the interceptor. It then
 * fills the DAO, mapper, guard and legacy service fields in that order, and marks the instance
 * constructed only after all four are set. get(CreationalContext) does not return that instance;
 * it returns one lazily built client proxy. Bean identity rests on the fixed identifier string.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.backup.archived.infrastructure.LegacyArchivedBackupRepository;
import eu.jaldato.pelnovo.api.backup.legacy.LegacyBackupService;
import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard;
import eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ArchivedBackupService_Bean
        implements
        InjectableBean,
        Supplier {

    /**
     * Set once in the constructor to the service class and Object.
     */
    private final Set types;
    private volatile ArchivedBackupService_ClientProxy proxy;
    private final Supplier daoSupplier;
    private final Supplier mapperSupplier;
    private final Supplier guardSupplier;
    private final Supplier legacyServiceSupplier;
    private final Supplier interceptorSupplier;

    /**
     * The proxy is built lazily and cached in a volatile field with no lock. Two threads may each
     * build one and the last write stays, but every proxy is built from the same identifier.
     */
    private ArchivedBackupService_ClientProxy proxy() {
        ArchivedBackupService_ClientProxy v = proxy;
        if (v == null) {
            // The proxy receives the same identifier that getIdentifier returns.
            v = new ArchivedBackupService_ClientProxy("IznTmhFpO-BpDi5Samz2X6KVaSk");
            proxy = v;
        }
        return v;
    }

    public ArchivedBackupService_Bean(Supplier daoSupplier, Supplier mapperSupplier, Supplier guardSupplier,
                                     Supplier legacyServiceSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object className = null;
            // The service class is loaded by name through the context class loader. Passing false
            // leaves its static initialisation for later.
            Class clazz_ = Class.forName("eu.jaldato.pelnovo.api.service.ArchivedBackupService", false, cl);
            className = null;
            this.types = Set.of(clazz_, Object.class);
            this.daoSupplier = daoSupplier;
            this.mapperSupplier = mapperSupplier;
            this.guardSupplier = guardSupplier;
            this.legacyServiceSupplier = legacyServiceSupplier;
            this.interceptorSupplier = interceptorSupplier;
        } catch (Throwable x) {
            // rethrow passes any Throwable on unchanged, without wrapping.
            throw rethrow(x);
        }
    }

    public ArchivedBackupService create(CreationalContext creationalContext) {
        try {
            // The interceptor must be fetched before the subclass is created, because the subclass
            // constructor resolves the interceptor instance from it.
            Object interceptorBean = interceptorSupplier.get();
            ArchivedBackupService_Subclass instance = new ArchivedBackupService_Subclass(creationalContext,
                    (InjectableInterceptor)interceptorBean);
            try {
                // Each dependency comes from its supplier's provider under a child of this
                // creational context. A RuntimeException is wrapped with a message naming the
                // field that failed.
                Object supply = daoSupplier.get();
                instance.archivedBackupDAO = (LegacyArchivedBackupRepository)((InjectableReferenceProvider)supply).get(
                        CreationalContextImpl.child((InjectableReferenceProvider)supply, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.archived.infrastructure.LegacyArchivedBackupRepository eu.jaldato.pelnovo.api.service.ArchivedBackupService.archivedBackupDAO", e);
            }
            try {
                Object supply_ = mapperSupplier.get();
                instance.archivedBackupMapper = (ArchivedBackupMapper)((InjectableReferenceProvider)supply_).get(
                        CreationalContextImpl.child((InjectableReferenceProvider)supply_, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper eu.jaldato.pelnovo.api.service.ArchivedBackupService.archivedBackupMapper", e);
            }
            try {
                Object supply__ = guardSupplier.get();
                instance.backupMetadataGuard = (BackupMetadataGuard)((InjectableReferenceProvider)supply__).get(
                        CreationalContextImpl.child((InjectableReferenceProvider)supply__, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard eu.jaldato.pelnovo.api.service.ArchivedBackupService.backupMetadataGuard", e);
            }
            try {
                Object supply_ = legacyServiceSupplier.get();
                instance.legacyBackupService = (LegacyBackupService)((InjectableReferenceProvider)supply_).get(
                        CreationalContextImpl.child((InjectableReferenceProvider)supply_, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.legacy.LegacyBackupService eu.jaldato.pelnovo.api.service.ArchivedBackupService.legacyBackupService", e);
            }
            // Marking waits until every field is injected.
            instance.arc$markConstructed();
            return instance;
        } catch (Exception e_) {
            // Runtime exceptions, including the wrapped injection errors above, propagate as they
            // are. Only checked exceptions become CreationException.
            if (e_ instanceof RuntimeException) {
                throw (RuntimeException) e_;
            }
            throw new CreationException(e_);
        }
    }

    /**
     * The bean acts as its own Supplier, so get returns this object.
     */
    public Object get() {
        return this;
    }

    /**
     * The creational context is ignored. Callers always receive the shared proxy.
     */
    public ArchivedBackupService get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "IznTmhFpO-BpDi5Samz2X6KVaSk";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ArchivedBackupService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal to this one.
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
        return "IznTmhFpO-BpDi5Samz2X6KVaSk".equals(((InjectableBean)obj).getIdentifier());
    }

    public int hashCode() {
        return -1880325663;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the type parameter lets a checked Throwable leave a method that declares none.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
