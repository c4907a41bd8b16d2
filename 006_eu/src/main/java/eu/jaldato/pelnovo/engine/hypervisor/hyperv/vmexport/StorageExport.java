/*
 * Exports a Hyper-V virtual machine into a local staging directory as a list of backup files,
 * either in full or as an increment. A full export writes the configuration archive, one raw image
 * per disk and one metadata file per disk root. Each disk image is downloaded in one stream or in
 * parallel chunks, and an excluded disk gets an empty placeholder instead. An incremental export
 * downloads only the changed ranges of each included disk and adds a change-tracking map beside
 * each increment. Both paths end by converting the snapshot into a reference point, storing its
 * change-tracking id map on the task and deleting that reference point.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import eu.pelnovo.hypervclient.model.VmReferencePointDTO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.tuple.Pair;

public class StorageExport extends ExportStrategy {

    /**
     * Hyper-V client used for every remote step; the same instance is also handed to the
     * superclass.
     */
    private final HypervApi hypervApi;

    public StorageExport(HypervApi hypervApi, Task task, IExportParameters parameters) {
        super(hypervApi, task, parameters);
        this.hypervApi = hypervApi;
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) {
        // The cast only succeeds when the constructor was given StorageExportParameters; any other
        // implementation fails here with a ClassCastException.
        StorageExportParameters parameters= (StorageExportParameters) getParameters();
        ArrayList<BackupFile> backupFiles = new ArrayList<>();
        String exportDir = new LegacyExportStagingPath(task, protectedEntity).path();

        // The directory must exist before the configuration archive and disk images are written
        // into it.
        FileUtil.createDirectory(new File(exportDir));

        // The configuration archive is always the first entry, ahead of any disk file.
        backupFiles.add(getBackupFile(protectedEntity, snapshot,exportDir,null));
        List<VmDiskDTO> currentDisksDTOs = hypervApi.getCurrentDisks(protectedEntity.getUuid(), task);
        // The progress total counts only disks that are not excluded, since excluded disks
        // transfer no data. For example, disks of 10 GiB and 5 GiB with the second excluded give a
        // total of 10 GiB.
        ProgressMonitor progressMonitor = new ProgressMonitor(currentDisksDTOs.stream()
                .filter(d -> !getVirtualMachineDisk(protectedEntity, d).isExcludedFromBackup())
                .mapToLong(VmDiskDTO::getMaxInternalSize).sum(), task, new DataWriterPerformanceMonitor());
        for (VmDiskDTO disk : currentDisksDTOs) {
            LOGGER.info("[FULL] Operation on disk {} ({})", disk.getPath(), disk.getInstanceId());
            BackupFile diskBackupFile;
            VirtualMachineDisk vmDisk = getVirtualMachineDisk(protectedEntity, disk);
            // The disk name loses its extension and gains ".raw", so a disk named "data.vhdx" is
            // written to "<exportDir>/data.raw".
            String destinationFilePath = String
                    .format("%s/%s.raw", exportDir, FilenameUtils.removeExtension(vmDisk.getName()));

            if (vmDisk.isExcludedFromBackup()) {
                LOGGER.info("[FULL] Disk excluded from backup");
                // An empty file stands in for the excluded disk, so the backup still holds one
                // entry per disk.
                FileUtil.createEmptyFile(destinationFilePath);
                diskBackupFile = new BackupFile(destinationFilePath, BackupFileFormat.EXCLUDED_DISK);
                diskBackupFile.setVmDisk(vmDisk.getNameAndGuid());
            } else {
                LOGGER.info("[FULL] Downloading disk to {}", exportDir);

                // The encoded parent id identifies the download source for both the single-stream
                // and the chunked path.
                String parentIdEncoded = hypervApi.getParentIdEncoded(disk, task);

                int chunksNumber = parameters.getHypervisor().getHypervSettings().getHypervExportChunksNumber();
                // A chunk count of 1 streams the whole disk in one request; any other value splits
                // the disk into that many ranges downloaded in parallel.
                if (chunksNumber == 1) {
                    parameters.getDataTransporter().writeCompressedStreamToRawFile(hypervApi.getDownloadRawDiskDataStream(parentIdEncoded, task), destinationFilePath,
                            progressMonitor, task);
                } else {
                    exportFullChunked(chunksNumber, parentIdEncoded, destinationFilePath, vmDisk, progressMonitor);
                }
                diskBackupFile = new BackupFile(destinationFilePath, BackupFileFormat.RAW);
                diskBackupFile.setVmDisk(getVirtualMachineDisk(protectedEntity,disk).getNameAndGuid());
                diskBackupFile.setMountable(true);
                updateBackupFileSize(diskBackupFile, disk.getMaxInternalSize());
            }
            backupFiles.add(diskBackupFile);
        }
        // export virtual machine disks metadata
        for (VmDiskDTO disk : hypervApi.getDisksRoots(protectedEntity.getUuid(), task)) {
            // Metadata comes from the disk roots, a separate query from the current disks above;
            // each DTO is serialized to "<name>.diskmeta".
            String diskMetaPath = String.format("%s/%s.diskmeta", exportDir, FilenameUtils.removeExtension(disk.getDiskName()));
            FileUtil.writeObjectToFile(disk, diskMetaPath);
            BackupFile diskMeta = new BackupFile(diskMetaPath, BackupFileFormat.DISK_META_HYPERV);
            updateBackupFileSize(diskMeta);
            backupFiles.add(diskMeta);
        }

        // This runs only after every disk has been written; the id map must be read and stored on
        // the task before the reference point is deleted.
        VmReferencePointDTO refPoint = hypervApi.convertSnapshot(snapshot.getUuid(), protectedEntity.getUuid(), task);
        addCbtIdMapToTask(refPoint.getRctIdMap());
        hypervApi.deleteReferencePoint(refPoint.getInstanceId(), protectedEntity.getUuid(), task);
        return backupFiles;
    }

    @Override
    public String getMountPrefix() {
        return "";
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup,
                                              ProtectedEntitySnapshot lastStoredSnapshot,
                                              ProtectedEntitySnapshot snapshot) throws TaskStateChangeException {
        StorageExportParameters parameters = (StorageExportParameters) getParameters();
        ArrayList<BackupFile> backupFiles = new ArrayList<>();

        String exportDir = prepareExportDir(protectedEntity);
        List<VmDiskDTO> parentDisks = getParentDisks(protectedEntity.getUuid());
        backupFiles.add(getIncrementalMetadataFile(protectedEntity, exportDir, snapshot));
        // Each excluded disk gets an empty ".raw.inc" placeholder. The IOException is rethrown
        // unchecked because the forEach lambda cannot throw checked exceptions. Its size is set to
        // the disk's maximum internal size rather than the empty file's size.
        parentDisks.stream().filter(disk -> getVirtualMachineDisk(protectedEntity, disk).isExcludedFromBackup())
                .forEach(disk -> {
                    VirtualMachineDisk vmDisk = getVirtualMachineDisk(protectedEntity, disk);
                    String destinationFilePath = String.format("%s/%s.raw.inc", exportDir,
                            FilenameUtils.removeExtension(vmDisk.getName()));
                    try {
                        FileUtil.createEmptyFile(destinationFilePath);
                    } catch (IOException e1) {
                        String error = String
                                .format("Empty file of %s could not be created.", destinationFilePath);
                        LOGGER.error(error);
                        throw new RuntimeException(error);
                    }
                    BackupFile diskBackupFile = new BackupFile(destinationFilePath,
                            BackupFileFormat.EXCLUDED_DISK);
                    diskBackupFile.setVmDisk(vmDisk.getNameAndGuid());
                    diskBackupFile.setSize(disk.getMaxInternalSize());
                    backupFiles.add(diskBackupFile);
                });

        // All download details are built before any transfer starts, so the total byte count is
        // known for the progress monitor. Each one pairs the destination path with a download call
        // built from the disk's change-tracking id for the backup rule and with the changed-range
        // entries.
        List<DownloadIncrementDetails> incDetails = parentDisks.stream().filter(disk -> !getVirtualMachineDisk(protectedEntity, disk).isExcludedFromBackup())
                .map(d -> Pair.of(d, getVirtualMachineDisk(protectedEntity, d)))
                .map(pair -> new DownloadIncrementDetails(String.format("%s/%s.raw.inc", exportDir, FilenameUtils.removeExtension(pair.getRight().getName())),
                        hypervApi.getDownloadIncrementCall(pair.getLeft(), pair.getRight().getCbtId(backup.getBackupRule()), protectedEntity.getName(), pair.getRight().getName(), task),
                        getRctEntries(protectedEntity.getName(), pair, backup.getBackupRule()), pair.getRight()))
                .collect(Collectors.toList());
        // Reducing from 0L yields 0 when no disk is included.
        long bytesToTransfer = incDetails.stream().map(DownloadIncrementDetails::getBytesToTransfer).reduce(0L, Long::sum);
        ProgressMonitor progressMonitor = new ProgressMonitor(bytesToTransfer, task, new DataWriterPerformanceMonitor());

        for (DownloadIncrementDetails downloadDetails : incDetails) {

            // An empty change map means the disk has no changed ranges, so an empty increment file
            // is written and no download is made.
            if (!downloadDetails.rctMap.isEmpty()) {
                parameters.getDataTransporter().writeCompressedStreamToRawFile(hypervApi.getDownloadIncrementStream(downloadDetails.downloadCall),
                        downloadDetails.getDestinationFilePath(), progressMonitor, task);
            } else {
                try {
                    FileUtil.createEmptyFile(downloadDetails.getDestinationFilePath());
                } catch (IOException e) {
                    throw new RuntimeException("Could not create empty increment file", e);
                }
            }
            BackupFile rawInc = new BackupFile(downloadDetails.destinationFilePath, BackupFileFormat.RAW_INC);
            rawInc.setVmDisk(downloadDetails.getVmDisk().getNameAndGuid());
            rawInc.setMountable(true);
            // Unlike the excluded placeholders, the size here is read from the written file.
            rawInc.setSize(FileUtil.getSize(downloadDetails.destinationFilePath));
            backupFiles.add(rawInc);

            // The change map is serialized next to its increment, for example "data.rctmap" beside
            // "data.raw.inc".
            String rctMapPath = String.format("%s/%s.rctmap", exportDir, FilenameUtils.removeExtension(downloadDetails.getVmDisk().getName()));
            FileUtil.writeObjectToFile(downloadDetails.rctMap, rctMapPath);
            backupFiles.add(new BackupFile(rctMapPath, BackupFileFormat.CBT_HYPERV, false, downloadDetails.getVmDisk().getNameAndGuid()));
        }

        // export current disks metadata
        for (VmDiskDTO disk : hypervApi.getDisksRoots(protectedEntity.getUuid(), task)) {
            String diskMetaPath = String.format("%s/%s.diskmeta.inc", exportDir, FilenameUtils.removeExtension(disk.getDiskName()));
            FileUtil.writeObjectToFile(disk, diskMetaPath);
            BackupFile metaBackupFile = new BackupFile(diskMetaPath, BackupFileFormat.DISK_META_HYPERV);
            metaBackupFile.setSize(FileUtil.getSize(diskMetaPath));
            backupFiles.add(metaBackupFile);
        }
        // As in the full export, the id map is stored on the task before the reference point is
        // deleted.
        VmReferencePointDTO refPoint = hypervApi.convertSnapshot(snapshot.getUuid(), protectedEntity.getUuid(), task);
        addCbtIdMapToTask(refPoint.getRctIdMap());
        hypervApi.deleteReferencePoint(refPoint.getInstanceId(), protectedEntity.getUuid(), task);
        // Only change-map files get deleteRct, with the VM name and the file path, and only after
        // the reference point has been handled.
        backupFiles.stream().filter(file -> file.getFormat() == BackupFileFormat.CBT_HYPERV)
                .forEach(fileInc -> hypervApi.deleteRct(protectedEntity.getName(), fileInc.getPath(), task));
        return backupFiles;
    }

    @Override
    public BackupFile getBackupFile(VirtualMachine protectedEntity, ProtectedEntitySnapshot snapshot, String exportDir, DdBoostBackupDestinationDTO backupDestinationDTO) {
        // Downloads the configuration archive for the snapshot as a FULL export, records its size
        // and tags it with the snapshot uuid.
        String vmConfigurationDataFile = hypervApi.downloadVmConfigurationArchive(protectedEntity.getUuid(), snapshot.getUuid(), exportDir, BackupType.FULL, task);
        BackupFile configurationFile = new BackupFile(vmConfigurationDataFile, BackupFileFormat.VM_META_HYPERV);
        updateBackupFileSize(configurationFile);
        updateSnapshotIdentifier(snapshot.getUuid(), configurationFile);
        return configurationFile;
    }

    @Override
    protected String createIncrementalMetadataFile(String protectedEntityUuid, String snapshotUuid, String exportDir) {
        // Same archive download as the full path, but of INCREMENTAL type; the returned path
        // becomes the metadata file.
        return hypervApi.downloadVmConfigurationArchive(protectedEntityUuid, snapshotUuid, exportDir, BackupType.INCREMENTAL, task);
    }

    /**
     * The pool has one thread per chunk, so all chunks run at once. invokeAll blocks until every
     * chunk has finished; the pool is shut down afterwards in every case.
     */
    private void exportFullChunked(int threadsNumber, String parentIdEncoded, String destinationFilePath, VirtualMachineDisk vmDisk, ProgressMonitor progressMonitor) throws InterruptedException {
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(threadsNumber, new NamedThreadFactory("hyperv-storage-export"));
        List<Callable<Boolean>> downloadChunkCallableList = prepareChunkedTaskCallableList(threadsNumber, parentIdEncoded, destinationFilePath, vmDisk, progressMonitor);
        LOGGER.info("Starting thread pool for export full chunked");
        try {
            // invokeAll has already waited for every chunk, so the futures are inspected in list
            // order and the first failed chunk's error is thrown.
            for (Future<Boolean> future : fixedThreadPool.invokeAll(downloadChunkCallableList)) {
                try {
                    future.get();
                } catch (ExecutionException e) {
                    // Unchecked causes are rethrown as they are; checked causes are wrapped so the
                    // caller sees one failure type.
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new RuntimeException("Chunk download failed", e.getCause());
                }
            }
        } finally {
            LOGGER.info("Shutting down thread pool after download");
            fixedThreadPool.shutdown();
        }
    }

    private List<Callable<Boolean>> prepareChunkedTaskCallableList(int chunksNumber, String parentIdEncoded, String destinationFilePath, VirtualMachineDisk vmDisk, ProgressMonitor progressMonitor) {
        // The disk size is split evenly and the remainder goes to the last chunk. For example,
        // size 1000 with 3 chunks gives chunkSize 333 and rest 1, so the offsets are 0, 333 and
        // 666, and the last length is 334, ending at 1000.
        long chunkSize = vmDisk.getSize() / chunksNumber;
        long chunkRest = vmDisk.getSize() % chunksNumber;
        List<Callable<Boolean>> callables = new ArrayList<>();
        for (int i = 0; i < chunksNumber; i++) {
            // The int index is widened to long before multiplying, so large offsets do not
            // overflow int.
            long offset = i * chunkSize;
            Callable<Boolean> downloadChunk;
            // When the size divides evenly, the last chunk takes the plain chunkSize like the
            // others.
            if (i == (chunksNumber - 1) && (chunkRest != 0)) {
                downloadChunk = () -> exportChunk(parentIdEncoded, destinationFilePath, progressMonitor, chunkSize + chunkRest, offset);
            } else {
                downloadChunk = () -> exportChunk(parentIdEncoded, destinationFilePath, progressMonitor, chunkSize, offset);
            }
            callables.add(downloadChunk);
        }
        return callables;
    }

    private Boolean exportChunk(String parentIdEncoded, String destinationFilePath, ProgressMonitor progressMonitor, long chunkSize, long offset) {
        // The task guid is pushed into this pool thread's context, because the worker runs apart
        // from the caller's thread.
        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        StorageExportParameters parameters = (StorageExportParameters) getParameters();
        // Every chunk writes at its own offset into the same destination file and reports to the
        // shared progress monitor.
        parameters.getDataTransporter().writeCompressedStreamToChunkedRawFile(hypervApi.getDownloadRawDiskChunkDataStream(parentIdEncoded, offset, chunkSize, task),
                destinationFilePath, offset, progressMonitor, task);
        // Returning true marks success; any failure surfaces as an exception through the chunk's
        // Future.
        return true;
    }
}
