/*
 * Backs up and restores FusionCompute virtual machine disks through changed block tracking, moving
 * disk data with a native SDK reached over JNA. A full export writes the VM metadata and then
 * reads each non-independent disk in 60 MiB chunks into a staging file. An incremental export
 * takes a new snapshot and asks VRM for a bitmap of blocks changed since the last stored
 * snapshot's change ID. It then writes only the marked 2 MiB blocks to a .inc file beside a
 * .inc.cbt bitmap file, which mergeFiles later lays over a restored full image. Every transfer
 * follows one order: prepare backup resources, start a keep-alive thread, connect to the CNA host,
 * open the disk, move the data, clean up the SDK, and release the resources.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.importexportstrategy;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.FusionComputeHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.BackupResource;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CBTResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.SimpleResult;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Snapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.TransMode;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VmSnapshotsInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VolSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmVM;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client.VrmClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.sdk.FusionComputeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.sdk.FusionComputeSDK;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.export.strategy.IncrementalWarning;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.WarningUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Strategy used for FusionCompute VMs. It relies on hvm, task, vrmClient and myIp from the parent
 * class, and all disk I/O goes through a per-transfer SDK instance.
 */
@Log4j2
public class CBTImportExportStrategy extends FusionComputeImportExportStrategy {
    /**
     * Source of stored disk records, used to pair hypervisor disks with their database entries and
     * to look up the protected entity.
     */
    private final RepositoryRegistry repository = Registry.repo();

    // in bytes
    private static final int DOWNLOAD_CHUNK_SIZE = 60 * 1024 * 1024;
    // Vrm cbt block size
    private static final int VRM_CBT_BLOCK_SIZE = 2 * 1024 * 1024;

    /**
     * Five minutes, which is 300,000 ms. It is how long the keep-alive thread sleeps between
     * renewals of the backup resource.
     */
    private static final long MODIFY_BACKUPRESOURCES_THREAD_INTERVAL = TimeUnit.MINUTES.toMillis(5);

    // frequency of check if task has not been cancelled
    public static final long CANCEL_CHECK_INTERVAL = TimeUnit.SECONDS.toMillis(20);

    /**
     * Only passes its collaborators to the parent. No SDK or VRM resources are opened until an
     * export or import runs.
     */
    public CBTImportExportStrategy(FusionComputeHypervisorManager hvm, Task task, VrmClient vrmClient, String myIp) {
        super(hvm, task, vrmClient, myIp);
    }

