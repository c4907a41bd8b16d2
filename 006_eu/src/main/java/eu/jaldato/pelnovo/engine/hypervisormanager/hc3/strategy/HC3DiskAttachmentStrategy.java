/*
 * Backs up and restores HC3 virtual machines by attaching disks to the proxy VM this node runs in,
 * then reading or writing the resulting block devices under /dev/disk/by-id. A full export
 * retrieves the HC3 snapshot and creates a proxy-side disk from each included device snapshot. It
 * writes the domain metadata as JSON, copies each disk into a staging raw file, adds empty
 * placeholders for excluded disks, and in a finally block deletes every proxy-side disk it
 * created. An incremental export does the same but also opens a Thrift connection, reads the
 * blocks changed between the previous and new snapshot, stores them as CBT files, and copies only
 * those regions. An import creates a VM from stored metadata, fills new empty proxy-side disks
 * from the restored files, hands them to the restored VM and fixes boot devices and duplicate
 * CD-ROMs, while mergeFiles combines full and incremental raw files using CBT data.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy;

import com.velsabex.VSD;
import com.velsabex.VSDBlockInterval;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDeviceType;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainVSDSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.thrift.HC3ThriftApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ChangedRegion;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ChangedRegionsMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.HC3MetadataUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.DiskAttachmentImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3DiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ExportedVmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ImportedVmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3Util;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3VmManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HC3DiskAttachmentStrategy implements IHC3Strategy {
    private final static Logger LOGGER = LogManager.getLogger();
    /**
     * Upper bound for waitForVSD polling; with the 3-second interval below that allows roughly 300
     * attempts before it gives up.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(3);

    private final Task task;
    private final RepositoryRegistry repository;
    /**
     * The managers and the host, user and password fields are set only by the seven-argument
     * constructor; the one-argument constructor leaves them null.
     */
    private HC3VmManager vmManager;
    private HC3DiskManager diskManager;
    private HC3SnapshotManager snapshotManager;
    private final DiskAttachmentImportExportStrategy importExportStrategy;
    /**
     * Credentials are used only to open the Thrift connection in exportInc, which reads changed
     * blocks and VSD block sizes.
     */
    private String host;
    private String user;
    private String password;

    /**
     * Builds a strategy able to export, import and snapshot; the repository always comes from the
     * global Registry rather than from a parameter.
     */
    public HC3DiskAttachmentStrategy(Task task, HC3VmManager vmManager, HC3DiskManager diskManager, HC3SnapshotManager snapshotManager,
                                     String host, String user, String password) {
        this.task = task;
        this.vmManager = vmManager;
        this.diskManager = diskManager;
        this.snapshotManager = snapshotManager;
        this.importExportStrategy = new DiskAttachmentImportExportStrategy();
        this.host = host;
        this.user = user;
        this.password = password;
        this.repository = Registry.repo();
    }

    /**
     * Leaves the managers and credentials null, so only code that needs neither works: mergeFiles,
     * which uses the repository and the import/export strategy, and the capability queries.
     */
    public HC3DiskAttachmentStrategy(Task task) {
        this.task = task;
        this.importExportStrategy = new DiskAttachmentImportExportStrategy();
        this.repository = Registry.repo();
    }

    /**
     * Must run with the full constructor; returns the metadata file first, then one RAW file per
     * included disk, then one placeholder per excluded disk.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, IOException {
        List<BackupFile> backupFiles = new ArrayList<>();
        List<HC3ExportedVmDisk> exportedVmDisks = new ArrayList<>();
        // Runs before the try block, so a failed sync check attaches nothing and leaves nothing to
        // clean up.
        vmManager.validateVmDisksSync(vm);
        try {
            // The proxy VM uuid comes from this node's own info and is null until an inventory
            // sync using disk attachment has run.
            String proxyVmUuid = repository
                    .node()
                    .getSelfInfo()
                    .getProxyVmUuid();
            validateProxyVmUuid(proxyVmUuid);

            VirDomainSnapshot virDomainSnapshot = snapshotManager.retrieveSnapshot(snapshot.getUuid());
            // Passing null for the Thrift API, last snapshot uuid and changed-region map makes
            // attachDiskForExport skip changed-block reading, so a full export reads no CBT data.
            attachDisksForExport(proxyVmUuid, virDomainSnapshot, exportedVmDisks, vm, null, null, null);

            // Metadata is taken from the snapshot's domain, so it describes the VM as it was when
            // the snapshot was taken.
            backupFiles.add(createFullMetadataBackupFile(vm, virDomainSnapshot.getDomain()));

            // Device paths are resolved only after every disk has been created; each lookup waits
            // for its device node to appear.
            setPathForExportedVmDisks(exportedVmDisks);
            // Progress total is the sum of disk capacities, e.g. disks of 10 GiB and 20 GiB give
            // 30 GiB.
            long sum = calculateSumOfDiskSizes(exportedVmDisks);
            ProgressMonitor monitor = new ProgressMonitor(sum, task, new DataWriterPerformanceMonitor());

            for (HC3ExportedVmDisk disk : exportedVmDisks) {
                // The staging file is named after the source device uuid, not the proxy-side disk
                // uuid, so restore can match it back to the original disk.
                String exportedFile = new LegacyExportStagingPath(task, vm).filePath(disk.getUuid() + ".raw");
                VirtualMachineDisk vmDisk = Registry.repo().virtualMachineDisk().get(disk.getVmDisk().getGuid());
                importExportStrategy.exportVmDisk(vmDisk, disk.getPath(), exportedFile, disk.getCapacity(), monitor);
                backupFiles.add(createRawBackupFile(disk, exportedFile));
            }

            // Excluded disks still get an empty file and a record so that restore can see every
            // disk of the VM.
            backupFiles.addAll(createBackupFilesForExcludedDisks(vm, ".raw"));
        }  finally {
            // exportedVmDisks grows as each disk is created, so this loop also removes disks
            // attached before a failure partway through.
            for (HC3ExportedVmDisk disk : exportedVmDisks) {
                diskManager.deleteDisk(disk.getUuidForProxyVm());
            }
        }
        return backupFiles;
    }

    /**
     * Delegates to exportInc and rethrows IOException as the unchecked ExternalAPIException to fit
     * the interface signature.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot newSnapshot,
                                              ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        try {
            return exportInc(vm, newSnapshot, lastStoredSnapshot);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Delegates to importVirDomain using only the restored files and progress monitor, wrapping
     * IOException in ExternalAPIException.
     */
    @Override
    public String importFull(VirtualMachine vm, Backup backup, ImportTargetProperties importTargetProperties,
                             List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        try {
            return importVirDomain(restoredFiles, progressMonitor);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Resolves the restored paths of the full and incremental files, then finds the changed
     * regions the incremental file covers before merging them into the full file.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi,  Map<String, String> restoredFiles) throws IOException {
        String fullBackupPath = getRestoredBackupFilePath(bff, restoredFiles);
        String incBackupPath = getRestoredBackupFilePath(bfi, restoredFiles);
        ChangedRegionsMetadata changedRegionsMetadataForDisk;
        try {
            // Looks for a CBT_HC3 file in the incremental file's backup that belongs to the same
            // VM disk; a missing, unrestored or unreadable one throws.
            BackupFile metadataFile = repository.backupFile().listBackupFiles(bfi.getBackup().getGuid()).stream()
                    .filter(bf -> bf.getFormat() == BackupFileFormat.CBT_HC3)
                    .filter(bf -> bf.getVmDisk().getGuid().equals(bfi.getVmDisk().getGuid()))
                    .findFirst().orElseThrow(() -> new HC3HvmException("CBT file was not found"));
            String metadataPath = getRestoredBackupFilePath(metadataFile, restoredFiles);
            changedRegionsMetadataForDisk = HC3MetadataUtil.readCBTFile(metadataPath);
        } catch (Exception e) {
            // Any failure above falls back to changed regions stored inside the VM metadata file
            // of the incremental backup.
            changedRegionsMetadataForDisk = tryToFindCBTInVmMetadataFile(bff, bfi, restoredFiles);
        }
        importExportStrategy.mergeFiles(fullBackupPath, incBackupPath, changedRegionsMetadataForDisk);
     }

    /**
     * Takes the first metadata file of the incremental backup, reads its per-disk changed-region
     * array and picks the entry whose disk uuid is derived from the full backup file; no metadata
     * file throws.
     */
    private ChangedRegionsMetadata tryToFindCBTInVmMetadataFile(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        BackupFile metadataFile = repository.backupFile().listBackupFiles(bfi.getBackup().getGuid()).stream()
                .filter(BackupFile::isMetadata)
                .findFirst().orElseThrow(() -> new HC3HvmException("Metadata file was not found"));
        String metadataPath = getRestoredBackupFilePath(metadataFile, restoredFiles);
        String diskUuid = HC3Util.getUuidFromBackupFile(bff);
        ChangedRegionsMetadata[] changedRegionsMetadata  = HC3MetadataUtil.readVmMetadataChangedRegions(metadataPath);
        return HC3Util.getChangedRegionsMetadataForDisk(diskUuid, changedRegionsMetadata);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        return vmManager.createSnapshotWithValidation(vm, backup);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isProxyVmRequired() {
        return true;
    }

    /**
     * No merge is needed only for a single full backup: [FULL] gives false, while [FULL, INC], a
     * lone [INC] or an empty list (size 0) give true.
     */
    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    /**
     * Creates the VM, writes disk data through proxy-side disks, then attaches them and fixes
     * devices; the finally block removes only proxy-side disks, not the created VM.
     */
    private String importVirDomain(List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor)
            throws TaskStateChangeException, IOException {
        String restoredVmUuid;
        List<HC3ImportedVmDisk> importedVmDisks = new ArrayList<>();
        try {
            String proxyVmUuid = repository
                    .node()
                    .getSelfInfo()
                    .getProxyVmUuid();
            validateProxyVmUuid(proxyVmUuid);

            // Finds the metadata file among the restored files, reads the domain and rewrites its
            // network VLANs with a copy of the task's restored networks before the VM is created
            // from it.
            RestoredBackupFile metadataFile = HC3MetadataUtil.findMetadataFile(restoredFiles);
            VirDomain virDomainRestoreMetadata = HC3MetadataUtil.readVirDomain(metadataFile.getRestorePath());
            HC3MetadataUtil.replaceNetworkVlans(virDomainRestoreMetadata, new LinkedList<>(task.getRestoredNetworks()));
            List<VirDomainBlockDevice> blockDevices = HC3Util.listVmDisks(virDomainRestoreMetadata);

            // The VM is created with the task's restored name before any disk exists, so its uuid
            // is available for attaching disks later.
            restoredVmUuid = vmManager.createVm(task.getRestoredPeName(), virDomainRestoreMetadata);
            attachDisksForImport(proxyVmUuid, blockDevices, restoredFiles, importedVmDisks);
            // Paths are resolved only after all empty disks exist, since each lookup waits for the
            // device node to appear.
            setPathForImportedVmDisks(importedVmDisks);

            for (HC3ImportedVmDisk disk : importedVmDisks) {
                importExportStrategy.importDisk(disk.getUuid(), disk.getPath(), disk.getCapacity(), disk.getRestoredBackupFile(), progressMonitor);
            }

            // Runs only after every disk has been filled, so the restored VM receives complete
            // data.
            updateVmPostImport(proxyVmUuid, restoredVmUuid, virDomainRestoreMetadata, importedVmDisks, blockDevices);

        } finally {
            for (HC3ImportedVmDisk disk : importedVmDisks) {
                diskManager.deleteDisk(disk.getUuidForProxyVm());
            }
        }
        return restoredVmUuid;
    }

    /**
     * Same flow as exportFull, but the try-with-resources closes the Thrift connection before the
     * finally block deletes the proxy-side disks.
     */
    private List<BackupFile> exportInc(VirtualMachine vm, ProtectedEntitySnapshot newSnapshot,
                                       ProtectedEntitySnapshot lastStoredSnapshot)
            throws TaskStateChangeException, IOException {
        List<BackupFile> backupFiles = new ArrayList<>();
        ArrayList<HC3ExportedVmDisk> exportedVmDisks = new ArrayList<>();
        vmManager.validateVmDisksSync(vm);
        try (HC3ThriftApi thriftApi = HC3ThriftApi.create(host, user, password)) {
            String proxyVmUuid = repository
                    .node()
                    .getSelfInfo()
                    .getProxyVmUuid();
            validateProxyVmUuid(proxyVmUuid);

            VirDomainSnapshot snapshot = snapshotManager.retrieveSnapshot(newSnapshot.getUuid());
            Map<String, ChangedRegionsMetadata> uuidToChangedRegionsMap = new HashMap<>();
            // A non-null last snapshot uuid makes every attached disk get a changed-region entry
            // keyed by its device uuid.
            attachDisksForExport(proxyVmUuid, snapshot, exportedVmDisks, vm, thriftApi, lastStoredSnapshot.getUuid(), uuidToChangedRegionsMap);

            backupFiles.add(createIncrementalMetadataBackupFile(vm, snapshot.getDomain()));
            // CBT files are written before any data is copied; their order follows the map's
            // values, not the disk order.
            backupFiles.addAll(createCBTFiles(vm, uuidToChangedRegionsMap, exportedVmDisks));

            setPathForExportedVmDisks(exportedVmDisks);
            // Progress total is the number of changed bytes rather than disk capacity.
            long sum = calculateSumOfChangedRegions(uuidToChangedRegionsMap);
            ProgressMonitor monitor = new ProgressMonitor(sum, task, new DataWriterPerformanceMonitor());

            for (HC3ExportedVmDisk disk : exportedVmDisks) {
                String exportedFile = new LegacyExportStagingPath(task, vm).filePath(disk.getUuid() + ".raw.inc");
                // Each exported disk has an entry here, because attachDiskForExport adds one for
                // every disk when a last snapshot uuid is given.
                ChangedRegionsMetadata changedRegions = uuidToChangedRegionsMap.get(disk.getUuid());
                importExportStrategy.exportIncremental(disk.getPath(), exportedFile, changedRegions, monitor);
                backupFiles.add(createRawIncBackupFile(disk, exportedFile, changedRegions));
            }

            backupFiles.addAll(createBackupFilesForExcludedDisks(vm, ".raw.inc"));
        } finally {
            for (HC3ExportedVmDisk disk : exportedVmDisks) {
                diskManager.deleteDisk(disk.getUuidForProxyVm());
            }
        }
        return backupFiles;
    }

    /**
     * Keys supported block devices by uuid; Collectors.toMap throws IllegalStateException if two
     * devices share a uuid.
     */
    private Map<String, VirDomainBlockDevice> getUuidToBlockDeviceMap(VirDomain vm) {
        return Arrays.stream(vm.getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported)
                .collect(Collectors.toMap(VirDomainBlockDevice::getUuid, Function.identity()));
    }

    /**
     * Checks the by-id directory once, then resolves and waits for each proxy-side disk's device
     * path.
     */
    private void setPathForExportedVmDisks(List<HC3ExportedVmDisk> exportedVmDisks) {
        validateDiskByIdDirectory();
        for (HC3ExportedVmDisk disk : exportedVmDisks) {
            disk.setPath(getDiskPath(disk.getUuid(), disk.getUuidForProxyVm()));
        }
    }

    private void setPathForImportedVmDisks(List<HC3ImportedVmDisk> importedVmDisks) {
        validateDiskByIdDirectory();
        for (HC3ImportedVmDisk disk : importedVmDisks) {
            disk.setPath(getDiskPath(disk.getUuid(), disk.getUuidForProxyVm()));
        }
    }

    /**
     * Without /dev/disk/by-id no attached disk can be located, so the operation fails before any
     * copying starts.
     */
    private void validateDiskByIdDirectory() {
        File diskDir = new File("/dev/disk/by-id");
        if (!(diskDir.exists() && diskDir.isDirectory())) {
            LOGGER.error("Directory /dev/disk/by-id was not found");
            throw new HC3HvmException("Directory /dev/disk/by-id was not found");
        }
    }

    /**
     * The device node is named "virtio-" plus the short form of the proxy-side disk uuid; after
     * waiting for it, both read and write access are required, since the same path serves export
     * and import.
     */
    private String getDiskPath(String uuid, String uuidForProxyVm) {
        File diskFile = new File("/dev/disk/by-id/virtio-" + HC3Util.getShortUuid(uuidForProxyVm));
        diskManager.waitForDisk(uuid, diskFile);
        if (!diskFile.canRead()) {
            throw new HC3HvmException("Disk file for disk (" + uuid + ") is not available for read");
        }
        if (!diskFile.canWrite()) {
            throw new HC3HvmException("Disk file for disk (" + uuid + ") is not available for write");
        }
        return diskFile.getAbsolutePath();
    }

    /**
     * An empty list sums to 0.
     */
    private long calculateSumOfDiskSizes(List<HC3ExportedVmDisk> attachedVmDisks) {
        return attachedVmDisks.stream()
                .map(HC3ExportedVmDisk::getCapacity)
                .reduce(0L, Long::sum);
    }

    /**
     * Each disk contributes block size times changed blocks, e.g. a 1048576-byte block size with
     * regions [0..3] and [10..10] gives 5 blocks, i.e. 5242880 bytes.
     */
    private long calculateSumOfChangedRegions(Map<String, ChangedRegionsMetadata> changedRegions) {
        return changedRegions.values().stream()
                .map(changedRegionsMetadata -> changedRegionsMetadata.getBlockSize() *
                        getNumberOfChangedBlocks(changedRegionsMetadata.getRegions()))
                .reduce(0L, Long::sum);
    }

    /**
     * Region bounds are inclusive, so lower 4 and upper 7 count as 4 blocks; an empty array gives
     * 0.
     */
    private long getNumberOfChangedBlocks(ChangedRegion[] changedRegions) {
        return Arrays.stream(changedRegions).reduce(0L, (accumulated, changedRegion)
                -> changedRegion.getUpper() - changedRegion.getLower() + 1 + accumulated, Long::sum);
    }

    /**
     * Compares the serial numbers of this device's snapshot in the previous and the new HC3
     * snapshot to get the changed block intervals.
     */
    private ChangedRegionsMetadata readChangedRegions(String lastSnapshotUuid, String snapshotUuid, String deviceUuid,
                                                      HC3ThriftApi thriftApi) {
        VirDomainSnapshot lastSnapshot = snapshotManager.retrieveSnapshot(lastSnapshotUuid);
        Optional<VirDomainVSDSnapshot> lastVSDSnapshotOptional = Arrays.stream(lastSnapshot.getDeviceSnapshots())
                .filter(virDomainVSDSnapshot -> Objects.equals(virDomainVSDSnapshot.getUuid(), deviceUuid))
                .findFirst();

        VirDomainSnapshot snapshot = snapshotManager.retrieveSnapshot(snapshotUuid);
        Optional<VirDomainVSDSnapshot> vsdSnapshotOptional = Arrays.stream(snapshot.getDeviceSnapshots())
                .filter(virDomainVSDSnapshot -> Objects.equals(virDomainVSDSnapshot.getUuid(), deviceUuid))
                .findFirst();

        // If either snapshot has no device snapshot for this disk, no interval can be computed and
        // the export fails.
        if (lastVSDSnapshotOptional.isEmpty() || vsdSnapshotOptional.isEmpty()) {
            throw new HC3HvmException("Device snapshot for disk (" + deviceUuid + ") not found");
        }

        // The VSD is read only for its block size, which turns block intervals into byte counts.
        VSD vsd = waitForVSD(deviceUuid, thriftApi);
        List<VSDBlockInterval> vsdBlockIntervals = thriftApi.readChangedBlocks(deviceUuid,
                lastVSDSnapshotOptional.get().getSerialNumber(), vsdSnapshotOptional.get().getSerialNumber());

        return mapToChangedRegionsMetadata(deviceUuid, vsd.blockSize, vsdBlockIntervals);
    }

    /**
     * Polls until the Thrift API returns exactly one VSD; zero or several results both count as
     * not ready and trigger another wait.
     */
    private VSD waitForVSD(String deviceUuid, HC3ThriftApi thriftApi) {
        long endOfTimeout = System.currentTimeMillis() + TIMEOUT;

        while (System.currentTimeMillis() < endOfTimeout) {
            List<VSD> vsdList = thriftApi.readVSD(deviceUuid);
            int vsdFoundAmount = vsdList.size();

            if (vsdFoundAmount != 1) {
                try {
                    LOGGER.debug("Waiting for VSD ({})", deviceUuid);
                    Thread.sleep(POLLING_INTERVAL);
                } catch (InterruptedException ex) {
                    // Restores the interrupt flag before converting the interruption into an
                    // HC3HvmException so callers can still see it.
                    Thread.currentThread().interrupt();
                    throw new HC3HvmException(ex);
                }
                continue;
            }

            LOGGER.info("VSD ({}) was successfully read", deviceUuid);
            return vsdList.get(0);
        }

        throw new HC3HvmException("Timeout waiting for VSD: " + deviceUuid);
    }

    /**
     * Keeps the disk uuid so CBT files and progress totals can be matched back to the exported
     * disk.
     */
    private ChangedRegionsMetadata mapToChangedRegionsMetadata(String deviceUuid, long blockSize, List<VSDBlockInterval> vsdBlockIntervals) {
        return ChangedRegionsMetadata.builder()
                .diskUuid(deviceUuid)
                .blockSize(blockSize)
                .regions(vsdBlockIntervals.stream()
                        .map(this::mapToChangedRegion)
                        .toArray(ChangedRegion[]::new))
                .build();
    }

    private ChangedRegion mapToChangedRegion(VSDBlockInterval vsdBlockInterval) {
        ChangedRegion changedRegion = new ChangedRegion();
        changedRegion.setLower(vsdBlockInterval.lower);
        changedRegion.setUpper(vsdBlockInterval.upper);
        return changedRegion;
    }

    /**
     * Writes an empty file with the given extension (".raw" or ".raw.inc") for each excluded disk
     * and records it with size 0.
     */
    private List<BackupFile> createBackupFilesForExcludedDisks(VirtualMachine vm, String extension) throws IOException {
        ArrayList<BackupFile> backupFiles = new ArrayList<>();
        List<VirtualMachineDisk> excludedDisks = HC3Util.getExcludedVmDisks(vm.getGuid());
        for (VirtualMachineDisk disk : excludedDisks) {
            String exportedFile = new LegacyExportStagingPath (task, vm).filePath(disk.getUuid() + extension);
            FileUtil.createEmptyFile(exportedFile);
            backupFiles.add(createExcludedDiskBackupFile(disk, exportedFile));
        }
        return backupFiles;
    }

    /**
     * Only device snapshots whose uuid is a supported block device of the snapshot's domain and
     * whose synced disk is not excluded are attached.
     */
    private void attachDisksForExport(String proxyVmUuid, VirDomainSnapshot snapshot, List<HC3ExportedVmDisk> exportedVmDisks,
                                      VirtualMachine vm, HC3ThriftApi thriftApi, String lastSnapshotUuid,
                                      Map<String, ChangedRegionsMetadata> uuidToChangedRegionsMap) {
        Map<String, VirDomainBlockDevice> uuidToBlockDeviceMap = getUuidToBlockDeviceMap(snapshot.getDomain());
        Map<String, VirtualMachineDisk> uuidToVmDiskMap = HC3Util.getUuidToVirtualMachineDiskMap(vm);
        Arrays.stream(snapshot.getDeviceSnapshots())
                .filter(vsdSnapshot -> uuidToBlockDeviceMap.containsKey(vsdSnapshot.getUuid()))
                .filter(vsdSnapshot -> isVmDiskNotExcluded(vsdSnapshot.getUuid(), uuidToVmDiskMap))
                .forEach(vsdSnapshot -> attachDiskForExport(proxyVmUuid, snapshot, exportedVmDisks, thriftApi, lastSnapshotUuid, uuidToChangedRegionsMap, vsdSnapshot, uuidToBlockDeviceMap, uuidToVmDiskMap));
    }

    /**
     * A device snapshot with no matching synced disk stops the export instead of being skipped.
     */
    private boolean isVmDiskNotExcluded(String vsdSnapshotUuid, Map<String, VirtualMachineDisk> uuidToVmDiskMap) {
        VirtualMachineDisk vmDisk = uuidToVmDiskMap.get(vsdSnapshotUuid);
        if (vmDisk == null) {
            throw new HC3HvmException(String.format("Disk with uuid %s was not found on the list of synchronised disks", vsdSnapshotUuid));
        }
        return !vmDisk.isExcludedFromBackup();
    }

    /**
     * Creates a proxy-side disk from the device snapshot with the block device's capacity and
     * records it at once, so the caller's finally block can delete it even if reading changed
     * regions then fails.
     */
    private void attachDiskForExport(String proxyVmUuid, VirDomainSnapshot snapshot, List<HC3ExportedVmDisk> exportedVmDisks, HC3ThriftApi thriftApi, String lastSnapshotUuid, Map<String, ChangedRegionsMetadata> uuidToChangedRegionsMap, VirDomainVSDSnapshot vsdSnapshot, Map<String, VirDomainBlockDevice> uuidToBlockDeviceMap, Map<String, VirtualMachineDisk> uuidToVmDiskMap) {
        Long capacity = uuidToBlockDeviceMap.get(vsdSnapshot.getUuid()).getCapacity();
        String attachedDiskUuid = diskManager.createDiskFromSnapshot(proxyVmUuid, snapshot.getUuid(), vsdSnapshot.getUuid(), capacity);
        exportedVmDisks.add(new HC3ExportedVmDisk(vsdSnapshot.getUuid(), attachedDiskUuid, capacity, uuidToVmDiskMap.get(vsdSnapshot.getUuid()).getNameAndGuid()));
        if (lastSnapshotUuid != null) {
            uuidToChangedRegionsMap.put(vsdSnapshot.getUuid(),
                    readChangedRegions(lastSnapshotUuid, snapshot.getUuid(), vsdSnapshot.getUuid(), thriftApi));
        }
    }

    /**
     * Every block device from the metadata must have a restored file; excluded disks get no
     * proxy-side disk and so receive no data.
     */
    private void attachDisksForImport(String proxyVmUuid, List<VirDomainBlockDevice> blockDevices, List<RestoredBackupFile> restoredFiles,
                                      List<HC3ImportedVmDisk> importedVmDisks) {
        Map<String, RestoredBackupFile> uuidToRestoredBackupFileMap = HC3Util.getUuidToRestoredBackupFileMap(restoredFiles);
        for (VirDomainBlockDevice blockDevice : blockDevices) {
            RestoredBackupFile restoredBackupFile = uuidToRestoredBackupFileMap.get(blockDevice.getUuid());
            if (restoredBackupFile == null) {
                throw new HC3HvmException("No restored backup file was found for disk with uuid " + blockDevice.getUuid());
            }
            // we create disk only if it is not an excluded disk
            if (restoredBackupFile.getBackupFile().getFormat() != BackupFileFormat.EXCLUDED_DISK) {
                String uuidForProxyVm = diskManager.createEmptyDisk(proxyVmUuid, blockDevice.getCapacity());
                importedVmDisks.add(new HC3ImportedVmDisk(blockDevice.getUuid(), uuidForProxyVm, blockDevice.getCapacity(), restoredBackupFile));
            }
        }
    }

    private BackupFile createFullMetadataBackupFile(VirtualMachine vm, VirDomain virDomain) {
        return createMetadataBackupFile(vm, virDomain, "metadata.json", BackupFileFormat.VM_META_JSON);
    }

    private BackupFile createIncrementalMetadataBackupFile(VirtualMachine vm, VirDomain virDomain) {
        return createMetadataBackupFile(vm, virDomain, "metadata.json.inc", BackupFileFormat.VM_META_JSON_INC);
    }

    /**
     * Writes the domain JSON to the staging directory and records its size from the file just
     * written; metadata files are never mountable.
     */
    private BackupFile createMetadataBackupFile(VirtualMachine vm, VirDomain virDomain, String fileName,
                                                BackupFileFormat format) {
        BackupFile metadataBackupFile = new BackupFile();
        String metadataFile = new LegacyExportStagingPath(task, vm).filePath(fileName);
        HC3MetadataUtil.writeVirDomain(metadataFile, virDomain);
        metadataBackupFile.setFormat(format);
        metadataBackupFile.setBackupTime(OffsetDateTime.now());
        metadataBackupFile.setPath(metadataFile);
        metadataBackupFile.setMountable(false);
        metadataBackupFile.setSize(new File(metadataFile).length());
        return metadataBackupFile;
    }

    /**
     * Writes one "<diskUuid>.cbt" file per changed-region entry and links it to the VM disk
     * through the exported disk with the same uuid.
     */
    private List<BackupFile> createCBTFiles(VirtualMachine vm, Map<String, ChangedRegionsMetadata> uuidToChangedRegionsMap, ArrayList<HC3ExportedVmDisk> exportedVmDisks) {
        Map<String, NameAndGuid> diskMap = exportedVmDisks.stream()
                .collect(Collectors.toMap(HC3ExportedVmDisk::getUuid, HC3ExportedVmDisk::getVmDisk));
        ArrayList<BackupFile> backupFiles = new ArrayList<>();
        uuidToChangedRegionsMap.values().forEach(changedRegions -> {
            BackupFile cbtBackupFile = new BackupFile();
            String metadataFile = new LegacyExportStagingPath(task, vm).filePath(changedRegions.getDiskUuid() + ".cbt");
            HC3MetadataUtil.writeCBT(metadataFile, changedRegions);
            cbtBackupFile.setVmDisk(diskMap.get(changedRegions.getDiskUuid()));
            cbtBackupFile.setFormat(BackupFileFormat.CBT_HC3);
            cbtBackupFile.setBackupTime(OffsetDateTime.now());
            cbtBackupFile.setPath(metadataFile);
            cbtBackupFile.setMountable(false);
            cbtBackupFile.setSize(new File(metadataFile).length());
            backupFiles.add(cbtBackupFile);
        });
        return backupFiles;
    }

    /**
     * Full raw files are mountable and their size is the disk capacity, not the bytes of the
     * staged file.
     */
    private BackupFile createRawBackupFile(HC3ExportedVmDisk disk, String exportedFilePath) {
        BackupFile backupFile = new BackupFile();
        backupFile.setFormat(BackupFileFormat.RAW);
        backupFile.setBackupTime(OffsetDateTime.now());
        backupFile.setPath(exportedFilePath);
        backupFile.setMountable(true);
        backupFile.setVmDisk(disk.getVmDisk());
        backupFile.setSize(disk.getCapacity());
        return backupFile;
    }

    /**
     * Size is the changed bytes, e.g. block size 65536 with regions [0..1] and [5..5] gives 3
     * blocks, i.e. 196608 bytes.
     */
    private BackupFile createRawIncBackupFile(HC3ExportedVmDisk disk, String exportedFilePath, ChangedRegionsMetadata changedRegions) {
        BackupFile backupFile = new BackupFile();
        backupFile.setFormat(BackupFileFormat.RAW_INC);
        backupFile.setBackupTime(OffsetDateTime.now());
        backupFile.setPath(exportedFilePath);
        backupFile.setMountable(false);
        backupFile.setVmDisk(disk.getVmDisk());
        backupFile.setSize(Arrays.stream(changedRegions.getRegions()).map(region -> region.getUpper() - region.getLower() + 1)
                .reduce(0L, (accumulated, nextNumberOfBlocks) -> accumulated + nextNumberOfBlocks * changedRegions.getBlockSize()));
        return backupFile;
    }

    private BackupFile createExcludedDiskBackupFile(VirtualMachineDisk disk, String exportedFilePath) {
        BackupFile backupFile = new BackupFile();
        backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
        backupFile.setBackupTime(OffsetDateTime.now());
        backupFile.setPath(exportedFilePath);
        backupFile.setMountable(false);
        backupFile.setVmDisk(disk.getNameAndGuid());
        backupFile.setSize(0L);
        return backupFile;
    }

    /**
     * A null uuid means the node has no proxy VM recorded, and disk attachment cannot work without
     * one.
     */
    private void validateProxyVmUuid(String proxyVmUuid) {
        if (proxyVmUuid == null) {
            throw new HC3HvmException(
                "Proxy VM uuid is not set. Run inventory sync task using disk attachment strategy first");
        }
    }

    /**
     * Restored files are keyed by backup file guid; a file that was not restored stops the
     * operation.
     */
    private String getRestoredBackupFilePath(BackupFile backupFile, Map<String, String> restoredFiles) {
        String restoredBackupFilePath = restoredFiles.get(backupFile.getGuid());
        if (restoredBackupFilePath == null) {
            throw new HC3HvmException("Backup file " + backupFile + " was not found on the list of restored files");
        }
        return restoredBackupFilePath;
    }

    /**
     * Merges disk uuid changes with CD-ROM changes before updating bootable devices, so boot
     * entries are remapped in one step, and deletes the duplicate CD-ROMs afterwards.
     */
    private void updateVmPostImport(String proxyVmUuid, String restoredVmUuid, VirDomain virDomainRestoreMetadata,
                                    List<HC3ImportedVmDisk> importedVmDisks, List<VirDomainBlockDevice> blockDevices) {
        Map<String, String> changedDiskUuids = vmManager.attachDisksToVm(proxyVmUuid, restoredVmUuid, importedVmDisks, blockDevices);
        Map<String, String> changedCdRomUuids = getChangedCdRomUuids(restoredVmUuid, virDomainRestoreMetadata);
        changedDiskUuids.putAll(changedCdRomUuids);
        VirDomain restoredVirDomain = vmManager.retrieveVm(restoredVmUuid);
        vmManager.updateBootableDevices(restoredVirDomain, changedDiskUuids);
        removeAdditionalCdRoms(changedCdRomUuids);
    }

    /**
     * Acts only when the restored VM has more IDE CD-ROMs than the backed-up domain; e.g. one
     * named CD-ROM backed up but a named and a blank one restored with equal cache modes maps the
     * blank uuid to the named one.
     */
    private Map<String, String> getChangedCdRomUuids(String restoredVmUuid, VirDomain virDomainRestoreMetadata) {
        Map<String, String> changedCdRomUuids = new HashMap<>();
        VirDomain restoredVirDomain = vmManager.retrieveVm(restoredVmUuid);
        List<VirDomainBlockDevice> restoredVirDomainCdRoms = listIdeCdRoms(restoredVirDomain);
        List<VirDomainBlockDevice> backedUpVirDomainCdRoms = listIdeCdRoms(virDomainRestoreMetadata);
        if (restoredVirDomainCdRoms.size() > backedUpVirDomainCdRoms.size()) {
            restoredVirDomainCdRoms.stream()
                    .filter(blockDevice -> StringUtils.isNotBlank(blockDevice.getName()))
                    .forEach(cdRom -> addChangedUuidIfCdRomIsDuplicated(cdRom, restoredVirDomainCdRoms, changedCdRomUuids));
        }
        return changedCdRomUuids;
    }

    /**
     * Maps the first blank-named CD-ROM with the same cache mode to the named one; the map key is
     * the blank CD-ROM that will later be deleted.
     */
    private void addChangedUuidIfCdRomIsDuplicated(VirDomainBlockDevice cdRom,
                                                   List<VirDomainBlockDevice> restoredVirDomainCdRoms, Map<String, String> changedCdRomUuids) {
        restoredVirDomainCdRoms.stream()
                .filter(blockDevice -> StringUtils.isBlank(blockDevice.getName()))
                .filter(blockDevice -> cdRom.getCacheMode().equals(blockDevice.getCacheMode()))
                .findFirst()
                .ifPresent(blockDevice -> changedCdRomUuids.put(blockDevice.getUuid(), cdRom.getUuid()));
    }

    /**
     * Compares the device type string with the enum constant's name, so only IDE CD-ROMs are
     * counted.
     */
    private List<VirDomainBlockDevice> listIdeCdRoms(VirDomain virDomain) {
        return Arrays.stream(virDomain.getBlockDevs())
                .filter(blockDevice -> VirDomainBlockDeviceType.IDE_CDROM.name().equals(blockDevice.getType()))
                .collect(Collectors.toList());
    }

    /**
     * Deletes the blank duplicate CD-ROMs, which are the map keys, after boot devices have been
     * redirected to the named ones.
     */
    private void removeAdditionalCdRoms(Map<String, String> changedCdRomUuids) {
        changedCdRomUuids.keySet().forEach(cdRomUuid -> diskManager.deleteDisk(cdRomUuid));
    }
}
