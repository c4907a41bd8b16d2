/*
 * Supplies a hypervisor manager strategy whose inventory listing calls return whatever the
 * injected fixed data generators produce. Nearly every backup, snapshot, restore, mount and
 * connectivity operation either does nothing or returns a constant such as false, zero, null, an
 * empty string or an empty collection. Instances are assembled through the Lombok builder, so each
 * generator, the cache manager, the task, the data fetcher and the hypervisor manager must be set
 * before a method that reads it is called. listVmDisks is the one path that combines shared state:
 * it generates disks, loads VMs and storages into the task's inventory cache, rebalances the disks
 * against that cache, then groups them by VM guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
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
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.DataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.FakeHypervisorManagerStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.CacheManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.InventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FixedDataGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer.VmDiskDataBalancer;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.extern.log4j.Log4j2;

/**
 * Lombok's builder gives this class an all-arguments constructor and no no-argument one, so
 * instances come from builder(). Any field left out of the builder call stays null, and only the
 * methods that read that field fail.
 */
@Log4j2
@Builder
public class FixedFakeHypervisorManagerStrategy implements FakeHypervisorManagerStrategy
{
    /**
     * Only listVmDisks reads this, and only for its guid, which selects the inventory cache. It
     * must be set before that method is called.
     */
    private Task task;
    /**
     * Hands out the per-task inventory cache that listVmDisks fills and passes to the disk
     * balancer.
     */
    private CacheManager cacheManager;
    /**
     * Each generator feeds one listing method, which returns the generated list as is, without
     * filtering or copying.
     */
    private FixedDataGenerator<AuthenticationDomain> authenticationDomainGenerator;
    private FixedDataGenerator<DataCenter> dataCenterGenerator;
    /**
     * Feeds two methods. listVmDisks rebalances its output against the cache, while
     * listDisksForInventory returns it untouched.
     */
    private FixedDataGenerator<VirtualMachineDisk> vmDiskGenerator;
    private FixedDataGenerator<Hypervisor> hypervisorGenerator;
    private FixedDataGenerator<HypervisorCluster> hypervisorClusterGenerator;
    private FixedDataGenerator<HypervisorStorage> hypervisorStorageGenerator;
    private FixedDataGenerator<Project> projectGenerator;
    private FixedDataGenerator<AccessKey> accessKeyGenerator;
    private FixedDataGenerator<SecurityGroup> securityGroupGenerator;
    private FixedDataGenerator<VmFlavor> vmFlavorGenerator;
    private FixedDataGenerator<VirtualMachine> virtualMachineGenerator;
    private FixedDataGenerator<Network> networkGenerator;
    private FixedDataGenerator<NetworkInterfaceCardInventoryRequest> networkInterfaceCardGenerator;

    /**
     * Read only by listAuthenticationDomains, which copies its name and guid onto every generated
     * domain.
     */
    private HypervisorManager hypervisorManager;
    /**
     * Loads VMs and storages into an inventory cache. listVmDisks needs this to happen before the
     * balancer reads the cache.
     */
    private DataFetcher dataFetcher;

