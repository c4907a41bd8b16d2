/*
 * Adapts the engine's hypervisor contract to Hyper-V. Most work is delegated to a HypervApi client
 * and to export and import strategies picked by ExportFactory and ImportFactory. Backups go
 * through exportFull and exportIncremental, and mergeFiles folds each increment into a raw full
 * image using an rctmap of changed byte ranges. Restores go through importFull, which imports
 * disks, builds a planned VM, realizes it, restores networks and renames it. Instant restore
 * mounts an SMB share, converts raw images to VHDX and builds a VM on the share, and migrateVm
 * later moves its disks to real storage.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.QemuConversionFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.Util;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.HypervException;
import eu.jaldato.pelnovo.engine.exception.IncrementMergeException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport.ExportFactory;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport.ExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport.ImportFactory;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport.ImportStrategy;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreUtil;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.SambaInstantRestore;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.pelnovo.hypervclient.model.ClusterDto;
import eu.pelnovo.hypervclient.model.FileToMove;
import eu.pelnovo.hypervclient.model.LiveMigrationStatusDto;
import eu.pelnovo.hypervclient.model.NetworkDTO;
import eu.pelnovo.hypervclient.model.VirtualMachineDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import eu.pelnovo.hypervclient.model.VmNetworkInterfaceCardDTO;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HypervHypervisor extends AbstractHypervisor {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Refilled for the requested VMs by listVmDisks, and updated one VM at a time by syncDisks, so
     * it only reflects the latest listing or sync.
     */
    private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = new TreeMap<>(); // Vm uuid -> (disk uuid -> vm disk)
    /**
     * Stays null when TaskUtil.isConnectionRequired is false for the task; mountShare and
     * additionalStepsAfterMountShare build it on demand from the task alone, while the other
     * methods expect it to be set.
     */
    private HypervApi hypervApi;
    private DataTransporter dataTransporter;
    private static final String VM_META_EXTENSION = "metadata.zip";
    /**
     * Relative Windows directory that instant restore uploads the VM configuration into and then
     * detaches disks in and creates the planned VM from.
     */
    private static final String VM_WINDOWS_SUBDIR = ".\\VirtualMachines\\";
    /**
     * Owner name given to share files by chown, and the fallback group when the local file's owner
     * string yields no group.
     */
    private static final String DATA_DOMAIN_OWNER = "pelnovo";
    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; this is the size of the single buffer mergeFiles
     * reuses, so each rctmap entry's length must fit within it.
     */
    private static final int DISK_READ_CHUNK_SIZE = 512 * 1024 * 1024;

    public HypervHypervisor(Hypervisor hypervisor, Task task) {
        super(HypervisorType.HYPERV, hypervisor, task);
        // Only tasks that need a live connection get a client and a transporter; otherwise both
        // fields stay null.
        if (taskNeedsInitializedHypervisor(task)) {
            hypervApi = new HypervApi(hypervisor, task);
            dataTransporter = new DataTransporter();
        }
    }

    @Override
    public boolean isReadyForLiveMigration(){
        return true;
    }

    /**
     * Returns null when the hypervisor has no manager or the API reports no cluster or no cluster
     * id, and names a cluster without a name DEFAULT. Any exception, including from the API call,
     * is rethrown as ExternalAPIException.
     */
    @Override
    public HypervisorCluster getHvCluster() {
        try {
            if (hypervisor.getHvManager() == null) {
                return null;
            }
            ClusterDto clusterDto = hypervApi.getCluster();
            if (clusterDto == null || clusterDto.getId() == null) {
                return null;
            }
            HypervisorCluster hypervisorCluster = new HypervisorCluster();
            hypervisorCluster.setName(clusterDto.getName()==null?"DEFAULT": clusterDto.getName());
            hypervisorCluster.setUuid(clusterDto.getId());
            return hypervisorCluster;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * A strategy is picked on each call from the current client, task, transporter and hypervisor,
     * and the whole full export is delegated to it with the caller's snapshot.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, InterruptedException {
        ExportStrategy exportHyperV = eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport.ExportFactory.getExportStrategy(hypervApi, task, dataTransporter, hypervisor);
        return exportHyperV.exportFull(protectedEntity, backup, snapshot);
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    /**
     * Drops restored files of disks marked excluded from restore, groups the rest by format and
     * hands them to the import strategy, which receives newDiskDtos. The target directory is the
     * storage id of the first qualifying task file, else the properties' storage id, else the
     * hypervisor's default VM path. The order afterwards matters: excluded disks are detached
     * before createPlannedVm, disk paths are fixed before realizeVm, and the rename comes last.
     * The result is always InstanceScopedInventory.EMPTY.
     */
    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        List<String> diskGuidsToDetach = getDiskGuidsToDetach();
        // A file with no VM disk is always kept; a disk file is dropped only when its disk guid
        // equals an excluded guid exactly, with case counted here.
        Predicate<RestoredBackupFile> vmDiskNotDetachedFilter = existingDisk -> existingDisk.getBackupFile().getVmDisk() == null ||
                diskGuidsToDetach.stream().noneMatch(detachedDisk -> detachedDisk.equals(existingDisk.getBackupFile().getVmDisk().getGuid()));
        List<RestoredBackupFile> filteredRestoredFiles = restoredFiles.stream().filter(vmDiskNotDetachedFilter).collect(Collectors.toList());
        // The metadata path is taken from the full, unfiltered list, in the file format
        // HypervUtils picks for this backup.
        String metadataPath = FileUtil.getByFormat(restoredFiles, HypervUtils.getBackupFileFormat(backup)).getRestorePath();
        // Passed to the import strategy and read afterwards by collectPaths, which orders the
        // paths by slot.
        LinkedHashMap<String, VmDiskDTO> newDiskDtos = new LinkedHashMap<>();

        Map<BackupFileFormat, List<RestoredBackupFile>> files = filteredRestoredFiles.stream().collect(Collectors.groupingBy(f -> f.getBackupFile().getFormat()));
        // Must run before getSystemDiskTaskFiles, whose hasDataForImport filter needs
        // originalDiskGuid and diskName on each task file.
        fillTaskFilesDiskIdAndName(filteredRestoredFiles);
        ImportStrategy importHyperV = ImportFactory.getImportStrategy(hypervApi, task, dataTransporter, hypervisor, metadataPath, files);
        // May replace the task's task file list with its filtered list; see
        // getSystemDiskTaskFiles.
        String systemDiskRestorePath = getSystemDiskTaskFiles(properties);
        if (StringUtils.isEmpty(systemDiskRestorePath)) {
            systemDiskRestorePath = hypervApi.getDefaultVmPath();
        }
        importHyperV.importFull(vm, files, backup, filteredRestoredFiles, progressMonitor, newDiskDtos, systemDiskRestorePath);
        // Runs after the import and before createPlannedVm, so the planned VM is built from a
        // configuration that already has the excluded disks detached.
        detachDisksInPlannedVm(systemDiskRestorePath);
        String snapshotIdentifier = HypervUtils.getSnapshotIdentifierForVm(files, backup);
        // The planned VM id becomes the entity's external reference, which startProtectedEntity
        // later reads to power the VM on.
        String plannedVmId = hypervApi.createPlannedVm(systemDiskRestorePath, snapshotIdentifier, task);
        vm.setExternalReference(plannedVmId);
        // The paths come in ascending slot order, and fixPlannedVmDiskPath receives them in that
        // order.
        List<String> diskPaths = collectPaths(newDiskDtos);
        String restoredName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        hypervApi.fixPlannedVmDiskPath(plannedVmId, diskPaths, task);
        hypervApi.realizeVm(plannedVmId, task);
        hypervApi.restoreNetworks(plannedVmId, task);
        hypervApi.renameVm(plannedVmId, restoredName, task);
        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Collects the distinct original disk guids of excluded task files and matches them, ignoring
     * case, to the stored disks of the task's protected entity to get disk uuids. It then asks the
     * API to detach those disks from the configuration in outputDir, using the backup's original
     * storage id. An empty list is still sent.
     */
    private void detachDisksInPlannedVm(String outputDir) {
        List<String> diskGuidsToDetach = task.getTaskFiles().stream()
                .filter(d -> d.isExcludedFromRestore() && d.getOriginalDiskGuid() != null)
                .map(TaskFiles::getOriginalDiskGuid)
                .distinct()
                .toList();
        List<String> diskToDetach = repository.virtualMachineDisk().list(task.getProtectedEntity().getGuid()).stream()
                .filter(v -> diskGuidsToDetach.stream().anyMatch(d -> d.equalsIgnoreCase(v.getGuid())))
                .map(VirtualMachineDisk::getUuid)
                .collect(Collectors.toList());
        hypervApi.detachDisksInPlannedVm(outputDir, getOriginalStorageId(), diskToDetach, task);
    }

    /**
     * For each task file, finds a restored file that has a VM disk and whose backup file guid
     * matches ignoring case, then copies that disk's guid and name onto the task file. Task files
     * with no match are left unchanged, and when several files match, findAny may pick any of
     * them.
     */
    private void fillTaskFilesDiskIdAndName(List<RestoredBackupFile> restoredFiles) {
        task.getTaskFiles().forEach(taskFile -> {
            Predicate<RestoredBackupFile> hasDisk = restBackupFile -> restBackupFile.getBackupFile().getVmDisk() != null &&
                    restBackupFile.getBackupFile().getGuid().equalsIgnoreCase(taskFile.getBackupFile().getGuid());
            restoredFiles.stream().filter(hasDisk).findAny().ifPresent(restBackupFile -> {
                NameAndGuid vmDisk = restBackupFile.getBackupFile().getVmDisk();
                if (vmDisk != null) {
                    taskFile.setOriginalDiskGuid(vmDisk.getGuid());
                    taskFile.setDiskName(vmDisk.getName());
                }
            });
        });
    }

    /**
     * Fills missing storage ids from the task's restore storage id and keeps task files that have
     * a storage id, allocation format, original disk guid and disk name. It returns the storage id
     * of the first kept file that is not excluded and has a non-empty id. If none qualifies, for
     * example when only a metadata file without a disk name exists, properties.getStorageId() is
     * returned and the list is not replaced, though storage ids already filled stay set.
     */
    private String getSystemDiskTaskFiles(ImportTargetProperties properties) {
        List<TaskFiles> taskFiles = task.getTaskFiles()
                .stream()
                .map(this::fillStorageId)
                .filter(this::hasDataForImport)
                .collect(Collectors.toList());
        Optional<TaskFiles> systemDiskTaskFiles = taskFiles
                .stream()
                .filter(this::notEmptyStorageId)
                .findFirst();
        if (systemDiskTaskFiles.isEmpty()){
            return properties.getStorageId();
        }
        task.setTaskFiles(taskFiles);
        return systemDiskTaskFiles.get().getStorageId();
    }

    /**
     * An empty storage id counts as missing here, whereas hasDataForImport only rejects null.
     */
    private boolean notEmptyStorageId(TaskFiles taskFile){
        return !taskFile.isExcludedFromRestore() && !StringUtils.isEmpty(taskFile.getStorageId());
    }

    /**
     * Mutates the task file in place and returns it so it can serve as a stream map step; an
     * existing storage id is never overwritten.
     */
    private TaskFiles fillStorageId (TaskFiles taskFiles) {
        if (taskFiles.getStorageId() == null && task.getRestoreStorageId() != null) {
            taskFiles.setStorageId(task.getRestoreStorageId());
        }
        return taskFiles;
    }

    private boolean hasDataForImport(TaskFiles tf) {
        return tf.getStorageId() != null && tf.getDiskAllocationFormat() != null && tf.getOriginalDiskGuid() != null && tf.getDiskName() != null;
    }

    /**
     * File system scanning is refused only when the task's backup destination is of type
     * SYNTHETICDDBOOST.
     */
    @Override
    public boolean isFileSystemScanAllowed() {
        return !isDdBackupDestination();
    }

    /**
     * Returns false when there is no task or the task has no destination; otherwise the
     * destination is loaded from the repository by guid and its type is compared.
     */
    private boolean isDdBackupDestination() {
        if (task != null && task.getBackupDestination() != null) {
            String bdGuid = task.getBackupDestination().getGuid();
            BackupDestination bd = Registry.repo().backupDestination().get(bdGuid);
            return bd.getType().equals(BackupDestinationType.SYNTHETICDDBOOST);
        }
        return false;
    }

    /**
     * Sorts disks by the natural order of their slot value, then keeps only their paths.
     */
    private List<String> collectPaths(Map<String, VmDiskDTO> newDiskDtos) {
        return newDiskDtos.values().stream().sorted(Comparator.comparing(VmDiskDTO::getSlot)).map(VmDiskDTO::getPath)
                .collect(Collectors.toList());
    }

    /**
     * Takes a new snapshot through createSnapshot first, then has the strategy export the changes
     * between lastStoredSnapshot and that snapshot. Insufficient-space and IO failures are wrapped
     * in ExternalAPIException.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        ExportStrategy exportHyperV = eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport.ExportFactory.getExportStrategy(hypervApi, task, dataTransporter, hypervisor);
        try {
            ProtectedEntitySnapshot snapshot = createSnapshot(protectedEntity, null, backup, task);
            return exportHyperV.exportIncremental(protectedEntity, backup, lastStoredSnapshot, snapshot);
        } catch (InsufficientSpaceException | IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Applies an increment to a full raw image in place; restoredFiles maps backup file guids to
     * restored paths, and the increment path gets the strategy's mount prefix. The increment file
     * holds the changed ranges back to back. Each entry is read at a running offset and written at
     * the entry's byte offset in the full file. Example: entries (offset 4096, length 1024) and
     * (offset 0, length 512) copy increment bytes 0 to 1023 to full offset 4096, then increment
     * bytes 1024 to 1535 to full offset 0.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        ExportStrategy exportHyperV = ExportFactory.getExportStrategy(hypervApi, task, dataTransporter, hypervisor);
        String filePathInc = getFileWithPrefix(exportHyperV.getMountPrefix(), restoredFiles.get(bfi.getGuid())).toString();
        // The rctmap is read from the same location as the increment, with raw.inc in the path
        // replaced by rctmap.
        List<RctMapEntry> rctMap = HypervUtils.readRctMapFromFile(filePathInc.replace("raw.inc", "rctmap"));

        LOGGER.info("Merging files with in a {} chunks", Util.getReadableByteCountSI(DISK_READ_CHUNK_SIZE));
        // An empty map means no changed ranges, so the full image is left as it is.
        if (rctMap.isEmpty()) {
            LOGGER.info("RctMap for increment backup is empty, skipping merge step.");
        } else {
            String rawFileName = restoredFiles.get(bff.getGuid());

            LOGGER.debug("Merging files {} {}", rawFileName, filePathInc);
            // The full image is opened read-write so it can be patched in place, while the
            // increment is only read; both are closed even when a length check throws.
            try (RandomAccessFile rawFull = new RandomAccessFile(rawFileName, "rw"); RandomAccessFile rawInc = new RandomAccessFile(filePathInc, "r")) {
                byte[] buffer = new byte[DISK_READ_CHUNK_SIZE];
                long incOffset = 0L;
                for (RctMapEntry entry : rctMap) {
                    rawInc.seek(incOffset);
                    int bytesToRead = entry.getByteLength().intValue();
                    // A single read call must return the whole entry; any mismatch, such as the
                    // increment ending early, stops with IncrementMergeException, and entries
                    // already written stay in the full image.
                    int bytesRead = rawInc.read(buffer, 0, bytesToRead);
                    if (bytesRead != bytesToRead) {
                        throw new IncrementMergeException("Number of bytes read from increment file is different than rctMap indicates. Data may be corrupted!");
                    }
                    rawFull.seek(entry.getByteOffset());
                    rawFull.write(buffer, 0, bytesToRead);
                    // Advancing by the bytes just used keeps the increment read position in step
                    // with the map order.
                    incOffset += bytesToRead;
                }
            }
        }
    }

    /**
     * Avoids doubling the prefix: a path that already starts with it is used as is, otherwise the
     * file is joined under it, so prefix /mnt/x and a/b.raw.inc give /mnt/x/a/b.raw.inc. Any
     * exception is logged and rethrown.
     */
    private Path getFileWithPrefix(String prefix, String file) {
        try{
            return file.startsWith(prefix) ? Path.of(file) : Path.of(prefix, file);
        } catch (Exception e) {
            LOGGER.error("Cannot set file prefix {} {}", file, prefix, e);
            throw e;
        }
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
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
    public Backup getParentBackup(Backup b) {
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    /**
     * Powers the VM off if it is running, reads its root disks before deleting the VM, then
     * deletes each disk path. It returns true when the total count of items reported across all
     * deletions is at least the number of root disks, so two disks reporting 1 and 0 give 1 >= 2,
     * false. With no root disks the result is true.
     */
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        powerOffVmIfNeeded(protectedEntity.getUuid());
        List<VmDiskDTO> vmRootDisks = hypervApi.getDisksRoots(protectedEntity.getUuid(), task);
        hypervApi.deleteVm(protectedEntity.getUuid(), task);
        return vmRootDisks.stream().mapToLong(d -> hypervApi.deleteDisk(d.getPath(), task).size()).sum() >= vmRootDisks.size();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return listHypervisorVMs();
    }

    /**
     * Lists VMs from the API and keeps those whose configuration version is 6.2 or later, mapping
     * each to a record; a version with fewer than two parts makes the whole listing throw. With
     * getClusterId set, the stored cluster reference is added.
     */
    public List<VirtualMachine> listHypervisorVMs(boolean getClusterId) {
        List<VirtualMachine> vms = hypervApi.getVms().stream()
                .filter(this::isVmConfigVersionSupported)
                .map(dto -> DtoMapper.createVmRecord(dto, hypervisor))
                .collect(Collectors.toList());
        return getClusterId ? setClusterId(vms) : vms;
    }

    private List<VirtualMachine> listHypervisorVMs() {
        return listHypervisorVMs(true);
    }

    /**
     * Sets the stored cluster's name and guid on every VM only when the API reports a cluster and
     * the repository knows its uuid. Any failure is only logged, so the list comes back without
     * cluster data instead of failing.
     */
    private List<VirtualMachine> setClusterId(List<VirtualMachine> vms) {
        try {
            HypervisorCluster cluster = getHvCluster();
            if (cluster != null) {
                HypervisorCluster originalCluster = Registry.repo().hypervisorCluster().getByUuid(cluster.getUuid());
                if(originalCluster != null) vms.forEach(virtualMachine -> virtualMachine.setHvCluster(originalCluster.getNameAndGuid()));
            }
        } catch (Exception e){
            LOGGER.warn("There was a problem with fetching cluster and assigning it to vms ", e);
        }
        return vms;

    }

    /**
     * Lists all VMs again, keeps those whose uuid is a key of the given map, and fetches each
     * one's root disks into the cache. The uuid-keyed cache is then converted to a guid-keyed
     * result by ProtectedEntityUtil; requested VMs not found on the hypervisor are absent.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Clearing first drops VMs from earlier calls, so the cache only holds this request's VMs.
        vmDiskMap.clear();
        vmDiskMap.putAll(
                listVMs()
                        .stream()
                        .filter(vm -> vmUuidToNameAndGuidMap.containsKey(vm.getUuid()))
                        .collect(Collectors.toMap(
                                VirtualMachine::getUuid,
                                vm -> generateDiskUuidToVmDiskMap(vm.getUuid(), vm.getNameAndGuid())
                                )
                        )
        );
        return ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
    }

    /**
     * Each virtual switch is reported as a network tagged with this hypervisor's name and guid,
     * collected into a mutable ArrayList.
     */
    @Override
    public List<Network> listNetworks() {
        return hypervApi.getListVirtualSwitches().stream()
                .map(this::toNetwork)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private Network toNetwork(NetworkDTO element) {
        Network network = new Network();
        network.setName(element.getName());
        network.setPresent(element.isPresent());
        network.setUuid(element.getUuid());
        network.setHypervisor(hypervisor.getNameAndGuid());
        return network;
    }

    /**
     * Each NIC becomes an inventory request carrying its own uuid and name plus the uuids of its
     * network and VM.
     */
    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return hypervApi.getListNetworkInterfaces().stream()
                .map(this::toInvNic)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private NetworkInterfaceCardInventoryRequest toInvNic(VmNetworkInterfaceCardDTO element) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(element.getNicUuid());
        invNic.setNicName(element.getNicName());
        invNic.setNetworkUuid(element.getNetworkUuid());
        invNic.setVirtualMachineUuid(element.getVirtualMachineUuid());
        return invNic;
    }

    /**
     * Returns the identifier the API gives for the new snapshot of the VM.
     */
    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        return hypervApi.createSnapshot(vm.getUuid(), task);
    }

    /**
     * Replaces this VM's cache entry with its current root disks keyed by disk uuid; duplicate
     * disk uuids make Collectors.toMap throw IllegalStateException.
     */
    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        vmDiskMap.put(protectedEntity.getUuid(),
                hypervApi.getDisksRoots(protectedEntity.getUuid(), task).stream()
                        .sorted(Comparator.comparing(VmDiskDTO::getSlot))
                        .map(d -> DtoMapper.createDiskRecord(d, protectedEntity.getNameAndGuid()))
                        .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()))
        );
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        hypervApi.removeSnapshot(s.getUuid(), task);
    }

    /**
     * Loads the VM from the repository and checks whether any snapshot from the API has this
     * instance id. Any failure, including a VM missing from the repository, returns true, so
     * callers treat the snapshot as still present.
     */
    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            return hypervApi.getVmSnapshots(vm.getUuid(), task).stream()
                    .anyMatch(snap -> snapshot.getUuid().equals(snap.getInstanceId()));
        } catch (Exception e) {
            LOGGER.error("Error when checking if snapshot with UUID {} exists, assuming it does", snapshot.getUuid(), e);
            return true;
        }
    }

    /**
     * The VM is powered off first when it is running, then the snapshot is reverted.
     */
    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot){
        String vmUuid = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid()).getUuid();
        powerOffVmIfNeeded(vmUuid);
        hypervApi.revertSnapshot(snapshot.getUuid(), task);
    }

    /**
     * True only when every stored disk of the entity has a CBT id for the current backup's rule; a
     * single disk without one makes it false, and no stored disks gives true.
     */
    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        return repository.virtualMachineDisk().list(protectedEntity.getGuid()).stream().noneMatch(d -> null == d.getCbtId(currentBackup.getBackupRule()));
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return true;
    }

    /**
     * Merging is skipped only for a chain of exactly one FULL backup: [FULL] gives false, while
     * [FULL, INC] or an empty list gives true.
     */
    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return true;
    }

    @Override
    public String fetchVersion() {
        return hypervApi.getAgentVersion();
    }

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return true;
    }

    /**
     * The live state is checked first, so a VM that is already off is not sent a power-off call.
     */
    private void powerOffVmIfNeeded(String vmUuid) {
        if (isVmTurnedOn(vmUuid))
            hypervApi.powerOffVm(vmUuid, task);
    }

    /**
     * Enabled-state code as reported by the API, compared with a VM's getEnabledState(); Lombok
     * generates the constructor that sets code.
     */
    @AllArgsConstructor
    public enum VmState {
        ENABLED(2);

        private final int code;

    }

    /**
     * Splits a dotted version such as 8.0 into integers and accepts a major above 6, or major 6
     * with minor at least 2, so 6.2 and 9.0 pass while 5.9 and 6.1 are logged and rejected. A
     * single-part version throws ExternalAPIException, and a non-numeric part throws
     * NumberFormatException from parseInt.
     */
    private boolean isVmConfigVersionSupported(VirtualMachineDTO vm) {
        final int lowestMajor = 6;
        final int lowestMinor = 2;

        List<Integer> parts = Arrays.stream(vm.getConfigVersion().split("\\."))
                .map(Integer::parseInt)
                .toList();
        if (parts.size() < 2) {
            throw new ExternalAPIException(String.format("Vm configuration version: %s is not recognizable. Excpected version in format: '8.0'", vm.getConfigVersion()));
        }

        boolean supported = parts.get(0) > lowestMajor || (parts.get(0) == lowestMajor && parts.get(1) >= lowestMinor);
        if (!supported) {
            LOGGER.warn("VM {} ({}) runs configuration version {} which is currently not supported", vm.getElementName(), vm.getName(), vm.getConfigVersion());
        }
        return supported;
    }

    /**
     * Callers pass the VM uuid here; it is fetched and its enabled state is compared with
     * VmState.ENABLED.
     */
    private boolean isVmTurnedOn(String vmName) {
        return hypervApi.getVm(vmName, task).getEnabledState().equals(VmState.ENABLED.code);
    }

    private boolean taskNeedsInitializedHypervisor(Task task) {
        return TaskUtil.isConnectionRequired(task);
    }

    /**
     * Unlike syncDisks, no sort is applied; duplicate disk uuids from the API make
     * Collectors.toMap throw IllegalStateException.
     */
    private Map<String, VirtualMachineDisk> generateDiskUuidToVmDiskMap(String vmUuid, NameAndGuid vmNameAndGuid) {
        return hypervApi.getDisksRoots(vmUuid, task).stream()
                .map(dto -> DtoMapper.createDiskRecord(dto, vmNameAndGuid))
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, disk -> disk));
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    /**
     * Powers on the VM whose id importFull or additionalStepsAfterMountShare stored as the
     * external reference. Every failure, including a non-VM entity or a missing reference, is
     * logged as a warning and returned as false instead of thrown.
     */
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Starts as an empty string so the warning has a value even when the method fails before
        // the id is read.
        String restoredVmUUID = "";
        try {
            if (!(entity instanceof VirtualMachine virtualMachine))
                throw new ClassCastException("Entity is not a Virtual Machine instance");
            restoredVmUUID = virtualMachine.getExternalReference();
            if (restoredVmUUID == null)
                throw new NullPointerException("Restored Vm Id is missing!");
            LOGGER.info("Trying to start VM {} on {}", restoredVmUUID, getHost());
            hypervApi.powerOnVm(restoredVmUUID, task);
            LOGGER.info("Successfully started VM {} on {}", restoredVmUUID, getHost());
            return true;
        } catch (Exception e) {
            LOGGER.warn("Couldn't start VM {} on {}, reason: {}", restoredVmUUID, getHost(), e.getMessage());
            return false;
        }
    }

    /**
     * Requires exactly one VM whose name equals the given id; zero or several matches throw
     * ProtectedEntityNotStartedException with the count, and a null list from the API counts as
     * empty.
     */
    private VirtualMachineDTO getVirtualMachine(String virtualMachineId) {
        //This method actually fetches all the Virtual Machines and then filter by its name
        List<VirtualMachineDTO> virtualMachines = Optional.ofNullable(hypervApi.getVms()).orElse(Collections.emptyList())
                .stream()
                .filter(vm -> vm.getName().equals(virtualMachineId))
                .toList();
        if (CollectionUtils.isEmpty(virtualMachines) || virtualMachines.size() != 1) {
            throw new ProtectedEntityNotStartedException("Cannot determine Virtual Machine (%s instances of %s)", virtualMachines.size(), virtualMachineId);
        }
        return virtualMachines.get(0);
    }

    private void checkIfVmStartedProperly(VirtualMachineDTO virtualMachineDTO) {
        if (!isVmRunning(virtualMachineDTO.getName())) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", virtualMachineDTO.getName(), virtualMachineDTO.getInstanceId());
        }
    }

    private boolean isVmRunning(String vmId) {
        VirtualMachineDTO virtualMachineDTO = getVirtualMachine(vmId);
        return virtualMachineDTO.getEnabledState() == VmState.ENABLED.code;
    }

    /**
     * Five minutes expressed in milliseconds, which is 300,000.
     */
    @Override
    public long getSnapshotRemovalTimeout() {
        return TimeUnit.MINUTES.toMillis(5);
    }

    /**
     * Listing VMs serves as the probe; a failure is wrapped with the hypervisor type name in the
     * message.
     */
    @Override
    public void checkHypervisorConnectivity () {
        try {
            hypervApi.getVms();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return true;
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.SMB;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return true;
    }

    /**
     * Converts each file whose extension equals QemuConversionFileFormat.RAW's value to VHDX with
     * qemu, records the converted path with its extension swapped, and removes the original. Files
     * in other formats are skipped and left out of the result.
     */
    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> files) throws IOException {
        LinkedList<String> convertedDisks = new LinkedList<>();

        for (File file : files.values()) {
            String absolutePath = file.getAbsolutePath();
            String fileFormat = FilenameUtils.getExtension(absolutePath);
            if (fileFormat.equals(QemuConversionFileFormat.RAW.getValue())) {
                QemuUtil.convertImage(absolutePath, fileFormat, QemuConversionFileFormat.VHDX.getValue());
                String newDiskName = setVhdxExtension(absolutePath);
                convertedDisks.add(newDiskName);
                // Removed only after the conversion, which reads it.
                FileUtil.tryRemoveFileOrDirectoryAsSu(absolutePath, true);
            }
        }
        return convertedDisks;
    }

    /**
     * Asks Hyper-V to mount the SMB path with the given credentials and stores the returned drive
     * letter in settings; a null or empty letter throws ExternalAPIException.
     */
    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        // A task that needed no connection gets no client from the constructor, so one is built
        // here from the task alone.
        if (hypervApi == null) {
            hypervApi = new HypervApi(task);
        }

        String mountedLetter = hypervApi.hypervSmbMount(settings.getPath(), settings.getUser(), settings.getPassword(), task);
        if (mountedLetter != null && !mountedLetter.isEmpty()) {
            settings.setMountedDrive(mountedLetter);
        } else {
            throw new ExternalAPIException("Failed to mount smb path " + settings.getPath());
        }

        return settings;
    }

    /**
     * Builds a VM that runs from the mounted share. It sets ownership on the share directory,
     * uploads the metadata archive, detaches excluded disks and creates the planned VM. It then
     * points the VM's disks at the share, sets disk file owners, realizes the VM, restores
     * networks and renames it. The VM id is stored on settings, the entity, the mounted backup and
     * its repository record, where migrateVm later reads it through getRestoredVmUuid.
     */
    @Override
    public void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings settings, ProtectedEntity protectedEntity) {
        if (hypervApi == null) {
            hypervApi = new HypervApi(task);
        }

        // The owner of the first task file's path supplies the group; with no task files, a new
        // TaskFiles supplies the path.
        String localVmPath = task.getTaskFiles().stream().findFirst().orElse(new TaskFiles()).getPath();
        // The owner string is split on ":" and its second field is used as the group, e.g. "u1:g1"
        // gives "g1"; with no owner or group found, DATA_DOMAIN_OWNER is used.
        String[] ddUserAndGroup = FilesystemUtil.getFileOwnerAndGroup(localVmPath).orElse(DATA_DOMAIN_OWNER).trim().split(":");
        final String ddGroup = ddUserAndGroup.length > 1 ? ddUserAndGroup[1] : DATA_DOMAIN_OWNER;

        updateDataDomainPathOwner(mountedBackup.getSharedMountPath(), ddGroup);
        // The metadata archive is the first mounted file whose name contains metadata.zip; if none
        // matches, IllegalArgumentException is thrown with the task guid.
        File metadataFile = settings.getFiles().values().stream()
                .filter(file -> file.getName().contains(VM_META_EXTENSION))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Could not find the metadata configuration file for task " + task.getGuid()));

        String originalStorageId = getOriginalStorageId();

        // Disks are ordered by the stored slot of their original disk, looked up per disk, so each
        // original disk id must exist in the repository.
        List<MountedDisk> sortedDisks = mountedBackup.getMountedDisks().stream()
                .sorted(Comparator.comparing(disk -> repository.virtualMachineDisk().get(disk.getBackupFile().getOriginalDiskId()).getSlot()))
                .toList();

        List<String> diskGuidsToDetach = getDiskGuidsToDetach();

        // Each path is the share path plus the disk file's base name, so a share path ending in g\
        // and /x/y/disk1.vhdx give g\disk1.vhdx. The entry is excluded when its original disk id
        // matches an excluded guid, ignoring case.
        List<TaskFiles> diskTaskFiles = sortedDisks.stream()
                .map(disk -> new TaskFiles(
                        disk.getBackupFile().getNameAndGuid(),
                        String.format("%s%s", settings.getPath(), new File(disk.getBackupFile().getPath()).getName()),
                        diskGuidsToDetach.stream().anyMatch(d -> d.equalsIgnoreCase(disk.getBackupFile().getOriginalDiskId()))
                ))
                .toList();

        // Only the paths of disks that are not excluded, still in slot order, go to
        // fixInstantRestoredDiskPath.
        List<String> diskPaths = diskTaskFiles.stream()
                .filter(t -> !t.isExcludedFromRestore())
                .map(TaskFiles::getPath)
                .collect(Collectors.toList());

        String tmpWindowsPath = VM_WINDOWS_SUBDIR;
        // The archive goes into the relative VirtualMachines directory on the original storage id,
        // and the detach and createPlannedVm calls below read from that same directory.
        hypervApi.uploadVmConfiguration(metadataFile, tmpWindowsPath, originalStorageId, task);

        hypervApi.detachDisksInPlannedVm(VM_WINDOWS_SUBDIR, originalStorageId, getDisksToDetach(), task);

        String virtualMachineId = hypervApi.createPlannedVm(VM_WINDOWS_SUBDIR, originalStorageId, task);
        settings.setRestoredVmUuid(virtualMachineId);
        if (protectedEntity instanceof VirtualMachine virtualMachineEntity) {
            virtualMachineEntity.setExternalReference(virtualMachineId);
        }
        hypervApi.fixInstantRestoredDiskPath(virtualMachineId, diskPaths, task);
        // Disk file owners are changed after the disk paths are fixed and before the VM is
        // realized; a chown failure throws and stops the remaining steps.
        mountedBackup.getMountedDisks().forEach(d -> updateDataDomainFileOwner(d.getBackupFile(), ddGroup));
        hypervApi.realizeVm(virtualMachineId, task);
        hypervApi.restoreNetworks(virtualMachineId, task);
        hypervApi.renameVm(virtualMachineId, task.getRestoredName(true), task);
        mountedBackup.setRestoredVmUuid(virtualMachineId);
        // Persisting the id lets later steps find the VM from the stored mounted backup.
        Registry.repo().mountedBackup().updateRestoredVmUuid(mountedBackup.getGuid(), virtualMachineId);
    }

    /**
     * Takes the first backup file of the task's backup that has a non-empty original storage id;
     * if none has one, HypervException is thrown.
     */
    private String getOriginalStorageId() {
        return Registry.repo().backupFile().listBackupFiles(task.getBackup().getGuid())
                .stream()
                .filter(file -> !StringUtils.isEmpty(file.getOriginalStorageId()))
                .findFirst()
                .orElseThrow(() -> new HypervException("Could not find meta backup file to specify restore .vmcx file."))
                .getOriginalStorageId();
    }

    /**
     * Stored disks of the task's entity whose guid matches an excluded task file's original disk
     * guid, ignoring case, returned as disk uuids.
     */
    private List<String> getDisksToDetach() {
        List<String> diskGuidsToDetach = getDiskGuidsToDetach();

        return repository.virtualMachineDisk().list(task.getProtectedEntity().getGuid()).stream()
                .filter(v -> diskGuidsToDetach.stream().anyMatch(d -> d.equalsIgnoreCase(v.getGuid())))
                .map(VirtualMachineDisk::getUuid)
                .collect(Collectors.toList());
    }

    /**
     * Distinct original disk guids of task files flagged as excluded from restore; excluded task
     * files without a guid are ignored.
     */
    private List<String> getDiskGuidsToDetach() {
        return task.getTaskFiles().stream()
                .filter(d -> d.isExcludedFromRestore() && d.getOriginalDiskGuid() != null)
                .map(TaskFiles::getOriginalDiskGuid)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Moves the instant-restored VM's disks off the SMB share onto real storage. A task file is
     * moved only when it is not excluded, has an original disk guid and a path, and its disk name
     * ends in .vhdx or .vhd, ignoring case. Each moves from the share path to restoreStorageId, or
     * to the file's own storage id when that is null, plus the name with a .vhdx extension,
     * ordered by stored disk slot. The task parameter is used here, not the field.
     */
    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {

        String pathToSmbMount = getSmbMountPoint(mountedBackup);
        List<FileToMove> disks = task.getTaskFiles().stream()
                .filter(f -> !f.isExcludedFromRestore() && StringUtils.isNotEmpty(f.getOriginalDiskGuid()) && f.getPath() != null && f.getDiskName() != null &&
                        (f.getDiskName().toLowerCase().endsWith(".vhdx") || f.getDiskName().toLowerCase().endsWith(".vhd")))
                .map(disk -> {
                    // Example: data.vhd becomes data.vhdx, and with restoreStorageId D:\VMs the
                    // destination is D:\VMs\data.vhdx.
                    String name = setVhdxExtension(disk.getDiskName());
                    return createFileToMoveObj(
                            pathToSmbMount + name,
                            restoreStorageId != null ? restoreStorageId + "\\" + name : disk.getStorageId() + "\\" + name,
                            repository.virtualMachineDisk().get(disk.getOriginalDiskGuid()).getSlot());
                })
                .distinct()
                .sorted(Comparator.comparing(FileToMove::getSlot)).collect(Collectors.toList());
        // With overwrite set, files already at the destinations are deleted first; every entry was
        // created with excludedFromRestore false, so all of them are deleted.
        if (task.isOverwrite())
            disks.stream().filter(fileToMove -> !fileToMove.isExcludedFromRestore())
                    .forEach(d -> hypervApi.deleteDisk(d.getDestinationFilePath(), task));

        LiveMigrationStatusDto result = hypervApi.moveStorageDisks(disks, mountedBackup.getRestoredVmUuid(), task);
        // Errors the move reports in its result, rather than by throwing, are raised here, so a
        // failed move is not logged as finished.
        if (result.isHadErrors())
            throw new ExternalAPIException(result.getError());

        LOGGER.info("Finished migrating VM from temporary Storage Domain, with result {} {}", result.getState(), result.getStatusMessage());

    }

    /**
     * Converts the raw images, then replaces the mounted backup's disks with one VHDX entry per
     * converted file. Each entry carries the original disk id that InstantRestoreUtil takes from
     * the files map.
     */
    @Override
    public void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        List<String> adjustedDisks = adjustInstantRestoreFiles(files);
        HashSet<MountedDisk> mountedDisks = new HashSet<>();
        adjustedDisks.forEach(fileName -> adjustBackupFile(files, mountedDisks, fileName));
        mountedBackup.setMountedDisks(mountedDisks);
    }

    private static void adjustBackupFile(Map<BackupFile, File> files, Set<MountedDisk> mountedDisks, String fileName) {
        String originalDiskId = InstantRestoreUtil.extractOriginalDiskId(files, fileName);
        BackupFile backupFile = new BackupFile(fileName, BackupFileFormat.VHDX);
        MountedDisk disk = new MountedDisk();

        backupFile.setOriginalDiskId(originalDiskId);
        disk.setBackupFile(backupFile);
        mountedDisks.add(disk);
    }

    /*
    * Builds the SMB share path as seen by Hyper-V, in the form \\ip-guid\guid\
    * */
    private static String getSmbMountPoint(MountedBackup mountedBackup) {
        String currentIp = SambaInstantRestore.getCurrentSmbIp();
        String sharedName = FileUtil.getInstantRestoreBackupGuid(mountedBackup);
        LOGGER.info("InstantRestore current IP {} kernel name {}", currentIp, sharedName);
        // With ip a and guid g this gives \\a-g\g, and a trailing separator is then added so
        // callers can append a file name directly.
        String path = String.format("\\\\%s-%s\\%s", currentIp, sharedName, sharedName);
        if (!path.endsWith("\\")) path+= "\\";
        return path;
    }

    private static String setVhdxExtension(String fileName) {
        // The regex replaces the last dot and everything after it, so disk.v1.raw gives
        // disk.v1.vhdx. A name with no dot, or one ending in a dot, comes back unchanged.
        return fileName.replaceFirst("[.][^.]+$", ".vhdx");
    }

    /**
     * Every move is created as not excluded, and the slot is kept so migrateVm can sort by it.
     */
    private static FileToMove createFileToMoveObj(String source, String destination, String slot) {
        FileToMove result = new FileToMove();
        result.setSourceFilePath(source);
        result.setDestinationFilePath(destination);
        result.setExcludedFromRestore(false);
        result.setSlot(slot);
        return result;
    }

    /**
     * Sets the share directory's owner to the fixed owner name and the given group. Only the
     * parent path is checked for emptiness, and the chown targets sharedMountPath.
     */
    private void updateDataDomainPathOwner(String sharedMountPath, String group) {
        String dirPath = Paths.get(sharedMountPath).getParent().toString();
        if (StringUtils.isEmpty(dirPath)) {
            logger.warn("Update Data Domain path owner - Backup path is empty");
            return;
        }

        FileUtil.chownDir(sharedMountPath, DATA_DOMAIN_OWNER, group);
    }

    /**
     * A null file or an empty path is only logged and skipped, but a chown IOException is logged
     * and rethrown unchecked. That exception aborts additionalStepsAfterMountShare before
     * realizeVm.
     */
    private void updateDataDomainFileOwner(BackupFile backupFile, String group) {
        if (backupFile == null) {
            logger.warn("Update Data Domain file - Backup file is null");
            return;
        }
        String filePath = backupFile.getPath();
        if (org.apache.commons.lang3.StringUtils.isEmpty(filePath)) {
            logger.warn("Update Data Domain file - Backup file path is empty");
            return;
        }
        try {
            FilesystemUtil.chownFile(DATA_DOMAIN_OWNER, group, filePath, false);
        } catch (IOException e) {
            logger.warn("Cannot chown file {} {}", filePath, e.getMessage());
            throw new RuntimeException(e);
        }
    }

}
