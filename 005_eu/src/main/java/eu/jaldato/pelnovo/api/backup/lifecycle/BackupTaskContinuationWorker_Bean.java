/*
 * Registers the continuation worker as an application-scoped injectable bean. The constructor
 * takes one Supplier per worker dependency, and create later turns each Supplier into an
 * injectable reference provider in constructor order, then builds the worker. Lookups through
 * get(CreationalContext) receive a lazily created client proxy rather than the worker itself. The
 * bean's identity is a fixed identifier string, used both by the proxy and by equals.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.TapeManagerTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.service.ArchivedBackupService;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Also implements Supplier so that get() can hand out this bean object itself.
 */
public class BackupTaskContinuationWorker_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are the worker class and Object; they are filled once in the constructor.
     */
    private final Set types;

    /**
     * Declared volatile so the lazily created proxy is published fully to other threads without
     * locking.
     */
    private volatile BackupTaskContinuationWorker_ClientProxy proxy;

    /**
     * Each Supplier field below yields the InjectableReferenceProvider for the same-named worker
     * constructor parameter. None of them is resolved until create runs.
     */
    private final Supplier guard;

    private final Supplier toggles;

    private final Supplier em;

    private final Supplier stores;

    private final Supplier exports;

    private final Supplier common;

    private final Supplier tapeManager;

    private final Supplier archives;

    private final Supplier committedEffects;

    private final Supplier monitor;

    private final Supplier workflowState;

    private final Supplier workflows;

    private final Supplier continuationContext;

    /**
     * The volatile field is read once into a local. If two threads race, both may build a proxy
     * and the last write is kept, which is harmless because proxies with the same identifier are
     * interchangeable here.
     */
    private BackupTaskContinuationWorker_ClientProxy proxy() {
        BackupTaskContinuationWorker_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new BackupTaskContinuationWorker_ClientProxy(
                "NzHRgejcgqCg_z58YgUzb0KGCpU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public BackupTaskContinuationWorker_Bean(Supplier guard, Supplier toggles, Supplier em,
                                             Supplier stores, Supplier exports, Supplier common, Supplier tapeManager,
                                             Supplier archives, Supplier committedEffects, Supplier monitor, Supplier workflowState, Supplier workflows, Supplier continuationContext) {
        Object unusedFirst = null;
        Object unusedSecond = null;
        try {
            // Loading with initialize=false through the context class loader resolves the class
            // without running its static initializers. A ClassNotFoundException is a checked
            // exception and is rethrown unchecked below.
            this.types = Set.of(Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationWorker", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.guard = guard;
            this.toggles = toggles;
            this.em = em;
            this.stores = stores;
            this.exports = exports;
            this.common = common;
            this.tapeManager = tapeManager;
            this.archives = archives;
            this.committedEffects = committedEffects;
            this.monitor = monitor;
            this.workflowState = workflowState;
            this.workflows = workflows;
            this.continuationContext = continuationContext;
        } catch (Throwable e) {
            // rethrow lets a checked Throwable from Class.forName leave the constructor without
            // being declared.
            throw rethrow(e);
        }
    }

    /**
     * Resolves the 13 dependencies in the exact order of the worker constructor's parameters. Each
     * dependency gets a child creational context linked to the worker's own context.
     */
    @Override()
    public BackupTaskContinuationWorker create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) guard
                .get();
            CreationalContextImpl factoryContext = CreationalContextImpl
                .child(provider, creationalContext);
            Object v0 = provider.get(factoryContext);
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider) toggles
                .get();
            CreationalContextImpl factoryContext1 = CreationalContextImpl
                .child(provider1, creationalContext);
            Object v1 = provider1.get(factoryContext1);
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider) em
                .get();
            CreationalContextImpl factoryContext2 = CreationalContextImpl
                .child(provider2, creationalContext);
            Object v2 = provider2.get(factoryContext2);
            InjectableReferenceProvider provider3 = (InjectableReferenceProvider) stores
                .get();
            CreationalContextImpl factoryContext3 = CreationalContextImpl
                .child(provider3, creationalContext);
            Object v3 = provider3.get(factoryContext3);
            InjectableReferenceProvider provider4 = (InjectableReferenceProvider) exports
                .get();
            CreationalContextImpl factoryContext4 = CreationalContextImpl
                .child(provider4, creationalContext);
            Object v4 = provider4.get(factoryContext4);
            InjectableReferenceProvider provider5 = (InjectableReferenceProvider) common
                .get();
            CreationalContextImpl factoryContext5 = CreationalContextImpl
                .child(provider5, creationalContext);
            Object v5 = provider5.get(factoryContext5);
            InjectableReferenceProvider provider6 = (InjectableReferenceProvider) tapeManager
                .get();
            CreationalContextImpl factoryContext6 = CreationalContextImpl
                .child(provider6, creationalContext);
            Object v6 = provider6.get(factoryContext6);
            InjectableReferenceProvider provider7 = (InjectableReferenceProvider) archives
                .get();
            CreationalContextImpl factoryContext7 = CreationalContextImpl
                .child(provider7, creationalContext);
            Object v7 = provider7.get(factoryContext7);
            InjectableReferenceProvider provider8 = (InjectableReferenceProvider) committedEffects
                .get();
            CreationalContextImpl factoryContext8 = CreationalContextImpl
                .child(provider8, creationalContext);
            Object v8 = provider8.get(factoryContext8);
            InjectableReferenceProvider provider9 = (InjectableReferenceProvider) monitor
                .get();
            CreationalContextImpl factoryContext9 = CreationalContextImpl
                .child(provider9, creationalContext);
            Object v9 = provider9.get(factoryContext9);
            InjectableReferenceProvider provider10 = (InjectableReferenceProvider) workflowState
                .get();
            CreationalContextImpl factoryContext10 = CreationalContextImpl
                .child(provider10, creationalContext);
            Object v10 = provider10.get(factoryContext10);
            InjectableReferenceProvider provider11 = (InjectableReferenceProvider) workflows
                .get();
            CreationalContextImpl factoryContext11 = CreationalContextImpl
                .child(provider11, creationalContext);
            Object v11 = provider11.get(factoryContext11);
            InjectableReferenceProvider provider12 = (InjectableReferenceProvider) continuationContext
                .get();
            CreationalContextImpl factoryContext12 = CreationalContextImpl
                .child(provider12, creationalContext);
            Object v12 = provider12.get(factoryContext12);
            // The casts and argument order must match the constructor signature; any mismatch
            // shows up as a ClassCastException or a wrong injection when the bean is created.
            return new BackupTaskContinuationWorker((BackupMetadataGuard) v0, (FeatureToggleClient) v1, (EntityManager) v2, (StoreTaskListenerStrategy) v3, (ExportTaskListenerStrategy) v4, (CommonTaskListenerStrategy) v5, (TapeManagerTaskListenerStrategy) v6,
                (ArchivedBackupService) v7, (CommittedLifecycleEffects) v8, (NodeMonitor) v9, (WorkflowStateService) v10, (WorkflowExecutionCommandUseCase) v11,
                (BackupTaskContinuationContext) v12);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Ignores the supplied context and always returns the shared client proxy.
     */
    public BackupTaskContinuationWorker get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "NzHRgejcgqCg_z58YgUzb0KGCpU";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return BackupTaskContinuationWorker.class;
    }

    /**
     * Always false, so this bean is never excluded from resolution.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof InjectableBean)) return false;
        return "NzHRgejcgqCg_z58YgUzb0KGCpU".equals(((InjectableBean)other).getIdentifier());
    }

    /**
     * A fixed hash stays consistent with equals, since equal beans share one identifier and
     * therefore one bean.
     */
    public int hashCode() {
        return -1013715598;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable is thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(e); the
     * method never returns normally.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws
T {
        throw (T)t;
    }
}