    @Override
    public String fetchVersion() {
        // A fixed string, so version checks always see the same value however the generators are
        // configured.
        return "Default Fake HVM 2.1.3.7";
    }
    @Override
    public List<Hypervisor> listHypervisors() {
        return hypervisorGenerator.generate();
    }
    @Override
    public List<VirtualMachine> listVms() {
        return virtualMachineGenerator.generate();
    }
    @Override
    public List<Network> listNetworks() {
        return networkGenerator.generate();
    }
    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return networkInterfaceCardGenerator.generate();
    }
    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) {
        // An empty list means a full export yields no backup files.
        return List.of();
    }
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return List.of();
    }
    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // With false here, incremental export is never offered, so callers stay on the full path.
        return false;
    }
    @Override
    public boolean isImportSupported() {
        // Reports import as unsupported, which matches importFull and importIncremental returning
        // null.
        return false;
    }
    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }
    @Override
    public Backup getParentBackup(Backup b) {
        // No backup has a parent here, so chain walks stop at the first backup.
        return null;
    }
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        return false;
    }
    @Override
    public boolean startProtectedEntity(ProtectedEntity protectedEntity) {
        return false;
    }
    @Override
    public int getDefaultPort() {
        // Port zero, since no real connection is ever opened.
        return 0;
    }
    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        // No disk is attached, so callers receive null instead of an AttachedDisk.
        return null;
    }
    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUUid, String snapshotUuid) {
        return null;
    }
    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) {}
    @Override
    public String getTypeName() {
        return "";
    }
    @Override
    public String getHost() {
        return "";
    }
    @Override
    public void setExportSourceForTask(Task task) {}
    @Override
    public boolean isSourceTheSame(VirtualMachine vm) {
        return false;
    }
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Starts from the raw generated disks. The balancer below may replace this list.
        List<VirtualMachineDisk> vmDiskList = vmDiskGenerator.generate();

        // The cache is keyed by the task's guid, so a missing task makes this line throw before
        // any fetching happens.
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // VMs and then storages are fetched into the cache first because the balancer is built
        // from the same cache and reads them when assigning disks.
        dataFetcher.fetchVms(cache);
        dataFetcher.fetchStorages(cache);
        // The balancer takes the filled cache at construction, so it must be created after both
        // fetch calls.
        VmDiskDataBalancer balancer = new VmDiskDataBalancer(cache);
        // The balanced list replaces the generated one, so only balanced disks reach the grouping
        // below.
        vmDiskList = balancer.balance(vmDiskList);

        // disks of the same VM are collected into one map
        return vmDiskList.stream().collect(Collectors.toMap(vmDisk -> vmDisk.getVirtualMachine().getGuid(), vmDisk -> Map.of(vmDisk.getUuid(), vmDisk),
                (first, second) -> {
                    // Map.of builds immutable single-entry maps, so the merge copies the first map
                    // into a HashMap before adding the second. For example, disks with uuids a and
                    // b on VM guid g end up as g -> {a, b}. A repeated uuid keeps the later disk.
                    // Map.of rejects null keys and values, so each balanced disk needs a non-null
                    // uuid. VMs with one disk keep an immutable inner map, so callers must not
                    // modify the inner maps.
                    Map<String, VirtualMachineDisk> merged = new HashMap<>(first);
                    merged.putAll(second);
                    return merged;
                }));
    }
    @Override
    public List<VirtualMachineDisk> listDisksForInventory() {
        // Unlike listVmDisks, this skips the cache and the balancer and returns the generator
        // output directly.
        return vmDiskGenerator.generate();
    }
    @Override
    public List<DataCenter> listDataCenters() {
        return dataCenterGenerator.generate();
    }
    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties importTargetProperties, List<RestoredBackupFile> restoredBackupFiles, FileSystemProgressMonitor ssMonitor) {
        // Import is reported as unsupported, and this returns no inventory.
        return null;
    }
    @Override
    public InstanceScopedInventory importIncremental(VirtualMachine vm, Backup incrementalBackup, List<RestoredBackupFile> restoredIncrementalFiles, FileSystemProgressMonitor ssMonitor) {
        // Returns null in the same way as importFull, so no incremental import produces inventory.
        return null;
    }
    @Override
    public void onImportCompleted() {}
    @Override
    public void onImportFailed() {}
    @Override
    public void onRestoreCompleted(Backup backup) {}
    @Override
    public Set<String> getBackupDirsToRemove(VirtualMachine vm, List<BackupFile> filesToRemove) {
        // An immutable empty set, so no backup directories are ever scheduled for removal.
        return Set.of();
    }
    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return false;
    }
    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return false;
    }
    @Override
    public void updateProxyVmUuid() {}
    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return false;
    }
    @Override
    public Map<String, String> fetchMacAddressToVmMap() {
        // An immutable empty map, so no MAC address resolves to a VM.
        return Map.of();
    }
    @Override
    public List<HypervisorCluster> listClusters() {
        return hypervisorClusterGenerator.generate();
    }
    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The cluster map argument is ignored, and storages come straight from their generator.
        return hypervisorStorageGenerator.generate();
    }
    @Override
    public Task getTask() {
        // Always returns null, whatever task the builder set.
        return null;
    }
    @Override
    public void checkIfVmToBackupIsProxy(String vmUuidToBackup) {}
    @Override
    public String readMetadata(List<RestoredBackupFile> metadataFiles) {
        return "";
    }
    @Override
    public List<Project> listHvmProjects() {
        return projectGenerator.generate();
    }
    @Override
    public List<VmFlavor> listVmFlavors() {
        return vmFlavorGenerator.generate();
    }
    @Override
    public List<SecurityGroup> listSecurityGroups() {
        return securityGroupGenerator.generate();
    }
    @Override
    public List<AccessKey> listAccessKeys() {
        return accessKeyGenerator.generate();
    }
    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        // Each call produces the generator's list and then mutates its elements in place. An empty
        // list passes through unchanged.
        List<AuthenticationDomain> authenticationDomains = authenticationDomainGenerator.generate();
        // Every domain is tied to this strategy's hypervisor manager. That manager must be
        // non-null whenever the list has at least one domain.
        authenticationDomains.forEach(authDomain -> authDomain.setHvManager(hypervisorManager.getNameAndGuid()));
        return authenticationDomains;
    }
    @Override
    public String fetchApiVersion() {
        // A constant, so API version checks are deterministic.
        return "Default Fake HVM API v0.0.1";
    }
    @Override
    public void finishSyncDisks(VirtualMachine virtualMachine, Task task) {}
    @Override
    public void checkBackupDestinationConnectivity(File file, Task task) {}
    @Override
    public void checkBackupDestinationConnectivity(File file, Task task, AbstractProgressMonitor abstractProgressMonitor) {}
    /**
     * Each connectivity check below has an empty body, so none of them can throw or report a
     * failure.
     */
    @Override
    public void checkStorageProviderConnectivity() {}
    @Override
    public void checkHypervisorManagerConnectivity() {}
    @Override
    public void checkHypervisorConnectivity() {}
    @Override
    public void checkTapeManagerConnectivity() {}

    @Override
    public boolean isConnectionToHvmNeededByTask(Task task) {
        // False means tasks never need to open a hypervisor manager connection through this
        // strategy.
        return false;
    }

    @Override
    public ProtectedEntitySnapshot createSnapshot(VirtualMachine vm, SnapshotMgmtRule snapshotRule, Backup backup, Task task) {
        // No snapshot is created, and callers get null instead of a ProtectedEntitySnapshot.
        return null;
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // An incremental snapshot is never reported as available, whatever rule is passed.
        return false;
    }

    @Override
    public void onEntityBeingDeleted(VirtualMachine vm, Task task) {

    }

    @Override
    public boolean hasCluster() {
        // Reports no cluster, although listClusters still returns generated clusters.
        return false;
    }

    @Override
    public List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> restoredBackupFiles) {
        // Neither findDiskFiles overload recognizes any restored file as a disk, so both return an
        // empty list.
        return List.of();
    }

    @Override
    public List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> restoredBackupFiles, boolean shouldAddExcludedDisks) {
        return List.of();
    }

    @Override
    public Map<RestoredBackupFile, VirtualMachineDisk> toFileToVmDisk(List<RestoredBackupFile> restoredBackupFiles) {
        // An empty immutable map, so no restored file maps to a VM disk.
        return Map.of();
    }

    @Override
    public VirtualMachineDisk getVmDisk(RestoredBackupFile restoredBackupFile) {
        // Returns null for any restored file.
        return null;
    }

    @Override
    public boolean overwrite(Task task) {
        // Returns false, so existing targets are never reported as overwritten.
        return false;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        // Never ready for an incremental backup, whatever backups are passed.
        return false;
    }

    @Override
    public void setupIncremental(VirtualMachine protectedEntity, Backup parentBackup) {}

    @Override
    public void migrateVm(String restoredVMsName, MountedBackup mountedBackup, Task task, String hypervisorManagerName) {}

    @Override
    public boolean isReadyForLiveMigration() {
        // Live migration is never reported ready, and migrateVm above does nothing.
        return false;
    }

    @Override
    public void setupNetworks() {}

    @Override
    public boolean isMergeRequired(List<Backup> backupsOrdered) {
        // No merge is requested for any backup chain, including an empty one.
        return false;
    }

    @Override
    public boolean isSyntheticPossible() {
        // Synthetic backups are reported as impossible.
        return false;
    }

    @Override
    public boolean isImageConvertRequired() {
        // No image conversion is requested, and convertFiles below is empty.
        return false;
    }

    @Override
    public void convertFiles(List<BackupFile> disks, Map<String, String> leafDisksRestoredAbsolutePaths) {}

    @Override
    public void mergeFiles(BackupFile fullFile, BackupFile incrementalFile, Map<String, String> restoredFiles) {}

    @Override
    public void removeOldSnapshots(VirtualMachine vm, Backup lastBackup, boolean defaultValue, boolean deleteSnapshotShouldFail, boolean forceRemove) {}

    @Override
    public void closeConnections() {}

    @Override
    public void removeAllocatedResources(VirtualMachine vm) {}

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {}

    @Override
    public void removeAllocatedResourcesAfterTask(VirtualMachine vm) {}

    @Override
    public void removeSnaps(List<ProtectedEntitySnapshot> snaps, Backup backup, VirtualMachine vm, boolean failDeleteTaskOnSnapshotDeletionError) {}

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemove(ProtectedEntity vm, List<String> existingBackupGuids) {
        // All the snapshot-removal selectors below return empty lists, so no snapshot is ever
        // picked for deletion, whatever rule, retention count or retention day value is given.
        return List.of();
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveWithoutRules(List<ProtectedEntitySnapshot> excludeForSynth) {
        return List.of();
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRule(SnapshotMgmtRule disabled, List<ProtectedEntitySnapshot> excludeForSynth) {
        return List.of();
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionVersions(int snapshotRetentionVersions, List<ProtectedEntitySnapshot> snapshotsInProvider) {
        return List.of();
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionDays(long snapshotRetentionDays, List<ProtectedEntitySnapshot> snapshotsInProvider) {
        return List.of();
    }

    @Override
    public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        // No hypervisor storage is reported as used by any VM.
        return List.of();
    }

    @Override
    public boolean isVmMetadataForSnapshotRequired() {
        return false;
    }

    @Override
    public String exportVmMetadataForSnapshot(String vmUuid) {
        // An empty metadata string, matching the false returned just above.
        return "";
    }

    @Override
    public void checkAvailableStorageForSnapshot(VirtualMachine vm) {}

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return false;
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Both snapshot creators return an empty name instead of a snapshot identifier.
        return "";
    }

    @Override
    public String createSnapshotOnStorage(Storage vmrStorage, Backup backup) {
        return "";
    }

    @Override
    public ProtectedEntitySnapshot createProtectedEntitySnapshot(String hvSnapshotName, ProtectedEntity entity, SnapshotMgmtRule snapshotRule, String metadata, List<String> warnings) {
        // No snapshot object is built from the given name, entity or metadata.
        return null;
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot oldSnapshot, Backup backup) {}

    @Override
    public boolean verifiedThatSnapshotIsRemoved(ProtectedEntitySnapshot snapshot, Backup backup) {
        // Returns false, so snapshot removal is never confirmed.
        return false;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {}

    @Override
    public void syncDisks(VirtualMachine vm) {}

    @Override
    public boolean isVmStateRelatedToLastSnapshot(VirtualMachine vm, ProtectedEntitySnapshot lastSnapshot) {
        return false;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Any snapshot is reported as absent.
        return false;
    }

    @Override
    public void checkIfVersionSupported(Backup incrementalBackup, ProtectedEntity protectedEntity) {}

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return false;
    }

    @Override
    public long getSnapshotRemovalTimeout() {
        // A zero timeout. Like the creating timeout below, it is returned as a plain constant.
        return 0;
    }

    @Override
    public long getMaxSnapshotCreatingTimeout() {
        return 0;
    }

    @Override
    public void checkIfBackupListNotEmpty(List<Backup> backupList) {}

    @Override
    public void checkIfModeIsSame(List<Backup> backupList) {}

    @Override
    public boolean isOriginalPathRemovalRequired() {
        // Original paths are never flagged for removal.
        return false;
    }

    @Override
    public void revertSnapshot(ProtectedEntitySnapshot snapshot) {}

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) {}

    @Override
    public boolean areSnapshotsRemovedAfterRevert() {
        // Returns false, although both revert methods above are empty.
        return false;
    }

    @Override
    public boolean shouldBeStored() {
        // Returns false, so nothing from this strategy is marked to be stored.
        return false;
    }

    @Override
    public void stop(VirtualMachine protectedEntity) {}

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return false;
    }

    @Override
    public Map<String, BackupFile> extractForMount(Map<String, BackupFile> generateAbsoluteFiles, String absoluteBackupDir) {
        // Nothing is extracted for mount, whatever files are passed in.
        return Map.of();
    }

    @Override
    public boolean isFileSystemScanAllowed() {
        // File system scans are never allowed.
        return false;
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine protectedEntity) {
        // No backup artifacts are ever reported as present for any entity.
        return false;
    }

    @Override
    public boolean shouldMoveFilesDirectlyToRestorePath() {
        return false;
    }

    @Override
    public void removeArtifacts(Backup backup) {}

    @Override
    public void onSnapshotQuiesceFailure(BackupSystemNotificationBuilder builder, Backup backup, String snapshotName) {}

    @Override
    public boolean isPossibleToDeleteSnapWhenVmIsNotPresent() {
        // Snapshots are never deletable once their VM is gone.
        return false;
    }

    @Override
    public boolean extractShouldBeExecutedDuringRestore() {
        return false;
    }

    @Override
    public boolean isBaseImageRequiredInIncremental() {
        // No base image is required for incremental backups.
        return false;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        // Power-on is unsupported, which matches startProtectedEntity returning false.
        return false;
    }

    @Override
    public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> leafDiskRestoredAbsolutePaths, Map<String, List<BackupFile>> backupToFilesMap){}


    @Override
    public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> leafDiskRestoredAbsolutePaths) {}

    @Override
    public void updateServerPartner() {}

    @Override
    public void removeCephDisksSnapshots(VirtualMachine vm) {}

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine vm) {}

    @Override
    public boolean isInstantRestoreAllowed() {
        // Instant restore is disallowed, and the methods after it return null, empty strings or
        // empty lists.
        return false;
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        // A null restore type, so callers must not assume one is present.
        return null;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return false;
    }

    @Override
    public String getInstantRestorePath(String protectedEntityPath, String taskGuid, MountedBackup mountedBackup) {
        // An empty path whatever the entity path, task guid or mounted backup.
        return "";
    }

    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> disksFilesMapping) {
        // No files are adjusted, so the returned list is empty.
        return List.of();
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings instantRestoreSettings) {
        // Mounting a share yields null settings instead of echoing the ones passed in.
        return null;
    }

    @Override
    public void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings instantRestoreSettings) {}

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String shareName) {}

    @Override
    public boolean clearAfterLiveMigration(boolean migrationFailed) {
        // Returns false whether or not the migration failed.
        return false;
    }

    @Override
    public boolean isBackupCopySupported() {
        // Backup copy is unsupported.
        return false;
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup last, VirtualMachine protectedEntity) {}

    @Override
    public String prepareDestinationPathForInstantRestore(String taskGuid, String instantRestorePath) {
        // Returns an empty destination path instead of the given path.
        return "";
    }

    @Override
    public void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> disksFilesMapping) {}

    @Override
    public void createDirectoryForInstantRestore(String path) {}

    /**
     * An empty body, like the other instant restore hooks above it.
     */
    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {}
}
