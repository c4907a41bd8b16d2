/*
 * Describes WorkflowStateService to the ArC container and builds its instances. The constructor
 * only stores one supplier per dependency and resolves the bean's type set, so no dependency is
 * looked up at that point. create resolves the three constructor dependencies and the interceptor,
 * builds the intercepting subclass, and injects four fields. Only after that does it mark the
 * instance constructed, which turns interception on. Anyone asking for the bean through
 * get(CreationalContext) receives one shared client proxy, and the application-scoped context
 * calls create when that proxy first needs a real instance.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard;
import eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Injectable Bean for {@link eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService}.
 */
public class WorkflowStateService_Bean implements Supplier, InjectableBean {


    /**
     * Each provider field holds a Supplier whose get() yields the InjectableReferenceProvider for
     * one injection point. It is unwrapped only inside create, so dependencies are resolved for
     * each new instance and not when this bean object is built.
     */
    private final Supplier backupMetadataGuardProvider;

    private final Supplier committedEffectsProvider;

    private final Supplier entityManagerProvider;

    private final Supplier transactionSynchronizationsProvider;

    private final Supplier repositoryProvider;

    private final Supplier batchExecutorProvider;

    private final Supplier systemClockProvider;

    private final Supplier interceptorProvider;

    /**
     * Bean types used for type-safe resolution: the service class and Object, fixed once in the
     * constructor.
     */
    private final java.util.Set types;
    /**
     * Lazily created shared client proxy; volatile, so a proxy written by one thread is visible to
     * other threads reading the field.
     */
    private volatile WorkflowStateService_ClientProxy proxy;

     private WorkflowStateService_ClientProxy proxy() {
         // The field is read once into a local, so the null check and the return use the same
         // value.
         WorkflowStateService_ClientProxy proxy = this.proxy;
         if (proxy == null) {
             // The proxy receives this bean's identifier and uses it to look the bean up again in
             // the container.
             proxy = new WorkflowStateService_ClientProxy("8lsoXZbMjySYseTcZMS8Svn-70c");
             this.proxy = proxy;
         }
         return proxy;
     }

    public WorkflowStateService_Bean(Supplier backupMetadataGuardProvider, Supplier committedEffectsProvider, Supplier entityManagerProvider, Supplier transactionSynchronizationsProvider, Supplier repositoryProvider, Supplier batchExecutorProvider, Supplier systemClockProvider, Supplier interceptorProvider) {
        // The class is loaded through the thread context class loader with initialize set to
        // false, so its static initializers do not run just to build the type set.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Class unsafeCls;
        try {
            unsafeCls = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService", false, cl);
        } catch (ClassNotFoundException e) {
            // rethrow$ throws the checked ClassNotFoundException unchanged without a throws
            // clause; the surrounding throw only tells the compiler that this path ends here.
            throw rethrow$(e);
        }
        this.types = Set.of(unsafeCls, Object.class);
        this.backupMetadataGuardProvider = backupMetadataGuardProvider;
        this.committedEffectsProvider = committedEffectsProvider;
        this.entityManagerProvider = entityManagerProvider;
        this.transactionSynchronizationsProvider = transactionSynchronizationsProvider;
        this.repositoryProvider = repositoryProvider;
        this.batchExecutorProvider = batchExecutorProvider;
        this.systemClockProvider = systemClockProvider;
        this.interceptorProvider = interceptorProvider;
    }