    /**
     * The metadata file is always the first element of the returned list, followed by one entry
     * per non-independent disk. The snapshot argument is not read here, because exportDisk uses
     * whatever snapshot VRM reports as current.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) {
        String uuid = protectedEntity.getUuid();
        VrmVM vrmVm = hvm.getVrmVmByUuid(uuid);
        List<BackupFile> backupFiles = new ArrayList<>();
        backupFiles.add(exportMetadata(protectedEntity, vrmVm, backup));
        ProgressMonitor progressMonitor = prepareProgressMonitor(vrmVm);
        // Checks for cancellation once before any disk transfer begins, so a cancelled task does
        // not allocate VRM backup resources.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        backupFiles.addAll(exportDisks(protectedEntity, backup, vrmVm, progressMonitor));
        return backupFiles;
    }

    private List<BackupFile> exportDisks(VirtualMachine vm, Backup backup, VrmVM vrmVm, ProgressMonitor progressMonitor) {
        List<VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(vm.getGuid());
        List<BackupFile> backupFiles = new ArrayList<>();
        // The map holds only non-independent disks, which is why the loop below skips independent
        // disks before it looks one up.
        Map<VrmDisk, VirtualMachineDisk> diskMap = prepareDiskMap(vrmVm.getDisks(), vmDisks);
        for (VrmDisk disk : vrmVm.getDisks()) {
            if (disk.getIndepDisk())
                continue;

            backupFiles.add(exportDisk(vm, backup, vrmVm, progressMonitor, disk, diskMap));
            // Checks for cancellation again after each finished disk, so a cancel request takes
            // effect between disks as well as inside the download loop.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        return backupFiles;
    }

    /**
     * Returns one BackupFile per disk. An excluded disk still gets an entry, and progress advances
     * by its full size so the progress total stays consistent.
     */
    private BackupFile exportDisk(VirtualMachine vm, Backup backup, VrmVM vrmVm, ProgressMonitor progressMonitor, VrmDisk vrmDisk, Map<VrmDisk, VirtualMachineDisk> diskMap) {
        VirtualMachineDisk vmDisk = diskMap.get(vrmDisk);
        BackupFile diskBackupFile = prepareDiskBackupFile(vm, vrmDisk, backup, vmDisk.isExcludedFromBackup());
        if (vmDisk.isExcludedFromBackup()) {
            progressMonitor.updateByteCount(vrmDisk.getQuantityInBytes());
            return diskBackupFile;
        }
        // always use LANSSL
        // TODO: add to configuration TransModeConfigKey
        TransMode transMode = TransMode.LANSSL;
        log.info("using transMode: {}", transMode);
        String volId = vrmDisk.getVolumeId();
        // VRM is asked for the VM's snapshots. The current snapshot URN and the create time of the
        // first root snapshot identify what to export, which requires at least one root snapshot
        // to exist.
        VmSnapshotsInfo snapInfo = vrmClient.getSnapshots(vrmVm.getId());
        String snapUrn = snapInfo.getCurrentSnapshot().getUrn();
        String createTime = snapInfo.getRootSnapshots().get(0).getCreateTime();
        // Backup resources are allocated on the VRM side before the try block. The finally block
        // releases them on success and on failure alike, because they would otherwise stay
        // reserved.
        String backupResourcesId = vrmClient.prepareBackupResources("CBTBackup", myIp, volId, snapUrn, createTime, transMode);
        Thread modifyThread = null;
        try {
            BackupResource backupResource = vrmClient.getBackupResources(volId, backupResourcesId);
            // The keep-alive thread renews the resource every five minutes while a long download
            // runs. It is interrupted in the finally block once the transfer ends.
            modifyThread = new Thread(new ModifyBackupResourcesThread(volId, backupResourcesId), "fusioncompute-modify-backup-resources");
            modifyThread.start();
            downloadDisk(transMode, progressMonitor, vrmDisk, backupResourcesId, diskBackupFile, backupResource);
        } catch (ExternalAPIException e) {
            log.error(e.getMessage());
            throw e;
        } finally {
            if (modifyThread != null)
                modifyThread.interrupt();
            SimpleResult simpleRes = vrmClient.releaseBackupResources(volId, backupResourcesId);
            log.info("release backup resources: {}", simpleRes.getResult());
        }
        // The disk is marked mountable only after downloadDisk has returned without an exception.
        diskBackupFile.setMountable(true);
        return diskBackupFile;
    }

