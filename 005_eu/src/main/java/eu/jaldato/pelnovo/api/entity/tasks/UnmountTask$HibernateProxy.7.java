/*
 * Stands in for an UnmountTask: the overridden setters and the $$_hibernate_read_/write_ field
 * accessors do not touch the entity's own fields. Each one wraps its arguments in an Object array
 * and passes them to ProxyConfiguration.InterceptorDispatcher.intercept, together with a static
 * Method handle that names the call and the per-instance interceptor field. Read accessors cast
 * the dispatcher's Object result back to the field type, and the primitive ones also unbox it. The
 * four collection dirty-tracking methods work differently: they call the superclass directly and
 * never reach the interceptor. Every forwarding method catches any Throwable from the dispatch and
 * hands it to rethrow$.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

// Hibernate-generated subclass of UnmountTask whose setters and accessors forward calls
// to the proxy interceptor.
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance interceptor that every forwarding method reads at call time and passes as the
     * last dispatcher argument. Because its current value is read on each call, replacing it
     * changes where all later calls on this instance go, with no other state to update.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static Method handles shared by all instances of this type, one per intercepted member. Each
     * is passed as the second dispatcher argument so that one interceptor can tell which setter or
     * field accessor it is handling. The read/write names pair with the $$_hibernate_read_ and
     * $$_hibernate_write_ accessors, and the set names pair with the overridden setters.
     */
    private static final Method hibernateReadProgressChangeMethod;
    private static final Method setDiskUuidToCbtIdMethod;
    private static final Method setTapeDriveMethod;
    private static final Method setRestoreJobMethod;
    private static final Method hibernateWriteWindowStartMethod;
    private static final Method hibernateWriteProgressMethod;
    private static final Method hibernateReadStateMethod;
    private static final Method setTaskOptionsMethod;
    private static final Method hibernateReadGuidMethod;
    private static final Method setOsAgentMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method setBackupLocationMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method hibernateReadRetryCountMethod;
    private static final Method setStorageSnapshotMgmtRuleMethod;
    private static final Method setBaseImageMethod;
    private static final Method setUploadFilesMethod;
    private static final Method setTapeMethod;
    private static final Method setPurgeModeMethod;
    private static final Method hibernateWriteStateMethod;
    private static final Method hibernateWriteRetryCountMethod;
    private static final Method hibernateWriteStartTimeMethod;
    private static final Method setRulesMethod;
    private static final Method setParentTaskMethod;
    private static final Method setPolicyMethod;
    private static final Method hibernateReadStartTimeMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method hibernateReadWindowStartMethod;
    private static final Method hibernateWriteProgressChangeMethod;
    private static final Method hibernateReadWorkflowExecutionMethod;
    private static final Method hibernateReadProgressMethod;
    private static final Method setVmSnapshotMgmtRuleMethod;
    private static final Method setProtectedEntityDisplayNameMethod;
    private static final Method setComputeZoneMethod;
    private static final Method hibernateWriteWorkflowExecutionMethod;
    private static final Method hibernateWriteTypeMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method hibernateReadWindowEndMethod;
    private static final Method hibernateWriteWindowEndMethod;
    private static final Method hibernateReadFinishTimeMethod;
    private static final Method hibernateWriteFinishTimeMethod;
    private static final Method hibernateWriteCreationTimeMethod;
    private static final Method hibernateReadCreationTimeMethod;
    private static final Method setTapeLocationMethod;
    private static final Method hibernateReadProcessedObjectCountMethod;

    /**
     * Overrides the entity setter so that no field is written here; the value goes only to the
     * interceptor. Void forwards pass null as the stub value because there is no result to fall
     * back on, and the dispatcher's return value is discarded.
     */
    @Override
    public void setVmSnapshotMgmtRule(final VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVmSnapshotMgmtRuleMethod,
                    new Object[]{vmSnapshotMgmtRule}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            // Writing throw before rethrow$ makes the catch block end abruptly as far as the
            // compiler is concerned, so the method needs no path that falls through after the
            // catch.
            throw rethrow$(failure);
        }
    }

    /**
     * Follows the same forwarding pattern as setVmSnapshotMgmtRule. The interceptor tells the two
     * calls apart by the Method handle passed second, not by the argument's type.
     */
    @Override
    public void setStorageSnapshotMgmtRule(final StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageSnapshotMgmtRuleMethod,
                    new Object[]{storageSnapshotMgmtRule}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * A null baseImage is still wrapped, so the interceptor gets a one-element array holding null
     * rather than an empty array. Argument count therefore stays fixed at one for every setter.
     */
    @Override
    public void setBaseImage(final BaseImage baseImage) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBaseImageMethod,
                    new Object[]{baseImage}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the restore job reference unchanged; any failure inside the interceptor surfaces
     * through the same catch-and-rethrow path as every other setter.
     */
    @Override
    public void setRestoreJob(final RestoreJob restoreJob) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreJobMethod,
                    new Object[]{restoreJob}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The policy is forwarded as the single element of a new array built on each call, so no array
     * is shared between calls.
     */
    @Override
    public void setPolicy(final Policy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPolicyMethod, new Object[]{policy},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The caller's own Set instance is placed in the array, and this method makes no copy of it.
     * The interceptor therefore receives the same reference the caller still holds, and later
     * changes to that set are made on that same object.
     */
    @Override
    public void setRules(final Set<Rule> rules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRulesMethod, new Object[]{rules},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the backup location; the catch block covers only the dispatch call, because nothing
     * else in the body can throw.
     */
    @Override
    public void setBackupLocation(final BackupLocation backupLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupLocationMethod,
                    new Object[]{backupLocation}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Strings go through the same path as entity references, and an empty or null name is passed
     * on without any check here.
     */
    @Override
    public void setProtectedEntityDisplayName(final String protectedEntityDisplayName) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntityDisplayNameMethod,
                    new Object[]{protectedEntityDisplayName}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * As with setRules, the map reference itself is forwarded with no copy, so the interceptor
     * sees the caller's map object.
     */
    @Override
    public void setDiskUuidToCbtId(final Map<String, String> diskUuidToCbtId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDiskUuidToCbtIdMethod,
                    new Object[]{diskUuidToCbtId}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the upload files reference as the single argument under setUploadFilesMethod.
     */
    @Override
    public void setUploadFiles(final UploadFiles uploadFiles) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUploadFilesMethod,
                    new Object[]{uploadFiles}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * new Object[]{taskOptions} stores the byte array as one element. A byte[] of length 16 still
     * gives an arguments array of length 1, and a primitive array could not be spread into
     * Object[] anyway.
     */
    @Override
    public void setTaskOptions(final byte[] taskOptions) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskOptionsMethod,
                    new Object[]{taskOptions}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the agent reference; its type is visible to the interceptor only through the Method
     * handle and the runtime class of the element.
     */
    @Override
    public void setOsAgent(final OSAgent osAgent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setOsAgentMethod,
                    new Object[]{osAgent}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The parent is typed as the general Task, so any Task subtype, including another proxy, can
     * be forwarded here.
     */
    @Override
    public void setParentTask(final Task parentTask) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setParentTaskMethod,
                    new Object[]{parentTask}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The parameter is named computeZone but typed HypervisorCluster; the interceptor receives it
     * under setComputeZoneMethod.
     */
    @Override
    public void setComputeZone(final HypervisorCluster computeZone) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setComputeZoneMethod,
                    new Object[]{computeZone}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the tape; setTapeDrive and setTapeLocation below follow the identical pattern with
     * their own handles.
     */
    @Override
    public void setTape(final Tape tape) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeMethod, new Object[]{tape},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the tape drive reference under its own Method handle.
     */
    @Override
    public void setTapeDrive(final TapeDrive tapeDrive) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeDriveMethod,
                    new Object[]{tapeDrive}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the tape location reference under its own Method handle.
     */
    @Override
    public void setTapeLocation(final TapeLocation tapeLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeLocationMethod,
                    new Object[]{tapeLocation}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Enum values are forwarded as objects like any other reference; a null PurgeMode is passed
     * through as a null element.
     */
    @Override
    public void setPurgeMode(final PurgeMode purgeMode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPurgeModeMethod,
                    new Object[]{purgeMode}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * This and the next three dirty-tracking overrides call super directly, with no dispatcher and
     * no try/catch wrapper. They run the superclass logic on this instance itself and are never
     * seen by the interceptor.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        // The tracker is passed through unchanged, so the dirty names are whatever the superclass
        // adds to it.
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        // Clears the superclass's record of dirty collection names directly on this instance.
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // The lazy-loading interceptor goes straight to the superclass; it is a different object
        // from $$_hibernate_interceptor and is not routed through it.
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Read accessors pass an empty argument array and a null stub value, then cast the Object
     * result to the field's type. If the interceptor returns an object of another type, the cast
     * throws ClassCastException, which is caught and passed to rethrow$ like any other failure.
     */
    @Override
    public String $$_hibernate_read_guid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Write accessors mirror the reads: the new value is the only argument, and the result is
     * ignored.
     */
    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, new Object[]{guid},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The version is a boxed Long, so a null result passes the cast unchanged and no unboxing
     * takes place.
     */
    @Override
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVerMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the new version value as a boxed Long inside the single-element array.
     */
    @Override
    public void $$_hibernate_write_ver(Long version) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVerMethod, new Object[]{version},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The returned object is cast to the TaskType enum; a null result stays null.
     */
    @Override
    public TaskType $$_hibernate_read_type() {
        try {
            return (TaskType) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTypeMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the task type to the interceptor as the single argument.
     */
    @Override
    public void $$_hibernate_write_type(TaskType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTypeMethod, new Object[]{type},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Casts the interceptor's result to WorkflowExecution; the argument array is empty because a
     * read takes no parameters.
     */
    @Override
    public WorkflowExecution $$_hibernate_read_workflowExecution() {
        try {
            return (WorkflowExecution) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadWorkflowExecutionMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the execution reference under the write handle for this field.
     */
    @Override
    public void $$_hibernate_write_workflowExecution(WorkflowExecution execution) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWorkflowExecutionMethod,
                    new Object[]{execution}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Returns the interceptor's answer for the task state; nothing is cached on this instance
     * between calls.
     */
    @Override
    public TaskState $$_hibernate_read_state() {
        try {
            return (TaskState) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStateMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the new state; every state change made through this accessor reaches the
     * interceptor.
     */
    @Override
    public void $$_hibernate_write_state(TaskState state) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStateMethod, new Object[]{state},
                    null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Timestamp reads, from windowStart through startTime, differ only in their Method handle;
     * each casts to Timestamp and returns null as it arrives.
     */
    @Override
    public Timestamp $$_hibernate_read_windowStart() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadWindowStartMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the window start under its write handle; the same Timestamp is passed without a
     * copy.
     */
    @Override
    public void $$_hibernate_write_windowStart(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWindowStartMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the window end through the dispatcher under its own handle.
     */
    @Override
    public Timestamp $$_hibernate_read_windowEnd() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadWindowEndMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the window end Timestamp under its write handle.
     */
    @Override
    public void $$_hibernate_write_windowEnd(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWindowEndMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the progress-change time through the dispatcher.
     */
    @Override
    public Timestamp $$_hibernate_read_progressChange() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadProgressChangeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the progress-change Timestamp under its write handle.
     */
    @Override
    public void $$_hibernate_write_progressChange(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProgressChangeMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the creation time through the dispatcher.
     */
    @Override
    public Timestamp $$_hibernate_read_creationTime() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadCreationTimeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the creation-time Timestamp under its write handle.
     */
    @Override
    public void $$_hibernate_write_creationTime(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCreationTimeMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the finish time through the dispatcher.
     */
    @Override
    public Timestamp $$_hibernate_read_finishTime() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadFinishTimeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the finish-time Timestamp under its write handle.
     */
    @Override
    public void $$_hibernate_write_finishTime(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteFinishTimeMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the start time through the dispatcher.
     */
    @Override
    public Timestamp $$_hibernate_read_startTime() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadStartTimeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Forwards the start-time Timestamp under its write handle.
     */
    @Override
    public void $$_hibernate_write_startTime(Timestamp timestamp) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStartTimeMethod,
                    new Object[]{timestamp}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Unlike the reference-typed reads, this one passes 0.0 as the stub value. The result is cast
     * to Double and then unboxed to double, and unboxing null would throw NullPointerException.
     * Passing 0.0 means that whenever the dispatcher hands back the stub, the method returns 0.0
     * instead of failing.
     */
    @Override
    public double $$_hibernate_read_progress() {
        try {
            // The literal 0.0 is autoboxed to a Double for the Object parameter, which matches the
            // Double cast applied to the result.
            return (Double) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadProgressMethod, new Object[0], 0.0, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The primitive is autoboxed into the array, so a progress of 0.75 reaches the interceptor as
     * the Double 0.75.
     */
    @Override
    public void $$_hibernate_write_progress(double progress) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProgressMethod,
                    new Object[]{progress}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The stub value 0 is autoboxed to Integer, matching the cast, so a returned stub yields a
     * retry count of 0. A result of another numeric type, such as a Long, would fail the cast
     * rather than be converted.
     */
    @Override
    public int $$_hibernate_read_retryCount() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadRetryCountMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Boxes the int argument, so a retry count of 3 is passed as the Integer 3 in a one-element
     * array.
     */
    @Override
    public void $$_hibernate_write_retryCount(int retryCount) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRetryCountMethod,
                    new Object[]{retryCount}, null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Returns a boxed Long, so null is a possible result and the stub is null, unlike the
     * primitive reads above. Callers that unbox this value must handle null themselves.
     */
    @Override
    public Long $$_hibernate_read_processedObjectCount() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hibernateReadProcessedObjectCountMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }
}
