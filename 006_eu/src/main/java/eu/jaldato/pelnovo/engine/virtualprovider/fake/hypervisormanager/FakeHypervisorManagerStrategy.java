/*
 * Declares the full set of operations a fake hypervisor manager provides: inventory listing, full
 * and incremental export and import, disk attach and detach, snapshot creation and removal,
 * connectivity checks, file merging and conversion, and instant restore. No method declares a
 * checked exception, so implementations can report failures only with unchecked exceptions.
 * Several methods, such as exportFull, exportIncremental and getParentBackup, take the same
 * parameters as in FakeHypervisor but drop its throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface FakeHypervisorManagerStrategy {
    String fetchVersion();

    List<Hypervisor> listHypervisors();

    /**
     * Named listVms here, while FakeHypervisor overrides listVMs; because Java names are
     * case-sensitive, these are two different methods.
     */
    List<VirtualMachine> listVms();

    List<Network> listNetworks();

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

    /**
     * Takes the snapshot to export from, whereas the incremental variant below takes the last
     * stored snapshot.
     */
    List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot);

    List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot);

    boolean isIncrementalExportSupported(Backup backup);

    boolean isImportSupported();

    boolean isOrigDirStructureRequired();

    Backup getParentBackup(Backup b);

    boolean delete(VirtualMachine protectedEntity);

    boolean startProtectedEntity(ProtectedEntity entity);

    int getDefaultPort();

    /**
     * Takes a disk description and a format string and returns an AttachedDisk; attachDisk instead
     * takes a hypervisor node uuid and an internal disk id.
     */
    AttachedDisk attachEmptyDisk(String proxyVmGuid, VirtualMachineDisk disk, String format);

    AttachedDisk attachDisk(String hypervisorNodeUuid, String proxyVmGuid, String internalDiskId);

    /**
     * Takes an AttachedDisk, the type both attach methods return, together with the same kind of
     * node uuid that attachDisk receives.
     */
    void detachDisk(String hypervisorNodeUuid, AttachedDisk attachedDisk);

    String getTypeName();

    String getHost();

    void setExportSourceForTask(Task t);

    boolean isSourceTheSame(VirtualMachine vm);

    /**
     * The result is keyed by two string levels; going by the parameter name, the argument maps a
     * VM uuid to its name and GUID.
     */
    Map<String, Map<String, VirtualMachineDisk>>  listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap);

    List<VirtualMachineDisk> listDisksForInventory();

    List<DataCenter> listDataCenters();

    /**
     * Both import variants take restored backup files and a FileSystemProgressMonitor and return
     * an InstanceScopedInventory. onImportCompleted and onImportFailed take no arguments, so any
     * state they act on must be kept by the implementation between calls.
     */
    InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties importTargetProperties,
                                       List<RestoredBackupFile> vms, FileSystemProgressMonitor progressMonitor);

    InstanceScopedInventory importIncremental(VirtualMachine vm, Backup backup, List<RestoredBackupFile> incremental, FileSystemProgressMonitor progressMonitor);

    void onImportCompleted();

    void onImportFailed();

    void onRestoreCompleted(Backup backup);

    Set<String> getBackupDirsToRemove(VirtualMachine vm, List<BackupFile> backupFilesWithoutChanges);

    boolean isExportDirectoriesRemovalRequired();

    boolean isIncSnapRequired(VirtualMachine virtualMachine);

    void updateProxyVmUuid();

    boolean isProxyVmRequired(Backup backup);

    Map<String, String> fetchMacAddressToVmMap();

    List<HypervisorCluster> listClusters();

    /**
     * Takes clusters as a map rather than as the list that listClusters returns, so a caller has
     * to key that list first; this interface does not fix what the key is.
     */
    List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> clusters);

    Task getTask();

    void checkIfVmToBackupIsProxy(String protectedEntityUuid);

    String readMetadata(List<RestoredBackupFile> vms);

    List<Project> listHvmProjects();

    List<VmFlavor> listVmFlavors();

    List<SecurityGroup> listSecurityGroups();

    List<AccessKey> listAccessKeys();

    List<AuthenticationDomain> listAuthenticationDomains();

    String fetchApiVersion();

    void finishSyncDisks(VirtualMachine vm, Task task);

    void checkBackupDestinationConnectivity(File backupDestination, Task task);

    /**
     * Overload of the method above that also takes an AbstractProgressMonitor.
     */
    void checkBackupDestinationConnectivity(File backupDestination, Task task, AbstractProgressMonitor progressMonitor);

    void checkStorageProviderConnectivity();

    void checkHypervisorManagerConnectivity();

    void checkHypervisorConnectivity();

    void checkTapeManagerConnectivity();

    boolean isConnectionToHvmNeededByTask(Task task);

    /**
     * Returns a full ProtectedEntitySnapshot, while createSnapshotOnHv and createSnapshotOnStorage
     * further down return only a String.
     */
    ProtectedEntitySnapshot createSnapshot(VirtualMachine entity, SnapshotMgmtRule snapshotMgmtRule, Backup backup, Task task);

    boolean isIncSnapshotAvailable(VirtualMachine virtualMachine, BackupRule backupRule);

    void onEntityBeingDeleted(VirtualMachine entity, Task task);

    boolean hasCluster();

    List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> restoredBackupFiles);

    /**
     * Overload of the method above that adds a boolean flag on whether ids are matched for disk
     * files.
     */
    List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> restoredBackupFiles, boolean matchIdForDiskFiles);

    /**
     * Maps each restored file to a VirtualMachineDisk; getVmDisk gives the same kind of value for
     * a single file.
     */
    Map<RestoredBackupFile, VirtualMachineDisk> toFileToVmDisk(List<RestoredBackupFile> result);

    VirtualMachineDisk getVmDisk(RestoredBackupFile bf);

    boolean overwrite(Task task);

    boolean isReadyForIncremental(VirtualMachine vm, Backup backup, Backup parent);

    void setupIncremental(VirtualMachine vm, Backup backup);

    void migrateVm(String vmGuid, MountedBackup mountedBackup, Task task, String destHypervisorUuid);

    boolean isReadyForLiveMigration();

    void setupNetworks();

    boolean isMergeRequired(List<Backup> backups);

    boolean isSyntheticPossible();

    boolean isImageConvertRequired();

    void convertFiles(List<BackupFile> files, Map<String, String> restoredFiles);

    void mergeFiles(BackupFile fullFile, BackupFile incrementalFile, Map<String, String> restoredFiles);

    /**
     * Takes three separate force flags: one for the hypervisor, one for storage and one for
     * incremental snapshots.
     */
    void removeOldSnapshots(VirtualMachine vm, Backup backup, boolean forceOnHv, boolean forceOnStorage,
                            boolean forceRemoveIncSnapshots);

    void closeConnections();

    void removeAllocatedResources(VirtualMachine vm);

    /**
     * Overload that takes an explicit list of AllocatedResource instead of a VM;
     * removeAllocatedResourcesAfterTask below also takes a VM.
     */
    void removeAllocatedResources(List<AllocatedResource> allocatedResources);

    void removeAllocatedResourcesAfterTask(VirtualMachine vm);

    void removeSnaps(List<ProtectedEntitySnapshot> snapshotsToRemoveByRule, Backup backup, VirtualMachine vm, boolean forceOnStorage);

    List<ProtectedEntitySnapshot> getSnapshotsToRemove(ProtectedEntity entity, List<String> allowRemoveList);

    List<ProtectedEntitySnapshot> getSnapshotsToRemoveWithoutRules(List<ProtectedEntitySnapshot> snapshots);

    /**
     * The ByRule, ByRetentionVersions and ByRetentionDays variants each take a snapshot list and
     * return a list. The retention count is an int, while the day count is a long.
     */
    List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRule(SnapshotMgmtRule rule, List<ProtectedEntitySnapshot> snapshots);

    List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionVersions(int retentionVersions, List<ProtectedEntitySnapshot> snapshots);

    List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionDays(long retentionDays, List<ProtectedEntitySnapshot> snapshots);

    List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm);

    boolean isVmMetadataForSnapshotRequired();

    String exportVmMetadataForSnapshot(String vmUuid);

    void checkAvailableStorageForSnapshot(VirtualMachine entity);

    boolean isPrePostSnapshotActionSupported();

    String createSnapshotOnHv(VirtualMachine protectedEntity, Backup backup);

    String createSnapshotOnStorage(Storage storage, Backup backup);

    /**
     * Takes the snapshot name and the storage snapshot name as Strings, the same type that
     * createSnapshotOnHv and createSnapshotOnStorage return, together with the list of snapshot
     * names.
     */
    ProtectedEntitySnapshot createProtectedEntitySnapshot(String snapshotName, ProtectedEntity entity, SnapshotMgmtRule snapshotMgmtRule, String snapNameOnStorage, List<String> snapshots);

    /**
     * Takes the same snapshot and last full backup as verifiedThatSnapshotIsRemoved, so a removal
     * can be followed by a check with identical inputs; removeSnapshotOnProvider takes only the
     * snapshot.
     */
    void removeSnapshot(ProtectedEntitySnapshot to, Backup lastFull);

    boolean verifiedThatSnapshotIsRemoved(ProtectedEntitySnapshot to, Backup lastFull);

    void removeSnapshotOnProvider(ProtectedEntitySnapshot to);

    void syncDisks(VirtualMachine virtualMachine);

    boolean isVmStateRelatedToLastSnapshot(VirtualMachine vm, ProtectedEntitySnapshot lastSnapshot);

    boolean snapshotExists(ProtectedEntitySnapshot snapshot);

    void checkIfVersionSupported(Backup backup, ProtectedEntity entity);

    // ---------------- FEATURES

    boolean isSnapshotRemovalCheckSupported();

    /**
     * This timeout and the creation timeout below are returned as long, and this interface fixes
     * no unit for them.
     */
    long getSnapshotRemovalTimeout();

    long getMaxSnapshotCreatingTimeout();

    /**
     * Both checks return void, so a failed check can surface only as an unchecked exception.
     */
    void checkIfBackupListNotEmpty(List<Backup> backups);

    void checkIfModeIsSame(List<Backup> backups);

    boolean isOriginalPathRemovalRequired();

    void revertSnapshot(ProtectedEntitySnapshot source);

    /**
     * Takes the same source snapshot as revertSnapshot.
     */
    void revertSnapshotOnHv(ProtectedEntitySnapshot source);

    boolean areSnapshotsRemovedAfterRevert();

    boolean shouldBeStored();

    void stop(VirtualMachine protectedEntity);

    boolean isSnapshotBeforeExportRequired();

    Map<String, BackupFile> extractForMount(Map<String, BackupFile> backupFileMap, String hypervisorUuid);

    boolean isFileSystemScanAllowed();

    boolean backupArtifactsPresent(VirtualMachine protectedEntity);

    boolean shouldMoveFilesDirectlyToRestorePath();

    void removeArtifacts(Backup backup);

    void onSnapshotQuiesceFailure(BackupSystemNotificationBuilder builder, Backup backup, String snapshotQuiesceFailedOnVm);

    boolean isPossibleToDeleteSnapWhenVmIsNotPresent();

    boolean extractShouldBeExecutedDuringRestore();

    boolean isBaseImageRequiredInIncremental();

    boolean isProtectedEntityPowerOnSupported();

    /**
     * The prepare and cleanup steps take the same ordered backup list and restored-file map; only
     * the prepare step also receives the map from backup key to its files.
     */
    void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap);

    void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles);

    void updateServerPartner();

    void removeCephDisksSnapshots(VirtualMachine vm);

    void removeGenericSnapshotsLeftover(VirtualMachine vm);

    boolean isInstantRestoreAllowed();

    InstantRestoreType getInstantRestoreType();

    boolean isInstantRestoreMetadataAdjustable();

    /**
     * Builds the path as a String from a VM uuid, a backup uuid and the MountedBackup.
     */
    String getInstantRestorePath(String vmUUID, String backupUuid, MountedBackup mountedBackup);

    List<String> adjustInstantRestoreFiles(Map<BackupFile, File> backupFileToFile);

    /**
     * Takes and returns InstantRestoreSettings. additionalStepsAfterMountShare then takes a
     * MountedBackup along with settings of that type.
     */
    InstantRestoreSettings mountShare(InstantRestoreSettings instantRestoreSettings);

    void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings instantRestoreSettings);

    /**
     * Takes the MountedBackup together with the iscsiIpAddress string.
     */
    void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup backup, String iscsiIpAddress);

    /**
     * Takes the removeSourceDisks flag and returns a boolean result.
     */
    boolean clearAfterLiveMigration(boolean removeSourceDisks);

    boolean isBackupCopySupported();

    void restoreRequiredFiles(Backup backup, Backup cb, VirtualMachine vm);

    /**
     * Takes a file and an iqn string and returns the prepared destination path as a String.
     */
    String prepareDestinationPathForInstantRestore(String file, String iqn);

    void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> backupFileToFile);

    void createDirectoryForInstantRestore(String destination);

    void clearMountPathDirectory(MountedBackup backup);
}
