/*
 * Restores an OpenStack instance directly from backup artifacts held by a backup provider, without
 * staged local files. The constructor resolves the provider, checks the direct-import policy, and
 * picks the task's artifacts across the backup chain. It then validates them, opens a
 * RestoreTransferApi over them, and copies the metadata and CBT artifacts into a temporary
 * directory under the restore path. Each disk's RestoreChain is kept by backup file GUID.
 * openImage and restoreDiskData look up that chain only for files listed in files(), and
 * completeImport reports the remaining byte counts. close releases the API and provider and
 * deletes the metadata copies; it also runs when construction fails.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.datatransfer.api.FileRestore;
import eu.jaldato.pelnovo.datatransfer.api.RestoreChain;
import eu.jaldato.pelnovo.datatransfer.api.RestoreRequest;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferApi;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.datatransfer.restore.BackupProviderRestoreArtifacts;
import eu.jaldato.pelnovo.engine.datatransfer.restore.DirectImportBackupChain;
import eu.jaldato.pelnovo.engine.datatransfer.restore.DirectImportPolicy;
import eu.jaldato.pelnovo.engine.datatransfer.restore.RestoreSource;
import eu.jaldato.pelnovo.engine.datatransfer.restore.VolumeRestoreTarget;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.DiskToRestoreFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FilenameUtils;

/**
 * Owns the provider instance and the transfer API, so an instance must be closed once the import
 * is done.
 */
public final class BackupOpenstackImportTransfer implements OpenstackImportTransfer, AutoCloseable {

    private final Task task;
    private final IBackupProvider provider;
    private final FileSystem fileSystem;
    private final OpenstackVirtualMachineDiskRepository diskRepository;
    /**
     * artifacts, api, restoreSource and files are assigned in prepare; api can still be null when
     * close runs after an early constructor failure.
     */
    private BackupProviderRestoreArtifacts artifacts;
    /**
     * Each path is added before its copy starts, so close also removes a partly written file.
     */
    private final List<Path> metadataFiles = new ArrayList<>();
    private final ProgressMonitor monitor;
    private RestoreTransferApi api;
    private RestoreSource restoreSource;
    private Path metadataDirectory;
    private OpenstackRestoreFiles files;
    /**
     * Makes close idempotent; it is set before any cleanup, so a close that fails is not retried.
     */
    private boolean closed;
    /**
     * Keyed by backup file GUID and filled only after all metadata has been copied locally.
     */
    private final Map<String, RestoreChain> diskChains = new HashMap<>();

    public BackupOpenstackImportTransfer(
            Task task, Backup backup, VirtualMachine vm, BackupFileRepository fileRepository,
            BackupRepository backupRepository, OpenstackDependencies dependencies) throws Exception {
        this.task = task;
        // Resolved outside the try block: if this throws, there is no provider yet for close to
        // release.
        this.provider = dependencies.backupProviderFactory().getActualInstance(
                task.getBackupLocation().getBackupDestination().getGuid());
        try {
            var policy = new DirectImportPolicy(task, vm, dependencies.toggleClient());
            policy.validate(backup, provider.getBackupDestination());
            this.diskRepository = dependencies.runtimeInfra().virtualMachineDiskRepository();
            var selected = selectFiles(new DirectImportBackupChain(backup, backupRepository).backups(), fileRepository);
            this.fileSystem = dependencies.fileSystem();
            // The monitor's totals leave out EXCLUDED_DISK entries, because restoreDiskData
            // returns early for them and never writes their bytes.
            this.monitor = ProgressMonitorFactory.create(provider, selected.stream()
                    .filter(file -> file.getFormat() != BackupFileFormat.EXCLUDED_DISK).toList(),
                    task, new DataWriterPerformanceMonitor());
            prepare(vm, selected);
        } catch (Exception | Error failure) {
            try {
                close();
            } catch (Exception | Error cleanupFailure) {
                failure.addSuppressed(cleanupFailure);
            }
            throw failure;
        }
    }

    /**
     * Non-null once the constructor returns, because prepare assigns it as its last step.
     */
    public OpenstackRestoreFiles files() {
        return files;
    }

    // Progress is reported straight to the task monitor, the staging monitor is not used
    @Override
    public OpenstackProgressMonitor progressMonitor(OpenstackProgressMonitor ignored) {
        return monitor::updateByteCount;
    }

    /**
     * Does nothing per image; the bytes of Glance and Nova disks are reported in completeImport
     * instead.
     */
    @Override
    public void imageCompleted(OpenstackRestoreFile file, long imageSize, OpenstackProgressMonitor progressMonitor) {
    }

