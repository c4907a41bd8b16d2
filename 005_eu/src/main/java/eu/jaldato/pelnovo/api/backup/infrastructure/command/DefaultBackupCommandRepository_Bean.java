/*
 * Describes DefaultBackupCommandRepository to the Quarkus ArC container as an application-scoped
 * bean with the Any and Default qualifiers. The constructor records its bean types and the
 * suppliers of the EntityManager provider and the interceptor. create builds the real instance,
 * while get(CreationalContext) hands out one shared client proxy that reaches the instance held by
 * the application context. Bean identity rests on a fixed identifier string used by the proxy,
 * getIdentifier and equals.
 */
package eu.jaldato.pelnovo.api.backup.infrastructure.command;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultBackupCommandRepository_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    private final Set qualifiers;
    /**
     * Built lazily by proxy(); volatile so that a proxy written by one thread is seen fully built
     * by the others.
     */
    private volatile DefaultBackupCommandRepository_ClientProxy proxy;
    private final Supplier injectProviderSupplier;
    private final Supplier interceptorProviderSupplier;

    private DefaultBackupCommandRepository_ClientProxy proxy() {
        DefaultBackupCommandRepository_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            this.proxy = clientProxy = new DefaultBackupCommandRepository_ClientProxy("jKePZg8BI8iWpnokZTCx3ZRaGH4");
        }
        return clientProxy;
    }

    /**
     * Classes load through the thread context class loader with initialize set to false, so their
     * static initializers do not run here; any failure, checked or not, leaves through rethrow
     * unwrapped.
     */
    public DefaultBackupCommandRepository_Bean(Supplier injectProviderSupplier, Supplier interceptorProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused1 = null;
            Class repositoryInterface = Class.forName("eu.jaldato.pelnovo.api.backup.core.BackupCommandRepository", false, classLoader);
            Object unused2 = null;
            Class repositoryClass = Class.forName("eu.jaldato.pelnovo.api.backup.infrastructure.command.DefaultBackupCommandRepository", false, classLoader);
            Object unused3 = null;
            Object unused4 = null;
            Class backupClass = Class.forName("eu.jaldato.pelnovo.api.backup.core.model.Backup", false, classLoader);
            Object unused5 = null;
            Class idClass = String.class;
            Type[] typeArray = new Type[]{backupClass, idClass};
            Class panacheRepositoryClass = Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader);
            ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(panacheRepositoryClass, typeArray, null);
            Object unused6 = null;
            // These types decide which injection points resolve to this bean: the repository
            // interface, the class itself, a repository type parameterized by Backup and String,
            // and Object.
            this.types = Set.of(repositoryInterface, repositoryClass, parameterizedType, Object.class);
            this.qualifiers = Set.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE);
            this.injectProviderSupplier = injectProviderSupplier;
            this.interceptorProviderSupplier = interceptorProviderSupplier;
        }
        catch (Throwable throwable) {
            throw DefaultBackupCommandRepository_Bean.rethrow(throwable);
        }
    }

    @Override
    public DefaultBackupCommandRepository create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            EntityManager entityManager = (EntityManager)injectableReferenceProvider.get(creationalContextImpl);
            InjectableInterceptor injectableInterceptor = (InjectableInterceptor)this.interceptorProviderSupplier.get();
            DefaultBackupCommandRepository_Subclass defaultBackupCommandRepository_Subclass = new DefaultBackupCommandRepository_Subclass(entityManager, creationalContext, injectableInterceptor);
            defaultBackupCommandRepository_Subclass.arc$markConstructed();
            return defaultBackupCommandRepository_Subclass;
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultBackupCommandRepository get(CreationalContext creationalContext) {
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "jKePZg8BI8iWpnokZTCx3ZRaGH4";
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
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return DefaultBackupCommandRepository.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        return "jKePZg8BI8iWpnokZTCx3ZRaGH4".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1734725748;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the erased type parameter T lets a checked Throwable escape without a throws
     * clause; the method never returns normally, and its RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