    /**
     * Copies the whole volume sequentially into the staging file. It stops once the byte count
     * reaches the disk size reported by VRM, and the finally block always frees native handles.
     */
    private void downloadDisk(TransMode transMode, ProgressMonitor progressMonitor, VrmDisk vrmDisk, String backupResourcesId, BackupFile diskBackupFile, BackupResource backupResource) {
        FusionComputeSDK fusionComputeSDK = getFusionComputeSDK();
        Pointer sdk = fusionComputeSDK.createInstance();
        // The handle starts at -1 so cleanupSDK can tell whether openDisk ever succeeded. It
        // closes the disk only for values above zero.
        IntByReference diskHandle = new IntByReference(-1);
        int resConnect = -1;
        try {
            // The port string is parsed and narrowed to a short for the native call. The enum
            // position of the transfer mode is passed as its integer code.
            resConnect = fusionComputeSDK.connectCNA(sdk, backupResource.getHostIP(), (short) Integer.parseInt(backupResource.getHostPort()), backupResource.getToken(), transMode.ordinal());
            if (resConnect != 0) {
                log.error("error while connecting to CNA: {}:{}", backupResource.getHostIP(), backupResource.getHostPort());
                throw new ExternalAPIException("error while connecting to CNA: " + backupResource.getHostIP());
            }
            String[] emptyLunList = null;
            // The fourth argument 0 is the value used for reading, and uploadDisk passes 1
            // instead. The LUN list is passed as null.
            int resOpen = fusionComputeSDK.openDisk(sdk, emptyLunList, backupResource.getTargetFile(), 0, diskHandle, 1);
            if (resOpen != 0)
                throw new ExternalAPIException("error while opening disk: " + backupResource.getTargetFile());

            log.info("downloading disk: {}", vrmDisk.getVolumeUuid());
            byte[] buffer = new byte[DOWNLOAD_CHUNK_SIZE];
            LongByReference actualRead = new LongByReference(DOWNLOAD_CHUNK_SIZE);
            long offset = 0;
            long fileSize = vrmDisk.getQuantityInBytes();
            long currentRead = offset;
            String filePath = diskBackupFile.getPath();
            long lastCheckTaskCancel = 0;
            try (RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(filePath)) {
                while (currentRead < fileSize) {
                    int resRead;
                    // Every read is 60 MiB except the last. For example, a 100 MiB disk is read as
                    // 60 MiB at offset 0, then (100-60) % 60 = 40 MiB at offset 60 MiB. The modulo
                    // never yields zero here, because the loop runs only while bytes remain.
                    if ((currentRead + DOWNLOAD_CHUNK_SIZE) > fileSize) {
                        long readLen = (fileSize - offset) % DOWNLOAD_CHUNK_SIZE;
                        actualRead.setValue(readLen);
                        resRead = fusionComputeSDK.readDisk(sdk, diskHandle, offset, readLen, buffer, actualRead);
                    } else {
                        resRead = fusionComputeSDK.readDisk(sdk, diskHandle, offset, DOWNLOAD_CHUNK_SIZE, buffer, actualRead);
                    }
                    // A non-zero SDK result or a read that returns no bytes aborts the whole disk.
                    // A partial file may then be left at filePath.
                    if (resRead != 0 || actualRead.getValue() <= 0) {
                        log.error("error while reading disk at offset: {}", offset);
                        throw new ExternalAPIException("error while reading disk: " + backupResource.getTargetFile());
                    }
                    // Only the bytes the SDK reports as read are written, and the file position
                    // advances by the same amount as offset, so the file stays aligned with the
                    // disk.
                    raf.write(buffer, 0, (int) actualRead.getValue());
                    offset += actualRead.getValue();
                    currentRead += actualRead.getValue();
                    progressMonitor.updateByteCount(actualRead.getValue());
                    // The timestamp is carried across iterations so the task state is queried at
                    // most once per CANCEL_CHECK_INTERVAL rather than once per chunk.
                    lastCheckTaskCancel = checkIfTaskWasCancelled(lastCheckTaskCancel);
                }
            } catch (IOException e) {
                log.error("error while downloading disk: {}", filePath);
                throw new ExternalAPIException(e, e.getMessage());
            }
            log.info("exported disk, read: {} bytes", actualRead.getValue());
        } catch (ExternalAPIException e) {
            throw e;
        } finally {
            cleanupSDK(resConnect, fusionComputeSDK, sdk, diskHandle);
        }
    }

