/*
 * Builds, for a Hibernate proxy subclass of ImportTask, a table of java.lang.reflect.Method
 * handles for Task's getters, setters, predicates and $$_hibernate_read_ / $$_hibernate_write_
 * accessors. It also holds handles for a few members of AbstractEntity, ImportTask, HibernateProxy
 * and Filterable. Each handle sits in a static final field that one static initializer fills by
 * method name and exact parameter types. The lookups run once, when the class is first
 * initialized, so later calls never repeat the reflective search. If any single lookup fails, the
 * initializer ends by throwing, class initialization fails, and the class cannot be used
 * afterwards.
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
 * Extends ImportTask, so an instance can be passed wherever an ImportTask or Task is expected, and
 * implements Hibernate's HibernateProxy and ProxyConfiguration. Every field here is static, so all
 * instances share one set of Method handles, and none of them carries per-object state.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {
   /**
    * Each field holds the one Method whose name and parameter list the static initializer names.
    * Plain accessors keep their own name with a Method suffix, while a $$_hibernate_read_x or
    * $$_hibernate_write_x target is stored as readXMethod or writeXMethod, so a new entry should
    * follow that scheme.
    */
   private static final Method getSourceMethod;
   /**
    * Paired with setPriorityMethod, which is bound to setPriority(int) through Integer.TYPE, so a
    * getter returning a boxed Integer could still coexist only if the setter keeps its primitive
    * parameter.
    */
   private static final Method getPriorityMethod;
   private static final Method getAppCmdExecConfigMethod;
   /**
    * Bound to setCreationTime(java.sql.Timestamp); an overload taking java.util.Date would not be
    * the one matched, because getMethod compares parameter classes exactly.
    */
   private static final Method setCreationTimeMethod;
   /**
    * Targets $$_hibernate_write_tape(Tape), which is a separate entry from setTapeMethod and
    * readTapeMethod, so one field never covers more than one exact signature.
    */
   private static final Method writeTapeMethod;
   private static final Method getDataTransferTimestampStartMethod;
   /**
    * Resolved with an empty parameter list, unlike its write counterpart, which takes byte[] and
    * is looked up with byte[].class.
    */
   private static final Method readTaskOptionsMethod;
   private static final Method readProgressChangeMethod;
   /**
    * Bound to setIncSnapRequired(boolean) through Boolean.TYPE, so changing the parameter in Task
    * to a boxed Boolean would make the lookup throw and stop class initialization.
    */
   private static final Method setIncSnapRequiredMethod;
   private static final Method readRestoreStorageIdMethod;
   private static final Method writeBackupLocationMethod;
   private static final Method readRestoreHostIdMethod;
   private static final Method isSparsifyRestoreEnabledMethod;
   private static final Method readRestoreClusterIdMethod;
   private static final Method getHypervisorManagerMethod;
   /**
    * The single parameter is an array type, so a TaskType... varargs declaration in Task matches,
    * because varargs become an array parameter in the method's signature.
    */
   private static final Method isAnyMethod;
   /**
    * Takes the primitive boolean; the matching setter, setSparsifyRestoreEnabledMethod, is looked
    * up the same way, so both must keep boolean for the lookups to succeed.
    */
   private static final Method writeSparsifyRestoreEnabledMethod;
   private static final Method writeBackupTypeMethod;
   private static final Method setAuthenticationDomainMethod;
   private static final Method setStatusInfoMethod;
   private static final Method setProtectedEntitySnapshotMethod;
   private static final Method readBackupMethod;
   private static final Method getNfsStorageIdMethod;
   /**
    * Takes a Timestamp, the same parameter class as setWindowEndMethod, setStartTimeMethod and
    * setFinishTimeMethod, whereas the data-transfer timestamp setters take Long.
    */
   private static final Method setProgressChangeMethod;
   private static final Method setMountedBackupMethod;
   /**
    * Distinct from getParentTaskMethod: this one binds the overload taking a TaskType, while the
    * other binds the no-argument form, and each lookup picks only its own parameter list.
    */
   private static final Method getParentTaskByTypeMethod;
   /**
    * Looked up with Map.class because parameter types compare after generic erasure, so a
    * parameter declared as Map of any key and value types still matches.
    */
   private static final Method setDiskUuidToCbtIdMethod;
   private static final Method readNodeConfigMethod;
   private static final Method setRestoreHostIdMethod;
   private static final Method writeBaseImageMethod;
   private static final Method getProjectMethod;
   /**
    * Both this and setStoragePoolMethod take StoragePool, but they are separate handles for
    * different methods, so updating one name in Task does not affect the other.
    */
   private static final Method writeRestoreStoragePoolMethod;
   private static final Method getRestorePathMethod;
   /**
    * Shares the StoragePool parameter with setRestoreStoragePoolMethod, so only the method name
    * tells the two lookups apart.
    */
   private static final Method setStoragePoolMethod;
   private static final Method setScheduleMethod;
   /**
    * Unlike most is-prefixed handles here, this predicate takes an argument, a NodeConfig, and is
    * resolved with that parameter class.
    */
   private static final Method isNodeConfigInBackupDestinationsMethod;
   private static final Method isMigrateAfterInstantRestoreMethod;
   private static final Method writeRestoredDiskAllocationFormatMethod;
   private static final Method getRestoreAccessKeyMethod;
   private static final Method setTapeDriveMethod;
   /**
    * Has no parameters; writeParentTaskMethod, its counterpart, takes a Task, so it accepts an
    * ImportTask argument as well.
    */
   private static final Method readParentTaskMethod;
   private static final Method readPurgeModeMethod;
   private static final Method setMigrationStorageIdMethod;
   private static final Method setRestoreJobMethod;
   /**
    * Has no parameters; setRestoredNetworksMethod and writeRestoredNetworksMethod take a List and
    * are matched with List.class after erasure.
    */
   private static final Method readRestoredNetworksMethod;
   private static final Method getPurgeModeMethod;
   private static final Method readTotalObjectCountMethod;
   /**
    * Takes a Timestamp, matching the readWindowEnd and writeWindowEnd pair, which use the same
    * class.
    */
   private static final Method setWindowEndMethod;
   private static final Method writeWindowStartMethod;
   private static final Method readAuthenticationDomainMethod;
   private static final Method getRestoredPeNameMethod;
   private static final Method isIncSnapRequiredMethod;
   private static final Method writeTapeLocationMethod;
   private static final Method getRestoreTypeMethod;
   private static final Method readBaseImageMethod;
   private static final Method setProtectedEntityMethod;
   /**
    * Resolved with no parameters, like every is-prefixed handle in this class except isAnyMethod
    * and isNodeConfigInBackupDestinationsMethod.
    */
   private static final Method isPrimaryIncrementalSnapshotRequiredMethod;
   private static final Method getHvClusterMethod;
   private static final Method getRestoreStoragePoolMethod;
   private static final Method readRestoreToOriginalVolumeTypeMethod;
   /**
    * Paired with setProtectedEntityTypeMethod, which takes a ProtectedEntityType from the enums
    * package, the same type writeProtectedEntityTypeMethod uses.
    */
   private static final Method getProtectedEntityTypeMethod;
   private static final Method readScanFileSystemMethod;
   private static final Method writeMigrateAfterInstantRestoreMethod;
   /**
    * Takes the primitive double through Double.TYPE, as does setProgressMethod; a Double parameter
    * in Task would not match either lookup.
    */
   private static final Method writeProgressMethod;
   private static final Method setNfsStorageIdMethod;
   private static final Method setRestoreDisksMetadataMethod;
   /**
    * Resolved with byte[].class, so the parameter of setTaskOptions must stay a byte array for the
    * lookup to succeed.
    */
   private static final Method setTaskOptionsMethod;

   // Resolves the proxied methods once so that calls can be dispatched to them later.
   static {
      // Wrapping every lookup in one try lets a single catch handle any failure. Because that
      // catch always ends in a throw, every path that finishes the block normally has assigned
      // each blank static final field, which the compiler requires before it accepts the
      // initializer.
      try {
         // Class.getMethod searches only public methods, including those Task inherits from
         // superclasses and interfaces, and matches the name plus the exact parameter class list.
         // getSource is requested with no parameters, so an overload that takes arguments would
         // never be chosen here.
         getSourceMethod = Task.class.getMethod("getSource");
         getPriorityMethod = Task.class.getMethod("getPriority");
         getAppCmdExecConfigMethod = Task.class.getMethod("getAppCmdExecConfig");
         // The parameter class is java.sql.Timestamp; a setCreationTime overload taking another
         // date type would not be selected.
         setCreationTimeMethod = Task.class.getMethod("setCreationTime", Timestamp.class);
         // A $$_hibernate_write_ method is found this way only when it is public on Task or a
         // supertype, because getMethod never returns non-public members.
         writeTapeMethod = Task.class.getMethod("$$_hibernate_write_tape", Tape.class);
         getDataTransferTimestampStartMethod = Task.class.getMethod("getDataTransferTimestampStart");
         readTaskOptionsMethod = Task.class.getMethod("$$_hibernate_read_taskOptions");
         readProgressChangeMethod = Task.class.getMethod("$$_hibernate_read_progressChange");
         // Boolean.TYPE is the Class object for primitive boolean. For example, if Task declared
         // setIncSnapRequired(Boolean), this call would throw NoSuchMethodException and the catch
         // below would end class initialization.
         setIncSnapRequiredMethod = Task.class.getMethod("setIncSnapRequired", Boolean.TYPE);
         readRestoreStorageIdMethod = Task.class.getMethod("$$_hibernate_read_restoreStorageId");
         writeBackupLocationMethod = Task.class.getMethod("$$_hibernate_write_backupLocation", BackupLocation.class);
         readRestoreHostIdMethod = Task.class.getMethod("$$_hibernate_read_restoreHostId");
         isSparsifyRestoreEnabledMethod = Task.class.getMethod("isSparsifyRestoreEnabled");
         readRestoreClusterIdMethod = Task.class.getMethod("$$_hibernate_read_restoreClusterId");
         getHypervisorManagerMethod = Task.class.getMethod("getHypervisorManager");
         // TaskType[].class matches a varargs declaration, because a TaskType... parameter appears
         // as TaskType[] in the method's signature.
         isAnyMethod = Task.class.getMethod("isAny", TaskType[].class);
         writeSparsifyRestoreEnabledMethod = Task.class.getMethod("$$_hibernate_write_sparsifyRestoreEnabled", Boolean.TYPE);
         writeBackupTypeMethod = Task.class.getMethod("$$_hibernate_write_backupType", BackupType.class);
         setAuthenticationDomainMethod = Task.class.getMethod("setAuthenticationDomain", AuthenticationDomain.class);
         setStatusInfoMethod = Task.class.getMethod("setStatusInfo", String.class);
         setProtectedEntitySnapshotMethod = Task.class.getMethod("setProtectedEntitySnapshot", ProtectedEntitySnapshot.class);
         readBackupMethod = Task.class.getMethod("$$_hibernate_read_backup");
         getNfsStorageIdMethod = Task.class.getMethod("getNfsStorageId");
         setProgressChangeMethod = Task.class.getMethod("setProgressChange", Timestamp.class);
         setMountedBackupMethod = Task.class.getMethod("setMountedBackup", MountedBackup.class);
         // getParentTask and getParentTaskByType are looked up separately by name, so renaming
         // either only breaks its own line, but that still stops the whole initializer.
         getParentTaskByTypeMethod = Task.class.getMethod("getParentTaskByType", TaskType.class);
         // Generic parameters compare by their erased class, so Map.class matches
         // setDiskUuidToCbtId whatever type arguments its Map parameter declares.
         setDiskUuidToCbtIdMethod = Task.class.getMethod("setDiskUuidToCbtId", Map.class);
         readNodeConfigMethod = Task.class.getMethod("$$_hibernate_read_nodeConfig");
         setRestoreHostIdMethod = Task.class.getMethod("setRestoreHostId", String.class);
         writeBaseImageMethod = Task.class.getMethod("$$_hibernate_write_baseImage", BaseImage.class);
         getProjectMethod = Task.class.getMethod("getProject");
         writeRestoreStoragePoolMethod = Task.class.getMethod("$$_hibernate_write_restoreStoragePool", StoragePool.class);
         getRestorePathMethod = Task.class.getMethod("getRestorePath");
         setStoragePoolMethod = Task.class.getMethod("setStoragePool", StoragePool.class);
         setScheduleMethod = Task.class.getMethod("setSchedule", Schedule.class);
         // This predicate is resolved with a NodeConfig parameter class; calling it through the
         // handle needs exactly one argument of that type.
         isNodeConfigInBackupDestinationsMethod = Task.class.getMethod("isNodeConfigInBackupDestinations", NodeConfig.class);
         isMigrateAfterInstantRestoreMethod = Task.class.getMethod("isMigrateAfterInstantRestore");
         writeRestoredDiskAllocationFormatMethod = Task.class.getMethod("$$_hibernate_write_restoredDiskAllocationFormat", DiskAllocationFormat.class);
         getRestoreAccessKeyMethod = Task.class.getMethod("getRestoreAccessKey");
         setTapeDriveMethod = Task.class.getMethod("setTapeDrive", TapeDrive.class);
         readParentTaskMethod = Task.class.getMethod("$$_hibernate_read_parentTask");
         readPurgeModeMethod = Task.class.getMethod("$$_hibernate_read_purgeMode");
         setMigrationStorageIdMethod = Task.class.getMethod("setMigrationStorageId", String.class);
         setRestoreJobMethod = Task.class.getMethod("setRestoreJob", RestoreJob.class);
         readRestoredNetworksMethod = Task.class.getMethod("$$_hibernate_read_restoredNetworks");
         getPurgeModeMethod = Task.class.getMethod("getPurgeMode");
         readTotalObjectCountMethod = Task.class.getMethod("$$_hibernate_read_totalObjectCount");
         setWindowEndMethod = Task.class.getMethod("setWindowEnd", Timestamp.class);
         writeWindowStartMethod = Task.class.getMethod("$$_hibernate_write_windowStart", Timestamp.class);
         readAuthenticationDomainMethod = Task.class.getMethod("$$_hibernate_read_authenticationDomain");
         getRestoredPeNameMethod = Task.class.getMethod("getRestoredPeName");
         isIncSnapRequiredMethod = Task.class.getMethod("isIncSnapRequired");
         writeTapeLocationMethod = Task.class.getMethod("$$_hibernate_write_tapeLocation", TapeLocation.class);
         getRestoreTypeMethod = Task.class.getMethod("getRestoreType");
         readBaseImageMethod = Task.class.getMethod("$$_hibernate_read_baseImage");
         setProtectedEntityMethod = Task.class.getMethod("setProtectedEntity", ProtectedEntity.class);
         isPrimaryIncrementalSnapshotRequiredMethod = Task.class.getMethod("isPrimaryIncrementalSnapshotRequired");
         getHvClusterMethod = Task.class.getMethod("getHvCluster");
         getRestoreStoragePoolMethod = Task.class.getMethod("getRestoreStoragePool");
         readRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("$$_hibernate_read_restoreToOriginalVolumeType");
         getProtectedEntityTypeMethod = Task.class.getMethod("getProtectedEntityType");
         readScanFileSystemMethod = Task.class.getMethod("$$_hibernate_read_scanFileSystem");
         writeMigrateAfterInstantRestoreMethod = Task.class.getMethod("$$_hibernate_write_migrateAfterInstantRestore", Boolean.TYPE);
         // Double.TYPE selects a primitive double parameter, so writeProgress and setProgress must
         // both keep double.
         writeProgressMethod = Task.class.getMethod("$$_hibernate_write_progress", Double.TYPE);
         setNfsStorageIdMethod = Task.class.getMethod("setNfsStorageId", String.class);
         setRestoreDisksMetadataMethod = Task.class.getMethod("setRestoreDisksMetadata", Boolean.TYPE);
         readStateMethod = Task.class.getMethod("$$_hibernate_read_state");
         // byte[].class is the class of a primitive byte array; a Byte[] parameter in Task would
         // not match.
         setTaskOptionsMethod = Task.class.getMethod("setTaskOptions", byte[].class);
         setHypervisorManagerMethod = Task.class.getMethod("setHypervisorManager", HypervisorManager.class);
         readProtectedEntityTypeMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityType");
         writePolicyMethod = Task.class.getMethod("$$_hibernate_write_policy", Policy.class);
         getTapeManagerMethod = Task.class.getMethod("getTapeManager");
         writeOverwriteMethod = Task.class.getMethod("$$_hibernate_write_overwrite", Boolean.TYPE);
         setRestoreInstanceMetadataMethod = Task.class.getMethod("setRestoreInstanceMetadata", Boolean.TYPE);
         readComputeZoneMethod = Task.class.getMethod("$$_hibernate_read_computeZone");
         writeRestoreTypeMethod = Task.class.getMethod("$$_hibernate_write_restoreType", RestoreType.class);
         readGuidMethod = Task.class.getMethod("$$_hibernate_read_guid");
         getRestoreImageStorageIdMethod = Task.class.getMethod("getRestoreImageStorageId");
         getProtectedEntityMethod = Task.class.getMethod("getProtectedEntity");
         readMigrationStorageIdMethod = Task.class.getMethod("$$_hibernate_read_migrationStorageId");
         readOverwriteMethod = Task.class.getMethod("$$_hibernate_read_overwrite");
         // getMethod returns the public toString that Task declares, or, if Task declares none,
         // the nearest one it inherits, so this handle always resolves.
         toStringMethod = Task.class.getMethod("toString");
         // Looked up on AbstractEntity rather than Task, so the handle refers to AbstractEntity's
         // hashCode or one it inherits, even if Task overrides it. equals, compareTo, getGuid,
         // setGuid, getVer, setVer, getNameGuidAndType and getNameAndGuid are resolved on
         // AbstractEntity the same way.
         hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
         getRestoreClusterIdMethod = Task.class.getMethod("getRestoreClusterId");
         isPowerOnAfterRestoreMethod = Task.class.getMethod("isPowerOnAfterRestore");
         setRestoreVmFlavorMethod = Task.class.getMethod("setRestoreVmFlavor", VmFlavor.class);
         setOsAgentMethod = Task.class.getMethod("setOsAgent", OSAgent.class);
         readTypeMethod = Task.class.getMethod("$$_hibernate_read_type");
         getWindowStartMethod = Task.class.getMethod("getWindowStart");
         setNodeMethod = Task.class.getMethod("setNode", Node.class);
         readTapeLocationMethod = Task.class.getMethod("$$_hibernate_read_tapeLocation");
         getDiskUuidToCbtIdMethod = Task.class.getMethod("getDiskUuidToCbtId");
         writeRestoreProjectMethod = Task.class.getMethod("$$_hibernate_write_restoreProject", Project.class);
         getRestoreStorageIdMethod = Task.class.getMethod("getRestoreStorageId");
         getBackupTypeMethod = Task.class.getMethod("getBackupType");
         writeProtectedEntitySnapshotMethod = Task.class.getMethod("$$_hibernate_write_protectedEntitySnapshot", ProtectedEntitySnapshot.class);
         getDstProtectedEntityMethod = Task.class.getMethod("getDstProtectedEntity");
         readRestoreProjectMethod = Task.class.getMethod("$$_hibernate_read_restoreProject");
         // Passing AbstractEntity.class binds the compareTo(AbstractEntity) signature and not any
         // compareTo(Object) form that may also exist.
         compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         setProtectedEntityTypeMethod = Task.class.getMethod("setProtectedEntityType", ProtectedEntityType.class);
         setStartTimeMethod = Task.class.getMethod("setStartTime", Timestamp.class);
         setBackupLocationMethod = Task.class.getMethod("setBackupLocation", BackupLocation.class);
         writeGuidMethod = Task.class.getMethod("$$_hibernate_write_guid", String.class);
         // setVer takes a boxed Long on AbstractEntity, and writeVerMethod below also takes
         // Long.class, so neither lookup would match a primitive long parameter.
         setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         readFailTaskAfterPowerOnFailMethod = Task.class.getMethod("$$_hibernate_read_failTaskAfterPowerOnFail");
         setDataCenterMethod = Task.class.getMethod("setDataCenter", DataCenter.class);
         setProjectMethod = Task.class.getMethod("setProject", Project.class);
         getHypervisorManagerTypeMethod = Task.class.getMethod("getHypervisorManagerType");
         getRestoreProjectMethod = Task.class.getMethod("getRestoreProject");
         setRestoredNetworksMethod = Task.class.getMethod("setRestoredNetworks", List.class);
         writeProtectedEntityMethod = Task.class.getMethod("$$_hibernate_write_protectedEntity", ProtectedEntity.class);
         isRestorePortMetadataMethod = Task.class.getMethod("isRestorePortMetadata");
         readNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_read_nfsStorageId");
         getTypeMethod = Task.class.getMethod("getType");
         // Here Long.class means the boxed Long, in contrast to Integer.TYPE and Double.TYPE
         // elsewhere, so the object counts must stay Long and the retry count and priority must
         // stay int.
         writeProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_write_processedObjectCount", Long.class);
         isRestoreDisksMetadataMethod = Task.class.getMethod("isRestoreDisksMetadata");
         isExtractMethod = Task.class.getMethod("isExtract");
         readProtectedEntityMethod = Task.class.getMethod("$$_hibernate_read_protectedEntity");
         readPowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_read_powerOnAfterRestore");
         readRetryCountMethod = Task.class.getMethod("$$_hibernate_read_retryCount");
         isFinishedMethod = Task.class.getMethod("isFinished");
         setScanFileSystemMethod = Task.class.getMethod("setScanFileSystem", Boolean.TYPE);
         setStorageSnapshotMgmtRuleMethod = Task.class.getMethod("setStorageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
         readBackupLocationMethod = Task.class.getMethod("$$_hibernate_read_backupLocation");
         writeRestoreJobMethod = Task.class.getMethod("$$_hibernate_write_restoreJob", RestoreJob.class);
         setRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("setRestoreToOriginalVolumeType", Boolean.TYPE);
         setBaseImageMethod = Task.class.getMethod("setBaseImage", BaseImage.class);
         writeRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_write_restorePortMetadata", Boolean.TYPE);
         writeTapeDriveMethod = Task.class.getMethod("$$_hibernate_write_tapeDrive", TapeDrive.class);
         setProcessedObjectCountMethod = Task.class.getMethod("setProcessedObjectCount", Long.class);
         // equals must be declared with an Object parameter to match; an equals(AbstractEntity)
         // overload would not be found by this lookup.
         equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
         writeImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_write_imageRefForRestore", String.class);
         // clone uses getDeclaredMethod because getMethod only sees public members.
         // getDeclaredMethod finds any access level, but only among methods declared on Task
         // itself, so clone must be declared directly in Task or this throws.
         cloneMethod = Task.class.getDeclaredMethod("clone");
         getDataCenterMethod = Task.class.getMethod("getDataCenter");
         setUploadFilesMethod = Task.class.getMethod("setUploadFiles", UploadFiles.class);
         readProtectedEntitySnapshotMethod = Task.class.getMethod("$$_hibernate_read_protectedEntitySnapshot");
         writeNfsStorageIdMethod = Task.class.getMethod("$$_hibernate_write_nfsStorageId", String.class);
         readRestoreDisksMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreDisksMetadata");
         writeProtectedEntityTypeMethod = Task.class.getMethod("$$_hibernate_write_protectedEntityType", ProtectedEntityType.class);
         readOsAgentMethod = Task.class.getMethod("$$_hibernate_read_osAgent");
         // getStrategy is resolved on ImportTask, not Task, so it only has to exist on ImportTask
         // or its supertypes. getTaskTimeout is looked up the same way further down.
         getStrategyMethod = ImportTask.class.getMethod("getStrategy");
         getRestoredNetworksMethod = Task.class.getMethod("getRestoredNetworks");
         setMigrateAfterInstantRestoreMethod = Task.class.getMethod("setMigrateAfterInstantRestore", Boolean.TYPE);
         isKvmVmMethod = Task.class.getMethod("isKvmVm");
         isRestoreInstanceMetadataMethod = Task.class.getMethod("isRestoreInstanceMetadata");
         writeExtractMethod = Task.class.getMethod("$$_hibernate_write_extract", Boolean.TYPE);
         getHypervisorMethod = Task.class.getMethod("getHypervisor");
         getAuthenticationDomainMethod = Task.class.getMethod("getAuthenticationDomain");
         readRestoreInstanceMetadataMethod = Task.class.getMethod("$$_hibernate_read_restoreInstanceMetadata");
         getTotalObjectCountMethod = Task.class.getMethod("getTotalObjectCount");
         writeStatusInfoMethod = Task.class.getMethod("$$_hibernate_write_statusInfo", String.class);
         readProcessedObjectCountMethod = Task.class.getMethod("$$_hibernate_read_processedObjectCount");
         setBackupTypeMethod = Task.class.getMethod("setBackupType", BackupType.class);
         readIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_read_incSnapRequired");
         getMigrationStorageIdMethod = Task.class.getMethod("getMigrationStorageId");
         writeComputeZoneMethod = Task.class.getMethod("$$_hibernate_write_computeZone", HypervisorCluster.class);
         getRestoreJobMethod = Task.class.getMethod("getRestoreJob");
         setRestorePortMetadataMethod = Task.class.getMethod("setRestorePortMetadata", Boolean.TYPE);
         writeNodeMethod = Task.class.getMethod("$$_hibernate_write_node", Node.class);
         getRestoreVmFlavorMethod = Task.class.getMethod("getRestoreVmFlavor");
         getStateMethod = Task.class.getMethod("getState");
         readRestoredDiskAllocationFormatMethod = Task.class.getMethod("$$_hibernate_read_restoredDiskAllocationFormat");
         readProgressMethod = Task.class.getMethod("$$_hibernate_read_progress");
         isFailTaskAfterPowerOnFailMethod = Task.class.getMethod("isFailTaskAfterPowerOnFail");
         getProjectUuidMethod = Task.class.getMethod("getProjectUuid");
         setTapeMethod = Task.class.getMethod("setTape", Tape.class);
         writeBackupMethod = Task.class.getMethod("$$_hibernate_write_backup", Backup.class);
         setPreferredNodeMethod = Task.class.getMethod("setPreferredNode", Node.class);
         getUploadFilesMethod = Task.class.getMethod("getUploadFiles");
         writeRestoreClusterIdMethod = Task.class.getMethod("$$_hibernate_write_restoreClusterId", String.class);
         getBackupDestinationGuidMethod = Task.class.getMethod("getBackupDestinationGuid");
         setPurgeModeMethod = Task.class.getMethod("setPurgeMode", PurgeMode.class);
         writeDataTransferTimestampStartMethod = Task.class.getMethod("$$_hibernate_write_dataTransferTimestampStart", Long.class);
         writeDstProtectedEntityMethod = Task.class.getMethod("$$_hibernate_write_dstProtectedEntity", ProtectedEntity.class);
         writeAuthenticationDomainMethod = Task.class.getMethod("$$_hibernate_write_authenticationDomain", AuthenticationDomain.class);
         getProtectedEntitySnapshotMethod = Task.class.getMethod("getProtectedEntitySnapshot");
         writePowerOnAfterRestoreMethod = Task.class.getMethod("$$_hibernate_write_powerOnAfterRestore", Boolean.TYPE);
         setHypervisorMethod = Task.class.getMethod("setHypervisor", Hypervisor.class);
         writeStateMethod = Task.class.getMethod("$$_hibernate_write_state", TaskState.class);
         writeRestoreAccessKeyMethod = Task.class.getMethod("$$_hibernate_write_restoreAccessKey", AccessKey.class);
         getFinishTimeMethod = Task.class.getMethod("getFinishTime");
         writeProtectedEntityDisplayNameMethod = Task.class.getMethod("$$_hibernate_write_protectedEntityDisplayName", String.class);
         readDataTransferTimestampStartMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampStart");
         getDurationMethod = Task.class.getMethod("getDuration");
         setTotalObjectCountMethod = Task.class.getMethod("setTotalObjectCount", Long.class);
         writeBackupDestinationMethod = Task.class.getMethod("$$_hibernate_write_backupDestination", BackupDestination.class);
         writeVmSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_write_vmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
         readTapeMethod = Task.class.getMethod("$$_hibernate_read_tape");
         writeTaskOptionsMethod = Task.class.getMethod("$$_hibernate_write_taskOptions", byte[].class);
         // Integer.TYPE selects primitive int; setRetryCount and setPriority use the same class.
         writeRetryCountMethod = Task.class.getMethod("$$_hibernate_write_retryCount", Integer.TYPE);
         readProtectedEntityDisplayNameMethod = Task.class.getMethod("$$_hibernate_read_protectedEntityDisplayName");
         isCloudDownloadMethod = Task.class.getMethod("isCloudDownload");
         writeStorageSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_write_storageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
         writeStartTimeMethod = Task.class.getMethod("$$_hibernate_write_startTime", Timestamp.class);
         getOsAgentMethod = Task.class.getMethod("getOsAgent");
         getWorkflowExecutionMethod = Task.class.getMethod("getWorkflowExecution");
         setRulesMethod = Task.class.getMethod("setRules", Set.class);
         writeScanFileSystemMethod = Task.class.getMethod("$$_hibernate_write_scanFileSystem", Boolean.TYPE);
         setStorageProviderMethod = Task.class.getMethod("setStorageProvider", StorageProvider.class);
         getParentTaskMethod = Task.class.getMethod("getParentTask");
         // The parameter class is Task, so the bound setParentTask accepts any Task subclass
         // argument, including an ImportTask, when it is invoked.
         setParentTaskMethod = Task.class.getMethod("setParentTask", Task.class);
         readDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_read_diskUuidToCbtId");
         readBackupDestinationMethod = Task.class.getMethod("$$_hibernate_read_backupDestination");
         setPolicyMethod = Task.class.getMethod("setPolicy", Policy.class);
         readStartTimeMethod = Task.class.getMethod("$$_hibernate_read_startTime");
         setProgressMethod = Task.class.getMethod("setProgress", Double.TYPE);
         // writeReplace is resolved on the HibernateProxy interface, so the handle's declaring
         // class is that interface, not Task or ImportTask.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         readScheduleMethod = Task.class.getMethod("$$_hibernate_read_schedule");
         getProgressChangeMethod = Task.class.getMethod("getProgressChange");
         getTapeDriveMethod = Task.class.getMethod("getTapeDrive");
         getTaskFilesMethod = Task.class.getMethod("getTaskFiles");
         writeIncSnapRequiredMethod = Task.class.getMethod("$$_hibernate_write_incSnapRequired", Boolean.TYPE);
         writeTaskFilesMethod = Task.class.getMethod("$$_hibernate_write_taskFiles", List.class);
         // Also taken from HibernateProxy, which declares getHibernateLazyInitializer as the way
         // to reach a proxy's Hibernate LazyInitializer.
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         setDataTransferTimestampEndMethod = Task.class.getMethod("setDataTransferTimestampEnd", Long.class);
         // Resolved on ImportTask, like getStrategy, because the lookup names ImportTask.class
         // rather than Task.class.
         getTaskTimeoutMethod = ImportTask.class.getMethod("getTaskTimeout");
         getTapeMethod = Task.class.getMethod("getTape");
         setRestoreImageStorageIdMethod = Task.class.getMethod("setRestoreImageStorageId", String.class);
         // Integer.TYPE binds setPriority(int); passing Integer.class instead would look for a
         // boxed parameter and fail if Task declares int.
         setPriorityMethod = Task.class.getMethod("setPriority", Integer.TYPE);
         setWindowStartMethod = Task.class.getMethod("setWindowStart", Timestamp.class);
         setRetryCountMethod = Task.class.getMethod("setRetryCount", Integer.TYPE);
         setTapeManagerMethod = Task.class.getMethod("setTapeManager", TapeManager.class);
         getCreationTimeMethod = Task.class.getMethod("getCreationTime");
         readVerMethod = Task.class.getMethod("$$_hibernate_read_ver");
         writeMigrationStorageIdMethod = Task.class.getMethod("$$_hibernate_write_migrationStorageId", String.class);
         getProtectedEntityGuidMethod = Task.class.getMethod("getProtectedEntityGuid");
         getAuditEntityNameMethod = Task.class.getMethod("getAuditEntityName");
         // Resolved on AbstractEntity with no parameters, like getNameAndGuid further down.
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         getBackupMethod = Task.class.getMethod("getBackup");
         writeRestoreStorageIdMethod = Task.class.getMethod("$$_hibernate_write_restoreStorageId", String.class);
         readMigrateAfterInstantRestoreMethod = Task.class.getMethod("$$_hibernate_read_migrateAfterInstantRestore");
         readRestoreImageStorageIdMethod = Task.class.getMethod("$$_hibernate_read_restoreImageStorageId");
         readSparsifyRestoreEnabledMethod = Task.class.getMethod("$$_hibernate_read_sparsifyRestoreEnabled");
         getWorkflowExecutionGuidMethod = Task.class.getMethod("getWorkflowExecutionGuid");
         setFailTaskAfterPowerOnFailMethod = Task.class.getMethod("setFailTaskAfterPowerOnFail", Boolean.TYPE);
         writePreferredNodeMethod = Task.class.getMethod("$$_hibernate_write_preferredNode", Node.class);
         getProcessedObjectCountMethod = Task.class.getMethod("getProcessedObjectCount");
         getScheduleMethod = Task.class.getMethod("getSchedule");
         readWindowStartMethod = Task.class.getMethod("$$_hibernate_read_windowStart");
         setExtractMethod = Task.class.getMethod("setExtract", Boolean.TYPE);
         getTaskOptionsMethod = Task.class.getMethod("getTaskOptions");
         writeProgressChangeMethod = Task.class.getMethod("$$_hibernate_write_progressChange", Timestamp.class);
         readImageRefForRestoreMethod = Task.class.getMethod("$$_hibernate_read_imageRefForRestore");
         getCloudServiceProviderMethod = Task.class.getMethod("getCloudServiceProvider");
         readWorkflowExecutionMethod = Task.class.getMethod("$$_hibernate_read_workflowExecution");
         writeDiskUuidToCbtIdMethod = Task.class.getMethod("$$_hibernate_write_diskUuidToCbtId", Map.class);
         setRestoredPeNameMethod = Task.class.getMethod("setRestoredPeName", String.class);
         setRestoreProjectMethod = Task.class.getMethod("setRestoreProject", Project.class);
         // A no-argument mutator, matched only by name since its parameter list is empty.
         updateLastModifiedMethod = Task.class.getMethod("updateLastModified");
         setTaskFilesMethod = Task.class.getMethod("setTaskFiles", List.class);
         getTapeLocationMethod = Task.class.getMethod("getTapeLocation");
         readRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_read_restoredPeName");
         setRestoreClusterIdMethod = Task.class.getMethod("setRestoreClusterId", String.class);
         setPowerOnAfterRestoreMethod = Task.class.getMethod("setPowerOnAfterRestore", Boolean.TYPE);
         writeRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("$$_hibernate_write_restoreToOriginalVolumeType", Boolean.TYPE);
         getNodeConfigMethod = Task.class.getMethod("getNodeConfig");
         readPolicyMethod = Task.class.getMethod("$$_hibernate_read_policy");
         readRestorePortMetadataMethod = Task.class.getMethod("$$_hibernate_read_restorePortMetadata");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         setRestoreAccessKeyMethod = Task.class.getMethod("setRestoreAccessKey", AccessKey.class);
         // The data-transfer timestamps are set with a boxed Long, not a Timestamp, unlike the
         // start, finish and window times.
         setDataTransferTimestampStartMethod = Task.class.getMethod("setDataTransferTimestampStart", Long.class);
         setImageRefForRestoreMethod = Task.class.getMethod("setImageRefForRestore", String.class);
         getStatusInfoMethod = Task.class.getMethod("getStatusInfo");
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         writeDataTransferTimestampEndMethod = Task.class.getMethod("$$_hibernate_write_dataTransferTimestampEnd", Long.class);
         writeRestoredPeNameMethod = Task.class.getMethod("$$_hibernate_write_restoredPeName", String.class);
         getBackupDestinationMethod = Task.class.getMethod("getBackupDestination");
         getVmSnapshotMgmtRuleMethod = Task.class.getMethod("getVmSnapshotMgmtRule");
         writeWindowEndMethod = Task.class.getMethod("$$_hibernate_write_windowEnd", Timestamp.class);
         setOverwriteMethod = Task.class.getMethod("setOverwrite", Boolean.TYPE);
         writeFailTaskAfterPowerOnFailMethod = Task.class.getMethod("$$_hibernate_write_failTaskAfterPowerOnFail", Boolean.TYPE);
         updateWorkflowExecutionWindowStartMethod = Task.class.getMethod("updateWorkflowExecutionWindowStart");
         readStorageSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_read_storageSnapshotMgmtRule");
         isRestoreJobQueuedMethod = Task.class.getMethod("isRestoreJobQueued");
         isCriticalMethod = Task.class.getMethod("isCritical");
         readRulesMethod = Task.class.getMethod("$$_hibernate_read_rules");
         readPreferredNodeMethod = Task.class.getMethod("$$_hibernate_read_preferredNode");
         getComputeZoneMethod = Task.class.getMethod("getComputeZone");
         readWindowEndMethod = Task.class.getMethod("$$_hibernate_read_windowEnd");
         writeParentTaskMethod = Task.class.getMethod("$$_hibernate_write_parentTask", Task.class);
         getStorageProviderMethod = Task.class.getMethod("getStorageProvider");
         // setComputeZone takes a HypervisorCluster, the same parameter class as setHvCluster and
         // writeComputeZone, so only the names distinguish these lookups.
         setComputeZoneMethod = Task.class.getMethod("setComputeZone", HypervisorCluster.class);
         writeScheduleMethod = Task.class.getMethod("$$_hibernate_write_schedule", Schedule.class);
         readDataTransferTimestampEndMethod = Task.class.getMethod("$$_hibernate_read_dataTransferTimestampEnd");
         writeRestoreImageStorageIdMethod = Task.class.getMethod("$$_hibernate_write_restoreImageStorageId", String.class);
         writeOsAgentMethod = Task.class.getMethod("$$_hibernate_write_osAgent", OSAgent.class);
         getProgressMethod = Task.class.getMethod("getProgress");
         writeRestoreInstanceMetadataMethod = Task.class.getMethod("$$_hibernate_write_restoreInstanceMetadata", Boolean.TYPE);
         setRestoredDiskAllocationFormatMethod = Task.class.getMethod("setRestoredDiskAllocationFormat", DiskAllocationFormat.class);
         setBackupMethod = Task.class.getMethod("setBackup", Backup.class);
         getPolicyMethod = Task.class.getMethod("getPolicy");
         writeVerMethod = Task.class.getMethod("$$_hibernate_write_ver", Long.class);
         setProtectedEntityDisplayNameMethod = Task.class.getMethod("setProtectedEntityDisplayName", String.class);
         writeTotalObjectCountMethod = Task.class.getMethod("$$_hibernate_write_totalObjectCount", Long.class);
         writeTypeMethod = Task.class.getMethod("$$_hibernate_write_type", TaskType.class);
         writeRestorePathMethod = Task.class.getMethod("$$_hibernate_write_restorePath", String.class);
         getRestoredDiskAllocationFormatMethod = Task.class.getMethod("getRestoredDiskAllocationFormat");
         readMountedBackupMethod = Task.class.getMethod("$$_hibernate_read_mountedBackup");
         setDstProtectedEntityMethod = Task.class.getMethod("setDstProtectedEntity", ProtectedEntity.class);
         getDataTransferTimestampEndMethod = Task.class.getMethod("getDataTransferTimestampEnd");
         setVmSnapshotMgmtRuleMethod = Task.class.getMethod("setVmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         getPreferredNodeMethod = Task.class.getMethod("getPreferredNode");
         getBackupLocationMethod = Task.class.getMethod("getBackupLocation");
         setRestoreStoragePoolMethod = Task.class.getMethod("setRestoreStoragePool", StoragePool.class);
         isBackupQueuedMethod = Task.class.getMethod("isBackupQueued");
         setRestoreTypeMethod = Task.class.getMethod("setRestoreType", RestoreType.class);
         readRestoreTypeMethod = Task.class.getMethod("$$_hibernate_read_restoreType");
         readTapeDriveMethod = Task.class.getMethod("$$_hibernate_read_tapeDrive");
         isOverwriteMethod = Task.class.getMethod("isOverwrite");
         getStorageSnapshotMgmtRuleMethod = Task.class.getMethod("getStorageSnapshotMgmtRule");
         getPreferredNodeGuidMethod = Task.class.getMethod("getPreferredNodeGuid");
         readBackupTypeMethod = Task.class.getMethod("$$_hibernate_read_backupType");
         getBaseImageMethod = Task.class.getMethod("getBaseImage");
         // Takes a String; the restore-path read and write handles are resolved the same way as
         // the other String-valued fields.
         setRestorePathMethod = Task.class.getMethod("setRestorePath", String.class);
         readRestoreVmFlavorMethod = Task.class.getMethod("$$_hibernate_read_restoreVmFlavor");
         readRestorePathMethod = Task.class.getMethod("$$_hibernate_read_restorePath");
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         setFinishTimeMethod = Task.class.getMethod("setFinishTime", Timestamp.class);
         writeRestoreVmFlavorMethod = Task.class.getMethod("$$_hibernate_write_restoreVmFlavor", VmFlavor.class);
         readDstProtectedEntityMethod = Task.class.getMethod("$$_hibernate_read_dstProtectedEntity");
         getRestoreHostIdMethod = Task.class.getMethod("getRestoreHostId");
         getRulesMethod = Task.class.getMethod("getRules");
         setTypeMethod = Task.class.getMethod("setType", TaskType.class);
         writeRestoreDisksMetadataMethod = Task.class.getMethod("$$_hibernate_write_restoreDisksMetadata", Boolean.TYPE);
         writeRulesMethod = Task.class.getMethod("$$_hibernate_write_rules", Set.class);
         getOriginBackupRuleMethod = Task.class.getMethod("getOriginBackupRule");
         readFinishTimeMethod = Task.class.getMethod("$$_hibernate_read_finishTime");
         readRestoreAccessKeyMethod = Task.class.getMethod("$$_hibernate_read_restoreAccessKey");
         readCloudServiceProviderMethod = Task.class.getMethod("$$_hibernate_read_cloudServiceProvider");
         readVmSnapshotMgmtRuleMethod = Task.class.getMethod("$$_hibernate_read_vmSnapshotMgmtRule");
         getWindowEndMethod = Task.class.getMethod("getWindowEnd");
         getNodeMethod = Task.class.getMethod("getNode");
         readRestoreStoragePoolMethod = Task.class.getMethod("$$_hibernate_read_restoreStoragePool");
         setNodeConfigMethod = Task.class.getMethod("setNodeConfig", NodeConfig.class);
         writeFinishTimeMethod = Task.class.getMethod("$$_hibernate_write_finishTime", Timestamp.class);
         readStatusInfoMethod = Task.class.getMethod("$$_hibernate_read_statusInfo");
         setStateMethod = Task.class.getMethod("setState", TaskState.class);
         isRestoreToOriginalVolumeTypeMethod = Task.class.getMethod("isRestoreToOriginalVolumeType");
         readUploadFilesMethod = Task.class.getMethod("$$_hibernate_read_uploadFiles");
         writeUploadFilesMethod = Task.class.getMethod("$$_hibernate_write_uploadFiles", UploadFiles.class);
         setBackupDestinationMethod = Task.class.getMethod("setBackupDestination", BackupDestination.class);
         getImageRefForRestoreMethod = Task.class.getMethod("getImageRefForRestore");
         readNodeMethod = Task.class.getMethod("$$_hibernate_read_node");
         setCloudServiceProviderMethod = Task.class.getMethod("setCloudServiceProvider", CloudServiceProvider.class);
         getStartTimeMethod = Task.class.getMethod("getStartTime");
         setRestoreStorageIdMethod = Task.class.getMethod("setRestoreStorageId", String.class);
         writeMountedBackupMethod = Task.class.getMethod("$$_hibernate_write_mountedBackup", MountedBackup.class);
         readRestoreJobMethod = Task.class.getMethod("$$_hibernate_read_restoreJob");
         // filterByPrivileges comes from the Filterable interface and takes an
         // RbacPrivilegeCacheInstance, so the handle's declaring class is Filterable.
         filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         readExtractMethod = Task.class.getMethod("$$_hibernate_read_extract");
         writeNodeConfigMethod = Task.class.getMethod("$$_hibernate_write_nodeConfig", NodeConfig.class);
         writePurgeModeMethod = Task.class.getMethod("$$_hibernate_write_purgeMode", PurgeMode.class);
         getRetryCountMethod = Task.class.getMethod("getRetryCount");
         setWorkflowExecutionMethod = Task.class.getMethod("setWorkflowExecution", WorkflowExecution.class);
         writeCreationTimeMethod = Task.class.getMethod("$$_hibernate_write_creationTime", Timestamp.class);
         setSparsifyRestoreEnabledMethod = Task.class.getMethod("setSparsifyRestoreEnabled", Boolean.TYPE);
         writeCloudServiceProviderMethod = Task.class.getMethod("$$_hibernate_write_cloudServiceProvider", CloudServiceProvider.class);
         writeWorkflowExecutionMethod = Task.class.getMethod("$$_hibernate_write_workflowExecution", WorkflowExecution.class);
         readTaskFilesMethod = Task.class.getMethod("$$_hibernate_read_taskFiles");
         setHvClusterMethod = Task.class.getMethod("setHvCluster", HypervisorCluster.class);
         getMountedBackupMethod = Task.class.getMethod("getMountedBackup");
         getStoragePoolMethod = Task.class.getMethod("getStoragePool");
         writeRestoredNetworksMethod = Task.class.getMethod("$$_hibernate_write_restoredNetworks", List.class);
         getNodeConfigGuidMethod = Task.class.getMethod("getNodeConfigGuid");
         setTapeLocationMethod = Task.class.getMethod("setTapeLocation", TapeLocation.class);
         isScanFileSystemMethod = Task.class.getMethod("isScanFileSystem");
         getProtectedEntityDisplayNameMethod = Task.class.getMethod("getProtectedEntityDisplayName");
         writeRestoreHostIdMethod = Task.class.getMethod("$$_hibernate_write_restoreHostId", String.class);
         isHyperVmMethod = Task.class.getMethod("isHyperVm");
         // The lookups are independent, so their order does not change any result. The first
         // failing lookup, though, ends the block, leaving every later field unset while class
         // initialization fails.
         readCreationTimeMethod = Task.class.getMethod("$$_hibernate_read_creationTime");
      } catch (Throwable throwable) {
         // Throwable is caught, so Errors such as a NoClassDefFoundError raised while loading a
         // parameter class are handled here too, not just NoSuchMethodException. Writing throw
         // before rethrow$ tells the compiler this path never completes normally. Because the
         // exception leaves the static initializer, the JVM marks the class as failed, and later
         // attempts to use it get NoClassDefFoundError.
         throw rethrow$(throwable);
      }
   }
}
