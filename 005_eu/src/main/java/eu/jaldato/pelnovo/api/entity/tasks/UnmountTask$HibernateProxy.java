/*
 * Declares a Hibernate proxy subclass of UnmountTask, so a proxy can stand wherever an UnmountTask
 * is expected and also answers to Hibernate's HibernateProxy and ProxyConfiguration contracts. Its
 * only per-object state is the interceptor field. Everything else is a static table of
 * java.lang.reflect.Method handles shared by every proxy instance of the class. The handles come
 * in three kinds: entity accessors (getters, setters and is-style boolean readers), the
 * ProxyConfiguration method that installs the interceptor, and read/write pairs named with
 * Hibernate's bytecode-enhancement prefixes. Hibernate's ProxyConfiguration.Interceptor receives
 * the called method as a Method together with its arguments, which is the kind of value these
 * handles hold.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/*
 * Hibernate proxy class for UnmountTask. Holds the proxy interceptor and the cached
 * reflection Method handles of the proxied methods.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * This is the one instance field, unlike the static handles below. Each proxy object carries
     * its own interceptor, while every Method handle is shared by all proxies of this class. The
     * field is not final, so it can be assigned after construction. The ProxyConfiguration
     * contract assigns it through $$_hibernate_set_interceptor, and it stays null until that call
     * is made.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The first block of handles mixes getters, setters and is-style readers in no alphabetical or
     * attribute order. Each is static final, so it is bound once when the class is initialised and
     * can never be replaced later. Some of these handles also have a read/write pair further down:
     * getSource has none, but setCreationTime matches the creationTime pair and getPurgeMode
     * matches purgeMode.
     */
    private static final Method getSourceMethod;
    private static final Method getPriorityMethod;
    private static final Method getAppCmdExecConfigMethod;
    private static final Method setCreationTimeMethod;
    private static final Method getDataTransferTimestampStartMethod;
    private static final Method setIncSnapRequiredMethod;
    private static final Method getNfsStorageIdMethod;
    private static final Method setProgressChangeMethod;
    /**
     * getParentTaskByType has no read/write pair anywhere in this class. Neither do getSource,
     * getAppCmdExecConfig, getProject, getRestoreAccessKey, getHvCluster, getRestoreStoragePool
     * and getProtectedEntityType. These are the handles that do not line up with one enhanced
     * attribute.
     */
    private static final Method getParentTaskByTypeMethod;
    private static final Method setDiskUuidToCbtIdMethod;
    private static final Method getProjectMethod;
    private static final Method setStoragePoolMethod;
    private static final Method setScheduleMethod;
    private static final Method getRestoreAccessKeyMethod;
    private static final Method setTapeDriveMethod;
    private static final Method getPurgeModeMethod;
    private static final Method setWindowEndMethod;
    /**
     * isIncSnapRequired and setIncSnapRequired both refer to the incSnapRequired read/write pair
     * declared later. Because their handles sit here, that attribute's getter and setter are not
     * declared again in the getter and setter blocks.
     */
    private static final Method isIncSnapRequiredMethod;
    private static final Method setProtectedEntityMethod;
    /**
     * isPrimaryIncrementalSnapshotRequired has no read/write pair, so it does not belong to the
     * same attribute as isIncSnapRequired just above.
     */
    private static final Method isPrimaryIncrementalSnapshotRequiredMethod;
    private static final Method getHvClusterMethod;
    private static final Method getRestoreStoragePoolMethod;
    private static final Method getProtectedEntityTypeMethod;
    private static final Method setNfsStorageIdMethod;
    private static final Method setRestoreDisksMetadataMethod;
    private static final Method setTaskOptionsMethod;
    private static final Method setHypervisorManagerMethod;
    /**
     * This handle names ProxyConfiguration's own method, the one that stores an interceptor into
     * the instance field. It is held alongside the entity handles, so the table covers the proxy's
     * configuration method as well as the entity methods.
     */
    private static final Method $$_hibernate_set_interceptor;
    /**
     * The read/write pairs start here, with one pair per persistent attribute, the write handle
     * always first and then the read handle. For example, the attribute name has
     * $$_hibernate_write_name followed by $$_hibernate_read_name. The attribute order set here is
     * reused by the later getter and setter blocks. Editing a pair therefore means editing the
     * matching getter or setter handle as well.
     */
    private static final Method $$_hibernate_write__temporalExpirationDate;
    private static final Method $$_hibernate_read__temporalExpirationDate;
    private static final Method $$_hibernate_write_creationTime;
    private static final Method $$_hibernate_read_creationTime;
    private static final Method $$_hibernate_write_updateTime;
    private static final Method $$_hibernate_read_updateTime;
    private static final Method $$_hibernate_write_id;
    private static final Method $$_hibernate_read_id;
    private static final Method $$_hibernate_write_sourceInfo;
    private static final Method $$_hibernate_read_sourceInfo;
    private static final Method $$_hibernate_write_name;
    private static final Method $$_hibernate_read_name;
    private static final Method $$_hibernate_write_description;
    private static final Method $$_hibernate_read_description;
    private static final Method $$_hibernate_write_type;
    private static final Method $$_hibernate_read_type;
    private static final Method $$_hibernate_write_hypervisorType;
    private static final Method $$_hibernate_read_hypervisorType;
    private static final Method $$_hibernate_write_hypervisorManager;
    private static final Method $$_hibernate_read_hypervisorManager;
    private static final Method $$_hibernate_write_applicationManager;
    private static final Method $$_hibernate_read_applicationManager;
    private static final Method $$_hibernate_write_node;
    private static final Method $$_hibernate_read_node;
    private static final Method $$_hibernate_write_timeEnqueued;
    private static final Method $$_hibernate_read_timeEnqueued;
    private static final Method $$_hibernate_write_timeStart;
    private static final Method $$_hibernate_read_timeStart;
    private static final Method $$_hibernate_write_timeFinished;
    private static final Method $$_hibernate_read_timeFinished;
    private static final Method $$_hibernate_write_options;
    private static final Method $$_hibernate_read_options;
    private static final Method $$_hibernate_write_baseImage;
    private static final Method $$_hibernate_read_baseImage;
    private static final Method $$_hibernate_write_parentTask;
    private static final Method $$_hibernate_read_parentTask;
    private static final Method $$_hibernate_write_protectedEntity;
    private static final Method $$_hibernate_read_protectedEntity;
    private static final Method $$_hibernate_write_complete;
    private static final Method $$_hibernate_read_complete;
    private static final Method $$_hibernate_write_primaryTask;
    private static final Method $$_hibernate_read_primaryTask;
    private static final Method $$_hibernate_write_status;
    private static final Method $$_hibernate_read_status;
    private static final Method $$_hibernate_write_state;
    private static final Method $$_hibernate_read_state;
    private static final Method $$_hibernate_write_progress;
    private static final Method $$_hibernate_read_progress;
    private static final Method $$_hibernate_write_progressChange;
    private static final Method $$_hibernate_read_progressChange;
    private static final Method $$_hibernate_write_nodeConfig;
    private static final Method $$_hibernate_read_nodeConfig;
    /**
     * Only a Method handle for the restoreStoragePoolPassword attribute is kept here. The class
     * stores no password or other attribute value, only references to methods.
     */
    private static final Method $$_hibernate_write_restoreStoragePoolPassword;
    private static final Method $$_hibernate_read_restoreStoragePoolPassword;
    private static final Method $$_hibernate_write_restoreStoragePoolUserName;
    private static final Method $$_hibernate_read_restoreStoragePoolUserName;
    private static final Method $$_hibernate_write_restoreStoragePoolShare;
    private static final Method $$_hibernate_read_restoreStoragePoolShare;
    private static final Method $$_hibernate_write_restoreStoragePoolId;
    private static final Method $$_hibernate_read_restoreStoragePoolId;
    private static final Method $$_hibernate_write_restoredPeName;
    private static final Method $$_hibernate_read_restoredPeName;
    private static final Method $$_hibernate_write_restoredNetworks;
    private static final Method $$_hibernate_read_restoredNetworks;
    private static final Method $$_hibernate_write_restoreClusterId;
    private static final Method $$_hibernate_read_restoreClusterId;
    private static final Method $$_hibernate_write_restoreHostId;
    private static final Method $$_hibernate_read_restoreHostId;
    private static final Method $$_hibernate_write_restoreType;
    private static final Method $$_hibernate_read_restoreType;
    private static final Method $$_hibernate_write_sparsifyRestoreEnabled;
    private static final Method $$_hibernate_read_sparsifyRestoreEnabled;
    private static final Method $$_hibernate_write_fillZerosRestoreEnabled;
    private static final Method $$_hibernate_read_fillZerosRestoreEnabled;
    private static final Method $$_hibernate_write_totalObjectCount;
    private static final Method $$_hibernate_read_totalObjectCount;
    private static final Method $$_hibernate_write_instantRestoreLivenessToken;
    private static final Method $$_hibernate_read_instantRestoreLivenessToken;
    private static final Method $$_hibernate_write_backupResults;
    private static final Method $$_hibernate_read_backupResults;
    private static final Method $$_hibernate_write_backupLocation;
    private static final Method $$_hibernate_read_backupLocation;
    private static final Method $$_hibernate_write_backupType;
    private static final Method $$_hibernate_read_backupType;
    private static final Method $$_hibernate_write_backupStorageId;
    private static final Method $$_hibernate_read_backupStorageId;
    private static final Method $$_hibernate_write_primaryBackupIds;
    private static final Method $$_hibernate_read_primaryBackupIds;
    private static final Method $$_hibernate_write_secondaryBackupIds;
    private static final Method $$_hibernate_read_secondaryBackupIds;
    private static final Method $$_hibernate_write_backup;
    private static final Method $$_hibernate_read_backup;
    private static final Method $$_hibernate_write_policy;
    private static final Method $$_hibernate_read_policy;
    private static final Method $$_hibernate_write_schedule;
    private static final Method $$_hibernate_read_schedule;
    private static final Method $$_hibernate_write_scheduleWindow;
    private static final Method $$_hibernate_read_scheduleWindow;
    private static final Method $$_hibernate_write_windowEnd;
    private static final Method $$_hibernate_read_windowEnd;
    private static final Method $$_hibernate_write_windowStart;
    private static final Method $$_hibernate_read_windowStart;
    private static final Method $$_hibernate_write_repositoryUnmountRequired;
    private static final Method $$_hibernate_read_repositoryUnmountRequired;
    private static final Method $$_hibernate_write_local;
    private static final Method $$_hibernate_read_local;
    private static final Method $$_hibernate_write_keep;
    private static final Method $$_hibernate_read_keep;
    private static final Method $$_hibernate_write_storagePool;
    private static final Method $$_hibernate_read_storagePool;
    private static final Method $$_hibernate_write_snapshotGeneratedByPelnovo;
    private static final Method $$_hibernate_read_snapshotGeneratedByPelnovo;
    private static final Method $$_hibernate_write_incrementalsToMaintain;
    private static final Method $$_hibernate_read_incrementalsToMaintain;
    private static final Method $$_hibernate_write_successfullyCompletedDate;
    private static final Method $$_hibernate_read_successfullyCompletedDate;
    /**
     * dataTransferTimestampStart, incSnapRequired and nfsStorageId are three consecutive
     * attributes whose getter handles are declared in the first block. The getter block therefore
     * jumps from successfullyCompletedDate straight to migrationStorageId.
     */
    private static final Method $$_hibernate_write_dataTransferTimestampStart;
    private static final Method $$_hibernate_read_dataTransferTimestampStart;
    private static final Method $$_hibernate_write_incSnapRequired;
    private static final Method $$_hibernate_read_incSnapRequired;
    private static final Method $$_hibernate_write_nfsStorageId;
    private static final Method $$_hibernate_read_nfsStorageId;
    private static final Method $$_hibernate_write_migrationStorageId;
    private static final Method $$_hibernate_read_migrationStorageId;
    private static final Method $$_hibernate_write_unmountDestinationId;
    private static final Method $$_hibernate_read_unmountDestinationId;
    private static final Method $$_hibernate_write_scanFileSystem;
    private static final Method $$_hibernate_read_scanFileSystem;
    private static final Method $$_hibernate_write_tapeDriveName;
    private static final Method $$_hibernate_read_tapeDriveName;
    private static final Method $$_hibernate_write_tapeLocation;
    private static final Method $$_hibernate_read_tapeLocation;
    private static final Method $$_hibernate_write_tapeDrive;
    private static final Method $$_hibernate_read_tapeDrive;
    private static final Method $$_hibernate_write_authenticationDomain;
    private static final Method $$_hibernate_read_authenticationDomain;
    private static final Method $$_hibernate_write_backedUpConfiguration;
    private static final Method $$_hibernate_read_backedUpConfiguration;
    private static final Method $$_hibernate_write_restoredEntityMetadata;
    private static final Method $$_hibernate_read_restoredEntityMetadata;
    private static final Method $$_hibernate_write_restoreRootDirectory;
    private static final Method $$_hibernate_read_restoreRootDirectory;
    private static final Method $$_hibernate_write_restoreStorageId;
    private static final Method $$_hibernate_read_restoreStorageId;
    private static final Method $$_hibernate_write_restoreNetworksMetadata;
    private static final Method $$_hibernate_read_restoreNetworksMetadata;
    private static final Method $$_hibernate_write_restoreDisksMetadata;
    private static final Method $$_hibernate_read_restoreDisksMetadata;
    private static final Method $$_hibernate_write_storageFormatWhenMigrateAfterInstantRestore;
    private static final Method $$_hibernate_read_storageFormatWhenMigrateAfterInstantRestore;
    private static final Method $$_hibernate_write_migrateAfterInstantRestore;
    private static final Method $$_hibernate_read_migrateAfterInstantRestore;
    /**
     * The getter for purgeMode is also declared in the first block as getPurgeModeMethod. For that
     * reason the getter block skips from isMigrateAfterInstantRestore to getBaseImageTaskId.
     */
    private static final Method $$_hibernate_write_purgeMode;
    private static final Method $$_hibernate_read_purgeMode;
    private static final Method $$_hibernate_write_baseImageTaskId;
    private static final Method $$_hibernate_read_baseImageTaskId;
    private static final Method $$_hibernate_write_parentTaskId;
    private static final Method $$_hibernate_read_parentTaskId;
    private static final Method $$_hibernate_write_taskOptions;
    private static final Method $$_hibernate_read_taskOptions;
    private static final Method $$_hibernate_write_rackStorageRestore;
    private static final Method $$_hibernate_read_rackStorageRestore;
    /**
     * ivDisks is used as it stands. Its getter, getIvDisksMethod, appears in the same position
     * within the getter block.
     */
    private static final Method $$_hibernate_write_ivDisks;
    private static final Method $$_hibernate_read_ivDisks;
    private static final Method $$_hibernate_write_grantedBy;
    private static final Method $$_hibernate_read_grantedBy;
    private static final Method $$_hibernate_write_scanRestore;
    private static final Method $$_hibernate_read_scanRestore;
    private static final Method $$_hibernate_write_snapshotId;
    private static final Method $$_hibernate_read_snapshotId;
    private static final Method $$_hibernate_write_muononLogsId;
    private static final Method $$_hibernate_read_muononLogsId;
    private static final Method $$_hibernate_write_dataTransferAgent;
    private static final Method $$_hibernate_read_dataTransferAgent;
    private static final Method $$_hibernate_write_restoreJob;
    private static final Method $$_hibernate_read_restoreJob;
    /**
     * The getter block follows the attribute order of the read/write pairs, one handle per pair,
     * and leaves out attributes whose getter handle already sits in the first block. For example,
     * the pairs run temporalExpirationDate, creationTime, updateTime, id, and the getters here run
     * getTemporalExpirationDate, getCreationTime, getUpdateTime, getId. Combined with the first
     * block, every read/write pair in the class has a getter handle.
     */
    private static final Method getTemporalExpirationDateMethod;
    private static final Method getCreationTimeMethod;
    private static final Method getUpdateTimeMethod;
    private static final Method getIdMethod;
    private static final Method getSourceInfoMethod;
    private static final Method getNameMethod;
    private static final Method getDescriptionMethod;
    private static final Method getTypeMethod;
    private static final Method getHypervisorTypeMethod;
    private static final Method getHypervisorManagerMethod;
    private static final Method getApplicationManagerMethod;
    private static final Method getNodeMethod;
    private static final Method getTimeEnqueuedMethod;
    private static final Method getTimeStartMethod;
    private static final Method getTimeFinishedMethod;
    private static final Method getOptionsMethod;
    private static final Method getBaseImageMethod;
    private static final Method getParentTaskMethod;
    private static final Method getProtectedEntityMethod;
    /**
     * Boolean attributes take the is prefix instead of get. The complete pair maps to
     * isCompleteMethod and primaryTask to isPrimaryTaskMethod. The same happens for the
     * sparsifyRestoreEnabled, local, keep, scanFileSystem, rackStorageRestore and scanRestore
     * pairs.
     */
    private static final Method isCompleteMethod;
    private static final Method isPrimaryTaskMethod;
    private static final Method getStatusMethod;
    private static final Method getStateMethod;
    private static final Method getProgressMethod;
    private static final Method getProgressChangeMethod;
    private static final Method getNodeConfigMethod;
    private static final Method getRestoreStoragePoolPasswordMethod;
    private static final Method getRestoreStoragePoolUserNameMethod;
    private static final Method getRestoreStoragePoolShareMethod;
    private static final Method getRestoreStoragePoolIdMethod;
    private static final Method getRestoredPeNameMethod;
    private static final Method getRestoredNetworksMethod;
    private static final Method getRestoreClusterIdMethod;
    private static final Method getRestoreHostIdMethod;
    private static final Method getRestoreTypeMethod;
    private static final Method isSparsifyRestoreEnabledMethod;
    private static final Method isFillZerosRestoreEnabledMethod;
    private static final Method getTotalObjectCountMethod;
    private static final Method getInstantRestoreLivenessTokenMethod;
    private static final Method getBackupResultsMethod;
    private static final Method getBackupLocationMethod;
    private static final Method getBackupTypeMethod;
    private static final Method getBackupStorageIdMethod;
    private static final Method getPrimaryBackupIdsMethod;
    private static final Method getSecondaryBackupIdsMethod;
    private static final Method getBackupMethod;
    private static final Method getPolicyMethod;
    private static final Method getScheduleMethod;
    private static final Method getScheduleWindowMethod;
    private static final Method getWindowEndMethod;
    private static final Method getWindowStartMethod;
    private static final Method isRepositoryUnmountRequiredMethod;
    private static final Method isLocalMethod;
    private static final Method isKeepMethod;
    private static final Method getStoragePoolMethod;
    private static final Method isSnapshotGeneratedByPelnovoMethod;
    private static final Method getIncrementalsToMaintainMethod;
    /**
     * successfullyCompletedDate is followed directly by migrationStorageId here, because the three
     * attributes between them in the pair order have their getters in the first block.
     */
    private static final Method getSuccessfullyCompletedDateMethod;
    private static final Method getMigrationStorageIdMethod;
    private static final Method getUnmountDestinationIdMethod;
    private static final Method isScanFileSystemMethod;
    private static final Method getTapeDriveNameMethod;
    private static final Method getTapeLocationMethod;
    private static final Method getTapeDriveMethod;
    private static final Method getAuthenticationDomainMethod;
    private static final Method getBackedUpConfigurationMethod;
    private static final Method getRestoredEntityMetadataMethod;
    private static final Method getRestoreRootDirectoryMethod;
    private static final Method getRestoreStorageIdMethod;
    private static final Method getRestoreNetworksMetadataMethod;
    private static final Method getRestoreDisksMetadataMethod;
    /**
     * This getter and the one after it keep the pair order:
     * storageFormatWhenMigrateAfterInstantRestore, then migrateAfterInstantRestore under the is
     * prefix.
     */
    private static final Method getStorageFormatWhenMigrateAfterInstantRestoreMethod;
    private static final Method isMigrateAfterInstantRestoreMethod;
    private static final Method getBaseImageTaskIdMethod;
    private static final Method getParentTaskIdMethod;
    private static final Method getTaskOptionsMethod;
    private static final Method isRackStorageRestoreMethod;
    private static final Method getIvDisksMethod;
    private static final Method getGrantedByMethod;
    private static final Method isScanRestoreMethod;
    private static final Method getSnapshotIdMethod;
    private static final Method getMuononLogsIdMethod;
    private static final Method getDataTransferAgentMethod;
    /**
     * getRestoreJobMethod is the getter for the last attribute in the pair order, restoreJob.
     */
    private static final Method getRestoreJobMethod;
    /**
     * The setter block uses the same attribute order, but it also leaves out setters whose handle
     * is in the first block. creationTime is skipped because of setCreationTimeMethod, so the
     * block runs setTemporalExpirationDate, setUpdateTime, setId. hypervisorManager,
     * protectedEntity and progressChange are skipped the same way.
     */
    private static final Method setTemporalExpirationDateMethod;
    private static final Method setUpdateTimeMethod;
    private static final Method setIdMethod;
    private static final Method setSourceInfoMethod;
    private static final Method setNameMethod;
    private static final Method setDescriptionMethod;
    private static final Method setTypeMethod;
    /**
     * The hypervisorManager setter comes between setHypervisorType and setApplicationManager in
     * pair order, but it is declared in the first block as setHypervisorManagerMethod.
     */
    private static final Method setHypervisorTypeMethod;
    private static final Method setApplicationManagerMethod;
    private static final Method setNodeMethod;
    private static final Method setTimeEnqueuedMethod;
    private static final Method setTimeStartMethod;
    private static final Method setTimeFinishedMethod;
    private static final Method setOptionsMethod;
    private static final Method setBaseImageMethod;
    private static final Method setParentTaskMethod;
    /**
     * setCompleteMethod and setPrimaryTaskMethod use the set prefix even though their getters use
     * is. setters are named from the attribute, not from how its getter is named.
     */
    private static final Method setCompleteMethod;
    private static final Method setPrimaryTaskMethod;
    private static final Method setStatusMethod;
    /**
     * After setState, the pair order reaches progress and then progressChange. The progressChange
     * setter is declared in the first block, so this block moves on to setNodeConfigMethod.
     */
    private static final Method setStateMethod;
    private static final Method setProgressMethod;
    private static final Method setNodeConfigMethod;
    private static final Method setRestoreStoragePoolPasswordMethod;
    private static final Method setRestoreStoragePoolUserNameMethod;
    private static final Method setRestoreStoragePoolShareMethod;
    private static final Method setRestoreStoragePoolIdMethod;
    private static final Method setRestoredPeNameMethod;
    private static final Method setRestoredNetworksMethod;
    private static final Method setRestoreClusterIdMethod;
    private static final Method setRestoreHostIdMethod;
    private static final Method setRestoreTypeMethod;
    /**
     * The boolean setters for sparsifyRestoreEnabled and fillZerosRestoreEnabled follow the same
     * order as their pairs and their is-style getters.
     */
    private static final Method setSparsifyRestoreEnabledMethod;
    private static final Method setFillZerosRestoreEnabledMethod;
    private static final Method setTotalObjectCountMethod;
    private static final Method setInstantRestoreLivenessTokenMethod;
    private static final Method setBackupResultsMethod;
    private static final Method setBackupLocationMethod;
    private static final Method setBackupTypeMethod;
    private static final Method setBackupStorageIdMethod;
    private static final Method setPrimaryBackupIdsMethod;
    private static final Method setSecondaryBackupIdsMethod;
    private static final Method setBackupMethod;
    /**
     * setPolicyMethod is the setter for the policy pair, the counterpart of getPolicyMethod in the
     * getter block.
     */
    private static final Method setPolicyMethod;
}
