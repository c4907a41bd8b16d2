/*
 * Exports a full backup of a Proxmox virtual machine over SSH. export() first prepares an export
 * directory, reads the VM's disk images and sets up progress tracking, then writes the config file
 * and exports each disk image. QCOW2 disks are attached to an NBD device with qemu-nbd, and the
 * device contents are downloaded over SSH, with netcat when the hypervisor asks for it. RBD disks
 * are exported with the rbd command, using temporary keyring and config files. pathExportDir and
 * imageDisks are set by init and read by every later step, so export must be the entry point.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.MissingNbdPathException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.service.QemuNbdConnectionInfo;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.underlyingstorage.ExportStorageResult;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportFullSshTransfer {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * One executor shared by all instances; it runs the rbd export command.
     */
    private static final CommandExecutor COMMAND_EXECUTOR = new CommandExecutor();
    private final QemuNbdSshService qemuNbdSshService;
    private final ProxmoxConfigHandler configHandler;
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final ExportUtilSshTransfer exportUtilSshTransfer;
    private final SshConnector ssh;
    private final Hypervisor hypervisor;
    private final Task task;
    /**
     * Null until init runs inside export; every helper that builds an output path relies on this
     * value.
     */
    private String pathExportDir;
    /**
     * Disk images parsed from the VM config in init; used both for the total progress size and as
     * the list of disks to export.
     */
    private List<ProxmoxDiskImageOption> imageDisks;

    /**
     * The SSH connector comes from the registry for this hypervisor and task. It is handed to the
     * config handler, SSH util and export util, so all of their commands go through the same
     * connection.
     */
    public ExportFullSshTransfer(Hypervisor hypervisor, Task task) {
        this.hypervisor = hypervisor;
        this.task = task;
        ssh = Registry.sshConnector().getSshConnector(hypervisor, task);
        qemuNbdSshService = ProxmoxUtil.createNbdSshServiceWithSettings(task);
        configHandler = new ProxmoxConfigHandler(ssh);
        proxmoxSshUtil = new ProxmoxSshUtil(ssh, task);
        exportUtilSshTransfer = new ExportUtilSshTransfer(ssh);
    }

    /**
     * The returned list holds the disk backup files in imageDisks order, then the config file
     * last. The config file is exported before any disk.
     */
    public List<BackupFile> export(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        LOGGER.info("Start exporting full backup: {}", backup);
        init(vm, task, snapshot.getUuid());
        BackupFile configFile = exportUtilSshTransfer.exportConfigFile(vm.getUuid(), pathExportDir, backup);
        List<BackupFile> diskImages = exportDiskImages(snapshot);
        diskImages.add(configFile);
        return diskImages;
    }

    private void init(VirtualMachine vm, Task task, String snapshotName) {
        LOGGER.info("Initialization of backup");
        pathExportDir = exportUtilSshTransfer.createExportDir(vm, task);
        imageDisks = configHandler.extractDiskImages(vm);
        // Registers an empty transfer-rate record for the task before any data is moved.
        Registry.repo().task().addEmptyTaskTransferRate(task, DataTransferRateOperationType.NONE, true);
        setProgressMonitor(snapshotName);
    }

    /**
     * A monitor is set only when a total size can be computed; if the Optional is empty, the
     * export goes on without one.
     */
    private void setProgressMonitor(String snapshotName) {
        proxmoxSshUtil.getTotalSizeOfDiskImages(imageDisks, snapshotName).ifPresent(proxmoxSshUtil::setProgressMonitor);
    }

    /**
     * Excluded disks still go through exportExcludedDisk. Any disk whose export yields null, such
     * as an unknown handling type, is left out of the result by the filter.
     */
    private List<BackupFile> exportDiskImages(ProtectedEntitySnapshot snapshot) {
        LOGGER.info("Export disk images");
        return imageDisks
                .stream()
                .map(imageDisk -> exportDiskImage(imageDisk, snapshot.getUuid()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    private Optional<BackupFile> exportDiskImage(ProxmoxDiskImageOption imageDisk, String snapshotName) {
        BackupFile backupFile;
        if (ProxmoxUtil.isExcludedFromBackup(imageDisk))
            backupFile = exportUtilSshTransfer.exportExcludedDisk(imageDisk, pathExportDir, true);
        else
            backupFile = exportNotExcludedDisk(imageDisk, snapshotName);
        // A null from either branch becomes an empty Optional, which exportDiskImages filters out.
        return Optional.ofNullable(backupFile);
    }

    /**
     * Only QCOW2 and RBD handling types are exported; any other type is logged and returns null,
     * so that disk is skipped rather than failing the backup.
     */
    private BackupFile exportNotExcludedDisk(ProxmoxDiskImageOption imageDisk, String snapshotName) {
        if (imageDisk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.QCOW2)
            return exportQcow2Disk(imageDisk, snapshotName);
        else if (imageDisk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.RBD) {
            return exportRbdDisk(imageDisk, snapshotName);
        } else {
            logUnknownImageDisk(imageDisk);
            return null;
        }
    }

    private BackupFile exportQcow2Disk(ProxmoxDiskImageOption imageDisk, String snapshotName) {
        // Starts empty so the finally block is valid even if connecting throws before a device
        // path is known.
        Optional<String> pathToUsedNbd = Optional.empty();
        BackupFile backupFile;
        try {
            QemuNbdConnectionInfo connectionInfo = new QemuNbdConnectionInfo(ssh, task);
            pathToUsedNbd = qemuNbdSshService.connectQcow2ToAvailableNbd(imageDisk.getPath(), snapshotName, connectionInfo);
            // Without a device path nothing was attached, so the export aborts and the finally
            // block has nothing to disconnect.
            if (!pathToUsedNbd.isPresent()) {
                String message = "Not received path to used nbd";
                LOGGER.error(message);
                throw new MissingNbdPathException(message);
            }

            backupFile = exportDisk(imageDisk, pathToUsedNbd.get());
            // Checked after the transfer, so a cancelled or failed task raises an exception
            // instead of returning a backup file. Both checked exceptions are rethrown wrapped in
            // ExternalAPIException.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } catch (TaskStateChangeException | InterruptedException e) {
            throw new ExternalAPIException(e);
        } finally {
            // Releases the NBD device on success and on any exception, so the device does not stay
            // attached to the image.
            pathToUsedNbd.ifPresent(nbdPath -> qemuNbdSshService.disconnectNbd(nbdPath, ssh));
        }
        return backupFile;
    }

    private BackupFile exportDisk(ProxmoxDiskImageOption imageDisk, String pathToUsedNbd) {
        String pathToExportDiskImage = exportUtilSshTransfer.createPathToFullExportDiskImage(imageDisk, pathExportDir);
        exportDiskImageThroughSsh(pathToExportDiskImage, pathToUsedNbd);
        return createBackupFile(imageDisk, pathToExportDiskImage);
    }

    private void exportDiskImageThroughSsh(String pathExportDiskImage, String pathToNbd) {
        // The device size in bytes is passed on as the expected size of the transfer.
        long size = qemuNbdSshService.getNbdSizeInBytes(pathToNbd, ssh);
        sshExport(pathToNbd, pathExportDiskImage, size);
    }

    private void sshExport(String pathFrom, String pathExportTo, Long expectedSize) {
        // The hypervisor setting decides between a netcat and a plain SSH transfer; the extra send
        // option is added only in the netcat case.
        boolean useNetcat = hypervisor.isUseNetcat();
        SshFileTransfer sshFileTransfer = new SshFileTransfer(pathFrom, pathExportTo, useNetcat, expectedSize, true, false);
        if (useNetcat)
            sshFileTransfer.setNetcatAdditionalOptionsForSend("-q 0");
        ssh.download(sshFileTransfer);
    }

    private BackupFile exportRbdDisk(ProxmoxDiskImageOption imageDisk, String snapshotName) {
        // The cast relies on RBD handling type always coming with a ProxmoxRbdDiskImageOption. The
        // output file is named after the volume id.
        ProxmoxRbdDiskImageOption rbdDisk = (ProxmoxRbdDiskImageOption) imageDisk;
        String pathToExportDiskImage = ProxmoxUtil.createPathToFile(pathExportDir, rbdDisk.getVolumeId());
        // The rbd snapshot spec is disk name, '@', snapshot name; for example disk "vm-100-disk-0"
        // and snapshot "s1" give "vm-100-disk-0@s1".
        rbdDisk.setSnapshotPath(rbdDisk.getVmDiskName() + "@" + snapshotName);
        rbdDisk.setKeyringPath(configHandler.findPathToKeyring(rbdDisk.getPath(), rbdDisk.getRbdStorageName()));
        rbdDisk.setConfigPath(configHandler.findPathToConfigFile(rbdDisk.getRbdStorageName()));
        ExportStorageResult storageResult = exportRbdDisk(rbdDisk, pathToExportDiskImage);
        // Same cancellation check as for QCOW2 disks, made after the export has finished.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        return createBackupFile(rbdDisk, storageResult.getPath().toString());
    }

    @SneakyThrows
    private ExportStorageResult exportRbdDisk(ProxmoxRbdDiskImageOption rbdImageDisk, String pathToExportDiskImage) {
        // Starts as an empty list so the cleanup in finally works even if materializeConfigs
        // throws.
        List<Path> tmpFiles = new ArrayList<>();
        try {
            tmpFiles = configHandler.materializeConfigs(rbdImageDisk);
            // rbd runs through the local CommandExecutor, not the SSH connector, using the
            // temporary keyring and config paths that were just materialized.
            ExecResult result = COMMAND_EXECUTOR.exec(
                    Arrays.asList("rbd", "-p", rbdImageDisk.getVolumePool(),
                            "-k", rbdImageDisk.getTmpKeyringPath(),
                            "-c", rbdImageDisk.getTmpConfigPath(),
                            "export", rbdImageDisk.getSnapshotPath(),
                            pathToExportDiskImage),
                    true);
            // The exec result is passed back with the output path; it is not inspected here.
            return new ExportStorageResult(Path.of(pathToExportDiskImage), result);
        } finally {
            // Temporary keyring and config files are removed whether the export succeeds or
            // throws.
            configHandler.removeTemporaryConfigs(tmpFiles);
        }
    }

    /**
     * Every exported disk, QCOW2 or RBD, is recorded as RAW and flagged as mountable and
     * iSCSI-mountable, and linked to its original interface and VM disk.
     */
    private BackupFile createBackupFile(ProxmoxDiskImageOption imageDisk, String pathExportDiskImage) {
        BackupFile backupFile = new BackupFile(pathExportDiskImage, BackupFileFormat.RAW);
        backupFile.setMountable(true);
        backupFile.setIscsiMountable(true);
        backupFile.setOriginalDiskId(imageDisk.getHddInterface());
        backupFile.setVmDisk(imageDisk.getVirtualMachineDisk().getNameAndGuid());
        backupFile.setUnderlyingStorageType(getUnderlyingStorageType(imageDisk));
        return backupFile;
    }

    private UnderlyingStorageType getUnderlyingStorageType(ProxmoxDiskImageOption imageDisk) {
        // The storage type is looked up in the repository by the guid of the disk's original
        // storage.
        String hvStorageInternalId = imageDisk.getVirtualMachineDisk().getOriginalStorage().getGuid();
        HypervisorStorage storage = Registry.repo().hypervisorStorage().get(hvStorageInternalId);
        return storage.getType();
    }

    private void logUnknownImageDisk(ProxmoxDiskImageOption imageDisk) {
        LOGGER.info("Unknown format of image disk. {}", imageDisk);
    }
}
