/*
 * Connects the backup engine to an OpenNebula cloud through one connector, turning its VMs, hosts,
 * clusters, datastores and networks into domain objects and handling export, import, snapshots and
 * deletion. Exports write the VM metadata files first and then one exporter per supported disk,
 * with disk reads going through a shared proxy VM. Incremental exports and merges go through a
 * shared changed-block strategy. Imports restore every included disk before the metadata importer
 * runs, since it needs the map from disk id to restored image id. Snapshots are addressed by a
 * generated UUID, and the owning VM is looked up from the repository by the snapshot's entity
 * GUID.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export.OpenNebulaDiskExporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy.DiskImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy.MetadataExporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy.MetadataImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaResourceMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class OpenNebulaHypervisorManager extends AbstractHypervisorManager {
    private static final Logger log = LogManager.getLogger(OpenNebulaHypervisorManager.class);
    /**
     * Taken from the registry once when the class loads and shared by every instance.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

    private final OpenNebulaConnector connector;
    private final OpenNebulaResourceManagerFactory resourceManagerFactory;
    private final OpenNebulaResourceMapper mapper;
    private final DiskAttachmentCbtExportStrategy diskAttachmentCbtExportStrategy;
    private final OpenNebulaAllocatedResourceManager allocatedResourceManager;

    /**
     * The two formats passed to the base class are the full and incremental metadata file formats
     * for this hypervisor type.
     */
    public OpenNebulaHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.OPENNEBULA, hvManager, task, BackupFileFormat.VM_META_OPENNEBULA, BackupFileFormat.VM_META_OPENNEBULA_INC);

        this.connector = new OpenNebulaConnector(hvManager);
        // Field order matters: the factory wraps the connector built on the line above, and the
        // allocated resource manager on the last line wraps the factory.
        this.resourceManagerFactory = new OpenNebulaResourceManagerFactory(connector);
        this.mapper = new OpenNebulaResourceMapper();
        this.diskAttachmentCbtExportStrategy = new DiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
        this.allocatedResourceManager = new OpenNebulaAllocatedResourceManager(hvManager, task, resourceManagerFactory);
    }

    @Override
    public int getDefaultPort() {
        return OpenNebulaUtils.getDefaultPort();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return connector.listVirtualMachines()
            .stream()
            .map(vm -> toVmDiskMap(vm, vmUuidToNameAndGuidMap))
            .filter(Objects::nonNull)
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private Map.Entry<String, Map<String, VirtualMachineDisk>> toVmDiskMap(OpenNebulaVm vm, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The lookup key is the VM's numeric id as a decimal string, so VM id 42 matches the map
        // key "42".
        var vmNameAndGuid = vmUuidToNameAndGuidMap.get(Integer.toString(vm.getId().intValue()));
        if (vmNameAndGuid != null) {
            var disks = vm.getTemplate().getDisks()
                    .stream()
                    .map(disk -> mapper.toVirtualMachineDisk(vm, disk, vmNameAndGuid))
                    .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));

            return Map.entry(vmNameAndGuid.getGuid(), disks);
        }
        return null;
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, @NotNull Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        log.info("Importing VM from backup ({})", backup.getGuid());

        var importSettings = OpenNebulaImportSettings.of(task, connector);
        // Every disk importer shares this one manager for the proxy VM, which does the disk data
        // transfer.
        var proxyVmManager = resourceManagerFactory.vmManager(OpenNebulaUtils.getProxyVmUuid());

        var metadataImporter = new MetadataImporter(resourceManagerFactory, importSettings, connector, restoredFiles);

        var diskIdToRestoredImageIdMap = restoredFiles.stream()
                .filter(file -> file.getBackupFile().isDisk())
                .map(file -> new DiskImporter(task, connector, proxyVmManager, file, progressMonitor, metadataImporter, importSettings, allocatedResourceManager))
                .filter(diskImporter -> !diskImporter.isExcludedFromRestore())
                .collect(Collectors.toMap(DiskImporter::getDiskId, DiskImporter::restore));

        // The map has to be set before restore() runs, because it is only complete once every disk
        // restore above has returned.
        metadataImporter.setDiskIdToRestoredImageIdMap(diskIdToRestoredImageIdMap);
        metadataImporter.restore();

        // Returns an empty inventory; this method registers nothing in the instance inventory
        // itself.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Always true, since both the disk exporters and the disk importers here work through the
        // proxy VM.
        return true;
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() throws IOException {
        // Maps each NIC MAC address, upper-cased, to the VM id as a string. If the same MAC
        // appears on two NICs, the later one seen overwrites the earlier entry.
        HashMap<String, String> result = new HashMap<>();
        connector.listVirtualMachines()
                .forEach(vm -> vm.getTemplate().getNics()
                    .forEach(nic -> result.put(StringUtils.upperCase(nic.getMac()), Integer.toString(vm.getId().intValue()))));
        return result;
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        return connector.listClusters()
            .stream()
            .map(cluster -> mapper.toHypervisorCluster(cluster, hvManager))
            .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return connector.listDatastores()
            .stream()
            .map(datastore -> mapper.toHypervisorStorage(datastore, hvManager, hvClusterUuidToClusterMap))
            .collect(Collectors.toList());
    }

    @Override
    public String fetchVersion() throws Exception {
        return connector.getVersion();
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Connectivity is tested by fetching the version. Any failure is wrapped in an
        // ExternalAPIException that names the manager type.
        try {
            fetchVersion();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return connector.listHosts()
            .stream()
            .map(host -> mapper.toHypervisor(host, hvManager, hvClusterUuidToClusterMap))
            .collect(Collectors.toList());
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        log.info("Exporting VM ({}) full", vm.getName());
        // Full export: there is no previous snapshot, so disks are exported whole against the
        // given snapshot.
        return export(vm, backup, null, snapshot, false);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        try {
            log.info("Exporting VM ({}) incremental", vm.getName());
            // A fresh snapshot is taken first, so the export covers the changes between the last
            // stored snapshot and this one.
            ProtectedEntitySnapshot currentSnapshot = createSnapshot(vm, null, backup, task);
            return export(vm, backup, lastStoredSnapshot, currentSnapshot, true);
        } catch (InsufficientSpaceException | IOException e) {
            // export declares no checked exceptions, so the IOException caught here can only come
            // from snapshot creation; it is rethrown with the incremental-snapshot error code.
            throw new OpenNebulaException(OpenNebulaErrorCode.INCREMENTAL_SNAPSHOT_CREATION_ERROR, e);
        }
    }

    private List<BackupFile> export(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot, boolean isIncremental) {
        // Two managers: the proxy VM that reads disk data, and the VM being backed up.
        var proxyVmManager = resourceManagerFactory.vmManager(OpenNebulaUtils.getProxyVmUuid());
        var exportedVmManager = resourceManagerFactory.vmManager(vm.getUuid());


        var presentDisks = listPresentDisks(vm);
        // Progress is sized only on present disks that are supported and not excluded from backup.
        // Exporters below are still created for every present, supported disk.
        var progressMonitor = new ProgressMonitor(filterDisksForExport(presentDisks), task, new DataWriterPerformanceMonitor());

        var metadataExporter = new MetadataExporter(exportedVmManager, task, vm, backup);
        // Metadata files come first in the returned list, followed by each disk's files in
        // repository order.
        var backupFiles = new ArrayList<>(metadataExporter.export());

        filterOutUnsupportedDisks(presentDisks)
            .stream()
            .map(disk -> new OpenNebulaDiskExporter(proxyVmManager, exportedVmManager, task, vm, disk, previousSnapshot, currentSnapshot, isIncremental, progressMonitor, diskAttachmentCbtExportStrategy, allocatedResourceManager))
            .map(OpenNebulaDiskExporter::export)
            .forEach(backupFiles::addAll);

        // Each file, metadata included, is stamped with the exported VM's storage id, read once
        // from its manager.
        return setOriginalStorageId(exportedVmManager, backupFiles);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // Readiness depends only on the task and the parent backup, as judged by the changed-block
        // strategy.
        return diskAttachmentCbtExportStrategy.isReadyForIncremental(task, parentBackup);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return diskAttachmentCbtExportStrategy.isIncrementalExportSupported();
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine vm) {
        diskAttachmentCbtExportStrategy.restoreRequiredFiles(parentBackup, currentBackup, vm);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // The parent backup is resolved by the shared utility with a null second argument, without
        // any OpenNebula lookup.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        allocatedResourceManager.removeResources(allocatedResources);
    }

    @Override
    public boolean delete(VirtualMachine vm) {
        // Returns true whether the VM was already gone or was just deleted. A failed delete
        // surfaces as an exception from the manager, not as false.
        var vmManager = resourceManagerFactory.vmManager(vm.getUuid());

        if (vmManager.isDeleted()) {
            log.warn("VM ({}) was already deleted", vmManager.getVm().getId());
            return true;
        }

        log.info("Deleting VM ({})", vm.getName());
        vmManager.delete();

        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return diskAttachmentCbtExportStrategy.isMergeRequired(backups);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        diskAttachmentCbtExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // The generated UUID names the snapshot on the hypervisor. Callers keep it, because
        // removal, existence checks and revert all address the snapshot by this UUID.
        var snapshotUuid = UuidUtil.generateNewUuid();
        log.info("Creating snapshot ({})", snapshotUuid);

        var vmManager = resourceManagerFactory.vmManager(vm.getUuid());
        // Disks come from the local repository rather than a live query, and only those passing
        // the OpenNebula snapshot check are included.
        var disks = virtualMachineDiskRepository.list(vm.getGuid())
                .stream()
                .filter(OpenNebulaUtils::isDiskValidForSnapshot)
                .collect(Collectors.toList());
        vmManager.createSnapshot(snapshotUuid, disks);
        return snapshotUuid;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        log.info("Deleting snapshot ({})", snapshot.getUuid());

        // The snapshot holds only the entity GUID, so the VM record is loaded to get the
        // hypervisor-side UUID the manager needs.
        var vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        var vmManager = resourceManagerFactory.vmManager(vm.getUuid());

        vmManager.deleteSnapshot(snapshot.getUuid());
    }

    @Override
    public void syncDisks(VirtualMachine vm) {
        finishSyncDisks(vm, task);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Same GUID-to-VM lookup as in snapshot removal; the answer comes from the VM manager for
        // that UUID.
        var vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        var vmManager = resourceManagerFactory.vmManager(vm.getUuid());
        return vmManager.snapshotExists(snapshot.getUuid());
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        log.info("Reverting snapshot ({})", snapshot.getUuid());

        var vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        var vmManager = resourceManagerFactory.vmManager(vm.getUuid());

        // Resumes in finally only if this call did the suspending. A VM that was already suspended
        // stays suspended, and one suspended here is resumed even when the revert throws.
        boolean suspended = vmManager.suspendIfNecessary();
        try {
            vmManager.revertSnapshot(snapshot.getUuid());
        } finally {
            if (suspended) {
                vmManager.resume();
            }
        }
    }

    // OpenNebula does not support power on after restore feature. Virtual machine should be started already during restore step.
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Returns true so callers treat power-on as done; the VM is expected to be running already
        // from the restore step.
        log.info("OpenNebula does not support power on after restore feature. Virtual machine should be started already during restore");
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return diskAttachmentCbtExportStrategy.isBackupCopySupported();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // Hosts are fetched once and passed to every VM mapping, instead of being queried again
        // for each VM.
        var hosts = connector.listHosts();
        return connector.listVirtualMachines()
                        .stream()
                        .map(vm -> mapper.toVirtualMachine(vm, hvManager, hosts))
                        .collect(Collectors.toList());
    }

    @Override
    public List<Network> listNetworks() {
        return connector.listNetworks()
                        .stream()
                        .map(vnet -> mapper.toNetwork(vnet, hvManager))
                        .collect(Collectors.toList());
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Produces one inventory request per NIC across all VMs; a VM with no NICs adds nothing.
        return connector.listVirtualMachines()
                        .stream()
                        .flatMap(vm -> vm.getTemplate().getNics()
                                         .stream()
                                         .map(nic -> mapper.toNetworkInterfaceCardInventoryRequest(vm, nic)))
                        .collect(Collectors.toList());
    }

    // Private methods
    private List<VirtualMachineDisk> listPresentDisks(VirtualMachine vm) {
        // Keeps only disks the repository marks as present; disks absent from the VM are neither
        // exported nor counted for progress.
        return virtualMachineDiskRepository.list(vm.getGuid())
                .stream()
                .filter(VirtualMachineDisk::isPresent)
                .collect(Collectors.toList());
    }

    /**
     * Used only to size the progress monitor: drops disks excluded from backup and disks marked
     * unsupported.
     */
    private List<VirtualMachineDisk> filterDisksForExport(List<VirtualMachineDisk> disks) {
        return disks.stream()
                    .filter(disk -> !disk.isExcludedFromBackup() && disk.isSupported())
                    .collect(Collectors.toList());
    }

    /**
     * Unlike the progress filter, this keeps disks excluded from backup and drops only unsupported
     * ones.
     */
    private List<VirtualMachineDisk> filterOutUnsupportedDisks(List<VirtualMachineDisk> disks) {
        return disks.stream()
                .filter(VirtualMachineDisk::isSupported)
                .collect(Collectors.toList());
    }

    private List<BackupFile> setOriginalStorageId(OpenNebulaVmManager vmManager, List<BackupFile> backupFiles) {
        String storageId = vmManager.getStorageId();
        // Mutates the backup files in place and returns the same list.
        backupFiles.forEach(backupFile -> backupFile.setOriginalStorageId(storageId));
        return backupFiles;
    }
}
