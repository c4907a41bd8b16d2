/*
 * Builds a class-wide table of java.lang.reflect.Method handles for the public members a MountTask
 * exposes. The table covers its getters and setters, the $$_hibernate_read_ and
 * $$_hibernate_write_ accessor pairs, the AbstractEntity identity and version methods, and the
 * HibernateProxy, Filterable and MountTask entry points. The handles sit in static final fields,
 * so every instance shares one copy and nothing per instance is stored by this code. The static
 * initializer fills them all in, and the JVM runs it once before the class is first used, so code
 * reading a field sees a resolved Method. One failed lookup makes the whole initialization fail
 * instead of leaving a single field empty.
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
 * Subclasses MountTask, so an instance passes any check or assignment that expects a MountTask or
 * a Task. It also implements Hibernate's HibernateProxy and ProxyConfiguration interfaces. The
 * state declared here is only at class level: the Method fields hold no reference to any
 * particular instance, so one table serves all of them. A change to the name or parameter types of
 * any looked-up member in Task, MountTask, AbstractEntity, Filterable or HibernateProxy has to be
 * mirrored in the static block, or this class stops initializing.
 */
public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * These fields are blank finals: none has an initializer on its declaration, so the static
     * block must assign each one. Field names follow the member they hold, with the
     * $$_hibernate_read_ and $$_hibernate_write_ prefixes written as hibernateRead and
     * hibernateWrite. For example, hibernateWriteTapeMethod holds the lookup of
     * $$_hibernate_write_tape. The one-per-line fields here and the grouped declaration further
     * down behave identically; only the layout differs.
     */
    private static final Method getSourceMethod;
    private static final Method getPriorityMethod;
    private static final Method getAppCmdExecConfigMethod;
    private static final Method setCreationTimeMethod;
    /**
     * For each property, the write half of a read/write pair is resolved with the property's type
     * as its one parameter, and the read half with none. For tape, the write side uses Tape.class
     * and hibernateReadTapeMethod takes no arguments. If the tape property changed type, only the
     * write lookup's class argument would need editing, but forgetting it would abort
     * initialization.
     */
    private static final Method hibernateWriteTapeMethod;
    private static final Method getDataTransferTimestampStartMethod;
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
     * Holds the isAny lookup, whose single parameter reflection sees as a TaskType array. This
     * holds whether the method is declared with TaskType... or TaskType[]. The lookup therefore
     * names TaskType[].class; TaskType.class would match nothing.
     */
    private static final Method isAnyMethod;
    private static final Method hibernateWriteSparsifyRestoreEnabledMethod;
    private static final Method hibernateWriteBackupTypeMethod;
    private static final Method setAuthenticationDomainMethod;
    private static final Method setStatusInfoMethod;
    private static final Method setProtectedEntitySnapshotMethod;
    private static final Method hibernateReadBackupMethod;
    private static final Method getTaskTimeoutMethod;
    private static final Method getNfsStorageIdMethod;
    private static final Method setProgressChangeMethod;
    private static final Method setMountedBackupMethod;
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
    private static final Method getTapeManagerMethod;
    private static final Method hibernateWriteOverwriteMethod;
    private static final Method hibernateWriteUploadFilesMethod;
    private static final Method setBackupDestinationMethod;
    private static final Method getImageRefForRestoreMethod;
    private static final Method hibernateReadNodeMethod;
    private static final Method setCloudServiceProviderMethod;
    private static final Method getStartTimeMethod;
    private static final Method setRestoreStorageIdMethod;
    private static final Method hibernateWriteMountedBackupMethod;
    private static final Method hibernateReadRestoreJobMethod;
    /**
     * Holds the one handle taken from the Filterable interface. Because it is an interface method,
     * a reflective call on any object implementing Filterable runs that object's own
     * filterByPrivileges.
     */
    private static final Method filterByPrivilegesMethod;
    private static final Method hibernateReadExtractMethod;
    private static final Method hibernateWriteNodeConfigMethod;
    private static final Method hibernateWritePurgeModeMethod;
    private static final Method getRetryCountMethod;
    private static final Method setWorkflowExecutionMethod;
    private static final Method hibernateWriteCreationTimeMethod;
    private static final Method setSparsifyRestoreEnabledMethod;
    private static final Method hibernateWriteCloudServiceProviderMethod;
    private static final Method hibernateWriteWorkflowExecutionMethod;
    private static final Method hibernateReadTaskFilesMethod;
    private static final Method setHvClusterMethod;
    private static final Method getMountedBackupMethod;
    private static final Method getStoragePoolMethod;
    private static final Method hibernateWriteRestoredNetworksMethod;
    private static final Method getNodeConfigGuidMethod;
    private static final Method setTapeLocationMethod;
    private static final Method isScanFileSystemMethod;
    private static final Method getProtectedEntityDisplayNameMethod;
    private static final Method hibernateWriteRestoreHostIdMethod;
    private static final Method isHyperVmMethod;
    private static final Method hibernateReadCreationTimeMethod;
    /**
     * Continues the field list as a single multi-name declaration under one static final modifier.
     * The blank-final rule covers every name here: the language requires the static block to
     * assign each exactly once. Adding a name without a matching assignment, or assigning one
     * twice, is a compile error. Declaration order has no runtime effect; the lookups run in the
     * order of the statements in the static block.
     */
    private static final Method setRestoreInstanceMetadataMethod, hibernateReadComputeZoneMethod, hibernateWriteRestoreTypeMethod, hibernateReadGuidMethod,
        getRestoreImageStorageIdMethod, getProtectedEntityMethod, hibernateReadMigrationStorageIdMethod, hibernateReadOverwriteMethod, toStringMethod, hashCodeMethod,
        getRestoreClusterIdMethod, isPowerOnAfterRestoreMethod, setRestoreVmFlavorMethod, setOsAgentMethod, hibernateReadTypeMethod, getWindowStartMethod, setNodeMethod,
        hibernateReadTapeLocationMethod, getDiskUuidToCbtIdMethod, hibernateWriteRestoreProjectMethod, getRestoreStorageIdMethod, getBackupTypeMethod,
        hibernateWriteProtectedEntitySnapshotMethod, getDstProtectedEntityMethod, hibernateReadRestoreProjectMethod, compareToMethod, setProtectedEntityTypeMethod,
        setStartTimeMethod, setBackupLocationMethod, hibernateWriteGuidMethod, setVerMethod, hibernateReadFailTaskAfterPowerOnFailMethod, setDataCenterMethod,
        setProjectMethod, getHypervisorManagerTypeMethod, getRestoreProjectMethod, setRestoredNetworksMethod, hibernateWriteProtectedEntityMethod,
        isRestorePortMetadataMethod, hibernateReadNfsStorageIdMethod, getTypeMethod, hibernateWriteProcessedObjectCountMethod, isRestoreDisksMetadataMethod,
        isExtractMethod, hibernateReadProtectedEntityMethod, hibernateReadPowerOnAfterRestoreMethod, hibernateReadRetryCountMethod, isFinishedMethod,
        setScanFileSystemMethod, setStorageSnapshotMgmtRuleMethod, hibernateReadBackupLocationMethod, hibernateWriteRestoreJobMethod,
        setRestoreToOriginalVolumeTypeMethod, setBaseImageMethod, hibernateWriteRestorePortMetadataMethod, hibernateWriteTapeDriveMethod,
        setProcessedObjectCountMethod, equalsMethod, hibernateWriteImageRefForRestoreMethod, cloneMethod, getDataCenterMethod, setUploadFilesMethod,
        hibernateReadProtectedEntitySnapshotMethod, hibernateWriteNfsStorageIdMethod, hibernateReadRestoreDisksMetadataMethod,
        hibernateWriteProtectedEntityTypeMethod, hibernateReadOsAgentMethod, getRestoredNetworksMethod, setMigrateAfterInstantRestoreMethod, isKvmVmMethod,
        isRestoreInstanceMetadataMethod, hibernateWriteExtractMethod, getHypervisorMethod, getAuthenticationDomainMethod, hibernateReadRestoreInstanceMetadataMethod,
        getTotalObjectCountMethod, hibernateWriteStatusInfoMethod, hibernateReadProcessedObjectCountMethod, setBackupTypeMethod, hibernateReadIncSnapRequiredMethod,
        getMigrationStorageIdMethod, hibernateWriteComputeZoneMethod, getRestoreJobMethod, setRestorePortMetadataMethod, hibernateWriteNodeMethod,
        getRestoreVmFlavorMethod, getStateMethod, hibernateReadRestoredDiskAllocationFormatMethod, hibernateReadProgressMethod, isFailTaskAfterPowerOnFailMethod,
        getProjectUuidMethod, setTapeMethod, hibernateWriteBackupMethod, setPreferredNodeMethod, getUploadFilesMethod, hibernateWriteRestoreClusterIdMethod,
        getBackupDestinationGuidMethod, setPurgeModeMethod, hibernateWriteDataTransferTimestampStartMethod, hibernateWriteDstProtectedEntityMethod,
        hibernateWriteAuthenticationDomainMethod, getProtectedEntitySnapshotMethod, hibernateWritePowerOnAfterRestoreMethod, setHypervisorMethod,
        hibernateWriteStateMethod, hibernateWriteRestoreAccessKeyMethod, getFinishTimeMethod, hibernateWriteProtectedEntityDisplayNameMethod,
        hibernateReadDataTransferTimestampStartMethod, getDurationMethod, setTotalObjectCountMethod, hibernateWriteBackupDestinationMethod,
        hibernateWriteVmSnapshotMgmtRuleMethod, hibernateReadTapeMethod, hibernateWriteTaskOptionsMethod, hibernateWriteRetryCountMethod,
        hibernateReadProtectedEntityDisplayNameMethod, isCloudDownloadMethod, hibernateWriteStorageSnapshotMgmtRuleMethod, hibernateWriteStartTimeMethod,
        getOsAgentMethod, getWorkflowExecutionMethod, setRulesMethod, hibernateWriteScanFileSystemMethod, setStorageProviderMethod, getParentTaskMethod,
        setParentTaskMethod, hibernateReadDiskUuidToCbtIdMethod, hibernateReadBackupDestinationMethod, getStrategyMethod, setPolicyMethod,
        hibernateReadStartTimeMethod, setProgressMethod, writeReplaceMethod, hibernateReadScheduleMethod, getProgressChangeMethod, getTapeDriveMethod,
        getTaskFilesMethod, hibernateWriteIncSnapRequiredMethod, hibernateWriteTaskFilesMethod, getHibernateLazyInitializerMethod,
        setDataTransferTimestampEndMethod, getTapeMethod, setRestoreImageStorageIdMethod, setPriorityMethod, setWindowStartMethod, setRetryCountMethod,
        setTapeManagerMethod, getCreationTimeMethod, hibernateReadVerMethod, hibernateWriteMigrationStorageIdMethod, getProtectedEntityGuidMethod,
        getAuditEntityNameMethod, getNameGuidAndTypeMethod, getBackupMethod, hibernateWriteRestoreStorageIdMethod, hibernateReadMigrateAfterInstantRestoreMethod,
        hibernateReadRestoreImageStorageIdMethod, hibernateReadSparsifyRestoreEnabledMethod, getWorkflowExecutionGuidMethod, setFailTaskAfterPowerOnFailMethod,
        hibernateWritePreferredNodeMethod, getProcessedObjectCountMethod, getScheduleMethod, hibernateReadWindowStartMethod, setExtractMethod,
        getTaskOptionsMethod, hibernateWriteProgressChangeMethod, hibernateReadImageRefForRestoreMethod, getCloudServiceProviderMethod,
        hibernateReadWorkflowExecutionMethod, hibernateWriteDiskUuidToCbtIdMethod, setRestoredPeNameMethod, setRestoreProjectMethod, updateLastModifiedMethod,
        setTaskFilesMethod, getTapeLocationMethod, hibernateReadRestoredPeNameMethod, setRestoreClusterIdMethod, setPowerOnAfterRestoreMethod,
        hibernateWriteRestoreToOriginalVolumeTypeMethod, getNodeConfigMethod, hibernateReadPolicyMethod, hibernateReadRestorePortMetadataMethod, getGuidMethod,
        setRestoreAccessKeyMethod, setDataTransferTimestampStartMethod, setImageRefForRestoreMethod, getStatusInfoMethod, getVerMethod,
        hibernateWriteDataTransferTimestampEndMethod, hibernateWriteRestoredPeNameMethod, getBackupDestinationMethod, getVmSnapshotMgmtRuleMethod,
        hibernateWriteWindowEndMethod, setOverwriteMethod, hibernateWriteFailTaskAfterPowerOnFailMethod, updateWorkflowExecutionWindowStartMethod,
        hibernateReadStorageSnapshotMgmtRuleMethod, isRestoreJobQueuedMethod, isCriticalMethod, hibernateReadRulesMethod, hibernateReadPreferredNodeMethod,
        getComputeZoneMethod, hibernateReadWindowEndMethod, hibernateWriteParentTaskMethod, getStorageProviderMethod, setComputeZoneMethod,
        hibernateWriteScheduleMethod, hibernateReadDataTransferTimestampEndMethod, hibernateWriteRestoreImageStorageIdMethod, hibernateWriteOsAgentMethod,
        getProgressMethod, hibernateWriteRestoreInstanceMetadataMethod, setRestoredDiskAllocationFormatMethod, setBackupMethod, getPolicyMethod,
        hibernateWriteVerMethod, setProtectedEntityDisplayNameMethod, hibernateWriteTotalObjectCountMethod, hibernateWriteTypeMethod,
        hibernateWriteRestorePathMethod, getRestoredDiskAllocationFormatMethod, hibernateReadMountedBackupMethod, setDstProtectedEntityMethod,
        getDataTransferTimestampEndMethod, setVmSnapshotMgmtRuleMethod, getNameAndGuidMethod, getPreferredNodeMethod, getBackupLocationMethod,
        setRestoreStoragePoolMethod, isBackupQueuedMethod, setRestoreTypeMethod, hibernateReadRestoreTypeMethod, hibernateReadTapeDriveMethod, isOverwriteMethod,
        getStorageSnapshotMgmtRuleMethod, getPreferredNodeGuidMethod, hibernateReadBackupTypeMethod, getBaseImageMethod, setRestorePathMethod,
        hibernateReadRestoreVmFlavorMethod, hibernateReadRestorePathMethod, setGuidMethod, setFinishTimeMethod, hibernateWriteRestoreVmFlavorMethod,
        hibernateReadDstProtectedEntityMethod, getRestoreHostIdMethod, getRulesMethod, setTypeMethod, hibernateWriteRestoreDisksMetadataMethod,
        hibernateWriteRulesMethod, getOriginBackupRuleMethod, hibernateReadFinishTimeMethod, hibernateReadRestoreAccessKeyMethod,
        hibernateReadCloudServiceProviderMethod, hibernateReadVmSnapshotMgmtRuleMethod, getWindowEndMethod, getNodeMethod, hibernateReadRestoreStoragePoolMethod,
        setNodeConfigMethod, hibernateWriteFinishTimeMethod, hibernateReadStatusInfoMethod, setStateMethod, isRestoreToOriginalVolumeTypeMethod,
        hibernateReadUploadFilesMethod;

  // Resolves the proxied methods once so calls can be dispatched reflectively.
  static {
    // All lookups share one try block. getMethod throws NoSuchMethodException when no public
    // member matches the name and parameter types exactly, and the first such failure skips every
    // statement after it. The definite-assignment rules accept assigning the finals inside the try
    // only because the catch block ends by throwing. If the catch swallowed the error instead, the
    // compiler would report the fields as possibly unassigned.
    try {
      // The first group of assignments, down to hibernateWriteOverwriteMethod, follows the order
      // of the one-per-line declarations above. A lookup with only a name finds a public method
      // with no parameters. getMethod searches the class, its superclasses and its
      // superinterfaces, so getSource resolves on Task whether Task declares it or inherits it.
      getSourceMethod = Task.class.getMethod("getSource");
      getPriorityMethod = Task.class.getMethod("getPriority");
      getAppCmdExecConfigMethod = Task.class.getMethod("getAppCmdExecConfig");
      // Setter lookups must give the exact declared parameter type; Timestamp here is the imported
      // java.sql.Timestamp. getMethod does no subtype or widening matching on parameters, so a
      // setCreationTime(java.util.Date) would not be found by this call.
      setCreationTimeMethod = Task.class.getMethod("setCreationTime", Timestamp.class);
      hibernateWriteTapeMethod = Task.class.getMethod("$$_hibernate_write_tape", Tape.class);
      getDataTransferTimestampStartMethod = Task.class.getMethod("getDataTransferTimestampStart");
      hibernateReadTaskOptionsMethod = Task.class.getMethod("$$_hibernate_read_taskOptions");
      hibernateReadProgressChangeMethod = Task.class.getMethod("$$_hibernate_read_progressChange");
      // Boolean.TYPE is the Class object for primitive boolean, so this finds
      // setIncSnapRequired(boolean). A setter taking the wrapper Boolean would need Boolean.class
      // instead, because getMethod never treats a primitive class and its wrapper as equal. The
      // same applies to the other boolean flags below, such as sparsifyRestoreEnabled, overwrite
      // and extract.
      setIncSnapRequiredMethod = Task.class.getMethod("setIncSnapRequired", Boolean.TYPE);
      hibernateReadRestoreStorageIdMethod = Task.class.getMethod("$$_hibernate_read_restoreStorageId");
      hibernateWriteBackupLocationMethod = Task.class.getMethod("$$_hibernate_write_backupLocation", BackupLocation.class);
      hibernateReadRestoreHostIdMethod = Task.class.getMethod("$$_hibernate_read_restoreHostId");
      isSparsifyRestoreEnabledMethod = Task.class.getMethod("isSparsifyRestoreEnabled");
      hibernateReadRestoreClusterIdMethod = Task.class.getMethod("$$_hibernate_read_restoreClusterId");
      getHypervisorManagerMethod = Task.class.getMethod("getHypervisorManager");
      // The array class stands for the whole parameter list of isAny. A call through this handle
      // passes one TaskType[] as its single argument, not loose TaskType values.
      isAnyMethod = Task.class.getMethod("isAny", TaskType[].class);
      hibernateWriteSparsifyRestoreEnabledMethod = Task.class.getMethod("$$_hibernate_write_sparsifyRestoreEnabled", Boolean.TYPE);
      hibernateWriteBackupTypeMethod = Task.class.getMethod("$$_hibernate_write_backupType", BackupType.class);
      setAuthenticationDomainMethod = Task.class.getMethod("setAuthenticationDomain", AuthenticationDomain.class);
      setStatusInfoMethod = Task.class.getMethod("setStatusInfo", String.class);
      setProtectedEntitySnapshotMethod = Task.class.getMethod("setProtectedEntitySnapshot", ProtectedEntitySnapshot.class);
      hibernateReadBackupMethod = Task.class.getMethod("$$_hibernate_read_backup");
      // Resolved through MountTask.class, like getStrategy further down; these are the only two
      // lookups made there. getMethod on MountTask finds public methods declared on MountTask as
      // well as those it inherits from Task. A Task.class lookup sees only what Task and its
      // supertypes declare.
      getTaskTimeoutMethod = MountTask.class.getMethod("getTaskTimeout");
      getNfsStorageIdMethod = Task.class.getMethod("getNfsStorageId");
      setProgressChangeMethod = Task.class.getMethod("setProgressChange", Timestamp.class);
      setMountedBackupMethod = Task.class.getMethod("setMountedBackup", MountedBackup.class);
      // getParentTaskByType is a getter that takes an argument, so its lookup must name
      // TaskType.class even though the name reads like a plain accessor.
      // isNodeConfigInBackupDestinations below follows the same pattern with NodeConfig.
      getParentTaskByTypeMethod = Task.class.getMethod("getParentTaskByType", TaskType.class);
      // The Map parameter is the raw class because generic type arguments are erased at runtime.
      // Whatever key and value types setDiskUuidToCbtId declares, reflection sees a plain Map. The
      // List and Set parameters of setRestoredNetworks, setTaskFiles, setRules and their
      // $$_hibernate_write_ counterparts work the same way.
      setDiskUuidToCbtIdMethod = Task.class.getMethod("setDiskUuidToCbtId", Map.class);
      hibernateReadNodeConfigMethod = Task.class.getMethod("$$_hibernate_read_nodeConfig");
      setRestoreHostIdMethod = Task.class.getMethod("setRestoreHostId", String.class);
      hibernateWriteBaseImageMethod = Task.class.getMethod("$$_hibernate_write_baseImage", BaseImage.class);
      getProjectMethod = Task.class.getMethod("getProject");
      hibernateWriteRestoreStoragePoolMethod = Task.class.getMethod("$$_hibernate_write_restoreStoragePool", StoragePool.class);
      getRestorePathMethod = Task.class.getMethod("getRestorePath");
      setStoragePoolMethod = Task.class.getMethod("setStoragePool", StoragePool.class);
      setScheduleMethod = Task.class.getMethod("setSchedule", Schedule.class);
      isNodeConfigInBackupDestinationsMethod = Task.class.getMethod("isNodeConfigInBackupDestinations", NodeConfig.class);
      isMigrateAfterInstantRestoreMethod = Task.class.getMethod("isMigrateAfterInstantRestore");
      hibernateWriteRestoredDiskAllocationFormatMethod = Task.class.getMethod("$$_hibernate_write_restoredDiskAllocationFormat", DiskAllocationFormat.class);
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
      hibernateWriteMigrateAfterInstantRestoreMethod = Task.class.getMethod("$$_hibernate_write_migrateAfterInstantRestore", Boolean.TYPE);
      // Double.TYPE selects a primitive double parameter for $$_hibernate_write_progress, matching
      // setProgress, which is also looked up with Double.TYPE. The two must stay in step with the
      // declared type of progress. Changing it to Double would require Double.class in both
      // places.
      hibernateWriteProgressMethod = Task.class.getMethod("$$_hibernate_write_progress", Double.TYPE);
      setNfsStorageIdMethod = Task.class.getMethod("setNfsStorageId", String.class);
      setRestoreDisksMetadataMethod = Task.class.getMethod("setRestoreDisksMetadata", Boolean.TYPE);
      hibernateReadStateMethod = Task.class.getMethod("$$_hibernate_read_state");
      // byte[].class names the array type, so setTaskOptions must take a byte array. The paired
      // $$_hibernate_write_taskOptions lookup uses the same class, and getTaskOptions and
      // $$_hibernate_read_taskOptions take no parameters.
      setTaskOptionsMethod = Task.class.getMethod("setTaskOptions", byte[].class);
      setHypervisorManagerMethod = Task.class.getMethod("setHypervisorManager", HypervisorManager.class);
      hibernateReadProtectedEntityTypeMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityType");
      hibernateWritePolicyMethod = Task.class.getMethod("$$_hibernate_write_policy", Policy.class);
      getTapeManagerMethod = Task.class.getMethod("getTapeManager");
      hibernateWriteOverwriteMethod = Task.class.getMethod("$$_hibernate_write_overwrite", Boolean.TYPE);
      // From here down to hibernateReadUploadFilesMethod, the assignments follow the order of the
      // grouped declaration. Each name is matched by one statement in the same position it holds
      // in that list.
      setRestoreInstanceMetadataMethod = Task.class.getMethod("setRestoreInstanceMetadata", Boolean.TYPE);
      hibernateReadComputeZoneMethod = Task.class.getMethod("$$_hibernate_read_computeZone");
      hibernateWriteRestoreTypeMethod = Task.class.getMethod("$$_hibernate_write_restoreType", RestoreType.class);
      // The $$_hibernate_read_guid and $$_hibernate_write_guid accessors are looked up on
      // Task.class, while getGuid and setGuid are resolved on AbstractEntity. The same split holds
      // for ver. Each lookup names the class its own search starts from, so moving one of these
      // members between classes only breaks the lookups that name the old class.
      hibernateReadGuidMethod = Task.class.getMethod("$$_hibernate_read_guid");
      getRestoreImageStorageIdMethod = Task.class.getMethod("getRestoreImageStorageId");
      getProtectedEntityMethod = Task.class.getMethod("getProtectedEntity");
      hibernateReadMigrationStorageIdMethod = Task.class.getMethod("$$_hibernate_read_migrationStorageId");
      hibernateReadOverwriteMethod = Task.class.getMethod("$$_hibernate_read_overwrite");
      // toString is resolved through Task.class. getMethod returns Task's own override if it has
      // one, otherwise the public declaration Task inherits. Either way, Method.invoke on a
      // non-static method dispatches on the receiver's runtime class, so an override lower in the
      // hierarchy still runs.
      toStringMethod = Task.class.getMethod("toString");
      // hashCode, equals, compareTo, getGuid, setGuid, getVer, setVer, getNameGuidAndType and
      // getNameAndGuid are looked up on AbstractEntity rather than Task. A Method obtained this
      // way can be invoked on any instance of AbstractEntity. Its receiver check at call time is
      // against AbstractEntity, not Task.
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
      hibernateWriteProtectedEntitySnapshotMethod = Task.class.getMethod("$$_hibernate_write_protectedEntitySnapshot", ProtectedEntitySnapshot.class);
      getDstProtectedEntityMethod = Task.class.getMethod("getDstProtectedEntity");
      hibernateReadRestoreProjectMethod = Task.class.getMethod("$$_hibernate_read_restoreProject");
      // compareTo is matched with an AbstractEntity parameter, not Object. The public compareTo
      // that AbstractEntity declares or inherits must therefore take exactly that type, or this
      // lookup throws and initialization fails.
      compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
      setProtectedEntityTypeMethod = Task.class.getMethod("setProtectedEntityType", ProtectedEntityType.class);
      setStartTimeMethod = Task.class.getMethod("setStartTime", Timestamp.class);
      setBackupLocationMethod = Task.class.getMethod("setBackupLocation", BackupLocation.class);
      hibernateWriteGuidMethod = Task.class.getMethod("$$_hibernate_write_guid", String.class);
      // setVer is resolved with the wrapper Long.class, so the setter has to declare a Long
      // parameter; Long.TYPE would be needed for a primitive long. hibernateWriteVerMethod is
      // looked up on Task.class with the same Long.class argument, so both must change together if
      // the version's type changes.
      setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
      hibernateReadFailTaskAfterPowerOnFailMethod = Task.class.getMethod("$$_hibernate_read_failTaskAfterPowerOnFail");
      setDataCenterMethod = Task.class.getMethod("setDataCenter", DataCenter.class);
      setProjectMethod = Task.class.getMethod("setProject", Project.class);
      getHypervisorManagerTypeMethod = Task.class.getMethod("getHypervisorManagerType");
      getRestoreProjectMethod = Task.class.getMethod("getRestoreProject");
      setRestoredNetworksMethod = Task.class.getMethod("setRestoredNetworks", List.class);
      hibernateWriteProtectedEntityMethod = Task.class.getMethod("$$_hibernate_write_protectedEntity", ProtectedEntity.class);
      isRestorePortMetadataMethod = Task.class.getMethod("isRestorePortMetadata");
      hibernateReadNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_read_nfsStorageId");
      getTypeMethod = Task.class.getMethod("getType");
      // processedObjectCount, totalObjectCount and both dataTransferTimestamp properties are
      // resolved with Long.class. With a wrapper parameter, Method.invoke passes a null argument
      // through to the method. With a primitive parameter, such as retryCount's int, a null
      // argument makes invoke throw IllegalArgumentException.
      hibernateWriteProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_write_processedObjectCount", Long.class);
      isRestoreDisksMetadataMethod = Task.class.getMethod("isRestoreDisksMetadata");
      isExtractMethod = Task.class.getMethod("isExtract");
      hibernateReadProtectedEntityMethod = Task.class.getMethod("$$_hibernate_read_protectedEntity");
      hibernateReadPowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_read_powerOnAfterRestore");
      hibernateReadRetryCountMethod = Task.class.getMethod("$$_hibernate_read_retryCount");
      isFinishedMethod = Task.class.getMethod("isFinished");
      setScanFileSystemMethod = Task.class.getMethod("setScanFileSystem", Boolean.TYPE);
      setStorageSnapshotMgmtRuleMethod = Task.class.getMethod("setStorageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
      hibernateReadBackupLocationMethod = Task.class.getMethod("$$_hibernate_read_backupLocation");
      hibernateWriteRestoreJobMethod = Task.class.getMethod("$$_hibernate_write_restoreJob", RestoreJob.class);
      setRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("setRestoreToOriginalVolumeType", Boolean.TYPE);
      setBaseImageMethod = Task.class.getMethod("setBaseImage", BaseImage.class);
      hibernateWriteRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_write_restorePortMetadata", Boolean.TYPE);
      hibernateWriteTapeDriveMethod = Task.class.getMethod("$$_hibernate_write_tapeDrive", TapeDrive.class);
      setProcessedObjectCountMethod = Task.class.getMethod("setProcessedObjectCount", Long.class);
      // equals is matched with Object.class, the parameter type of Object.equals. An overload such
      // as equals(AbstractEntity) would not be picked, since getMethod selects only the exact
      // signature.
      equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
      hibernateWriteImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_write_imageRefForRestore", String.class);
      // clone is the only lookup that uses getDeclaredMethod. getMethod returns public members
      // only, and Object.clone is protected. getDeclaredMethod finds a clone declared directly on
      // Task at any access level but does not search superclasses, so Task itself must declare
      // clone for this line to succeed.
      cloneMethod = Task.class.getDeclaredMethod("clone");
      getDataCenterMethod = Task.class.getMethod("getDataCenter");
      setUploadFilesMethod = Task.class.getMethod("setUploadFiles", UploadFiles.class);
      hibernateReadProtectedEntitySnapshotMethod = Task.class.getMethod("$$_hibernate_read_protectedEntitySnapshot");
      hibernateWriteNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_write_nfsStorageId", String.class);
      hibernateReadRestoreDisksMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreDisksMetadata");
      hibernateWriteProtectedEntityTypeMethod = Task.class.getMethod("$$_hibernate_write_protectedEntityType", ProtectedEntityType.class);
      hibernateReadOsAgentMethod = Task.class.getMethod("$$_hibernate_read_osAgent");
      getRestoredNetworksMethod = Task.class.getMethod("getRestoredNetworks");
      setMigrateAfterInstantRestoreMethod = Task.class.getMethod("setMigrateAfterInstantRestore", Boolean.TYPE);
      isKvmVmMethod = Task.class.getMethod("isKvmVm");
      isRestoreInstanceMetadataMethod = Task.class.getMethod("isRestoreInstanceMetadata");
      hibernateWriteExtractMethod = Task.class.getMethod("$$_hibernate_write_extract", Boolean.TYPE);
      getHypervisorMethod = Task.class.getMethod("getHypervisor");
      getAuthenticationDomainMethod = Task.class.getMethod("getAuthenticationDomain");
      hibernateReadRestoreInstanceMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreInstanceMetadata");
      getTotalObjectCountMethod = Task.class.getMethod("getTotalObjectCount");
      hibernateWriteStatusInfoMethod = Task.class.getMethod("$$_hibernate_write_statusInfo", String.class);
      hibernateReadProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_read_processedObjectCount");
      setBackupTypeMethod = Task.class.getMethod("setBackupType", BackupType.class);
      hibernateReadIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_read_incSnapRequired");
      getMigrationStorageIdMethod = Task.class.getMethod("getMigrationStorageId");
      // The computeZone accessors and setComputeZone take a HypervisorCluster, the same type as
      // setHvCluster. Since lookups match on name plus type, swapping the two names here would
      // still resolve a method, just the wrong one, and nothing would fail at startup.
      hibernateWriteComputeZoneMethod = Task.class.getMethod("$$_hibernate_write_computeZone", HypervisorCluster.class);
      getRestoreJobMethod = Task.class.getMethod("getRestoreJob");
      setRestorePortMetadataMethod = Task.class.getMethod("setRestorePortMetadata", Boolean.TYPE);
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
      // dataTransferTimestampStart is written with a Long. startTime, finishTime, windowStart,
      // windowEnd, creationTime and progressChange are written with Timestamp. Moving a property
      // from one representation to the other means changing its class argument here as well, for
      // example Long.class to Timestamp.class, in both its setter and its $$_hibernate_write_
      // lookup.
      hibernateWriteDataTransferTimestampStartMethod = Task.class.getMethod("$$_hibernate_write_dataTransferTimestampStart", Long.class);
      hibernateWriteDstProtectedEntityMethod = Task.class.getMethod("$$_hibernate_write_dstProtectedEntity", ProtectedEntity.class);
      hibernateWriteAuthenticationDomainMethod = Task.class.getMethod("$$_hibernate_write_authenticationDomain", AuthenticationDomain.class);
      getProtectedEntitySnapshotMethod = Task.class.getMethod("getProtectedEntitySnapshot");
      hibernateWritePowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_write_powerOnAfterRestore", Boolean.TYPE);
      setHypervisorMethod = Task.class.getMethod("setHypervisor", Hypervisor.class);
      hibernateWriteStateMethod = Task.class.getMethod("$$_hibernate_write_state", TaskState.class);
      hibernateWriteRestoreAccessKeyMethod = Task.class.getMethod("$$_hibernate_write_restoreAccessKey", AccessKey.class);
      getFinishTimeMethod = Task.class.getMethod("getFinishTime");
      hibernateWriteProtectedEntityDisplayNameMethod = Task.class.getMethod("$$_hibernate_write_protectedEntityDisplayName", String.class);
      hibernateReadDataTransferTimestampStartMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampStart");
      getDurationMethod = Task.class.getMethod("getDuration");
      setTotalObjectCountMethod = Task.class.getMethod("setTotalObjectCount", Long.class);
      hibernateWriteBackupDestinationMethod = Task.class.getMethod("$$_hibernate_write_backupDestination", BackupDestination.class);
      hibernateWriteVmSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_write_vmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
      hibernateReadTapeMethod = Task.class.getMethod("$$_hibernate_read_tape");
      hibernateWriteTaskOptionsMethod = Task.class.getMethod("$$_hibernate_write_taskOptions", byte[].class);
      // retryCount is written through a primitive int (Integer.TYPE), as are setRetryCount and
      // setPriority. Integer.class would search for an Integer parameter and fail, aborting
      // initialization.
      hibernateWriteRetryCountMethod = Task.class.getMethod("$$_hibernate_write_retryCount", Integer.TYPE);
      hibernateReadProtectedEntityDisplayNameMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityDisplayName");
      isCloudDownloadMethod = Task.class.getMethod("isCloudDownload");
      hibernateWriteStorageSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_write_storageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
      hibernateWriteStartTimeMethod = Task.class.getMethod("$$_hibernate_write_startTime", Timestamp.class);
      getOsAgentMethod = Task.class.getMethod("getOsAgent");
      getWorkflowExecutionMethod = Task.class.getMethod("getWorkflowExecution");
      setRulesMethod = Task.class.getMethod("setRules", Set.class);
      hibernateWriteScanFileSystemMethod = Task.class.getMethod("$$_hibernate_write_scanFileSystem", Boolean.TYPE);
      setStorageProviderMethod = Task.class.getMethod("setStorageProvider", StorageProvider.class);
      getParentTaskMethod = Task.class.getMethod("getParentTask");
      setParentTaskMethod = Task.class.getMethod("setParentTask", Task.class);
      hibernateReadDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_read_diskUuidToCbtId");
      hibernateReadBackupDestinationMethod = Task.class.getMethod("$$_hibernate_read_backupDestination");
      // getStrategy is the second and last lookup on MountTask.class, next to getTaskTimeout.
      // Every other handle is resolved through Task, AbstractEntity, HibernateProxy or Filterable.
      getStrategyMethod = MountTask.class.getMethod("getStrategy");
      setPolicyMethod = Task.class.getMethod("setPolicy", Policy.class);
      hibernateReadStartTimeMethod = Task.class.getMethod("$$_hibernate_read_startTime");
      setProgressMethod = Task.class.getMethod("setProgress", Double.TYPE);
      // writeReplace and getHibernateLazyInitializer are taken from the HibernateProxy interface
      // this class implements. A Method looked up on an interface can be invoked on any object
      // implementing that interface, including instances of this class, and runs that object's
      // implementation.
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      hibernateReadScheduleMethod = Task.class.getMethod("$$_hibernate_read_schedule");
      getProgressChangeMethod = Task.class.getMethod("getProgressChange");
      getTapeDriveMethod = Task.class.getMethod("getTapeDrive");
      getTaskFilesMethod = Task.class.getMethod("getTaskFiles");
      hibernateWriteIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_write_incSnapRequired", Boolean.TYPE);
      hibernateWriteTaskFilesMethod = Task.class.getMethod("$$_hibernate_write_taskFiles", List.class);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      setDataTransferTimestampEndMethod = Task.class.getMethod("setDataTransferTimestampEnd", Long.class);
      getTapeMethod = Task.class.getMethod("getTape");
      setRestoreImageStorageIdMethod = Task.class.getMethod("setRestoreImageStorageId", String.class);
      setPriorityMethod = Task.class.getMethod("setPriority", Integer.TYPE);
      setWindowStartMethod = Task.class.getMethod("setWindowStart", Timestamp.class);
      setRetryCountMethod = Task.class.getMethod("setRetryCount", Integer.TYPE);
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
      setFailTaskAfterPowerOnFailMethod = Task.class.getMethod("setFailTaskAfterPowerOnFail", Boolean.TYPE);
      hibernateWritePreferredNodeMethod = Task.class.getMethod("$$_hibernate_write_preferredNode", Node.class);
      getProcessedObjectCountMethod = Task.class.getMethod("getProcessedObjectCount");
      getScheduleMethod = Task.class.getMethod("getSchedule");
      hibernateReadWindowStartMethod = Task.class.getMethod("$$_hibernate_read_windowStart");
      setExtractMethod = Task.class.getMethod("setExtract", Boolean.TYPE);
      getTaskOptionsMethod = Task.class.getMethod("getTaskOptions");
      hibernateWriteProgressChangeMethod = Task.class.getMethod("$$_hibernate_write_progressChange", Timestamp.class);
      hibernateReadImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_read_imageRefForRestore");
      getCloudServiceProviderMethod = Task.class.getMethod("getCloudServiceProvider");
      hibernateReadWorkflowExecutionMethod = Task.class.getMethod("$$_hibernate_read_workflowExecution");
      hibernateWriteDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_write_diskUuidToCbtId", Map.class);
      setRestoredPeNameMethod = Task.class.getMethod("setRestoredPeName", String.class);
      setRestoreProjectMethod = Task.class.getMethod("setRestoreProject", Project.class);
      // updateLastModified and updateWorkflowExecutionWindowStart are no-argument operations
      // rather than accessors. They are resolved the same way as getters: a name and an empty
      // parameter list.
      updateLastModifiedMethod = Task.class.getMethod("updateLastModified");
      setTaskFilesMethod = Task.class.getMethod("setTaskFiles", List.class);
      getTapeLocationMethod = Task.class.getMethod("getTapeLocation");
      hibernateReadRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_read_restoredPeName");
      setRestoreClusterIdMethod = Task.class.getMethod("setRestoreClusterId", String.class);
      setPowerOnAfterRestoreMethod = Task.class.getMethod("setPowerOnAfterRestore", Boolean.TYPE);
      hibernateWriteRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("$$_hibernate_write_restoreToOriginalVolumeType", Boolean.TYPE);
      getNodeConfigMethod = Task.class.getMethod("getNodeConfig");
      hibernateReadPolicyMethod = Task.class.getMethod("$$_hibernate_read_policy");
      hibernateReadRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_read_restorePortMetadata");
      getGuidMethod = AbstractEntity.class.getMethod("getGuid");
      setRestoreAccessKeyMethod = Task.class.getMethod("setRestoreAccessKey", AccessKey.class);
      setDataTransferTimestampStartMethod = Task.class.getMethod("setDataTransferTimestampStart", Long.class);
      setImageRefForRestoreMethod = Task.class.getMethod("setImageRefForRestore", String.class);
      getStatusInfoMethod = Task.class.getMethod("getStatusInfo");
      getVerMethod = AbstractEntity.class.getMethod("getVer");
      hibernateWriteDataTransferTimestampEndMethod = Task.class.getMethod("$$_hibernate_write_dataTransferTimestampEnd", Long.class);
      hibernateWriteRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_write_restoredPeName", String.class);
      getBackupDestinationMethod = Task.class.getMethod("getBackupDestination");
      getVmSnapshotMgmtRuleMethod = Task.class.getMethod("getVmSnapshotMgmtRule");
      hibernateWriteWindowEndMethod = Task.class.getMethod("$$_hibernate_write_windowEnd", Timestamp.class);
      setOverwriteMethod = Task.class.getMethod("setOverwrite", Boolean.TYPE);
      hibernateWriteFailTaskAfterPowerOnFailMethod = Task.class.getMethod("$$_hibernate_write_failTaskAfterPowerOnFail", Boolean.TYPE);
      updateWorkflowExecutionWindowStartMethod = Task.class.getMethod("updateWorkflowExecutionWindowStart");
      hibernateReadStorageSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_read_storageSnapshotMgmtRule");
      isRestoreJobQueuedMethod = Task.class.getMethod("isRestoreJobQueued");
      isCriticalMethod = Task.class.getMethod("isCritical");
      hibernateReadRulesMethod = Task.class.getMethod("$$_hibernate_read_rules");
      hibernateReadPreferredNodeMethod = Task.class.getMethod("$$_hibernate_read_preferredNode");
      getComputeZoneMethod = Task.class.getMethod("getComputeZone");
      hibernateReadWindowEndMethod = Task.class.getMethod("$$_hibernate_read_windowEnd");
      // The parent task is written with a Task parameter, not MountTask, so a parent of any Task
      // subtype can be assigned. setParentTask and this lookup must both keep naming Task.class to
      // match.
      hibernateWriteParentTaskMethod = Task.class.getMethod("$$_hibernate_write_parentTask", Task.class);
      getStorageProviderMethod = Task.class.getMethod("getStorageProvider");
      setComputeZoneMethod = Task.class.getMethod("setComputeZone", HypervisorCluster.class);
      hibernateWriteScheduleMethod = Task.class.getMethod("$$_hibernate_write_schedule", Schedule.class);
      hibernateReadDataTransferTimestampEndMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampEnd");
      hibernateWriteRestoreImageStorageIdMethod = Task.class.getMethod("$$_hibernate_write_restoreImageStorageId", String.class);
      hibernateWriteOsAgentMethod = Task.class.getMethod("$$_hibernate_write_osAgent", OSAgent.class);
      getProgressMethod = Task.class.getMethod("getProgress");
      hibernateWriteRestoreInstanceMetadataMethod = Task.class.getMethod("$$_hibernate_write_restoreInstanceMetadata", Boolean.TYPE);
      setRestoredDiskAllocationFormatMethod = Task.class.getMethod("setRestoredDiskAllocationFormat", DiskAllocationFormat.class);
      setBackupMethod = Task.class.getMethod("setBackup", Backup.class);
      getPolicyMethod = Task.class.getMethod("getPolicy");
      hibernateWriteVerMethod = Task.class.getMethod("$$_hibernate_write_ver", Long.class);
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
      hibernateWriteRestoreDisksMetadataMethod = Task.class.getMethod("$$_hibernate_write_restoreDisksMetadata", Boolean.TYPE);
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
      // The remaining assignments cover the fields declared one per line from
      // hibernateWriteUploadFilesMethod through hibernateReadCreationTimeMethod. Those
      // declarations sit near the top of the class, but their lookups come after the grouped
      // block. Finding a field's assignment therefore means searching by name rather than by
      // position.
      hibernateWriteUploadFilesMethod = Task.class.getMethod("$$_hibernate_write_uploadFiles", UploadFiles.class);
      setBackupDestinationMethod = Task.class.getMethod("setBackupDestination", BackupDestination.class);
      getImageRefForRestoreMethod = Task.class.getMethod("getImageRefForRestore");
      hibernateReadNodeMethod = Task.class.getMethod("$$_hibernate_read_node");
      setCloudServiceProviderMethod = Task.class.getMethod("setCloudServiceProvider", CloudServiceProvider.class);
      getStartTimeMethod = Task.class.getMethod("getStartTime");
      setRestoreStorageIdMethod = Task.class.getMethod("setRestoreStorageId", String.class);
      hibernateWriteMountedBackupMethod = Task.class.getMethod("$$_hibernate_write_mountedBackup", MountedBackup.class);
      hibernateReadRestoreJobMethod = Task.class.getMethod("$$_hibernate_read_restoreJob");
      // RbacPrivilegeCacheInstance must be the exact declared parameter type of filterByPrivileges
      // on Filterable. An implementation in Task or MountTask is not named here, because invoking
      // the interface Method dispatches to it.
      filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
      hibernateReadExtractMethod = Task.class.getMethod("$$_hibernate_read_extract");
      hibernateWriteNodeConfigMethod = Task.class.getMethod("$$_hibernate_write_nodeConfig", NodeConfig.class);
      hibernateWritePurgeModeMethod = Task.class.getMethod("$$_hibernate_write_purgeMode", PurgeMode.class);
      getRetryCountMethod = Task.class.getMethod("getRetryCount");
      setWorkflowExecutionMethod = Task.class.getMethod("setWorkflowExecution", WorkflowExecution.class);
      hibernateWriteCreationTimeMethod = Task.class.getMethod("$$_hibernate_write_creationTime", Timestamp.class);
      setSparsifyRestoreEnabledMethod = Task.class.getMethod("setSparsifyRestoreEnabled", Boolean.TYPE);
      hibernateWriteCloudServiceProviderMethod = Task.class.getMethod("$$_hibernate_write_cloudServiceProvider", CloudServiceProvider.class);
      hibernateWriteWorkflowExecutionMethod = Task.class.getMethod("$$_hibernate_write_workflowExecution", WorkflowExecution.class);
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
      // This is the last lookup. The lookups are independent of one another, so statement order
      // does not change the resolved handles. It only decides which absent member is reported
      // first when several are missing.
      hibernateReadCreationTimeMethod = Task.class.getMethod("$$_hibernate_read_creationTime");
    } catch (Throwable throwable) {
      // Any Throwable from the lookups, such as NoSuchMethodException or SecurityException from
      // getMethod, is passed to rethrow$, and what it returns is thrown. An exception leaving a
      // static initializer makes class initialization fail. The JVM then refuses later uses of the
      // class, so no code can read a partly filled table.
      throw rethrow$(throwable);
    }
  }
}