    /**
     * Adds the stored size of each distinct Glance or Nova disk file to the task monitor. Cinder
     * disks are left out here, since restoreDiskData passes the monitor to its volume target. The
     * final check fails the call if the task was cancelled or failed meanwhile.
     */
    public void completeImport() {
        var disks = DiskToRestoreFetcher.fetch(files).loadDistinctDisks();
        for (var disk : disks) {
            if (disk.virtualMachineDisk().getType() == VirtualMachineDiskType.OPENSTACK_GLANCE
                    || disk.virtualMachineDisk().getType() == VirtualMachineDiskType.OPENSTACK_NOVA) {
                monitor.updateByteCount(disk.file().size());
            }
        }
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public InputStream openImage(OpenstackRestoreFile file) throws IOException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // Opens a stream over the chain's base artifact through the transfer API; the caller must
        // close the returned stream.
        return api.restore(new RestoreRequest.Stream(chain(file).base()));
    }

    @Override
    public void restoreDiskData(
            OpenstackRestoreFile file, OpenstackVirtualMachineDisk disk, String devicePath) throws IOException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // An excluded disk has no data, so the device is left untouched.
        if (file.format() == BackupFileFormat.EXCLUDED_DISK) return;
        var chain = chain(file);
        // The target gets the task monitor and the locally copied artifacts, and it is closed even
        // if the write throws. The disk is addressed by its OpenStack UUID.
        try (var target = VolumeRestoreTarget.open(fileSystem.getPath(devicePath), monitor, artifacts.localArtifacts())) {
            restoreSource.restoreDiskData(disk.getUuid(), chain, target);
        }
    }

    /**
     * Works in two steps. A GUID absent from files() throws IllegalArgumentException. A listed
     * file that has no chain then fails with a NullPointerException carrying the message.
     */
    private RestoreChain chain(OpenstackRestoreFile file) {
        if (files.list().stream().noneMatch(candidate -> candidate.backupFileGuid().equals(file.backupFileGuid())))
            throw new IllegalArgumentException("Unknown direct OpenStack artifact: " + file.backupFileGuid());
        return Objects.requireNonNull(diskChains.get(file.backupFileGuid()),
                "Missing direct OpenStack disk chain");
    }

    @Override
    public void close() throws Exception {
        if (closed) return;
        closed = true;
        // After the deletions, resources close in reverse order, first the API and then the
        // provider, even if a deletion throws. A null api is skipped by try-with-resources.
        try (AutoCloseable ownedProvider = provider::close; var ownedApi = api) {
            for (var path : metadataFiles) Files.deleteIfExists(path);
            // The directory is deleted last because deleteIfExists fails on a directory that still
            // has entries.
            if (metadataDirectory != null) Files.deleteIfExists(metadataDirectory);
        }
    }

    private java.util.List<BackupFile> selectFiles(
            java.util.List<Backup> backups, BackupFileRepository fileRepository) throws IOException {
        // A task file that is kept for restore and has a local path means staged data, which
        // cannot be combined with direct artifact reads.
        if (task.getTaskFiles().stream().anyMatch(file ->
                !file.isExcludedFromRestore() && file.getPath() != null)) {
            throw new IllegalArgumentException("OpenStack import mixes backup artifacts and staged files");
        }
        java.util.ArrayList<BackupFile> available = new java.util.ArrayList<>();
        for (var backup : backups) {
            // Lists every backup file that each version in the direct-import chain has on this
            // provider's destination.
            var version = fileRepository.listBackupFiles(
                    backup.getGuid(), provider.getBackupDestination().getGuid());
            // Every listed file must point back to the version it was listed for; a null backup
            // counts as a mismatch.
            if (version.stream().anyMatch(file -> file.getBackup() == null
                    || !backup.getGuid().equals(file.getBackup().getGuid()))) {
                throw new IOException("OpenStack artifact belongs to a different backup version");
            }
            available.addAll(version);
        }
        // GUIDs of the task files that are not excluded from restore.
        Set<String> selectedIds = task.getTaskFiles().stream()
                .filter(file -> !file.isExcludedFromRestore())
                .map(file -> file.getBackupFile().getGuid())
                .collect(Collectors.toSet());
        // Beyond the task selection, this drops zero-size Glance incremental markers, SQLite
        // databases, and any CBT-typed file that OpenstackRestoreArtifacts does not accept as CBT.
        var selected = available.stream()
                .filter(file -> selectedIds.contains(file.getGuid()))
                .filter(file -> !file.isExcludedFromRestore(task.getTaskFiles()))
                .filter(file -> !isIncrementalGlanceImageMarker(file))
                .filter(file -> file.getFormat().getType() != eu.jaldato.pelnovo.engine.api.enums.BackupFileType.SQLITE_DATABASE)
                .filter(file -> file.getFormat().getType() != eu.jaldato.pelnovo.engine.api.enums.BackupFileType.CBT
                        || OpenstackRestoreArtifacts.isCbt(file.getFormat()))
                .toList();
        // The check runs against all available files, not the filtered list. A selected GUID
        // removed by the filters above therefore still passes, while a GUID absent from every
        // version fails.
        if (!available.stream().map(BackupFile::getGuid).collect(Collectors.toSet()).containsAll(selectedIds)) {
            throw new IOException("Selected OpenStack artifacts are missing from the backup destination");
        }
        return selected;
    }

    private void prepare(VirtualMachine vm, java.util.List<BackupFile> selected) throws Exception {
        // Metadata is copied below the task's restore path, which is made absolute and normalized
        // first.
        Path staging = fileSystem.getPath(task.getRestorePath()).toAbsolutePath().normalize();
        for (var file : selected) {
            // Cancellation is checked for each artifact, so validating a long selection can stop
            // early.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            // A missing GUID or version, or a negative size, rejects the whole import before the
            // API is opened.
            if (file.getGuid() == null || file.getSize() < 0 || file.getBackup() == null) {
                throw new IOException("Invalid OpenStack artifact identity, version or size");
            }
            // These payload checks apply only to disk data; metadata and CBT artifacts skip them.
            if (!isMetadata(file.getFormat()) && !OpenstackRestoreArtifacts.isCbt(file.getFormat())) {
                if (!file.getFormat().isDisk() || file.getVmDisk() == null) {
                    throw new IllegalArgumentException("Unsupported direct OpenStack payload: " + file.getFormat());
                }
                var disk = diskRepository.get(file.getVmDisk().getGuid());
                if (diskIsNotSupported(disk))
                    throw new IllegalArgumentException("Unsupported direct OpenStack disk type: " + disk.getType());
                // DISK_INC-typed payloads are accepted only for Cinder disks. Zero-size Glance
                // markers were already removed in selectFiles.
                if (disk.getType() != VirtualMachineDiskType.OPENSTACK_CINDER
                        && file.getFormat().getType() == eu.jaldato.pelnovo.engine.api.enums.BackupFileType.DISK_INC) {
                    throw new IllegalArgumentException("Incremental direct import requires a Cinder disk");
                }
                // A Cinder disk accepts only RAW, RAW_INC or an exclusion entry; any other format
                // stops the import.
                if (disk.getType() == VirtualMachineDiskType.OPENSTACK_CINDER
                        && file.getFormat() != BackupFileFormat.RAW
                        && file.getFormat() != BackupFileFormat.RAW_INC
                        && file.getFormat() != BackupFileFormat.EXCLUDED_DISK)
                    throw new IllegalArgumentException("Direct Cinder import requires RAW data");
            }
        }
        // The order matters: the API is opened over the artifacts, restoreSource wraps the API,
        // and restoreMetadata reads through restoreSource.
        artifacts = BackupProviderRestoreArtifacts.create(provider, task, vm, selected, fileSystem, staging);
        api = RestoreTransferApi.open(artifacts.content());
        restoreSource = new RestoreSource(api, monitor);
        files = restoreMetadata(selected, staging);
    }

    /**
     * Copies each metadata and CBT artifact locally and builds the disk chains from those copies.
     * It then describes every import file for the OpenStack side.
     */
    private OpenstackRestoreFiles restoreMetadata(
            java.util.List<BackupFile> selected, Path staging) throws IOException {
        var storage = provider.getBackupDestination();
        var restoreArtifacts = new OpenstackRestoreArtifacts(selected);
        var filesForImport = restoreArtifacts.filesForImport();
        var metadata = selected.stream()
                .filter(file -> isMetadata(file.getFormat()) || OpenstackRestoreArtifacts.isCbt(file.getFormat()))
                .toList();
        // Exactly one VM metadata file, full or incremental, must remain among the import files;
        // zero or two fail.
        if (filesForImport.stream().filter(file -> file.getFormat() == BackupFileFormat.VM_META_OPENSTACK
                || file.getFormat() == BackupFileFormat.VM_META_OPENSTACK_INC).count() != 1) {
            throw new IOException("Expected one OpenStack VM metadata artifact");
        }
        Files.createDirectories(staging);
        // A new uniquely named directory under staging gives close a single directory to remove.
        metadataDirectory = Files.createTempDirectory(staging, "openstack-metadata-");
        var localMetadata = new java.util.HashMap<String, Path>();
        for (int index = 0; index < metadata.size(); index++) {
            var file = metadata.get(index);
            // Files are named by position, so the third metadata artifact becomes 2.json and
            // artifact names never reach the local path.
            String filename = index + ".json";
            metadataFiles.add(metadataDirectory.resolve(filename));
            var restored = restoreSource.restoreFileData(new FileRestore(ArtifactId.defined(file.getGuid()), filename),
                    file.getSize(), metadataDirectory);
            localMetadata.put(file.getGuid(), restored.path());
        }
        // The chains are built from the GUID-to-local-path map once every copy is complete.
        diskChains.putAll(restoreArtifacts.disks(localMetadata));
        var restoreFiles = new java.util.ArrayList<OpenstackRestoreFile>();
        for (var file : filesForImport) {
            NameAndGuid reference = file.getVmDisk();
            // Disk metadata without a disk reference is matched to its disk by the "<uuid>.json" file name
            if ((file.getFormat() == BackupFileFormat.DISK_META_JSON
                    || file.getFormat() == BackupFileFormat.DISK_META_JSON_INC) && reference == null) {
                // Takes the first distinct disk among the selected files whose repository UUID
                // plus .json equals the artifact's file name. For example, a path ending in
                // abc.json matches the disk with UUID abc; with no match the reference stays null.
                String filename = FilenameUtils.getName(file.getPath(storage));
                reference = selected.stream().map(BackupFile::getVmDisk).filter(Objects::nonNull)
                        .distinct().filter(disk -> (diskRepository.get(disk.getGuid()).getUuid() + ".json").equals(filename))
                        .findFirst().orElse(null);
            }
            // Only metadata and CBT artifacts have a local copy, so disk payload entries get a
            // null path.
            var localPath = localMetadata.get(file.getGuid());
            // Incremental disk metadata is presented to the import side as plain DISK_META_JSON.
            restoreFiles.add(new OpenstackRestoreFile(file.getGuid(), localPath == null ? null : localPath.toString(),
                    file.getFormat() == BackupFileFormat.DISK_META_JSON_INC
                            ? BackupFileFormat.DISK_META_JSON : file.getFormat(),
                    reference, file.getSize(), file.getUnderlyingStorageType()));
        }
        return new BackupFiles(restoreFiles, diskRepository);
    }

    /**
     * True for a zero-size DISK_INC artifact of a Glance disk; selectFiles drops these markers.
     */
    private boolean isIncrementalGlanceImageMarker(BackupFile file) {
        return file.getFormat().getType() == eu.jaldato.pelnovo.engine.api.enums.BackupFileType.DISK_INC
                && file.getSize() == 0
                && file.getVmDisk() != null
                && diskRepository.get(file.getVmDisk().getGuid()).getType() == VirtualMachineDiskType.OPENSTACK_GLANCE;
    }

    private boolean diskIsNotSupported(OpenstackVirtualMachineDisk disk) {
        return disk.getType() != VirtualMachineDiskType.OPENSTACK_CINDER
                && disk.getType() != VirtualMachineDiskType.OPENSTACK_GLANCE
                && disk.getType() != VirtualMachineDiskType.OPENSTACK_NOVA;
    }

    /**
     * Covers the VM and disk metadata formats, both full and incremental.
     */
    private boolean isMetadata(BackupFileFormat format) {
        return format == BackupFileFormat.VM_META_OPENSTACK
                || format == BackupFileFormat.DISK_META_JSON
                || format == BackupFileFormat.VM_META_OPENSTACK_INC
                || format == BackupFileFormat.DISK_META_JSON_INC;
    }

    /**
     * Holds the restore files together with the disk repository that loadDistinctDisks needs to
     * resolve each file's disk.
     */
    private record BackupFiles(
            java.util.List<OpenstackRestoreFile> list,
            OpenstackVirtualMachineDiskRepository diskRepository) implements OpenstackRestoreFiles {

        private BackupFiles {
            // List.copyOf gives an unmodifiable copy and rejects null elements.
            list = java.util.List.copyOf(list);
        }

        @Override
        public OpenstackRestoreFiles filter(java.util.function.Predicate<OpenstackRestoreFile> fileFilter) {
            // Filtering returns a new instance that shares the same repository.
            return new BackupFiles(list.stream().filter(fileFilter).toList(), diskRepository);
        }

        @Override
        public Optional<OpenstackRestoreFile> findFirstDistinct(java.util.function.Predicate<OpenstackRestoreFile> fileFilter) {
            return list.stream().distinct().filter(fileFilter).findFirst();
        }

        @Override
        public java.util.List<eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles.Disk> loadDistinctDisks() {
            // Each distinct file is paired with its repository disk, looked up by the file's disk
            // GUID, and with its storage type.
            return list.stream().distinct()
                    .map(file -> new eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles.Disk(
                            file, diskRepository.get(file.vmDiskGuid()), file.underlyingStorageType()))
                    .toList();
        }
    }
}
