/*
 * Defines a Hibernate proxy type for UnmountTask: it subclasses UnmountTask, so it can be handed
 * out wherever an UnmountTask is expected, and it implements HibernateProxy and
 * ProxyConfiguration, so Hibernate treats it as a proxy. Its static initializer runs once, when
 * the class is initialized, and stores a java.lang.reflect.Method handle in a static final field
 * for a long list of entity methods. These include getters, setters, predicates, the
 * $$_hibernate_read_ and $$_hibernate_write_ field accessors, and the toString, hashCode, equals
 * and clone methods. Most handles are resolved on Task, and a few on AbstractEntity, UnmountTask,
 * HibernateProxy and Filterable. The handles are shared by all instances and cannot change after
 * initialization, and one failed lookup stops the whole class from initializing.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Because this type is a subclass, a proxy instance passes instanceof UnmountTask checks. Any
 * UnmountTask method that is final, private or static cannot be overridden here, so a call to such
 * a method runs the inherited body on the proxy object itself. The Method handles below do not
 * take part in that call.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy,ProxyConfiguration {
    /**
     * Each static final Method field holds one reflective handle and is filled exactly once by the
     * static block. Java's definite-assignment rule requires every such field to be assigned on
     * each path that completes normally. That is why the catch clause ends with a throw instead of
     * falling through. A field added here without an assignment in the block, or assigned twice,
     * does not compile.
     */
    private static final Method getSourceMethod;
    private static final Method getPriorityMethod;
    private static final Method getAppCmdExecConfigMethod;
    private static final Method setCreationTimeMethod;
    private static final Method hibernateWriteTapeMethod;
    private static final Method getDataTransferTimestampStartMethod;
    /**
     * The hibernateRead and hibernateWrite handles refer to the $$_hibernate_read_<field> and
     * $$_hibernate_write_<field> accessors on Task. They sit alongside the ordinary getter and
     * setter handles for the same field. In the lookups below, every read accessor is resolved
     * with no parameter types and every write accessor with exactly one, which is the type of the
     * field it writes.
     */
    private static final Method hibernateReadTaskOptionsMethod;
    private static final Method hibernateReadProgressChangeMethod;
    private static final Method setIncSnapRequiredMethod;
    private static final Method hibernateReadRestoreStorageIdMethod;
    private static final Method hibernateWriteBackupLocationMethod;
    private static final Method hibernateReadRestoreHostIdMethod;
    private static final Method isSparsifyRestoreEnabledMethod;
    private static final Method hibernateReadRestoreClusterIdMethod;
    private static final Method getHypervisorManagerMethod;
    /**
     * isAny is resolved later with TaskType[].class. At the reflection level a parameter declared
     * as TaskType... or as TaskType[] is the same array type, so a lookup with plain
     * TaskType.class would not match it.
     */
    private static final Method isAnyMethod;
    private static final Method hibernateWriteSparsifyRestoreEnabledMethod;
    private static final Method hibernateWriteBackupTypeMethod;
    private static final Method setAuthenticationDomainMethod;
    private static final Method setStatusInfoMethod;
    private static final Method setProtectedEntitySnapshotMethod;
    private static final Method hibernateReadBackupMethod;
    private static final Method getNfsStorageIdMethod;
    private static final Method setProgressChangeMethod;
    private static final Method setMountedBackupMethod;
    /**
     * getParentTaskByType, by contrast, is resolved with a single TaskType parameter, so it and
     * isAny are separate signatures even though both filter on task type.
     */
    private static final Method getParentTaskByTypeMethod;
    private static final Method setDiskUuidToCbtIdMethod;
    private static final Method hibernateReadNodeConfigMethod;
    private static final Method setRestoreHostIdMethod;
    private static final Method hibernateWriteBaseImageMethod;
    private static final Method getProjectMethod;
    private static final Method hibernateWriteRestoreStoragePoolMethod;
    private static final Method getRestorePathMethod;
    private static final Method setStoragePoolMethod;
    private static final Method setScheduleMethod;
    private static final Method isNodeConfigInBackupDestinationsMethod;
    private static final Method isMigrateAfterInstantRestoreMethod;
    private static final Method hibernateWriteRestoredDiskAllocationFormatMethod;
    private static final Method getRestoreAccessKeyMethod;
    private static final Method setTapeDriveMethod;
    private static final Method hibernateReadParentTaskMethod;
    private static final Method hibernateReadPurgeModeMethod;
    private static final Method setMigrationStorageIdMethod;
    private static final Method setRestoreJobMethod;
    private static final Method hibernateReadRestoredNetworksMethod;
    private static final Method getPurgeModeMethod;
    private static final Method hibernateReadTotalObjectCountMethod;
    private static final Method setWindowEndMethod;
    private static final Method hibernateWriteWindowStartMethod;
    private static final Method hibernateReadAuthenticationDomainMethod;
    private static final Method getRestoredPeNameMethod;
    private static final Method isIncSnapRequiredMethod;
    private static final Method hibernateWriteTapeLocationMethod;
    private static final Method getRestoreTypeMethod;
    private static final Method hibernateReadBaseImageMethod;
    private static final Method setProtectedEntityMethod;
    private static final Method isPrimaryIncrementalSnapshotRequiredMethod;
    private static final Method getHvClusterMethod;
    private static final Method getRestoreStoragePoolMethod;
    private static final Method hibernateReadRestoreToOriginalVolumeTypeMethod;
    private static final Method getProtectedEntityTypeMethod;
    private static final Method hibernateReadScanFileSystemMethod;
    private static final Method hibernateWriteMigrateAfterInstantRestoreMethod;
    private static final Method hibernateWriteProgressMethod;
    private static final Method setNfsStorageIdMethod;
    private static final Method setRestoreDisksMetadataMethod;
    private static final Method hibernateReadStateMethod;
    private static final Method setTaskOptionsMethod;
    private static final Method setHypervisorManagerMethod;
    private static final Method hibernateReadProtectedEntityTypeMethod;
    private static final Method hibernateWritePolicyMethod;

    // Resolves every proxied method once so calls can be dispatched to the lazy initializer.
    static {
        // All lookups share one try block, so the first one that throws abandons every later
        // assignment. No partially initialized class is left behind with some handles set: the
        // class as a whole fails to initialize, and nothing in it can be used.
        try {
            // getMethod finds only public methods, searching the named class, its superclasses and
            // its interfaces. It matches on the name plus the exact parameter types. Here the
            // empty type list selects the zero-parameter getSource, even if an overload with
            // parameters also exists.
            getSourceMethod = Task.class.getMethod("getSource");
            getPriorityMethod = Task.class.getMethod("getPriority");
            getAppCmdExecConfigMethod = Task.class.getMethod("getAppCmdExecConfig");
            // Parameter classes must equal the declared types exactly, with no widening. This
            // setter must take java.sql.Timestamp: one retyped to java.util.Date would make this
            // line throw NoSuchMethodException, and the class would not load.
            setCreationTimeMethod = Task.class.getMethod("setCreationTime", Timestamp.class);
            // The write accessor for tape takes the entity type Tape, the same type the public
            // setTape setter is resolved with further down. The read and write accessors for a
            // field are looked up separately, so each must exist on its own.
            hibernateWriteTapeMethod = Task.class.getMethod("$$_hibernate_write_tape", Tape.class);
            getDataTransferTimestampStartMethod = Task.class.getMethod("getDataTransferTimestampStart");
            hibernateReadTaskOptionsMethod = Task.class.getMethod("$$_hibernate_read_taskOptions");
            hibernateReadProgressChangeMethod = Task.class.getMethod("$$_hibernate_read_progressChange");
            // boolean.class is the primitive type and is distinct from Boolean.class. getMethod
            // does no boxing, so setIncSnapRequired(boolean) and setIncSnapRequired(Boolean) are
            // different signatures, and only the primitive one matches here.
            setIncSnapRequiredMethod = Task.class.getMethod("setIncSnapRequired", boolean.class);
            hibernateReadRestoreStorageIdMethod = Task.class.getMethod("$$_hibernate_read_restoreStorageId");
            hibernateWriteBackupLocationMethod = Task.class
                    .getMethod("$$_hibernate_write_backupLocation", BackupLocation.class);
            hibernateReadRestoreHostIdMethod = Task.class.getMethod("$$_hibernate_read_restoreHostId");
            // Boolean getters are looked up under their exact is-prefixed names. A getter renamed
            // to getSparsifyRestoreEnabled would make this lookup fail, even though the field is
            // unchanged.
            isSparsifyRestoreEnabledMethod = Task.class.getMethod("isSparsifyRestoreEnabled");
            hibernateReadRestoreClusterIdMethod = Task.class.getMethod("$$_hibernate_read_restoreClusterId");
            getHypervisorManagerMethod = Task.class.getMethod("getHypervisorManager");
            // TaskType[].class is the runtime class of a one-dimensional TaskType array. It
            // matches a method whose only parameter is that array type, whether or not it is
            // declared as varargs.
            isAnyMethod = Task.class.getMethod("isAny", TaskType[].class);
            hibernateWriteSparsifyRestoreEnabledMethod = Task.class
                    .getMethod("$$_hibernate_write_sparsifyRestoreEnabled", boolean.class);
            hibernateWriteBackupTypeMethod = Task.class.getMethod("$$_hibernate_write_backupType", BackupType.class);
            setAuthenticationDomainMethod = Task.class.getMethod("setAuthenticationDomain", AuthenticationDomain.class);
            setStatusInfoMethod = Task.class.getMethod("setStatusInfo", String.class);
            setProtectedEntitySnapshotMethod = Task.class
                    .getMethod("setProtectedEntitySnapshot", ProtectedEntitySnapshot.class);
            hibernateReadBackupMethod = Task.class.getMethod("$$_hibernate_read_backup");
            getNfsStorageIdMethod = Task.class.getMethod("getNfsStorageId");
            setProgressChangeMethod = Task.class.getMethod("setProgressChange", Timestamp.class);
            setMountedBackupMethod = Task.class.getMethod("setMountedBackup", MountedBackup.class);
            getParentTaskByTypeMethod = Task.class.getMethod("getParentTaskByType", TaskType.class);
            // Generic type arguments are erased for reflection. Map.class therefore matches a
            // setDiskUuidToCbtId parameter declared as a Map with any key and value types, and the
            // key and value types play no part in the match.
            setDiskUuidToCbtIdMethod = Task.class.getMethod("setDiskUuidToCbtId", Map.class);
            hibernateReadNodeConfigMethod = Task.class.getMethod("$$_hibernate_read_nodeConfig");
            setRestoreHostIdMethod = Task.class.getMethod("setRestoreHostId", String.class);
            hibernateWriteBaseImageMethod = Task.class.getMethod("$$_hibernate_write_baseImage", BaseImage.class);
            getProjectMethod = Task.class.getMethod("getProject");
            // Two separate StoragePool-typed slots are resolved: restoreStoragePool, through its
            // write accessor here, and storagePool, through setStoragePool just below. Both take
            // the same parameter type, so each handle is told apart only by its method name.
            hibernateWriteRestoreStoragePoolMethod = Task.class
                    .getMethod("$$_hibernate_write_restoreStoragePool", StoragePool.class);
            getRestorePathMethod = Task.class.getMethod("getRestorePath");
            setStoragePoolMethod = Task.class.getMethod("setStoragePool", StoragePool.class);
            setScheduleMethod = Task.class.getMethod("setSchedule", Schedule.class);
            // This predicate takes an argument, unlike most is-prefixed methods here, so the
            // lookup passes NodeConfig.class. Calling it with no parameter types would look for a
            // different, zero-argument method.
            isNodeConfigInBackupDestinationsMethod = Task.class.getMethod("isNodeConfigInBackupDestinations", NodeConfig.class);
            isMigrateAfterInstantRestoreMethod = Task.class.getMethod("isMigrateAfterInstantRestore");
            hibernateWriteRestoredDiskAllocationFormatMethod = Task.class
                    .getMethod("$$_hibernate_write_restoredDiskAllocationFormat", DiskAllocationFormat.class);
            getRestoreAccessKeyMethod = Task.class.getMethod("getRestoreAccessKey");
            setTapeDriveMethod = Task.class.getMethod("setTapeDrive", TapeDrive.class);
            hibernateReadParentTaskMethod = Task.class.getMethod("$$_hibernate_read_parentTask");
            hibernateReadPurgeModeMethod = Task.class.getMethod("$$_hibernate_read_purgeMode");
            setMigrationStorageIdMethod = Task.class.getMethod("setMigrationStorageId", String.class);
            setRestoreJobMethod = Task.class.getMethod("setRestoreJob", RestoreJob.class);
            hibernateReadRestoredNetworksMethod = Task.class.getMethod("$$_hibernate_read_restoredNetworks");
            getPurgeModeMethod = Task.class.getMethod("getPurgeMode");
            hibernateReadTotalObjectCountMethod = Task.class.getMethod("$$_hibernate_read_totalObjectCount");
            setWindowEndMethod = Task.class.getMethod("setWindowEnd", Timestamp.class);
            // Window times are stored as Timestamp, and the write accessors for windowStart and
            // windowEnd and the setWindowStart and setWindowEnd setters all use that class.
            // updateWorkflowExecutionWindowStart is resolved further down with no parameters at
            // all.
            hibernateWriteWindowStartMethod = Task.class.getMethod("$$_hibernate_write_windowStart", Timestamp.class);
            hibernateReadAuthenticationDomainMethod = Task.class.getMethod("$$_hibernate_read_authenticationDomain");
            getRestoredPeNameMethod = Task.class.getMethod("getRestoredPeName");
            isIncSnapRequiredMethod = Task.class.getMethod("isIncSnapRequired");
            hibernateWriteTapeLocationMethod = Task.class.getMethod("$$_hibernate_write_tapeLocation", TapeLocation.class);
            getRestoreTypeMethod = Task.class.getMethod("getRestoreType");
            hibernateReadBaseImageMethod = Task.class.getMethod("$$_hibernate_read_baseImage");
            setProtectedEntityMethod = Task.class.getMethod("setProtectedEntity", ProtectedEntity.class);
            isPrimaryIncrementalSnapshotRequiredMethod = Task.class.getMethod("isPrimaryIncrementalSnapshotRequired");
            getHvClusterMethod = Task.class.getMethod("getHvCluster");
            getRestoreStoragePoolMethod = Task.class.getMethod("getRestoreStoragePool");
            hibernateReadRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("$$_hibernate_read_restoreToOriginalVolumeType");
            getProtectedEntityTypeMethod = Task.class.getMethod("getProtectedEntityType");
            hibernateReadScanFileSystemMethod = Task.class.getMethod("$$_hibernate_read_scanFileSystem");
            hibernateWriteMigrateAfterInstantRestoreMethod = Task.class
                    .getMethod("$$_hibernate_write_migrateAfterInstantRestore", boolean.class);
            // Progress is written as a primitive double, in both this accessor and setProgress. A
            // setter declared with the Double wrapper would not match double.class.
            hibernateWriteProgressMethod = Task.class.getMethod("$$_hibernate_write_progress", double.class);
            setNfsStorageIdMethod = Task.class.getMethod("setNfsStorageId", String.class);
            setRestoreDisksMetadataMethod = Task.class.getMethod("setRestoreDisksMetadata", boolean.class);
            hibernateReadStateMethod = Task.class.getMethod("$$_hibernate_read_state");
            // Array parameter types are named by their array class, here byte[].class. A setter
            // taking a List of Byte or a ByteBuffer instead would not match.
            setTaskOptionsMethod = Task.class.getMethod("setTaskOptions", byte[].class);
            setHypervisorManagerMethod = Task.class.getMethod("setHypervisorManager", HypervisorManager.class);
            hibernateReadProtectedEntityTypeMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityType");
            hibernateWritePolicyMethod = Task.class.getMethod("$$_hibernate_write_policy", Policy.class);
            getTapeManagerMethod = Task.class.getMethod("getTapeManager");
            hibernateWriteOverwriteMethod = Task.class.getMethod("$$_hibernate_write_overwrite", boolean.class);
            setRestoreInstanceMetadataMethod = Task.class.getMethod("setRestoreInstanceMetadata", boolean.class);
            hibernateReadComputeZoneMethod = Task.class.getMethod("$$_hibernate_read_computeZone");
            hibernateWriteRestoreTypeMethod = Task.class.getMethod("$$_hibernate_write_restoreType", RestoreType.class);
            hibernateReadGuidMethod = Task.class.getMethod("$$_hibernate_read_guid");
            getRestoreImageStorageIdMethod = Task.class.getMethod("getRestoreImageStorageId");
            getProtectedEntityMethod = Task.class.getMethod("getProtectedEntity");
            hibernateReadMigrationStorageIdMethod = Task.class.getMethod("$$_hibernate_read_migrationStorageId");
            hibernateReadOverwriteMethod = Task.class.getMethod("$$_hibernate_read_overwrite");
            // toString here, like hashCode and equals below, is public on java.lang.Object, so
            // these three lookups succeed even if no class in the hierarchy overrides them. In
            // that case the returned handle's declaring class is Object.
            toStringMethod = Task.class.getMethod("toString");
            // hashCode is resolved through AbstractEntity rather than Task. The lookup class only
            // decides which type must expose the signature. When a handle is invoked on an
            // instance with Method.invoke, Java still dispatches to the most specific override in
            // the target's runtime class.
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            getRestoreClusterIdMethod = Task.class.getMethod("getRestoreClusterId");
            isPowerOnAfterRestoreMethod = Task.class.getMethod("isPowerOnAfterRestore");
            setRestoreVmFlavorMethod = Task.class.getMethod("setRestoreVmFlavor", VmFlavor.class);
            setOsAgentMethod = Task.class.getMethod("setOsAgent", OSAgent.class);
            hibernateReadTypeMethod = Task.class.getMethod("$$_hibernate_read_type");
            getWindowStartMethod = Task.class.getMethod("getWindowStart");
            setNodeMethod = Task.class.getMethod("setNode", Node.class);
            hibernateReadTapeLocationMethod = Task.class.getMethod("$$_hibernate_read_tapeLocation");
            getDiskUuidToCbtIdMethod = Task.class.getMethod("getDiskUuidToCbtId");
            hibernateWriteRestoreProjectMethod = Task.class.getMethod("$$_hibernate_write_restoreProject", Project.class);
            getRestoreStorageIdMethod = Task.class.getMethod("getRestoreStorageId");
            getBackupTypeMethod = Task.class.getMethod("getBackupType");
            hibernateWriteProtectedEntitySnapshotMethod = Task.class
                    .getMethod("$$_hibernate_write_protectedEntitySnapshot", ProtectedEntitySnapshot.class);
            getDstProtectedEntityMethod = Task.class.getMethod("getDstProtectedEntity");
            hibernateReadRestoreProjectMethod = Task.class.getMethod("$$_hibernate_read_restoreProject");
            // The parameter type must be exactly AbstractEntity. A compareTo taking Object is a
            // different signature and would not be selected by this call.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setProtectedEntityTypeMethod = Task.class.getMethod("setProtectedEntityType", ProtectedEntityType.class);
            setStartTimeMethod = Task.class.getMethod("setStartTime", Timestamp.class);
            setBackupLocationMethod = Task.class.getMethod("setBackupLocation", BackupLocation.class);
            hibernateWriteGuidMethod = Task.class.getMethod("$$_hibernate_write_guid", String.class);
            // Version values use the Long wrapper, both in setVer and in the
            // $$_hibernate_write_ver accessor. If AbstractEntity switched setVer to primitive
            // long, this lookup would throw and the class would fail to initialize.
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            hibernateReadFailTaskAfterPowerOnFailMethod = Task.class.getMethod("$$_hibernate_read_failTaskAfterPowerOnFail");
            setDataCenterMethod = Task.class.getMethod("setDataCenter", DataCenter.class);
            setProjectMethod = Task.class.getMethod("setProject", Project.class);
            getHypervisorManagerTypeMethod = Task.class.getMethod("getHypervisorManagerType");
            getRestoreProjectMethod = Task.class.getMethod("getRestoreProject");
            // List.class matches setRestoredNetworks whatever its element type, because of
            // erasure. The same applies to the List parameters of setTaskFiles and
            // $$_hibernate_write_taskFiles, and to the Set parameters of setRules and
            // $$_hibernate_write_rules.
            setRestoredNetworksMethod = Task.class.getMethod("setRestoredNetworks", List.class);
            hibernateWriteProtectedEntityMethod = Task.class
                    .getMethod("$$_hibernate_write_protectedEntity", ProtectedEntity.class);
            isRestorePortMetadataMethod = Task.class.getMethod("isRestorePortMetadata");
            hibernateReadNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_read_nfsStorageId");
            getTypeMethod = Task.class.getMethod("getType");
            // Object counts are written as the Long wrapper, which can carry null, while
            // retryCount and priority use primitive int. Each lookup mirrors its declared
            // parameter, so the two styles cannot be swapped here without a matching change on
            // Task.
            hibernateWriteProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_write_processedObjectCount", Long.class);
            isRestoreDisksMetadataMethod = Task.class.getMethod("isRestoreDisksMetadata");
            isExtractMethod = Task.class.getMethod("isExtract");
            hibernateReadProtectedEntityMethod = Task.class.getMethod("$$_hibernate_read_protectedEntity");
            hibernateReadPowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_read_powerOnAfterRestore");
            hibernateReadRetryCountMethod = Task.class.getMethod("$$_hibernate_read_retryCount");
            isFinishedMethod = Task.class.getMethod("isFinished");
            setScanFileSystemMethod = Task.class.getMethod("setScanFileSystem", boolean.class);
            setStorageSnapshotMgmtRuleMethod = Task.class
                    .getMethod("setStorageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
            hibernateReadBackupLocationMethod = Task.class.getMethod("$$_hibernate_read_backupLocation");
            hibernateWriteRestoreJobMethod = Task.class.getMethod("$$_hibernate_write_restoreJob", RestoreJob.class);
            setRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("setRestoreToOriginalVolumeType", boolean.class);
            setBaseImageMethod = Task.class.getMethod("setBaseImage", BaseImage.class);
            hibernateWriteRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_write_restorePortMetadata", boolean.class);
            hibernateWriteTapeDriveMethod = Task.class.getMethod("$$_hibernate_write_tapeDrive", TapeDrive.class);
            setProcessedObjectCountMethod = Task.class.getMethod("setProcessedObjectCount", Long.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            hibernateWriteImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_write_imageRefForRestore", String.class);
            // clone is the only lookup here that uses getDeclaredMethod. That call sees methods of
            // any access level, but only those declared directly in Task, not inherited ones. Task
            // itself must therefore declare a zero-argument clone: if it were only inherited, this
            // line would throw. getMethod, in turn, would find it only if it were public.
            cloneMethod = Task.class.getDeclaredMethod("clone");
            getDataCenterMethod = Task.class.getMethod("getDataCenter");
            setUploadFilesMethod = Task.class.getMethod("setUploadFiles", UploadFiles.class);
            hibernateReadProtectedEntitySnapshotMethod = Task.class.getMethod("$$_hibernate_read_protectedEntitySnapshot");
            hibernateWriteNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_write_nfsStorageId", String.class);
            hibernateReadRestoreDisksMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreDisksMetadata");
            hibernateWriteProtectedEntityTypeMethod = Task.class
                    .getMethod("$$_hibernate_write_protectedEntityType", ProtectedEntityType.class);
            hibernateReadOsAgentMethod = Task.class.getMethod("$$_hibernate_read_osAgent");
            getRestoredNetworksMethod = Task.class.getMethod("getRestoredNetworks");
            setMigrateAfterInstantRestoreMethod = Task.class.getMethod("setMigrateAfterInstantRestore", boolean.class);
            isKvmVmMethod = Task.class.getMethod("isKvmVm");
            isRestoreInstanceMetadataMethod = Task.class.getMethod("isRestoreInstanceMetadata");
            hibernateWriteExtractMethod = Task.class.getMethod("$$_hibernate_write_extract", boolean.class);
            getHypervisorMethod = Task.class.getMethod("getHypervisor");
            getAuthenticationDomainMethod = Task.class.getMethod("getAuthenticationDomain");
            hibernateReadRestoreInstanceMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreInstanceMetadata");
            getTotalObjectCountMethod = Task.class.getMethod("getTotalObjectCount");
            hibernateWriteStatusInfoMethod = Task.class.getMethod("$$_hibernate_write_statusInfo", String.class);
            hibernateReadProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_read_processedObjectCount");
            setBackupTypeMethod = Task.class.getMethod("setBackupType", BackupType.class);
            hibernateReadIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_read_incSnapRequired");
            getMigrationStorageIdMethod = Task.class.getMethod("getMigrationStorageId");
            // computeZone is typed as HypervisorCluster, as are setComputeZone and setHvCluster.
            // The three resolve with the same parameter class even though they name different
            // fields.
            hibernateWriteComputeZoneMethod = Task.class
                    .getMethod("$$_hibernate_write_computeZone", HypervisorCluster.class);
            getRestoreJobMethod = Task.class.getMethod("getRestoreJob");
            setRestorePortMetadataMethod = Task.class.getMethod("setRestorePortMetadata", boolean.class);
            hibernateWriteNodeMethod = Task.class.getMethod("$$_hibernate_write_node", Node.class);
            getRestoreVmFlavorMethod = Task.class.getMethod("getRestoreVmFlavor");
            getStateMethod = Task.class.getMethod("getState");
            hibernateReadRestoredDiskAllocationFormatMethod = Task.class.getMethod("$$_hibernate_read_restoredDiskAllocationFormat");
            hibernateReadProgressMethod = Task.class.getMethod("$$_hibernate_read_progress");
            isFailTaskAfterPowerOnFailMethod = Task.class.getMethod("isFailTaskAfterPowerOnFail");
            getProjectUuidMethod = Task.class.getMethod("getProjectUuid");
            setTapeMethod = Task.class.getMethod("setTape", Tape.class);
            hibernateWriteBackupMethod = Task.class.getMethod("$$_hibernate_write_backup", Backup.class);
            setPreferredNodeMethod = Task.class.getMethod("setPreferredNode", Node.class);
            getUploadFilesMethod = Task.class.getMethod("getUploadFiles");
            hibernateWriteRestoreClusterIdMethod = Task.class.getMethod("$$_hibernate_write_restoreClusterId", String.class);
            getBackupDestinationGuidMethod = Task.class.getMethod("getBackupDestinationGuid");
            setPurgeModeMethod = Task.class.getMethod("setPurgeMode", PurgeMode.class);
            // Data-transfer start and end times are written as Long, not Timestamp, unlike the
            // window, start, finish and creation times. A handle for these two fields must be
            // given a Long, or a value that unboxes and widens to one, when invoked.
            hibernateWriteDataTransferTimestampStartMethod = Task.class
                    .getMethod("$$_hibernate_write_dataTransferTimestampStart", Long.class);
            hibernateWriteDstProtectedEntityMethod = Task.class
                    .getMethod("$$_hibernate_write_dstProtectedEntity", ProtectedEntity.class);
            hibernateWriteAuthenticationDomainMethod = Task.class
                    .getMethod("$$_hibernate_write_authenticationDomain", AuthenticationDomain.class);
            getProtectedEntitySnapshotMethod = Task.class.getMethod("getProtectedEntitySnapshot");
            hibernateWritePowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_write_powerOnAfterRestore", boolean.class);
            setHypervisorMethod = Task.class.getMethod("setHypervisor", Hypervisor.class);
            hibernateWriteStateMethod = Task.class.getMethod("$$_hibernate_write_state", TaskState.class);
            hibernateWriteRestoreAccessKeyMethod = Task.class.getMethod("$$_hibernate_write_restoreAccessKey", AccessKey.class);
            getFinishTimeMethod = Task.class.getMethod("getFinishTime");
            hibernateWriteProtectedEntityDisplayNameMethod = Task.class
                    .getMethod("$$_hibernate_write_protectedEntityDisplayName", String.class);
            hibernateReadDataTransferTimestampStartMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampStart");
            getDurationMethod = Task.class.getMethod("getDuration");
            setTotalObjectCountMethod = Task.class.getMethod("setTotalObjectCount", Long.class);
            hibernateWriteBackupDestinationMethod = Task.class
                    .getMethod("$$_hibernate_write_backupDestination", BackupDestination.class);
            hibernateWriteVmSnapshotMgmtRuleMethod = Task.class
                    .getMethod("$$_hibernate_write_vmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
            hibernateReadTapeMethod = Task.class.getMethod("$$_hibernate_read_tape");
            hibernateWriteTaskOptionsMethod = Task.class.getMethod("$$_hibernate_write_taskOptions", byte[].class);
            // Retry count uses primitive int for both the write accessor and setRetryCount.
            // Passing Integer.class to either lookup would not match.
            hibernateWriteRetryCountMethod = Task.class.getMethod("$$_hibernate_write_retryCount", int.class);
            hibernateReadProtectedEntityDisplayNameMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityDisplayName");
            isCloudDownloadMethod = Task.class.getMethod("isCloudDownload");
            hibernateWriteStorageSnapshotMgmtRuleMethod = Task.class
                    .getMethod("$$_hibernate_write_storageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
            hibernateWriteStartTimeMethod = Task.class.getMethod("$$_hibernate_write_startTime", Timestamp.class);
            getOsAgentMethod = Task.class.getMethod("getOsAgent");
            getWorkflowExecutionMethod = Task.class.getMethod("getWorkflowExecution");
            setRulesMethod = Task.class.getMethod("setRules", Set.class);
            hibernateWriteScanFileSystemMethod = Task.class.getMethod("$$_hibernate_write_scanFileSystem", boolean.class);
            setStorageProviderMethod = Task.class.getMethod("setStorageProvider", StorageProvider.class);
            getParentTaskMethod = Task.class.getMethod("getParentTask");
            // The parent is typed as Task, not UnmountTask, in setParentTask and in the
            // $$_hibernate_write_parentTask accessor. The handle's parameter is therefore Task,
            // the type the parent slot is declared with.
            setParentTaskMethod = Task.class.getMethod("setParentTask", Task.class);
            hibernateReadDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_read_diskUuidToCbtId");
            hibernateReadBackupDestinationMethod = Task.class.getMethod("$$_hibernate_read_backupDestination");
            setPolicyMethod = Task.class.getMethod("setPolicy", Policy.class);
            hibernateReadStartTimeMethod = Task.class.getMethod("$$_hibernate_read_startTime");
            setProgressMethod = Task.class.getMethod("setProgress", double.class);
            // writeReplace comes from the HibernateProxy interface and is the hook Java
            // serialization calls to put another object in a proxy's place. Resolving it on the
            // interface works because interface methods are public and getMethod searches
            // interfaces.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hibernateReadScheduleMethod = Task.class.getMethod("$$_hibernate_read_schedule");
            getProgressChangeMethod = Task.class.getMethod("getProgressChange");
            getTapeDriveMethod = Task.class.getMethod("getTapeDrive");
            getTaskFilesMethod = Task.class.getMethod("getTaskFiles");
            hibernateWriteIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_write_incSnapRequired", boolean.class);
            hibernateWriteTaskFilesMethod = Task.class.getMethod("$$_hibernate_write_taskFiles", List.class);
            // getHibernateLazyInitializer is also resolved on HibernateProxy. It is the accessor
            // Hibernate uses to reach the LazyInitializer attached to a proxy.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setDataTransferTimestampEndMethod = Task.class.getMethod("setDataTransferTimestampEnd", Long.class);
            getTapeMethod = Task.class.getMethod("getTape");
            setRestoreImageStorageIdMethod = Task.class.getMethod("setRestoreImageStorageId", String.class);
            // Priority is set through primitive int, so setPriority(Integer) would be a different
            // signature. getPriority is resolved separately, with no parameters.
            setPriorityMethod = Task.class.getMethod("setPriority", int.class);
            setWindowStartMethod = Task.class.getMethod("setWindowStart", Timestamp.class);
            setRetryCountMethod = Task.class.getMethod("setRetryCount", int.class);
            setTapeManagerMethod = Task.class.getMethod("setTapeManager", TapeManager.class);
            getCreationTimeMethod = Task.class.getMethod("getCreationTime");
            hibernateReadVerMethod = Task.class.getMethod("$$_hibernate_read_ver");
            hibernateWriteMigrationStorageIdMethod = Task.class.getMethod("$$_hibernate_write_migrationStorageId", String.class);
            getProtectedEntityGuidMethod = Task.class.getMethod("getProtectedEntityGuid");
            getAuditEntityNameMethod = Task.class.getMethod("getAuditEntityName");
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            getBackupMethod = Task.class.getMethod("getBackup");
            hibernateWriteRestoreStorageIdMethod = Task.class.getMethod("$$_hibernate_write_restoreStorageId", String.class);
            hibernateReadMigrateAfterInstantRestoreMethod = Task.class.getMethod("$$_hibernate_read_migrateAfterInstantRestore");
            hibernateReadRestoreImageStorageIdMethod = Task.class.getMethod("$$_hibernate_read_restoreImageStorageId");
            hibernateReadSparsifyRestoreEnabledMethod = Task.class.getMethod("$$_hibernate_read_sparsifyRestoreEnabled");
            getWorkflowExecutionGuidMethod = Task.class.getMethod("getWorkflowExecutionGuid");
            setFailTaskAfterPowerOnFailMethod = Task.class.getMethod("setFailTaskAfterPowerOnFail", boolean.class);
            hibernateWritePreferredNodeMethod = Task.class.getMethod("$$_hibernate_write_preferredNode", Node.class);
            getProcessedObjectCountMethod = Task.class.getMethod("getProcessedObjectCount");
            getScheduleMethod = Task.class.getMethod("getSchedule");
            hibernateReadWindowStartMethod = Task.class.getMethod("$$_hibernate_read_windowStart");
            setExtractMethod = Task.class.getMethod("setExtract", boolean.class);
            getTaskOptionsMethod = Task.class.getMethod("getTaskOptions");
            hibernateWriteProgressChangeMethod = Task.class.getMethod("$$_hibernate_write_progressChange", Timestamp.class);
            hibernateReadImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_read_imageRefForRestore");
            getCloudServiceProviderMethod = Task.class.getMethod("getCloudServiceProvider");
            hibernateReadWorkflowExecutionMethod = Task.class.getMethod("$$_hibernate_read_workflowExecution");
            hibernateWriteDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_write_diskUuidToCbtId", Map.class);
            setRestoredPeNameMethod = Task.class.getMethod("setRestoredPeName", String.class);
            setRestoreProjectMethod = Task.class.getMethod("setRestoreProject", Project.class);
            // updateLastModified and updateWorkflowExecutionWindowStart take no parameters. A
            // version of either that took a timestamp would need its parameter class added to its
            // lookup.
            updateLastModifiedMethod = Task.class.getMethod("updateLastModified");
            setTaskFilesMethod = Task.class.getMethod("setTaskFiles", List.class);
            getTapeLocationMethod = Task.class.getMethod("getTapeLocation");
            hibernateReadRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_read_restoredPeName");
            setRestoreClusterIdMethod = Task.class.getMethod("setRestoreClusterId", String.class);
            setPowerOnAfterRestoreMethod = Task.class.getMethod("setPowerOnAfterRestore", boolean.class);
            hibernateWriteRestoreToOriginalVolumeTypeMethod = Task.class
                    .getMethod("$$_hibernate_write_restoreToOriginalVolumeType", boolean.class);
            getNodeConfigMethod = Task.class.getMethod("getNodeConfig");
            hibernateReadPolicyMethod = Task.class.getMethod("$$_hibernate_read_policy");
            hibernateReadRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_read_restorePortMetadata");
            // The guid is resolved twice over: getGuid and setGuid on AbstractEntity, and the
            // $$_hibernate_read_guid and $$_hibernate_write_guid accessors on Task. Both pairs
            // must exist for this block to complete.
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            setRestoreAccessKeyMethod = Task.class.getMethod("setRestoreAccessKey", AccessKey.class);
            setDataTransferTimestampStartMethod = Task.class.getMethod("setDataTransferTimestampStart", Long.class);
            setImageRefForRestoreMethod = Task.class.getMethod("setImageRefForRestore", String.class);
            getStatusInfoMethod = Task.class.getMethod("getStatusInfo");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            hibernateWriteDataTransferTimestampEndMethod = Task.class
                    .getMethod("$$_hibernate_write_dataTransferTimestampEnd", Long.class);
            hibernateWriteRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_write_restoredPeName", String.class);
            getBackupDestinationMethod = Task.class.getMethod("getBackupDestination");
            getVmSnapshotMgmtRuleMethod = Task.class.getMethod("getVmSnapshotMgmtRule");
            hibernateWriteWindowEndMethod = Task.class.getMethod("$$_hibernate_write_windowEnd", Timestamp.class);
            setOverwriteMethod = Task.class.getMethod("setOverwrite", boolean.class);
            hibernateWriteFailTaskAfterPowerOnFailMethod = Task.class
                    .getMethod("$$_hibernate_write_failTaskAfterPowerOnFail", boolean.class);
            updateWorkflowExecutionWindowStartMethod = Task.class.getMethod("updateWorkflowExecutionWindowStart");
            hibernateReadStorageSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_read_storageSnapshotMgmtRule");
            isRestoreJobQueuedMethod = Task.class.getMethod("isRestoreJobQueued");
            isCriticalMethod = Task.class.getMethod("isCritical");
            hibernateReadRulesMethod = Task.class.getMethod("$$_hibernate_read_rules");
            hibernateReadPreferredNodeMethod = Task.class.getMethod("$$_hibernate_read_preferredNode");
            getComputeZoneMethod = Task.class.getMethod("getComputeZone");
            hibernateReadWindowEndMethod = Task.class.getMethod("$$_hibernate_read_windowEnd");
            hibernateWriteParentTaskMethod = Task.class.getMethod("$$_hibernate_write_parentTask", Task.class);
            getStorageProviderMethod = Task.class.getMethod("getStorageProvider");
            setComputeZoneMethod = Task.class.getMethod("setComputeZone", HypervisorCluster.class);
            hibernateWriteScheduleMethod = Task.class.getMethod("$$_hibernate_write_schedule", Schedule.class);
            // getTaskTimeout and getStrategy are the only two lookups made on UnmountTask itself,
            // so these signatures must be public and visible from UnmountTask. A lookup on Task
            // would not find a method that only UnmountTask declares.
            getTaskTimeoutMethod = UnmountTask.class.getMethod("getTaskTimeout");
            hibernateReadDataTransferTimestampEndMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampEnd");
            hibernateWriteRestoreImageStorageIdMethod = Task.class
                    .getMethod("$$_hibernate_write_restoreImageStorageId", String.class);
            hibernateWriteOsAgentMethod = Task.class.getMethod("$$_hibernate_write_osAgent", OSAgent.class);
            getProgressMethod = Task.class.getMethod("getProgress");
            hibernateWriteRestoreInstanceMetadataMethod = Task.class
                    .getMethod("$$_hibernate_write_restoreInstanceMetadata", boolean.class);
            setRestoredDiskAllocationFormatMethod = Task.class
                    .getMethod("setRestoredDiskAllocationFormat", DiskAllocationFormat.class);
            setBackupMethod = Task.class.getMethod("setBackup", Backup.class);
            getPolicyMethod = Task.class.getMethod("getPolicy");
            hibernateWriteVerMethod = Task.class.getMethod("$$_hibernate_write_ver", Long.class);
            // Like getTaskTimeout, this lookup is made with no parameter types. An overload of
            // getStrategy that takes arguments would not be picked up here.
            getStrategyMethod = UnmountTask.class.getMethod("getStrategy");
            setProtectedEntityDisplayNameMethod = Task.class.getMethod("setProtectedEntityDisplayName", String.class);
            hibernateWriteTotalObjectCountMethod = Task.class.getMethod("$$_hibernate_write_totalObjectCount", Long.class);
            hibernateWriteTypeMethod = Task.class.getMethod("$$_hibernate_write_type", TaskType.class);
            hibernateWriteRestorePathMethod = Task.class.getMethod("$$_hibernate_write_restorePath", String.class);
            getRestoredDiskAllocationFormatMethod = Task.class.getMethod("getRestoredDiskAllocationFormat");
            hibernateReadMountedBackupMethod = Task.class.getMethod("$$_hibernate_read_mountedBackup");
            setDstProtectedEntityMethod = Task.class.getMethod("setDstProtectedEntity", ProtectedEntity.class);
            getDataTransferTimestampEndMethod = Task.class.getMethod("getDataTransferTimestampEnd");
            setVmSnapshotMgmtRuleMethod = Task.class.getMethod("setVmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            getPreferredNodeMethod = Task.class.getMethod("getPreferredNode");
            getBackupLocationMethod = Task.class.getMethod("getBackupLocation");
            setRestoreStoragePoolMethod = Task.class.getMethod("setRestoreStoragePool", StoragePool.class);
            // These queue predicates take no parameters. They sit next to isFinished and
            // isCritical, and like them are looked up on Task.
            isBackupQueuedMethod = Task.class.getMethod("isBackupQueued");
            setRestoreTypeMethod = Task.class.getMethod("setRestoreType", RestoreType.class);
            hibernateReadRestoreTypeMethod = Task.class.getMethod("$$_hibernate_read_restoreType");
            hibernateReadTapeDriveMethod = Task.class.getMethod("$$_hibernate_read_tapeDrive");
            isOverwriteMethod = Task.class.getMethod("isOverwrite");
            getStorageSnapshotMgmtRuleMethod = Task.class.getMethod("getStorageSnapshotMgmtRule");
            getPreferredNodeGuidMethod = Task.class.getMethod("getPreferredNodeGuid");
            hibernateReadBackupTypeMethod = Task.class.getMethod("$$_hibernate_read_backupType");
            getBaseImageMethod = Task.class.getMethod("getBaseImage");
            setRestorePathMethod = Task.class.getMethod("setRestorePath", String.class);
            hibernateReadRestoreVmFlavorMethod = Task.class.getMethod("$$_hibernate_read_restoreVmFlavor");
            hibernateReadRestorePathMethod = Task.class.getMethod("$$_hibernate_read_restorePath");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            setFinishTimeMethod = Task.class.getMethod("setFinishTime", Timestamp.class);
            hibernateWriteRestoreVmFlavorMethod = Task.class.getMethod("$$_hibernate_write_restoreVmFlavor", VmFlavor.class);
            hibernateReadDstProtectedEntityMethod = Task.class.getMethod("$$_hibernate_read_dstProtectedEntity");
            getRestoreHostIdMethod = Task.class.getMethod("getRestoreHostId");
            getRulesMethod = Task.class.getMethod("getRules");
            setTypeMethod = Task.class.getMethod("setType", TaskType.class);
            hibernateWriteRestoreDisksMetadataMethod = Task.class
                    .getMethod("$$_hibernate_write_restoreDisksMetadata", boolean.class);
            hibernateWriteRulesMethod = Task.class.getMethod("$$_hibernate_write_rules", Set.class);
            getOriginBackupRuleMethod = Task.class.getMethod("getOriginBackupRule");
            hibernateReadFinishTimeMethod = Task.class.getMethod("$$_hibernate_read_finishTime");
            hibernateReadRestoreAccessKeyMethod = Task.class.getMethod("$$_hibernate_read_restoreAccessKey");
            hibernateReadCloudServiceProviderMethod = Task.class.getMethod("$$_hibernate_read_cloudServiceProvider");
            hibernateReadVmSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_read_vmSnapshotMgmtRule");
            getWindowEndMethod = Task.class.getMethod("getWindowEnd");
            getNodeMethod = Task.class.getMethod("getNode");
            hibernateReadRestoreStoragePoolMethod = Task.class.getMethod("$$_hibernate_read_restoreStoragePool");
            setNodeConfigMethod = Task.class.getMethod("setNodeConfig", NodeConfig.class);
            hibernateWriteFinishTimeMethod = Task.class.getMethod("$$_hibernate_write_finishTime", Timestamp.class);
            hibernateReadStatusInfoMethod = Task.class.getMethod("$$_hibernate_read_statusInfo");
            setStateMethod = Task.class.getMethod("setState", TaskState.class);
            isRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("isRestoreToOriginalVolumeType");
            hibernateReadUploadFilesMethod = Task.class.getMethod("$$_hibernate_read_uploadFiles");
            hibernateWriteUploadFilesMethod = Task.class.getMethod("$$_hibernate_write_uploadFiles", UploadFiles.class);
            setBackupDestinationMethod = Task.class.getMethod("setBackupDestination", BackupDestination.class);
            getImageRefForRestoreMethod = Task.class.getMethod("getImageRefForRestore");
            hibernateReadNodeMethod = Task.class.getMethod("$$_hibernate_read_node");
            setCloudServiceProviderMethod = Task.class.getMethod("setCloudServiceProvider", CloudServiceProvider.class);
            getStartTimeMethod = Task.class.getMethod("getStartTime");
            setRestoreStorageIdMethod = Task.class.getMethod("setRestoreStorageId", String.class);
            hibernateWriteMountedBackupMethod = Task.class.getMethod("$$_hibernate_write_mountedBackup", MountedBackup.class);
            hibernateReadRestoreJobMethod = Task.class.getMethod("$$_hibernate_read_restoreJob");
            // filterByPrivileges is resolved on the Filterable interface, with an
            // RbacPrivilegeCacheInstance parameter, so the handle names the interface method. An
            // invocation on an instance still runs that instance's own implementation.
            filterByPrivilegesMethod = Filterable.class
                    .getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            hibernateReadExtractMethod = Task.class.getMethod("$$_hibernate_read_extract");
            hibernateWriteNodeConfigMethod = Task.class.getMethod("$$_hibernate_write_nodeConfig", NodeConfig.class);
            hibernateWritePurgeModeMethod = Task.class.getMethod("$$_hibernate_write_purgeMode", PurgeMode.class);
            getRetryCountMethod = Task.class.getMethod("getRetryCount");
            setWorkflowExecutionMethod = Task.class.getMethod("setWorkflowExecution", WorkflowExecution.class);
            hibernateWriteCreationTimeMethod = Task.class.getMethod("$$_hibernate_write_creationTime", Timestamp.class);
            setSparsifyRestoreEnabledMethod = Task.class.getMethod("setSparsifyRestoreEnabled", boolean.class);
            hibernateWriteCloudServiceProviderMethod = Task.class
                    .getMethod("$$_hibernate_write_cloudServiceProvider", CloudServiceProvider.class);
            hibernateWriteWorkflowExecutionMethod = Task.class
                    .getMethod("$$_hibernate_write_workflowExecution", WorkflowExecution.class);
            hibernateReadTaskFilesMethod = Task.class.getMethod("$$_hibernate_read_taskFiles");
            setHvClusterMethod = Task.class.getMethod("setHvCluster", HypervisorCluster.class);
            getMountedBackupMethod = Task.class.getMethod("getMountedBackup");
            getStoragePoolMethod = Task.class.getMethod("getStoragePool");
            hibernateWriteRestoredNetworksMethod = Task.class.getMethod("$$_hibernate_write_restoredNetworks", List.class);
            getNodeConfigGuidMethod = Task.class.getMethod("getNodeConfigGuid");
            setTapeLocationMethod = Task.class.getMethod("setTapeLocation", TapeLocation.class);
            isScanFileSystemMethod = Task.class.getMethod("isScanFileSystem");
            getProtectedEntityDisplayNameMethod = Task.class.getMethod("getProtectedEntityDisplayName");
            hibernateWriteRestoreHostIdMethod = Task.class.getMethod("$$_hibernate_write_restoreHostId", String.class);
            isHyperVmMethod = Task.class.getMethod("isHyperVm");
            // This is the last assignment in the block. Every static final Method field must be
            // set by the time control reaches the end of the try, or the class does not compile.
            hibernateReadCreationTimeMethod = Task.class.getMethod("$$_hibernate_read_creationTime");
        } catch (Throwable undeclared$) {
            // The caught Throwable is passed to rethrow$, and whatever it returns is thrown.
            // Because this happens inside a static initializer, the JVM wraps anything that is not
            // an Error in ExceptionInInitializerError, and any later attempt to use the class
            // fails with NoClassDefFoundError. Catching Throwable sends NoSuchMethodException,
            // SecurityException and linkage errors down this same path.
            throw rethrow$(undeclared$);
        }
    }
}
