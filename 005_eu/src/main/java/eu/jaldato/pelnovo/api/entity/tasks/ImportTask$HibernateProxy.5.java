/*
 * Makes an ImportTask whose listed accessors never read the inherited entity state and instead
 * route each call through a per-instance interceptor. Each override puts its arguments in an
 * Object array. It passes that array, itself, a static Method handle naming the call, and a
 * default value matching the return type to InterceptorDispatcher.intercept. The only mutable
 * state is the $$_hibernate_interceptor field, and the Method handles are static and shared by all
 * instances. The Object result is cast or unboxed to the declared return type, and any Throwable
 * is handed to rethrow$ and thrown from there.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending ImportTask lets an instance be used wherever an ImportTask is expected. Implementing
 * ProxyConfiguration also brings its nested InterceptorDispatcher type into scope, which is why
 * the unqualified name resolves in every method below.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

    /**
     * Read afresh on every call and never cached, so replacing it affects the very next
     * intercepted call. When it is null, InterceptorDispatcher.intercept returns the default
     * argument instead of delegating, so getPriority yields 0 and getState yields null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each override passes exactly its own handle, which tells the interceptor which accessor was
     * called. A getter and setter for the same property, such as getStoragePool and
     * setStoragePool, use distinct fields, and swapping them would dispatch the wrong method.
     */
    private static final Method getPriorityMethod;
    private static final Method getAppCmdExecConfigMethod;
    private static final Method isAnyMethod;
    private static final Method getNfsStorageIdMethod;
    private static final Method getRestorePathMethod;
    private static final Method setStoragePoolMethod;
    private static final Method isMigrateAfterInstantRestoreMethod;
    private static final Method getRestoredPeNameMethod;
    private static final Method getTapeManagerMethod;
    private static final Method getRestoreImageStorageIdMethod;
    private static final Method getProtectedEntityMethod;
    private static final Method getRestoreClusterIdMethod;
    private static final Method getWindowStartMethod;
    private static final Method getRestoreStorageIdMethod;
    private static final Method getHypervisorManagerTypeMethod;
    private static final Method getTypeMethod;
    private static final Method isFinishedMethod;
    private static final Method isKvmVmMethod;
    private static final Method getTotalObjectCountMethod;
    private static final Method getMigrationStorageIdMethod;
    private static final Method getStateMethod;
    private static final Method getFinishTimeMethod;
    private static final Method getDurationMethod;
    private static final Method isCloudDownloadMethod;
    private static final Method getWorkflowExecutionMethod;
    private static final Method setStorageProviderMethod;
    private static final Method getProgressChangeMethod;
    private static final Method setPriorityMethod;
    private static final Method setTapeManagerMethod;
    private static final Method getCreationTimeMethod;
    private static final Method getProtectedEntityGuidMethod;
    private static final Method getProcessedObjectCountMethod;
    private static final Method getBackupDestinationMethod;
    private static final Method isRestoreJobQueuedMethod;
    private static final Method getStorageProviderMethod;
    private static final Method getProgressMethod;
    private static final Method isBackupQueuedMethod;
    private static final Method getRestoreHostIdMethod;
    private static final Method getWindowEndMethod;
    private static final Method isRestoreToOriginalVolumeTypeMethod;
    private static final Method getImageRefForRestoreMethod;
    private static final Method getStartTimeMethod;
    private static final Method getRetryCountMethod;
    private static final Method getStoragePoolMethod;
    private static final Method isHyperVmMethod;

    /**
     * The empty argument array matches the no-argument getter, and null is the fallback when no
     * interceptor is installed.
     */
    @Override
    public StorageProvider getStorageProvider() {
        try {
            // If the interceptor returns an object of another type, the cast throws
            // ClassCastException, which the catch passes to rethrow$.
            return (StorageProvider) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getStorageProviderMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            // This method declares no throws clause, so the declared type that rethrow$ returns
            // must be unchecked. Every Throwable raised by intercept, the cast or unboxing passes
            // through this call.
            throw rethrow$(e);
        }
    }

    /**
     * The new value travels as the single element of the argument array, and the dispatcher's
     * return value is discarded. With no interceptor the inherited setter is never reached, so
     * nothing is stored.
     */
    @Override
    public void setStorageProvider(StorageProvider storageProvider) {
        try {
            InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.setStorageProviderMethod, new Object[]{storageProvider}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Same dispatch as getStorageProvider, returning null when no interceptor is set.
     */
    @Override
    public StoragePool getStoragePool() {
        try {
            return (StoragePool) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getStoragePoolMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Passes the pool through the setStoragePool handle, not the getter's; with no interceptor the
     * value is dropped.
     */
    @Override
    public void setStoragePool(StoragePool storagePool) {
        try {
            InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.setStoragePoolMethod, new Object[]{storagePool}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns the interceptor's result cast to TapeManager, or null without an interceptor.
     */
    @Override
    public TapeManager getTapeManager() {
        try {
            return (TapeManager) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getTapeManagerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Forwards tapeManager as the only argument; the result of intercept is ignored.
     */
    @Override
    public void setTapeManager(TapeManager tapeManager) {
        try {
            InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.setTapeManagerMethod, new Object[]{tapeManager}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * No setter for this value is overridden here, so only reads go through the interceptor.
     */
    @Override
    public AppCmdExecConfig getAppCmdExecConfig() {
        try {
            return (AppCmdExecConfig) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getAppCmdExecConfigMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The int argument is autoboxed when placed in the Object array, so the interceptor receives
     * an Integer; for example, 5 arrives as Integer.valueOf(5).
     */
    @Override
    public void setPriority(int priority) {
        try {
            InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.setPriorityMethod, new Object[]{priority}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The default is a boxed 0, so the Integer cast and intValue succeed when no interceptor is
     * set. If an installed interceptor returned null, intValue would throw NullPointerException,
     * which the catch passes to rethrow$.
     */
    @Override
    public int getPriority() {
        try {
            return ((Integer) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getPriorityMethod, new Object[0], (Object) 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Uses the same boxing rule as getPriority with Boolean instead of Integer, so a proxy without
     * an interceptor reports false.
     */
    @Override
    public boolean isBackupQueued() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isBackupQueuedMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Defaults to false when no interceptor is installed.
     */
    @Override
    public boolean isRestoreJobQueued() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isRestoreJobQueuedMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The cast is to raw Optional, so the element type is not checked here. Without an interceptor
     * this returns null rather than an empty Optional, so a caller must not assume the result is
     * non-null.
     */
    @Override
    public Optional<HypervisorManagerType> getHypervisorManagerType() {
        try {
            return (Optional) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getHypervisorManagerTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns the interceptor's result cast to ProtectedEntity, or null.
     */
    @Override
    public ProtectedEntity getProtectedEntity() {
        try {
            return (ProtectedEntity) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getProtectedEntityMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Dispatches separately from getProtectedEntity, so the two results come from two distinct
     * intercepted calls.
     */
    @Override
    public String getProtectedEntityGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getProtectedEntityGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null when no interceptor is set.
     */
    @Override
    public BackupDestination getBackupDestination() {
        try {
            return (BackupDestination) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getBackupDestinationMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Boolean result unboxed, with false as the fallback.
     */
    @Override
    public boolean isKvmVm() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isKvmVmMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Same pattern as isKvmVm with its own Method handle.
     */
    @Override
    public boolean isHyperVm() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isHyperVmMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Defaults to false without an interceptor.
     */
    @Override
    public boolean isCloudDownload() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isCloudDownloadMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The default 0L is a Long, which matches the Long cast. Passing the int literal 0 would box
     * to Integer and fail that cast.
     */
    @Override
    public long getDuration() {
        try {
            return ((Long) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getDurationMethod, new Object[0], (Object) 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Without an interceptor, a proxy always reports itself as not finished.
     */
    @Override
    public boolean isFinished() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isFinishedMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The whole varargs array is wrapped as one element. isAny(A, B) sends new Object[]{new
     * TaskType[]{A, B}}, and isAny() sends a one-element array holding an empty TaskType[].
     * Without an interceptor it returns false whatever types are given.
     */
    @Override
    public boolean isAny(TaskType... expectedTypes) {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isAnyMethod, new Object[]{expectedTypes}, (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns the interceptor's TaskType, or null without one.
     */
    @Override
    public TaskType getType() {
        try {
            return (TaskType) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null when no interceptor is set.
     */
    @Override
    public WorkflowExecution getWorkflowExecution() {
        try {
            return (WorkflowExecution) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getWorkflowExecutionMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null rather than any TaskState constant when no interceptor is set, so callers
     * comparing states must allow for null.
     */
    @Override
    public TaskState getState() {
        try {
            return (TaskState) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getStateMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The Timestamp getters all fall back to null, so a missing window bound cannot be told apart
     * from an absent interceptor by the value alone.
     */
    @Override
    public Timestamp getWindowStart() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getWindowStartMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Same null fallback as getWindowStart.
     */
    @Override
    public Timestamp getWindowEnd() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getWindowEndMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns the interceptor's Timestamp, or null.
     */
    @Override
    public Timestamp getProgressChange() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getProgressChangeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public Timestamp getCreationTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getCreationTimeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor, the same as an unset finish time.
     */
    @Override
    public Timestamp getFinishTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getFinishTimeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public Timestamp getStartTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getStartTimeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Double.valueOf(0.0d) is the fallback, so a proxy without an interceptor reports 0.0
     * progress. The value must come back as a Double, because a Float or Integer would fail the
     * cast.
     */
    @Override
    public double getProgress() {
        try {
            return ((Double) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getProgressMethod, new Object[0], (Object) Double.valueOf(0.0d), this.$$_hibernate_interceptor)).doubleValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Integer result unboxed, with 0 as the fallback.
     */
    @Override
    public int getRetryCount() {
        try {
            return ((Integer) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRetryCountMethod, new Object[0], (Object) 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns a boxed Long, so unlike getDuration the fallback is null, not 0. Callers doing
     * arithmetic must handle null.
     */
    @Override
    public Long getProcessedObjectCount() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getProcessedObjectCountMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Same null fallback as getProcessedObjectCount, so a ratio of the two needs both checked for
     * null.
     */
    @Override
    public Long getTotalObjectCount() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getTotalObjectCountMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * The String getters below all share this shape: no arguments, a null fallback, and a String
     * cast.
     */
    @Override
    public String getRestoredPeName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestoredPeNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns the interceptor's String, or null.
     */
    @Override
    public String getRestorePath() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestorePathMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getRestoreStorageId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestoreStorageIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getRestoreClusterId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestoreClusterIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getRestoreHostId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestoreHostIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Boolean unboxed, with false as the fallback.
     */
    @Override
    public boolean isRestoreToOriginalVolumeType() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isRestoreToOriginalVolumeTypeMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Defaults to false, so without an interceptor no migration is reported.
     */
    @Override
    public boolean isMigrateAfterInstantRestore() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.isMigrateAfterInstantRestoreMethod, new Object[0], (Object) false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getMigrationStorageId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getMigrationStorageIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getNfsStorageId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getNfsStorageIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Returns null without an interceptor.
     */
    @Override
    public String getImageRefForRestore() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getImageRefForRestoreMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Last dispatched accessor; like the others, it never calls the inherited ImportTask
     * implementation directly.
     */
    @Override
    public String getRestoreImageStorageId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, ImportTask$HibernateProxy.getRestoreImageStorageIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

}
