/*
 * Routes property access on an UnmountTask through a Hibernate proxy interceptor rather than
 * through the fields the instance inherits. Each override below builds an argument array and picks
 * the static java.lang.reflect.Method object that names its accessor. It then calls
 * ProxyConfiguration.InterceptorDispatcher.intercept with that Method, the arguments, a fallback
 * value and the per-instance interceptor. The Method objects are shared by every instance of the
 * class, while the interceptor belongs to one proxy. Getters cast the dispatcher's result to their
 * declared type, the eight setters discard it, and UnmountTask accessors not overridden here keep
 * their inherited behaviour and bypass the interceptor.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.RestoredNetwork;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

// Generated Hibernate proxy subclass of UnmountTask. The overridden getters and setters forward
// each call to the Hibernate interceptor, passing the cached reflection handle of the method.
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-proxy interceptor handed to every dispatch below. In Hibernate's InterceptorDispatcher a
     * null interceptor makes intercept return the fallback value passed as its fourth argument
     * instead of calling anything. A proxy without one therefore answers false or null from the
     * getters here and does nothing for the setters.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Reads the extract flag through the interceptor. The argument array is empty because the
     * getter takes no parameters, and false is the fallback that fits the primitive return type.
     */
    @Override
    public boolean isExtract() {
        try {
            // The (boolean) cast unboxes the Object result. A Boolean yields its value, a null
            // result throws NullPointerException and any other type throws ClassCastException, so
            // the interceptor must answer this flag with a non-null Boolean.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isExtractMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            // intercept is declared to throw Throwable, which this getter cannot declare, so
            // everything is caught here. Writing throw before rethrow$ tells the compiler this
            // path never reaches the end of the method without returning.
            throw rethrow$(throwable);
        }
    }

    /**
     * Same dispatch as isExtract; only the Method object differs, and that object is what lets the
     * interceptor tell the two flags apart.
     */
    @Override
    public boolean isIncSnapRequired() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isIncSnapRequiredMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Another primitive flag. Like the other boolean getters, it relies on the interceptor never
     * answering null.
     */
    @Override
    public boolean isSparsifyRestoreEnabled() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isSparsifyRestoreEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public boolean isPowerOnAfterRestore() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPowerOnAfterRestoreMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * A Boolean from the interceptor is unboxed, for example Boolean.TRUE becomes true. The
     * fallback false is used only when no interceptor is attached.
     */
    @Override
    public boolean isFailTaskAfterPowerOnFail() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isFailTaskAfterPowerOnFailMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public boolean isScanFileSystem() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isScanFileSystemMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Long return type is boxed, unlike in the boolean getters. The fallback is therefore a
     * typed null, and a null answer from the interceptor reaches the caller without error.
     */
    @Override
    public Long getDataTransferTimestampStart() {
        try {
            // The (Long) cast on null only fixes the static type of the argument; at runtime the
            // dispatcher just receives null.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDataTransferTimestampStartMethod, new Object[0], (Long) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Pairs with getDataTransferTimestampStart but dispatches with its own Method object, so the
     * interceptor can supply a separate value for each end.
     */
    @Override
    public Long getDataTransferTimestampEnd() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDataTransferTimestampEndMethod, new Object[0], (Long) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Enum-typed getter. The cast throws ClassCastException if the interceptor returns anything
     * other than a DiskAllocationFormat or null.
     */
    @Override
    public DiskAllocationFormat getRestoredDiskAllocationFormat() {
        try {
            return (DiskAllocationFormat) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRestoredDiskAllocationFormatMethod, new Object[0], (DiskAllocationFormat) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * String getter with a null fallback. The proxy applies no defaulting or trimming, so callers
     * see exactly what the interceptor returns.
     */
    @Override
    public String getStatusInfo() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusInfoMethod, new Object[0], (String) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * getNode and getPreferredNode share the Node return type. Each dispatches with its own Method
     * object, which is how the interceptor keeps the two associations apart.
     */
    @Override
    public Node getNode() {
        try {
            return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeMethod, new Object[0], (Node) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public NodeConfig getNodeConfig() {
        try {
            return (NodeConfig) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigMethod, new Object[0], (NodeConfig) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Node getPreferredNode() {
        try {
            return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreferredNodeMethod, new Object[0], (Node) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Enum getter like getRestoredDiskAllocationFormat. A null answer passes through, so callers
     * switching on the result must handle null.
     */
    @Override
    public ProtectedEntityType getProtectedEntityType() {
        try {
            return (ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityTypeMethod, new Object[0], (ProtectedEntityType) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
        try {
            return (ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntitySnapshotMethod, new Object[0], (ProtectedEntitySnapshot) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public CloudServiceProvider getCloudServiceProvider() {
        try {
            return (CloudServiceProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCloudServiceProviderMethod, new Object[0], (CloudServiceProvider) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The destination entity comes back typed as ProtectedEntity. Nothing here narrows it to a
     * subtype.
     */
    @Override
    public ProtectedEntity getDstProtectedEntity() {
        try {
            return (ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDstProtectedEntityMethod, new Object[0], (ProtectedEntity) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Schedule getSchedule() {
        try {
            return (Schedule) ProxyConfiguration.InterceptorDispatcher.intercept(this, getScheduleMethod, new Object[0], (Schedule) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BackupType getBackupType() {
        try {
            return (BackupType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupTypeMethod, new Object[0], (BackupType) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public MountedBackup getMountedBackup() {
        try {
            return (MountedBackup) ProxyConfiguration.InterceptorDispatcher.intercept(this, getMountedBackupMethod, new Object[0], (MountedBackup) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to List<RestoredNetwork> is unchecked: at runtime only the List type is verified.
     * Elements of another type would fail later, where a caller reads them as RestoredNetwork.
     */
    @Override
    public List<RestoredNetwork> getRestoredNetworks() {
        try {
            return (List<RestoredNetwork>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRestoredNetworksMethod, new Object[0], (List<RestoredNetwork>) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public VmSnapshotMgmtRule getVmSnapshotMgmtRule() {
        try {
            return (VmSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVmSnapshotMgmtRuleMethod, new Object[0], (VmSnapshotMgmtRule) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public StorageSnapshotMgmtRule getStorageSnapshotMgmtRule() {
        try {
            return (StorageSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageSnapshotMgmtRuleMethod, new Object[0], (StorageSnapshotMgmtRule) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BaseImage getBaseImage() {
        try {
            return (BaseImage) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBaseImageMethod, new Object[0], (BaseImage) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public RestoreJob getRestoreJob() {
        try {
            return (RestoreJob) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRestoreJobMethod, new Object[0], (RestoreJob) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Policy getPolicy() {
        try {
            return (Policy) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPolicyMethod, new Object[0], (Policy) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same unchecked cast as getRestoredNetworks, here for a Set. With the null fallback, callers
     * must cope with a null set when no interceptor is attached.
     */
    @Override
    public Set<Rule> getRules() {
        try {
            return (Set<Rule>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRulesMethod, new Object[0], (Set<Rule>) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BackupLocation getBackupLocation() {
        try {
            return (BackupLocation) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupLocationMethod, new Object[0], (BackupLocation) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getProtectedEntityDisplayName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityDisplayNameMethod, new Object[0], (String) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Map cast is checked only against Map; the String keys and values are not verified here.
     */
    @Override
    public Map<String, String> getDiskUuidToCbtId() {
        try {
            return (Map<String, String>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDiskUuidToCbtIdMethod, new Object[0], (Map<String, String>) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public UploadFiles getUploadFiles() {
        try {
            return (UploadFiles) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUploadFilesMethod, new Object[0], (UploadFiles) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Array casts are checked in full, so anything other than a byte[] or null makes this throw
     * ClassCastException.
     */
    @Override
    public byte[] getTaskOptions() {
        try {
            return (byte[]) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskOptionsMethod, new Object[0], (byte[]) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public OSAgent getOsAgent() {
        try {
            return (OSAgent) ProxyConfiguration.InterceptorDispatcher.intercept(this, getOsAgentMethod, new Object[0], (OSAgent) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the parent as the base Task type; the proxy does not narrow it to a subtype.
     */
    @Override
    public Task getParentTask() {
        try {
            return (Task) ProxyConfiguration.InterceptorDispatcher.intercept(this, getParentTaskMethod, new Object[0], (Task) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Dispatches under the Method object for getComputeZone although the value has type
     * HypervisorCluster. The interceptor keys on the Method, not on the return type.
     */
    @Override
    public HypervisorCluster getComputeZone() {
        try {
            return (HypervisorCluster) ProxyConfiguration.InterceptorDispatcher.intercept(this, getComputeZoneMethod, new Object[0], (HypervisorCluster) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The three tape getters follow the same pattern, each with a separate Method object and a
     * null fallback.
     */
    @Override
    public Tape getTape() {
        try {
            return (Tape) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeMethod, new Object[0], (Tape) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeDrive getTapeDrive() {
        try {
            return (TapeDrive) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeDriveMethod, new Object[0], (TapeDrive) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeLocation getTapeLocation() {
        try {
            return (TapeLocation) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeLocationMethod, new Object[0], (TapeLocation) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Last of the getters. The overrides from here on are setters, whose dispatch result is
     * ignored.
     */
    @Override
    public PurgeMode getPurgeMode() {
        try {
            return (PurgeMode) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPurgeModeMethod, new Object[0], (PurgeMode) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Setter dispatch: the argument is wrapped in a one-element array and the fallback is null
     * because nothing is returned. UnmountTask's own setType body does not run here; only the
     * interceptor acts on the value.
     */
    @Override
    public void setType(final TaskType enumParameter) {
        try {
            // A null enumParameter still travels as a one-element array holding null, not as an
            // empty array. The interceptor therefore sees the same arity on every call.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{enumParameter}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same shape as setType. The WorkflowExecution reference is handed over as is, with no null
     * check in the proxy.
     */
    @Override
    public void setWorkflowExecution(final WorkflowExecution workflowExecution) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWorkflowExecutionMethod, new Object[]{workflowExecution}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Each Timestamp setter dispatches on its own, and the proxy compares no two of them, for
     * example window start against window end.
     */
    @Override
    public void setWindowStart(final Timestamp windowStart) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowStartMethod, new Object[]{windowStart}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void setWindowEnd(final Timestamp windowEnd) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowEndMethod, new Object[]{windowEnd}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The progress-change time follows the same one-element-array dispatch as the window setters.
     */
    @Override
    public void setProgressChange(final Timestamp progressChange) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProgressChangeMethod, new Object[]{progressChange}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void setCreationTime(final Timestamp creationTime) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setCreationTimeMethod, new Object[]{creationTime}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void setFinishTime(final Timestamp finishTime) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setFinishTimeMethod, new Object[]{finishTime}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Last setter. Like the others it funnels every Throwable, checked or not, into throw
     * rethrow$, since a void setter cannot declare Throwable either.
     */
    @Override
    public void setStartTime(final Timestamp startTime) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStartTimeMethod, new Object[]{startTime}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Static Method objects, one for each override above, read by every proxy instance. Each is
     * passed as the second argument of intercept and must describe the accessor that passes it, or
     * the interceptor would act on the wrong property.
     */
    private static final java.lang.reflect.Method setCreationTimeMethod;
    private static final java.lang.reflect.Method getDataTransferTimestampStartMethod;
    private static final java.lang.reflect.Method isSparsifyRestoreEnabledMethod;
    private static final java.lang.reflect.Method setProgressChangeMethod;
    private static final java.lang.reflect.Method getPurgeModeMethod;
    private static final java.lang.reflect.Method setWindowEndMethod;
    private static final java.lang.reflect.Method isIncSnapRequiredMethod;
    private static final java.lang.reflect.Method getProtectedEntityTypeMethod;
    private static final java.lang.reflect.Method isPowerOnAfterRestoreMethod;
    private static final java.lang.reflect.Method getDiskUuidToCbtIdMethod;
    private static final java.lang.reflect.Method getBackupTypeMethod;
    private static final java.lang.reflect.Method getDstProtectedEntityMethod;
    private static final java.lang.reflect.Method setStartTimeMethod;
    private static final java.lang.reflect.Method isExtractMethod;
    private static final java.lang.reflect.Method getRestoredNetworksMethod;
    private static final java.lang.reflect.Method getRestoreJobMethod;
    private static final java.lang.reflect.Method isFailTaskAfterPowerOnFailMethod;
    private static final java.lang.reflect.Method getUploadFilesMethod;
    private static final java.lang.reflect.Method getProtectedEntitySnapshotMethod;
    private static final java.lang.reflect.Method getOsAgentMethod;
    private static final java.lang.reflect.Method getParentTaskMethod;
    private static final java.lang.reflect.Method getTapeDriveMethod;
    private static final java.lang.reflect.Method getTapeMethod;
    private static final java.lang.reflect.Method setWindowStartMethod;
    private static final java.lang.reflect.Method getScheduleMethod;
    private static final java.lang.reflect.Method getTaskOptionsMethod;
    private static final java.lang.reflect.Method getCloudServiceProviderMethod;
    private static final java.lang.reflect.Method getTapeLocationMethod;
    private static final java.lang.reflect.Method getNodeConfigMethod;
    private static final java.lang.reflect.Method getStatusInfoMethod;
    private static final java.lang.reflect.Method getVmSnapshotMgmtRuleMethod;
    private static final java.lang.reflect.Method getComputeZoneMethod;
    private static final java.lang.reflect.Method getPolicyMethod;
    private static final java.lang.reflect.Method getRestoredDiskAllocationFormatMethod;
    private static final java.lang.reflect.Method getDataTransferTimestampEndMethod;
    private static final java.lang.reflect.Method getPreferredNodeMethod;
    private static final java.lang.reflect.Method getBackupLocationMethod;
    private static final java.lang.reflect.Method getStorageSnapshotMgmtRuleMethod;
    private static final java.lang.reflect.Method getBaseImageMethod;
    private static final java.lang.reflect.Method getRulesMethod;
    /**
     * setTypeMethod stands for setType, whose parameter is a TaskType. The parameter type is part
     * of the signature, so this object has to match that exact setter.
     */
    private static final java.lang.reflect.Method setTypeMethod;
    private static final java.lang.reflect.Method getNodeMethod;
    private static final java.lang.reflect.Method setWorkflowExecutionMethod;
    private static final java.lang.reflect.Method getMountedBackupMethod;
    private static final java.lang.reflect.Method isScanFileSystemMethod;
    private static final java.lang.reflect.Method getProtectedEntityDisplayNameMethod;
    /**
     * The fields are declared in a different order from the methods above. Each is referred to by
     * name, so their order carries no meaning.
     */
    private static final java.lang.reflect.Method setFinishTimeMethod;
}
