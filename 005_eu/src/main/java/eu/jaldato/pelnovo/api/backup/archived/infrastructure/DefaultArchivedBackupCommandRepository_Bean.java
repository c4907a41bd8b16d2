/*
 * Describes the repository to the Arc container as a bean: its types, qualifiers, application
 * scope and identifier, plus how to build an instance. create makes a new repository. It passes
 * the EntityManager from the second supplier into the constructor, then sets lockemFeature from
 * the first supplier, each under a child of the given creational context. get(CreationalContext)
 * builds nothing; it returns a client proxy that is created on first use and reused afterwards.
 * Two beans count as equal only when their identifier strings match.
 */
package eu.jaldato.pelnovo.api.backup.archived.infrastructure;

import eu.jaldato.pelnovo.api.securityscan.application.LockemFeature;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

/*
 * WARNING! This class is generated. Do not modify.
 */
public class DefaultArchivedBackupCommandRepository_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    /**
     * Declared volatile so that a proxy written by one thread in proxy() is visible to other
     * threads reading the field.
     */
    private volatile DefaultArchivedBackupCommandRepository_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private DefaultArchivedBackupCommandRepository_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return use the same
        // value.
        DefaultArchivedBackupCommandRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new DefaultArchivedBackupCommandRepository_ClientProxy("bCQ87DqeGfPKerUc9CywOelvOEU");
        }
        return proxy;
    }

    /**
     * Both types are loaded by name through the thread's context class loader without being
     * initialized. Any failure, such as a missing class, leaves through rethrow$ unchanged.
     */
    public DefaultArchivedBackupCommandRepository_Bean(Supplier injectProviderSupplier1,Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object unused1 = null;
            Class repositoryInterface = Class.forName("eu.jaldato.pelnovo.api.backup.archived.core.ArchivedBackupCommandRepository", false, cl);
            Object unused2 = null;
            Class repositoryClass = Class.forName("eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupCommandRepository", false, cl);
            Object unused3 = null;
            // These are the types the bean can be injected as: the repository interface, the
            // implementation class and Object.
            this.types = Set.of(repositoryInterface,repositoryClass,Object.class);
            // Any plus Default, which matches the @Default annotation on the bean class.
            this.qualifiers = Set.of(Any.Literal.INSTANCE,Default.Literal.INSTANCE);
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public DefaultArchivedBackupCommandRepository create(CreationalContext creationalContext) {
        try {
            DefaultArchivedBackupCommandRepository instance;
            InjectableReferenceProvider injectableReferenceProvider$jakarta_persistence_EntityManager;
            InjectableReferenceProvider injectableReferenceProvider$eu_jaldato_pelnovo_api_securityscan_application_LockemFeature;
            CreationalContextImpl creationalContext$jakarta_persistence_EntityManager;
            CreationalContextImpl creationalContext$eu_jaldato_pelnovo_api_securityscan_application_LockemFeature;
            // The EntityManager is resolved first because the constructor needs it. Its child
            // context links any dependent instance to this bean's creational context.
            creationalContext$jakarta_persistence_EntityManager = CreationalContextImpl.child(injectableReferenceProvider$jakarta_persistence_EntityManager = (InjectableReferenceProvider) injectProviderSupplier2.get(), creationalContext);
            instance = new DefaultArchivedBackupCommandRepository((EntityManager) injectableReferenceProvider$jakarta_persistence_EntityManager.get(creationalContext$jakarta_persistence_EntityManager));
            try {
                // Field injection runs only after construction. A RuntimeException here is wrapped
                // in a message that names the lockemFeature injection point.
                instance.lockemFeature = (LockemFeature) ((injectableReferenceProvider$eu_jaldato_pelnovo_api_securityscan_application_LockemFeature = (InjectableReferenceProvider) injectProviderSupplier1.get()).get(creationalContext$eu_jaldato_pelnovo_api_securityscan_application_LockemFeature = CreationalContextImpl.child(injectableReferenceProvider$eu_jaldato_pelnovo_api_securityscan_application_LockemFeature, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemFeature eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupCommandRepository.lockemFeature", e);
            }
            return instance;
        } catch (Exception exception) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * As a Supplier, the bean hands out itself.
     */
    public Object get() {
        return this;
    }

    /**
     * The creational context is ignored; callers always get the shared client proxy, never the
     * instance that create builds.
     */
    public DefaultArchivedBackupCommandRepository get(CreationalContext creationalContext) {
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "bCQ87DqeGfPKerUc9CywOelvOEU";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return DefaultArchivedBackupCommandRepository.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so the container never hides this bean.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any InjectableBean with the same identifier counts as equal, even one of another class.
        // The constant hashCode stays consistent with that rule.
        if (o == null || !(o instanceof InjectableBean)) {
            return false;
        }
        return "bCQ87DqeGfPKerUc9CywOelvOEU".equals(((InjectableBean)o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1401346745;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes a constructor that
        // declares none. The method always throws and never returns normally.
        throw (T) thrown;
    }

}
