/*
 * Registers ExportTaskListenerStrategy as an application-scoped bean whose types are the listener
 * interface, the class itself and Object. The constructor only stores one dependency supplier per
 * injected field. create builds a plain instance and fills each field from its supplier, wrapping
 * any failure with the name of the dependency and field. Lookups through get(CreationalContext)
 * return a lazily built, cached client proxy carrying this bean's identifier. Equality uses that
 * identifier, and the hash code is a fixed value.
 */
package eu.jaldato.pelnovo.api.dao.listener.task.export;

import eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationContext;
import eu.jaldato.pelnovo.api.kernel.diagnose.CodeDiagnose;
import eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.StoreTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.SnapshotCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskForFailedTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ExportTaskListenerStrategy_Bean implements InjectableBean, Supplier {

    /**
     * Each supplier yields the InjectableReferenceProvider for the same-named field of
     * ExportTaskListenerStrategy. None of them is asked for a dependency until create runs.
     */
    private final Supplier auditLogAdapterProvider;

    private final Supplier continuationContextProvider;

    private final Supplier diagnoseProvider;

    private final Supplier exportTaskStrategyServiceProvider;

    private final Supplier retryPolicyExecutorProvider;

    private final Supplier snapshotCleanupTaskStrategyServiceProvider;

    private final Supplier stagingCleanupTaskForFailedTaskStrategyServiceProvider;

    private final Supplier stagingCleanupTaskStrategyServiceProvider;

    private final Supplier storeTaskStrategyServiceProvider;

    /**
     * Built once in the constructor and returned by getTypes.
     */
    private final Set types;

    /**
     * Volatile, so a proxy written by one thread is seen by others reading the field.
     */
    private volatile ExportTaskListenerStrategy_ClientProxy proxy;

    private ExportTaskListenerStrategy_ClientProxy proxy() {
        // Reads the volatile field once into a local. On the first call with no proxy yet, one is
        // built and cached, and later calls return the cached one.
        ExportTaskListenerStrategy_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given this bean's identifier, the same literal that getIdentifier
            // returns and equals compares.
            proxy = new ExportTaskListenerStrategy_ClientProxy("DgIOWfD8Kulm-KlxkgfK5x6Drpc");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ExportTaskListenerStrategy_Bean(Supplier auditLogAdapterProvider, Supplier continuationContextProvider, Supplier diagnoseProvider, Supplier exportTaskStrategyServiceProvider, Supplier retryPolicyExecutorProvider, Supplier snapshotCleanupTaskStrategyServiceProvider, Supplier stagingCleanupTaskForFailedTaskStrategyServiceProvider, Supplier stagingCleanupTaskStrategyServiceProvider, Supplier storeTaskStrategyServiceProvider) {
        try {
            // The type classes are loaded by name through the current thread's context class
            // loader. The false argument loads them without running their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class cls6;
            Class cls7;
            // Types: [class eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy, class eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy, class java.lang.Object]
            cls6 = java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy", false, cl);
            cls7 = java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy", false, cl);
            // Set.of gives an unmodifiable set and throws on duplicates, which these three
            // distinct classes never are.
            types = Set.of(cls6, cls7, java.lang.Object.class);
            // Only the suppliers are stored here, so no dependency is resolved while the bean is
            // being registered.
            this.auditLogAdapterProvider = auditLogAdapterProvider;
            this.continuationContextProvider = continuationContextProvider;
            this.diagnoseProvider = diagnoseProvider;
            this.exportTaskStrategyServiceProvider = exportTaskStrategyServiceProvider;
            this.retryPolicyExecutorProvider = retryPolicyExecutorProvider;
            this.snapshotCleanupTaskStrategyServiceProvider = snapshotCleanupTaskStrategyServiceProvider;
            this.stagingCleanupTaskForFailedTaskStrategyServiceProvider = stagingCleanupTaskForFailedTaskStrategyServiceProvider;
            this.stagingCleanupTaskStrategyServiceProvider = stagingCleanupTaskStrategyServiceProvider;
            this.storeTaskStrategyServiceProvider = storeTaskStrategyServiceProvider;
        } catch (Throwable t) {
            // A failure such as ClassNotFoundException is rethrown unchanged, even when checked,
            // through the rethrow helper.
            throw rethrow(t);
        }
    }

    @Override()
    public ExportTaskListenerStrategy create(CreationalContext creationalContext) {
        try {
            // Creates the instance with its no-argument constructor, then assigns each injected
            // field directly. Each dependency gets its own try block, so a failure names exactly
            // which type and field could not be injected.
            ExportTaskListenerStrategy injectionResult = new ExportTaskListenerStrategy();
            try {
                // The supplier returns a provider, and the dependency is requested through a child
                // of the given creational context. The same pattern repeats for every field below.
                java.lang.Object providerResult = this.auditLogAdapterProvider.get();
                injectionResult.auditLogAdapter = (AuditLogAdapter) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.auditLogAdapter", e);
            }
            try {
                java.lang.Object providerResult = this.continuationContextProvider.get();
                injectionResult.continuationContext = (BackupTaskContinuationContext) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationContext eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.continuationContext", e);
            }
            // The diagnose field is filled from its own supplier like the rest; no qualifier is
            // checked here.
            try {
                java.lang.Object providerResult = this.diagnoseProvider.get();
                injectionResult.diagnose = (CodeDiagnose) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.kernel.diagnose.CodeDiagnose eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.diagnose", e);
            }
            try {
                java.lang.Object providerResult = this.exportTaskStrategyServiceProvider.get();
                injectionResult.exportTaskStrategyService = (ExportTaskStrategyService) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.exportTaskStrategyService", e);
            }
            try {
                java.lang.Object providerResult = this.retryPolicyExecutorProvider.get();
                injectionResult.retryPolicyExecutor = (RetryPolicyExecutor) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.retryPolicyExecutor", e);
            }
            try {
                java.lang.Object providerResult = this.snapshotCleanupTaskStrategyServiceProvider.get();
                injectionResult.snapshotCleanupTaskStrategyService = (SnapshotCleanupTaskStrategyService) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.cleanup.SnapshotCleanupTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.snapshotCleanupTaskStrategyService", e);
            }
            try {
                java.lang.Object providerResult = this.stagingCleanupTaskForFailedTaskStrategyServiceProvider.get();
                injectionResult.stagingCleanupTaskForFailedTaskStrategyService = (StagingCleanupTaskForFailedTaskStrategyService) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskForFailedTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.stagingCleanupTaskForFailedTaskStrategyService", e);
            }
            try {
                java.lang.Object providerResult = this.stagingCleanupTaskStrategyServiceProvider.get();
                injectionResult.stagingCleanupTaskStrategyService = (StagingCleanupTaskStrategyService) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.stagingCleanupTaskStrategyService", e);
            }
            // Last of the nine fields; storeTaskStrategyService is filled in the same way.
            try {
                java.lang.Object providerResult = this.storeTaskStrategyServiceProvider.get();
                injectionResult.storeTaskStrategyService = (StoreTaskStrategyService) ((InjectableReferenceProvider)providerResult).get(CreationalContextImpl.child(((InjectableReferenceProvider)providerResult),creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.StoreTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy.storeTaskStrategyService", e);
            }
            // Reached only when every field was set. The first failing injection aborts creation,
            // and the partly filled instance is discarded.
            return injectionResult;
        } catch (Exception e) {
            // RuntimeExceptions, including the wrapped injection errors, pass through unchanged;
            // any other exception is wrapped in a CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override()
    public java.lang.Object get() {
        // As a Supplier it returns this bean object itself, not an ExportTaskListenerStrategy
        // instance.
        return this;
    }

    @Override()
    public ExportTaskListenerStrategy get(CreationalContext creationalContext) {
        // Callers receive the cached client proxy, not an instance from create, and the creational
        // context is ignored.
        return proxy();
    }

    @Override()
    public String getIdentifier() {
        // The same literal used for the proxy and for equality.
        return "DgIOWfD8Kulm-KlxkgfK5x6Drpc";
    }

    @Override()
    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        // Fixed to ApplicationScoped, matching the annotation on the bean class.
        return ApplicationScoped.class;
    }

    @Override()
    public Class getBeanClass() {
        return ExportTaskListenerStrategy.class;
    }

    @Override()
    public boolean isSuppressed() {
        // Always false, so this bean is never reported as suppressed.
        return false;
    }

    @Override()
    public boolean equals(java.lang.Object obj) {
        // Equality is by identifier alone: any InjectableBean reporting the same identifier string
        // counts as equal, whatever its class.
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof InjectableBean)) {
            return false;
        }
        return "DgIOWfD8Kulm-KlxkgfK5x6Drpc".equals(((InjectableBean)obj).getIdentifier());
    }

    @Override()
    public int hashCode() {
        // A constant, so every instance of this class hashes the same, in line with the
        // identifier-based equals for this class.
        return 1774361490;
    }

    @Override()
    public String toString() {
        // Builds the description through the shared Beans helper instead of listing fields here.
        return Beans.toString(this);
    }

    /**
     * Casts the Throwable to an inferred unchecked type parameter and throws it, so checked
     * exceptions escape with no wrapping or throws clause. The RuntimeException return type exists
     * only so callers can write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
    }
}
