/*
 * Presents a MountTask whose state is handled elsewhere. Each setter and each $$_hibernate_read_
 * or $$_hibernate_write_ accessor overridden here does no work on its own fields. Instead it
 * routes the call through InterceptorDispatcher.intercept. Each routed method packs its arguments
 * into an Object array and pairs them with one of the static cached Method fields and with the
 * interceptor held in $$_hibernate_interceptor. It then returns or drops whatever the dispatcher
 * yields. The four dirty-tracking methods are the exception: they skip the dispatcher and run the
 * inherited MountTask code against this object itself.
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

/**
 * Subclassing MountTask lets this object be used wherever a MountTask is expected. HibernateProxy
 * marks it as a Hibernate proxy, and ProxyConfiguration supplies the Interceptor type that the
 * routed methods hand to the dispatcher.
 */
public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * The only per-instance state. Every routed call reads this field at call time rather than
     * keeping an earlier value, so replacing it redirects all later calls. The fourth argument of
     * each dispatcher call is a fallback; it is null for every routed method except the two
     * primitive readers, $$_hibernate_read_progress and $$_hibernate_read_retryCount.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There are 45 static Method fields and 45 routed methods, and each method uses exactly one
     * field as the identity of the call. The pairing is by name only and does not follow
     * declaration order; for example, setTape uses cachedValue$1zypnVza$rmglo61. Swapping two
     * fields would hand the interceptor the wrong Method for a call.
     */
    private static final Method cachedValue$1zypnVza$al10h40;
    private static final Method cachedValue$1zypnVza$r09or33;
    private static final Method cachedValue$1zypnVza$1t33hk1;
    private static final Method cachedValue$1zypnVza$j514ub3;
    private static final Method cachedValue$1zypnVza$k3o8ud1;
    private static final Method cachedValue$1zypnVza$ejppvo2;
    private static final Method cachedValue$1zypnVza$fnk6n10;
    private static final Method cachedValue$1zypnVza$28307i3;
    private static final Method cachedValue$1zypnVza$r9hnbt1;
    private static final Method cachedValue$1zypnVza$btdi8a1;
    private static final Method cachedValue$1zypnVza$5msaup3;
    private static final Method cachedValue$1zypnVza$5vu6b70;
    private static final Method cachedValue$1zypnVza$u25v813;
    private static final Method cachedValue$1zypnVza$f3lk0t3;
    private static final Method cachedValue$1zypnVza$f269ve2;
    private static final Method cachedValue$1zypnVza$r756201;
    private static final Method cachedValue$1zypnVza$53ehbh0;
    private static final Method cachedValue$1zypnVza$9as92n3;
    private static final Method cachedValue$1zypnVza$jbibio2;
    private static final Method cachedValue$1zypnVza$rmglo61;
    private static final Method cachedValue$1zypnVza$hipqgu2;
    private static final Method cachedValue$1zypnVza$8uptae1;
    private static final Method cachedValue$1zypnVza$6hhon02;
    private static final Method cachedValue$1zypnVza$hh31bl2;
    private static final Method cachedValue$1zypnVza$rn09cn1;
    private static final Method cachedValue$1zypnVza$blehg00;
    private static final Method cachedValue$1zypnVza$ldmpkd1;
    private static final Method cachedValue$1zypnVza$2nurdr0;
    private static final Method cachedValue$1zypnVza$gjak3a0;
    private static final Method cachedValue$1zypnVza$5bpf9s1;
    private static final Method cachedValue$1zypnVza$ndu2ml3;
    private static final Method cachedValue$1zypnVza$6mnej00;
    private static final Method cachedValue$1zypnVza$dtg8o42;
    private static final Method cachedValue$1zypnVza$u2c3ra0;
    private static final Method cachedValue$1zypnVza$nln1653;
    private static final Method cachedValue$1zypnVza$bajtdc2;
    private static final Method cachedValue$1zypnVza$7aj9i32;
    private static final Method cachedValue$1zypnVza$m40ds71;
    private static final Method cachedValue$1zypnVza$1k95b61;
    private static final Method cachedValue$1zypnVza$dh7mj90;
    private static final Method cachedValue$1zypnVza$q50j8d3;
    private static final Method cachedValue$1zypnVza$6otmtu2;
    private static final Method cachedValue$1zypnVza$1lckm13;
    private static final Method cachedValue$1zypnVza$5igk4s0;
    private static final Method cachedValue$1zypnVza$p11kcr1;

    /**
     * Sends the rule as a one-element argument array and ignores the result. Nothing is stored on
     * this object, so the value ends up only where the interceptor puts it. The other setters
     * below follow the same pattern.
     */
    public void setVmSnapshotMgmtRule(final VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        try {
            // A null fallback is enough for a void method because the dispatcher's return value is
            // thrown away.
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1k95b61, new Object[]{vmSnapshotMgmtRule}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            // Any Throwable from the dispatcher, checked or unchecked, is caught and passed to
            // rethrow$, and the value rethrow$ returns is then thrown. Writing throw here also
            // tells the compiler that the method cannot fall through after the catch.
            throw rethrow$($$_t);
        }
    }

    public void setStorageSnapshotMgmtRule(final StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$f269ve2, new Object[]{storageSnapshotMgmtRule}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setBaseImage(final BaseImage baseImage) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$r756201, new Object[]{baseImage}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setRestoreJob(final RestoreJob restoreJob) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$j514ub3, new Object[]{restoreJob}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setPolicy(final Policy policy) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ldmpkd1, new Object[]{policy}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The array holds the caller's own Set reference, and this method makes no copy of it.
     */
    public void setRules(final Set<Rule> rules) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$rn09cn1, new Object[]{rules}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setBackupLocation(final BackupLocation backupLocation) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5vu6b70, new Object[]{backupLocation}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * A null display name still produces an array of length one with a null element, so the
     * interceptor always sees exactly one argument.
     */
    public void setProtectedEntityDisplayName(final String protectedEntityDisplayName) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$7aj9i32, new Object[]{protectedEntityDisplayName}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Like setRules, this passes the caller's Map instance on exactly as received.
     */
    public void setDiskUuidToCbtId(final Map<String, String> diskUuidToCbtIds) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$r09or33, new Object[]{diskUuidToCbtIds}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setUploadFiles(final UploadFiles uploadFiles) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$53ehbh0, new Object[]{uploadFiles}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * A byte[] is not an Object[], so wrapping it yields a single element of type byte[]. The
     * interceptor gets one argument holding the whole array rather than one argument per byte.
     */
    public void setTaskOptions(final byte[] taskOptions) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$28307i3, new Object[]{taskOptions}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setOsAgent(final OSAgent osAgent) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$btdi8a1, new Object[]{osAgent}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The parent Task is passed by reference like the other entity setters; this method does not
     * check whether it refers back to this object.
     */
    public void setParentTask(final Task parentTask) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$blehg00, new Object[]{parentTask}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setComputeZone(final HypervisorCluster computeZone) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$nln1653, new Object[]{computeZone}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setTape(final Tape tape) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$rmglo61, new Object[]{tape}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setTapeDrive(final TapeDrive tapeDrive) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1t33hk1, new Object[]{tapeDrive}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setTapeLocation(final TapeLocation tapeLocation) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5igk4s0, new Object[]{tapeLocation}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void setPurgeMode(final PurgeMode purgeMode) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hipqgu2, new Object[]{purgeMode}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Not routed through the interceptor. It runs MountTask's own implementation on this object,
     * so the answer reflects this object's inherited state.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * The caller's tracker is passed straight to the inherited method. That method fills it from
     * this object's inherited state, not through the interceptor.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    /**
     * Like the two methods above, this goes directly to the superclass, so the interceptor is
     * never called.
     */
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * The LazyAttributeLoadingInterceptor argument is forwarded unchanged. It is a separate object
     * from $$_hibernate_interceptor, which this method does not read.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyProxy) {
        super.$$_hibernate_removeDirtyFields(lazyProxy);
    }

    /**
     * Readers pass an empty argument array and cast the dispatcher's result to the declared return
     * type. A result of another type fails here with ClassCastException, while a null result
     * passes the cast and is returned as null.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$r9hnbt1, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Writers mirror the readers: the value goes into a one-element array and the return value is
     * dropped.
     */
    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$u25v813, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The return type is a boxed Long, so the null fallback is returned as is. A caller that
     * unboxes it into a long would throw NullPointerException.
     */
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$gjak3a0, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_ver(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bajtdc2, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public TaskType $$_hibernate_read_type() {
        try {
            return (TaskType) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5msaup3, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_type(TaskType type) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$m40ds71, new Object[]{type}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The WorkflowExecution comes back as whatever object the interceptor produced; no lookup or
     * check happens here.
     */
    public WorkflowExecution $$_hibernate_read_workflowExecution() {
        try {
            return (WorkflowExecution) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6mnej00, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_workflowExecution(WorkflowExecution workflowExecution) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1lckm13, new Object[]{workflowExecution}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public TaskState $$_hibernate_read_state() {
        try {
            return (TaskState) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$fnk6n10, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_state(TaskState state) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$8uptae1, new Object[]{state}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The Timestamp returned is the object the interceptor produced, and this method makes no
     * copy. Calling setTime on it therefore changes that same object.
     */
    public Timestamp $$_hibernate_read_windowStart() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5bpf9s1, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_windowStart(Timestamp windowStart) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$k3o8ud1, new Object[]{windowStart}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public Timestamp $$_hibernate_read_windowEnd() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$u2c3ra0, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_windowEnd(Timestamp windowEnd) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$dtg8o42, new Object[]{windowEnd}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public Timestamp $$_hibernate_read_progressChange() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$al10h40, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_progressChange(Timestamp progressChange) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ndu2ml3, new Object[]{progressChange}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public Timestamp $$_hibernate_read_creationTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$p11kcr1, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_creationTime(Timestamp creationTime) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6otmtu2, new Object[]{creationTime}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public Timestamp $$_hibernate_read_finishTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$dh7mj90, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_finishTime(Timestamp finishTime) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$q50j8d3, new Object[]{finishTime}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public Timestamp $$_hibernate_read_startTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$2nurdr0, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    public void $$_hibernate_write_startTime(Timestamp startTime) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hh31bl2, new Object[]{startTime}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Unlike the boxed readers, the fallback here is 0.0 rather than null. The cast result is
     * unboxed to double, and unboxing null would throw NullPointerException, so with no
     * interceptor the caller gets 0.0. The interceptor itself must return a Double: an Integer 1
     * would fail the cast even though 1.0 is a valid double.
     */
    public double $$_hibernate_read_progress() {
        try {
            return (Double) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$jbibio2, new Object[0], 0.0, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * The double is autoboxed to fit the Object array; for example, 0.75 arrives as
     * Double.valueOf(0.75).
     */
    public void $$_hibernate_write_progress(double progress) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ejppvo2, new Object[]{progress}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Same reasoning as the progress reader, applied to an int. The fallback 0 is autoboxed to
     * Integer so that the cast and the unboxing succeed when no interceptor is present. An
     * interceptor result of Long or null would fail at the cast or at the unboxing.
     */
    public int $$_hibernate_read_retryCount() {
        try {
            return (Integer) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$f3lk0t3, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * retryCount is autoboxed to Integer on its way into the argument array, so a value such as 3
     * reaches the interceptor as Integer.valueOf(3).
     */
    public void $$_hibernate_write_retryCount(int retryCount) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6hhon02, new Object[]{retryCount}, null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

    /**
     * Declared as Long rather than long, so the fallback stays null and the cast passes null
     * through without unboxing. A caller that assigns the result to a long would throw
     * NullPointerException when no value is available.
     */
    public Long $$_hibernate_read_processedObjectCount() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$9as92n3, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable $$_t) {
            throw rethrow$($$_t);
        }
    }

}