    /**
     * Builds one fully wired instance. The order matters: constructor arguments come first, then
     * field injection, then arc$markConstructed. Until that last call, the subclass bypasses its
     * interceptor.
     */
    public WorkflowStateService create(CreationalContext creationalContext) {
        try {
            // Each dependency gets a child of creationalContext, so its dependent instances are
            // recorded under this bean's creation.
            InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider) this.repositoryProvider.get();
            Repository repositoryInstance = (Repository) repositoryProvider.get(CreationalContextImpl.child(repositoryProvider,creationalContext));
            InjectableReferenceProvider batchExecutorProvider = (InjectableReferenceProvider) this.batchExecutorProvider.get();
            BatchExecutor batchExecutorInstance = (BatchExecutor) batchExecutorProvider.get(CreationalContextImpl.child(batchExecutorProvider,creationalContext));
            InjectableReferenceProvider systemClockProvider = (InjectableReferenceProvider) this.systemClockProvider.get();
            SystemClock systemClockInstance = (SystemClock) systemClockProvider.get(CreationalContextImpl.child(systemClockProvider,creationalContext));
            // The interceptor supplier is cast directly without a child context, because the
            // subclass constructor creates the interceptor's own child context and instance.
            InjectableInterceptor interceptorInstance =(InjectableInterceptor) this.interceptorProvider.get();
            // The subclass is instantiated in place of WorkflowStateService itself, so that
            // resolveFinishableWorkflows can be routed through the interceptor.
            WorkflowStateService_Subclass instance = new WorkflowStateService_Subclass(repositoryInstance, batchExecutorInstance, systemClockInstance, creationalContext, interceptorInstance);
            try {
                InjectableReferenceProvider backupMetadataGuardProvider = (InjectableReferenceProvider) this.backupMetadataGuardProvider.get();
                // Field injection: a RuntimeException here is wrapped with a message naming the
                // field type and the target field, for example BackupMetadataGuard and
                // backupMetadataGuard. The other three fields follow the same pattern.
                instance.backupMetadataGuard = (BackupMetadataGuard) backupMetadataGuardProvider.get(CreationalContextImpl.child(backupMetadataGuardProvider,creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.backup." + "lifecycle.BackupMetadataGuard" + " " + "eu.jaldato.pelnovo.api.workflow." + "manager.state.WorkflowStateService" + "." + "backupMetadataGuard",e);
            }
            try {
                InjectableReferenceProvider committedEffectsProvider = (InjectableReferenceProvider) this.committedEffectsProvider.get();
                instance.committedEffects = (CommittedLifecycleEffects) committedEffectsProvider.get(CreationalContextImpl.child(committedEffectsProvider,creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.backup." + "lifecycle.CommittedLifecycleEffects" + " " + "eu.jaldato.pelnovo.api.workflow." + "manager.state.WorkflowStateService" + "." + "committedEffects",e);
            }
            try {
                InjectableReferenceProvider entityManagerProvider = (InjectableReferenceProvider) this.entityManagerProvider.get();
                instance.entityManager = (EntityManager) entityManagerProvider.get(CreationalContextImpl.child(entityManagerProvider,creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "jakarta.persistence." + "EntityManager" + " " + "eu.jaldato.pelnovo.api.workflow." + "manager.state.WorkflowStateService" + "." + "entityManager",e);
            }
            try {
                InjectableReferenceProvider transactionSynchronizationsProvider = (InjectableReferenceProvider) this.transactionSynchronizationsProvider.get();
                instance.transactionSynchronizations = (TransactionSynchronizationRegistry) transactionSynchronizationsProvider.get(CreationalContextImpl.child(transactionSynchronizationsProvider,creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "jakarta.transaction." + "TransactionSynchronizationRegistry" + " " + "eu.jaldato.pelnovo.api.workflow." + "manager.state.WorkflowStateService" + "." + "transactionSynchronizations",e);
            }
            // Sets the flag that switches the subclass from direct calls to intercepted calls; it
            // must come after every field is injected.
            instance.arc$markConstructed();
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, including the injection wrappers above, pass through unchanged,
            // and any checked exception is wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Lets the bean act as its own Supplier, the same shape as the provider fields it holds for
     * its dependencies.
     */
    public Object get() {
        return this;
    }


    /**
     * Ignores the creational context and always returns the single client proxy; the context
     * creates the real instance on demand.
     */
    public WorkflowStateService get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.lang.String getIdentifier() {
        return "8lsoXZbMjySYseTcZMS8Svn-70c";
    }


    public java.util.Set getTypes() {
        return types;
    }



    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }


    public java.lang.Class getBeanClass() {
        return WorkflowStateService.class;
    }

    public boolean isSuppressed() {
         return false;
    }

    @Override
    public boolean equals(Object other) {
         if (this == other) {
             return true;
         }
         if(other == null) {
             return false;
         }
         if (!(other instanceof InjectableBean)) {
             return false;
         }
         // Equality is by identifier, so any InjectableBean reporting the same identifier counts
         // as equal to this one, whatever its class.
         return "8lsoXZbMjySYseTcZMS8Svn-70c".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
         // A fixed constant, so every instance of this class returns the same hash code regardless
         // of state.
         return 825620605;
    }

    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at runtime, so the original throwable is
        // thrown as is, and the compiler does not require it to be declared.
        throw (T) thrown;
    }
}