    /**
     * Throttles cancellation checks. The first call, with 0, always checks. Later calls check only
     * when more than 20 seconds have passed since the returned timestamp. TaskUtil may throw if
     * the task was cancelled or failed.
     */
    private long checkIfTaskWasCancelled(long lastCheckTaskCancel) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCheckTaskCancel > CANCEL_CHECK_INTERVAL) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            lastCheckTaskCancel = currentTime;
        }
        return lastCheckTaskCancel;
    }


    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        log.debug("exportIncremental: {}, lastStoredSnapshot: {}", protectedEntity.getName(), lastStoredSnapshot.getUuid());
        ProtectedEntitySnapshot currentSnapshot;
        try {
            currentSnapshot = hvm.createSnapshot(protectedEntity, null, backup, task);
        } catch (TaskStateChangeException e) {
            log.info("Task cancelled");
            throw e;
        } catch (IOException | InsufficientSpaceException e) {
            log.error("unable to perform export incremental");
            throw new ExternalAPIException(e, e.getMessage());
        }
        return exportIncremental(protectedEntity, lastStoredSnapshot, currentSnapshot, backup);
    }

    /**
     * Mirrors exportFull, except that each disk contributes a data file and a bitmap file instead
     * of a full image.
     */
    private List<BackupFile> exportIncremental(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, ProtectedEntitySnapshot currentSnapshot, Backup backup) {
        log.debug("exportIncremental: {}", vm.getName());
        List<BackupFile> backupFiles = new ArrayList<>();
        VrmVM vrmVm = hvm.getVrmVmByUuid(vm.getUuid());
        backupFiles.add(exportMetadata(vm, vrmVm, backup));
        ProgressMonitor progressMonitor = prepareProgressMonitor(vrmVm);
        backupFiles.addAll(exportDisksIncremental(vm, lastStoredSnapshot, currentSnapshot, backup, vrmVm, progressMonitor));
        return backupFiles;
    }

    private List<BackupFile> exportDisksIncremental(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, ProtectedEntitySnapshot currentSnapshot, Backup backup, VrmVM vrmVm, ProgressMonitor progressMonitor) {
        List<BackupFile> backupFiles = new ArrayList<>();
        List<VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(vm.getGuid());
        Map<VrmDisk, VirtualMachineDisk> diskMap = prepareDiskMap(vrmVm.getDisks(), vmDisks);
        for (VrmDisk vrmDisk : vrmVm.getDisks()) {
            if (vrmDisk.getIndepDisk())
                continue;
            // An excluded disk gets a placeholder backup file with the excluded flag set. Progress
            // counts its full size, and no CBT query or download happens for it.
            if (diskMap.get(vrmDisk).isExcludedFromBackup()) {
                backupFiles.add(prepareDiskBackupFile(vm, vrmDisk, backup, true));
                progressMonitor.updateByteCount(vrmDisk.getQuantityInBytes());
                continue;
            }

            backupFiles.addAll(exportDiskIncremental(backup, vm, progressMonitor, currentSnapshot, lastStoredSnapshot, vrmDisk));
        }
        return backupFiles;
    }

    /**
     * Returns the .inc data file first and the CBT bitmap file second. Every variable that finally
     * needs is declared before the try, so cleanup works no matter which step failed.
     */
    private List<BackupFile> exportDiskIncremental(Backup backup, VirtualMachine vm, ProgressMonitor progressMonitor, ProtectedEntitySnapshot currentSnapshot, ProtectedEntitySnapshot lastStoredSnapshot, VrmDisk vrmDisk) {
        String backupResourceId = null;
        Thread modifyThread = null;
        FusionComputeSDK fusionComputeSDK = null;
        Pointer sdk = null;
        IntByReference diskHandle = new IntByReference(-1);
        int resConnect = -1;
        // TODO: add Transmode to CBT Strategy Configuration
        TransMode transMode = TransMode.LANSSL;
        List<BackupFile> backupFiles = new ArrayList<>();
        BackupFile diskBackupFile = prepareDiskBackupFile(vm, vrmDisk, backup, false);
        backupFiles.add(diskBackupFile);
        // Opening the stream creates or truncates the .inc file before any VRM call is made, so
        // the file exists even if the CBT query fails.
        try (FileOutputStream fos = new FileOutputStream(diskBackupFile.getPath())) {
            Snapshot snapPrevious = vrmClient.getSnapshotByUri(lastStoredSnapshot.getUuid());
            Snapshot snapCurrent = vrmClient.getSnapshotByUri(currentSnapshot.getUuid());

            VolSnapshot volSnapPrevious = getVolSnapshot(snapPrevious, vrmDisk.getVolumeUrn());
            VolSnapshot volSnapCurrent = getVolSnapshot(snapCurrent, vrmDisk.getVolumeUrn());
            // The previous volume snapshot's change ID is the base for the CBT query, so the
            // bitmap marks blocks changed between the two snapshots of this one volume.
            CBTResponse resp = vrmClient.getCBT(vrmDisk, volSnapCurrent, volSnapPrevious.getChgID());
            String simpleBitmap = vrmClient.getSimpleBitmap(resp.getBitMap());
            // The bitmap is saved before any data is read. mergeFiles needs it later to know where
            // each block of the .inc file belongs.
            backupFiles.add(exportCBTMap(vm, vrmDisk, simpleBitmap));

            // Unlike the full export, the snapshot URN comes from the snapshot just created, and
            // no create time is passed.
            backupResourceId = vrmClient.prepareBackupResources("CBTBackup", myIp, vrmDisk.getVolumeId(), snapCurrent.getUrn(), "", transMode);
            BackupResource backupResource = vrmClient.getBackupResources(vrmDisk.getVolumeId(), backupResourceId);
            modifyThread = new Thread(new ModifyBackupResourcesThread(vrmDisk.getVolumeId(), backupResourceId), "fusioncompute-modify-backup-resources");
            modifyThread.start();
            fusionComputeSDK = getFusionComputeSDK();
            sdk = fusionComputeSDK.createInstance();

            resConnect = fusionComputeSDK.connectCNA(sdk, backupResource.getHostIP(), (short) Integer.parseInt(backupResource.getHostPort()), backupResource.getToken(), transMode.ordinal());
            if (resConnect != 0) {
                log.error("error while connecting to CNA {}:{}", backupResource.getHostIP(), backupResource.getHostPort());
                throw new ExternalAPIException("error while connecting to CNA");
            }
            String[] emptyLunList = null;
            int res = fusionComputeSDK.openDisk(sdk, emptyLunList, backupResource.getTargetFile(), 0, diskHandle, 1);
            if (res != 0) {
                log.error("error while opening disk: {}", backupResource.getTargetFile());
                throw new ExternalAPIException("error while opening disk: ");
            }
            downloadRanges(progressMonitor, vrmDisk, fos, simpleBitmap, fusionComputeSDK, sdk, diskHandle);
        } catch (TaskStateChangeException e) {
            log.info("task was cancelled");
            throw new ExternalAPIException(e, e.getMessage());
        } catch (Exception e) {
            log.error("unable to export disk");
            throw new ExternalAPIException(e, e.getMessage());
        } finally {
            // The SDK is cleaned up before the keep-alive thread stops and before VRM releases the
            // resource. Resources are released only if prepareBackupResources returned an ID.
            cleanupSDK(resConnect, fusionComputeSDK, sdk, diskHandle);
            if (modifyThread != null)
                modifyThread.interrupt();
            if (backupResourceId != null)
                vrmClient.releaseBackupResources(vrmDisk.getVolumeId(), backupResourceId);
        }
        return backupFiles;
    }

    /**
     * Frees native state in reverse order of acquisition: close the disk, disconnect, then destroy
     * the instance. Each step runs only if its matching acquisition happened, judged by a null
     * SDK, a handle above zero, or a connect result of 0.
     */
    private void cleanupSDK(int resConnect, FusionComputeSDK fusionComputeSDK, Pointer sdk, IntByReference diskHandle) {
        if (fusionComputeSDK == null)   // sdk case
            return;
        if (diskHandle.getValue() > 0)     // backupresource case
            fusionComputeSDK.closeDisk(sdk, diskHandle);
        if (sdk != null) {
            if (resConnect == 0)
                fusionComputeSDK.disconnectCNA(sdk);
            fusionComputeSDK.destroyInstance(sdk);
        }
    }

    /**
     * Each character of the bitmap stands for one 2 MiB block of the volume, in order. Blocks
     * marked '0' are skipped, and every other block is read and appended to the output stream. For
     * example, "0110" reads the blocks at 2 MiB and 4 MiB and writes 4 MiB in total.
     */
    private void downloadRanges(ProgressMonitor progressMonitor, VrmDisk vrmDisk, FileOutputStream fos, String simpleBitmap, FusionComputeSDK fusionComputeSDK, Pointer sdk, IntByReference diskHandle) throws IOException {
        log.info("downloading disk: {}", vrmDisk.getVolumeUuid());
        byte[] buffer = new byte[VRM_CBT_BLOCK_SIZE];
        LongByReference actualRead = new LongByReference(VRM_CBT_BLOCK_SIZE);
        long offset = 0;
        int blocksWritten = 0;
        long lastCheckTaskCancel = 0;

        for (char c : simpleBitmap.toCharArray()) {
            if (c == '0') {
                offset += VRM_CBT_BLOCK_SIZE;
            } else {
                if (fusionComputeSDK.readDisk(sdk, diskHandle, offset, VRM_CBT_BLOCK_SIZE, buffer, actualRead) != 0) {
                    log.error("error while reading disk at offset: {}", offset);
                    throw new ExternalAPIException("error while reading disk");
                }
                // The whole 2 MiB buffer is written for each changed block, so the .inc file is a
                // plain sequence of block-sized records with no offsets stored. Positions come
                // only from the bitmap.
                fos.write(buffer);
                offset += VRM_CBT_BLOCK_SIZE;
                blocksWritten++;
            }
            // Progress advances by one block for skipped and read blocks alike, so the total
            // matches the disk size covered by the bitmap.
            progressMonitor.updateByteCount(VRM_CBT_BLOCK_SIZE);
            lastCheckTaskCancel = checkIfTaskWasCancelled(lastCheckTaskCancel);
        }
        // blocksWritten counts blocks, not bytes.
        log.info("exported incremental backup for disk: {}, wrote: {} bytes", vrmDisk.getVolumeUuid(), blocksWritten);
    }

    /**
     * Picks the volume snapshot for one disk out of a VM-level snapshot by volume URN. It throws
     * if the snapshot has no entry for that volume.
     */
    private VolSnapshot getVolSnapshot(Snapshot snapshot, String volumeUrn) {
        return snapshot.getVolSnapshots().stream().filter(ds -> ds.getVolumeUrn().equals(volumeUrn)).findFirst().orElseThrow(() -> new ExternalAPIException("no matching snapshot by urn: " + volumeUrn));
    }

    /**
     * Restores one backup file onto the new VM. The stored disk UUID leads to the source VM's
     * disk, which is matched to a target disk by bus type and slot. The file is then written onto
     * that disk under a "CBTRestore" backup resource.
     */
    @Override
    public void importDisk(VrmVM vm, VrmVM srcVm, ProgressMonitor progressMonitor, Map<RestoredBackupFile, VirtualMachineDisk> fileDiskMap, RestoredBackupFile diskFile) {
        String diskUuid = fileDiskMap.get(diskFile).getUuid();
        VrmDisk vrmDisk = srcVm.getDisks().stream()
                .filter(disk -> diskUuid.equals(disk.getVolumeUuid()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("no matching disk by uuid: " + diskUuid));

        Predicate<VrmDisk> predicateMatchDisk = getCorrespondingDiskPredicate(vrmDisk);
        VrmDisk targetDisk = vm.getDisks().stream()
                .filter(predicateMatchDisk)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("no matching disk by bus type: %s and slot id: %d", vrmDisk.getPciType(), vrmDisk.getSequenceNum())));

        String inputFile = diskFile.getRestorePath();
        // Only a file that has already been restored to local storage can be uploaded. A missing
        // restore path fails before any VRM resource is allocated.
        if (inputFile == null) {
            log.error("missing disk file guid: {}", diskFile.getBackupFile().getGuid());
            throw new ExternalAPIException("no input file: " + diskFile.getRestorePath());
        }

        log.debug("using ip: {}", myIp);

        // TODO: add to Configuration TransModeConfigKey
        TransMode transMode = TransMode.LANSSL;
        log.debug("using trans mode: {}", transMode);
        String volId = targetDisk.getVolumeId();
        // No snapshot URN is passed here, because the resource targets the live target volume
        // rather than a snapshot.
        String backupResourcesId = vrmClient.prepareBackupResources("CBTRestore", myIp, volId, null, "", transMode);
        Thread modifyThread = null;
        try {
            BackupResource backupResource = vrmClient.getBackupResources(volId, backupResourcesId);
            modifyThread = new Thread(new ModifyBackupResourcesThread(volId, backupResourcesId), "fusioncompute-modify-backup-resources");
            modifyThread.start();
            uploadDisk(progressMonitor, transMode, inputFile, targetDisk, backupResource);
        } catch (ExternalAPIException e) {
            log.error("unable to upload disk: {}", vrmDisk.getVolumeUuid());
            throw e;
        } finally {
            if (modifyThread != null)
                modifyThread.interrupt();
            // The resource is released whether or not the upload succeeded, after the keep-alive
            // thread has been told to stop.
            SimpleResult simpleRes = vrmClient.releaseBackupResources(volId, backupResourcesId);
            log.debug("release backup resources: {}", simpleRes.getResult());
        }
    }

    /**
     * Rejects a source disk with no PCI type up front. The returned predicate matches a target
     * disk with the same PCI type and sequence number, so disks keep their bus slot after restore.
     */
    private Predicate<VrmDisk> getCorrespondingDiskPredicate(VrmDisk correspondingDisk) {
        if (StringUtils.isEmpty(correspondingDisk.getPciType()))
            throw new ExternalAPIException(String.format("invalid pci type: %s for disk %s", correspondingDisk.getPciType(), correspondingDisk.getVolumeUuid()));

        return vrmDisk -> correspondingDisk.getPciType().equals(vrmDisk.getPciType()) && vrmDisk.getSequenceNum() == correspondingDisk.getSequenceNum();
    }

    /**
     * Keys are the VrmDisk objects from the list, so later lookups must use those same disk
     * instances. findVMDisk throws if any non-independent disk has no stored record.
     */
    private Map<VrmDisk, VirtualMachineDisk> prepareDiskMap(List<VrmDisk> vrmDisks, List<VirtualMachineDisk> vmDisks) {
        return vrmDisks.stream()
                .filter(d -> !d.getIndepDisk())
                .collect(Collectors.toMap(Function.identity(), d -> findVMDisk(vmDisks, d)));
    }

    /**
     * Pairs a hypervisor disk with its stored record by comparing the record's UUID with the
     * volume UUID, and takes the first match.
     */
    private VirtualMachineDisk findVMDisk(List<VirtualMachineDisk> vmDisks, VrmDisk vrmDisk) {
        return vmDisks.stream()
                .filter(disk -> disk.getUuid().equals(vrmDisk.getVolumeUuid()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("didn't find corresponding disk for: " + vrmDisk.getVolumeUuid()));
    }

    /**
     * Writes the local file onto the target volume in 60 MiB chunks up to the target disk's size.
     * The input file therefore has to hold at least that many bytes, or the short-read check in
     * downloadChunk fails.
     */
    private void uploadDisk(ProgressMonitor progressMonitor, TransMode transMode, String inputFile, VrmDisk targetDisk, BackupResource backupResource) {
        FusionComputeSDK fusionComputeSDK = getFusionComputeSDK();
        Pointer sdk = fusionComputeSDK.createInstance();
        IntByReference diskHandle = new IntByReference(-1);
        int resConnect = fusionComputeSDK.connectCNA(sdk, backupResource.getHostIP(), (short) Integer.parseInt(backupResource.getHostPort()), backupResource.getToken(), transMode.ordinal());
        if (resConnect != 0) {
            log.error("SDK error connecting to CNA: {}:{}", backupResource.getHostIP(), backupResource.getHostPort());
            // The SDK is cleaned up explicitly here because the try-finally that normally does it
            // starts only after the disk is opened.
            cleanupSDK(resConnect, fusionComputeSDK, sdk, diskHandle);
            throw new ExternalAPIException("SDK error connecting to CNA");
        }
        String[] emptyLunList = null;
        int res = fusionComputeSDK.openDisk(sdk, emptyLunList, backupResource.getTargetFile(), 1, diskHandle, 1);

        if (res != 0) {
            cleanupSDK(resConnect, fusionComputeSDK, sdk, diskHandle);
            log.error("SDK error opening disk: {}", backupResource.getTargetFile());
            throw new ExternalAPIException("SDK error opening disk");
        }
        log.info("writing to disk: {}", targetDisk.getVolumeUuid());
        byte[] buffer = new byte[DOWNLOAD_CHUNK_SIZE];
        LongByReference actualRead = new LongByReference(DOWNLOAD_CHUNK_SIZE);
        long offset = 0;
        long fileSize = targetDisk.getQuantityInBytes();
        long lastCheckTaskCancel = 0;

        try (FileInputStream fis = new FileInputStream(inputFile)) {
            long currentWrite = offset;
            // writeLen stays at 60 MiB until the final chunk. For example, a 130 MiB disk is
            // written as 60, 60 and then (130-120) % 60 = 10 MiB.
            long writeLen = DOWNLOAD_CHUNK_SIZE;
            while (currentWrite < fileSize) {
                if ((currentWrite + DOWNLOAD_CHUNK_SIZE) > fileSize) {
                    writeLen = (fileSize - offset) % DOWNLOAD_CHUNK_SIZE;
                    actualRead.setValue(writeLen);
                }
                downloadChunk(fusionComputeSDK, sdk, diskHandle, buffer, actualRead, offset, fis, writeLen);
                // Offsets advance by the count the SDK reports in actualRead, which writeDisk
                // updates after each chunk.
                offset += actualRead.getValue();
                currentWrite += actualRead.getValue();
                progressMonitor.updateByteCount(actualRead.getValue());
                lastCheckTaskCancel = checkIfTaskWasCancelled(lastCheckTaskCancel);
            }

        } catch (TaskStateChangeException e) {
            log.info("task was cancelled");
            throw new ExternalAPIException(e, e.getMessage());
        } catch (IOException e) {
            log.error("unable to upload file: {}", inputFile);
            throw new ExternalAPIException(e, e.getMessage());
        } finally {
            cleanupSDK(resConnect, fusionComputeSDK, sdk, diskHandle);
        }
    }

    /**
     * Reads exactly writeLen bytes from the file and writes them to the disk at offset. A short
     * read, including -1 at end of file, aborts the upload.
     */
    private void downloadChunk(FusionComputeSDK fusionComputeSDK, Pointer sdk, IntByReference diskHandle, byte[] buffer, LongByReference actualRead, long offset, FileInputStream fis, long writeLen) throws IOException {
        int readBytes = fis.read(buffer, 0, (int) writeLen);
        if (readBytes != writeLen) {
            log.error("mismatch with read bytes: {}/{}", readBytes, writeLen);
            throw new ExternalAPIException("read from file error");
        }
        if (fusionComputeSDK.writeDisk(sdk, diskHandle, offset, writeLen, buffer, actualRead) != 0) {
            log.error("FusionSphere write disk error");
            throw new ExternalAPIException("FusionSphere SDK write disk error");
        }
    }

    /**
     * Lays an incremental image over a restored full image in place. The bitmap is found by
     * replacing ".inc" in the incremental path with ".inc.cbt", which matches the name
     * exportCBTMap gives it.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // on local storage
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        String filePathCbt = filePathInc.replace(".inc", ".inc.cbt");
        String changedRangesString = FileUtils.readFileToString(new File(filePathCbt), StandardCharsets.UTF_8);
        byte[] buffer = new byte[VRM_CBT_BLOCK_SIZE];
        try (RandomAccessFile rafFull = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafInc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
            // Walks the bitmap with one 2 MiB block per character. A '1' takes the next sequential
            // block from the .inc file and writes it at the current position in the full file, and
            // anything else seeks past one block. For example, "0110" writes the first incremental
            // block at 2 MiB and the second at 4 MiB.
            for (char c : changedRangesString.toCharArray()) {
                if (c == '1') {
                    int bytesRead = rafInc.read(buffer);
                    // Only the bytes actually read are written, so a short final record does not
                    // copy stale buffer contents.
                    byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    rafFull.write(incDataChunk);
                } else {
                    rafFull.seek(rafFull.getFilePointer() + VRM_CBT_BLOCK_SIZE);
                }
            }
        }
    }

    /**
     * Uses the shared JNA binding. It registers the log callback and initialises the SDK on every
     * call, before each transfer creates its own instance.
     */
    private FusionComputeSDK getFusionComputeSDK() {
        FusionComputeSDK fusionComputeSDK = FusionComputeApi.api;
        FusionComputeSDK.LogFromLib logFn = FusionComputeSDK.LogFromLib.getInstance();
        fusionComputeSDK.registerLogFunction(logFn);
        fusionComputeSDK.initSDK();
        return fusionComputeSDK;
    }

    private BackupFile exportCBTMap(VirtualMachine protectedEntity, VrmDisk disk, String bitmap) {
        try {
            // The bitmap file name is the volume UUID plus ".img.inc.cbt", placed in the task's
            // staging directory for this VM.
            String pathCBTMap = new LegacyExportStagingPath(task, protectedEntity).filePath(disk.getVolumeUuid() + ".img.inc.cbt");
            FileUtil.createEmptyFile(pathCBTMap);
            FileOutputStream fos = new FileOutputStream(pathCBTMap);
            // The bitmap string is stored as UTF-8 text. mergeFiles reads it back with the same
            // charset and walks it character by character.
            fos.write(bitmap.getBytes(StandardCharsets.UTF_8));
            fos.close();
            return new BackupFile(pathCBTMap, BackupFileFormat.CBT_VRM, false, fetchVmDisk(disk).getNameAndGuid());
        } catch (IOException e) {
            log.error("unable to export cbt map: {}", protectedEntity.getName());
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        VirtualMachine vm = (VirtualMachine) repository.protectedEntity().get(backup.getProtectedEntity());
        VrmVM vrmVm = hvm.getSpecificVrmDetailsByUuid(vm.getUuid());
        if (StringUtils.isEmpty(vrmVm.getToolsVersion())) {
            IncrementalWarning warning =
                    new IncrementalWarning(String.format("Incremental export require installed VMTools on vm [%s]", vm.getName()), false);
            WarningUtil.handleWarnings(List.of(warning), vm, backup);
        }
        return !StringUtils.isEmpty(vrmVm.getToolsVersion());
    }

    /**
     * Keeps a VRM backup resource alive during a transfer. It sleeps five minutes, reads the
     * resource's running time, and sends the time elapsed since the previous poll as the renewal
     * amount. It stops when interrupted.
     */
    class ModifyBackupResourcesThread implements Runnable {
        private final String volId;
        private final String backupResId;
        /**
         * Starts at 0, so the first renewal equals the full running time. For example, running
         * times of 300 and then 600 give renewals of 300 and 300.
         */
        private int prevRunningTime = 0;

        ModifyBackupResourcesThread(String volId, String backupResId) {
            this.volId = volId;
            this.backupResId = backupResId;
        }

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(MODIFY_BACKUPRESOURCES_THREAD_INTERVAL);
                    BackupResource backupResource = vrmClient.getBackupResources(volId, backupResId);
                    int modifyTimeSec = backupResource.getRunningTime() - prevRunningTime;
                    prevRunningTime = backupResource.getRunningTime();
                    sendModifyBackupResourcesRequest(modifyTimeSec);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the loop condition sees
                    // it and the thread exits.
                    Thread.currentThread().interrupt();
                }
            }

            log.debug("ModifyBRThread exiting...");
        }

        /**
         * Renewal failures are logged and swallowed, so one failed request does not end the
         * keep-alive loop.
         */
        private void sendModifyBackupResourcesRequest(int timeDelay) {
            try {
                vrmClient.modifyBackupResources(volId, backupResId, timeDelay);
                log.debug("modifyBRThread :{}, {}", volId, backupResId);
            } catch (Exception e) {
                log.error(e.getMessage());
            }
        }
    }
}
