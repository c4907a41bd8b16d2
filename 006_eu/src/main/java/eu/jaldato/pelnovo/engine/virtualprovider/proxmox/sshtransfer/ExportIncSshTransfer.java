/*
 * Runs an incremental backup of a Proxmox virtual machine over SSH and returns the resulting
 * backup file entries. export first calls init to create the local staging directory and read the
 * VM's disk list. Depending on a feature toggle, it may then make sure the xdelta3 binary is on
 * the host. It then takes a new snapshot, writes the VM config locally, and exports every disk
 * against the last stored snapshot. Excluded disks become empty placeholder files. QCOW2 disks are
 * attached to NBD devices for both snapshots and handed to an exporter chosen by a router. RBD
 * disks go to a dedicated incremental exporter. pathExportDir, imageDisks and progressMonitor are
 * per-run state set during export, so the private helpers rely on export having run init first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.MissingNbdPathException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.core.DefaultProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.DefaultTaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.CreateProgressMonitorCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorFactoryUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.remote.ssh.CountFilesProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshStreamTransfer;
import eu.jaldato.pelnovo.engine.service.QemuNbdConnectionInfo;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.commands.XDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.core.ProxmoxRbdDiskIncrementalExport;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.config.ProxmoxQcowDiskIncrementalExporterRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcow2DiskResult;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDiskCommand;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds mutable per-run state (staging path, disk list, progress monitor) that export overwrites
 * on each call, alongside the SSH connection opened at construction.
 */
public class ExportIncSshTransfer {

    private static final Logger log = LogManager.getLogger(ExportIncSshTransfer.class);

    private static final Logger LOGGER = LogManager.getLogger();

    private final String xdeltaPathForProxmox;
    private final String xdeltaPathForNode;
    private final Task task;
    private final ProxmoxHypervisor proxmoxHypervisor;
    private final SshConnector ssh;
    private final ExportUtilSshTransfer exportUtilSshTransfer;
    private final ProxmoxConfigHandler configHandler;
    private final QemuNbdSshService qemuNbdSshService;
    private final XDelta3Commands xDelta3Commands;
    /**
     * Disk entries parsed from the VM config by init. They are null until export runs, and every
     * later step iterates over this list.
     */
    private List<ProxmoxDiskImageOption> imageDisks;
    /**
     * Local staging directory created by init. All exported disk and config files are written
     * beneath it.
     */
    private String pathExportDir;
    private final ProgressMonitorFactoryUseCase progressMonitorFactoryUseCase;
    /**
     * Created in exportDiskImages before any disk is exported, then handed to the QCOW2 exporter.
     * It is null before that point.
     */
    private ProgressMonitorUseCase progressMonitor;


    /**
     * Opens the SSH connector for this hypervisor and task through the registry and shares it with
     * the config handler and the export helper. xDelta3Commands is built with the Proxmox-side
     * binary path because the diff commands run on the host. The node-side path is only used as
     * the local source when the binary is uploaded.
     */
    public ExportIncSshTransfer(Hypervisor hypervisor, Task task, ProxmoxHypervisor proxmoxHypervisor, String xdeltaBinPathForNode, String xdeltaBinPathForProxmox) {
        this.task = task;
        this.proxmoxHypervisor = proxmoxHypervisor;
        this.xdeltaPathForNode = xdeltaBinPathForNode;
        this.xdeltaPathForProxmox = xdeltaBinPathForProxmox;
        this.ssh = Registry.sshConnector().getSshConnector(hypervisor, task);
        this.exportUtilSshTransfer = new ExportUtilSshTransfer(ssh);
        this.configHandler = new ProxmoxConfigHandler(ssh);
        this.qemuNbdSshService = ProxmoxUtil.createNbdSshServiceWithSettings(task);
        this.xDelta3Commands = new XDelta3Commands(xdeltaBinPathForProxmox);
        this.progressMonitorFactoryUseCase = DefaultProgressMonitorFactory.toProd(DefaultTaskClient.create(task));
    }

    /**
     * The call order matters. init must run first, because the file-count progress monitor counts
     * imageDisks. The new snapshot must exist before the disks are diffed against
     * lastStoredSnapshot. The config entry is appended after all disk entries.
     */
    public List<BackupFile> export(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        init(vm);

        // Uploading xdelta3 and the file-count monitor on the SSH connector only happen while this
        // toggle is disabled; when it is enabled, both are skipped.
        if(Registry.featureToggleClient()
                .get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT).isDisabled()) {
            log.debug("Uploading xdelta3 to Proxmox");
            boolean isXdeltaUploaded = uploadXdeltaToProxmoxIfNotExists();
            // If the binary had to be uploaded, the monitor was already installed inside the
            // upload, counting the binary. Otherwise it is installed here counting only the disks.
            // For example, with 3 disks the count is 3 when the binary exists and 4 when it was
            // uploaded.
            setProgressMonitor(!isXdeltaUploaded, false);
        }

        ProtectedEntitySnapshot newSnapshot = createNewSnapshot(vm, backup);

        BackupFile configFile = exportUtilSshTransfer.exportConfigFile(vm.getUuid(), pathExportDir, backup);

        List<BackupFile> backupFileList = exportDiskImages(newSnapshot, lastStoredSnapshot, vm);

        backupFileList.add(configFile);

        return backupFileList;
    }

    /**
     * Sets the staging directory and the disk list that every later step of export relies on.
     */
    private void init(VirtualMachine vm) {
        LOGGER.info("Initialization of backup");
        this.pathExportDir = exportUtilSshTransfer.createExportDir(vm, task);
        this.imageDisks = configHandler.extractDiskImages(vm);
    }

    /**
     * Probes for the binary by running it with --help; a successful run means it is present and
     * nothing is uploaded. Only an SSH failure whose stderr contains "No such file or directory"
     * triggers the upload, followed by chmod 550 (read and execute for owner and group). Any other
     * failure returns false without uploading. The monitor is installed before the upload so that
     * the upload itself is counted.
     */
    private boolean uploadXdeltaToProxmoxIfNotExists() {
        try {
            ssh.exec(String.format("%s --help", xdeltaPathForProxmox));
            return false;
        } catch (SshExecException e) {
            final boolean isXdeltaNotExistsInProxmox = e.getSshResult().getError().contains("No such file or directory");
            if (isXdeltaNotExistsInProxmox) {
                setProgressMonitor(true, true);
                SshFileTransfer sshFileTransfer = new SshFileTransfer(xdeltaPathForNode, xdeltaPathForProxmox);
                ssh.upload(sshFileTransfer);
                ssh.exec(String.format("chmod 550 %s", xdeltaPathForProxmox));
            }
            return isXdeltaNotExistsInProxmox;
        }
    }

    /**
     * The count is the number of disks, including excluded ones, plus one when the xdelta3 upload
     * is counted. For example, 2 disks plus the binary gives 3.
     */
    private long getNumberOfFilesToTransfer(boolean isCountXdeltaBinaryFile) {
        long numberOfFilesToTransfer = 0L;
        if(isCountXdeltaBinaryFile) {
            numberOfFilesToTransfer += 1;
        }

        numberOfFilesToTransfer += imageDisks.size();
        return numberOfFilesToTransfer;
    }

    /**
     * Checked failures from snapshot creation are rethrown as the unchecked ExternalAPIException,
     * which aborts export before any disk is exported.
     */
    private ProtectedEntitySnapshot createNewSnapshot(VirtualMachine vm, Backup backup) {
        try {
            return proxmoxHypervisor.createSnapshot(vm, null, backup, task);
        } catch (InsufficientSpaceException | IOException e) {
            LOGGER.error("Cannot create new snapshot for incremental backup: {}", backup);
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Sums the disk image sizes at the last stored snapshot to size the progress monitor, using 0
     * when no total is returned. Disks are exported one after another in config order. Each disk
     * yields a list of optionals; these are flattened and the empty ones dropped, so a disk that
     * produced no file adds nothing to the result.
     */
    private List<BackupFile> exportDiskImages(ProtectedEntitySnapshot newSnapshot, ProtectedEntitySnapshot lastStoredSnapshot, VirtualMachine vm) {
        final ProxmoxSshUtil proxmoxSshUtil = new ProxmoxSshUtil(ssh, task);
        final Optional<Long> totalDiskSize = proxmoxSshUtil.getTotalSizeOfDiskImages(imageDisks, lastStoredSnapshot.getName());

        progressMonitor = progressMonitorFactoryUseCase.create(new CreateProgressMonitorCommand(task.getGuid(),
                20L,
                totalDiskSize.orElse(0L),
                task.getType()));

        return imageDisks.stream()
                        .map(disk -> exportDiskImage(disk, newSnapshot, lastStoredSnapshot, vm))
                        .flatMap(Collection::stream)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .collect(Collectors.toList());
    }

    /**
     * Installs a CountFilesProgressMonitor on the SSH connector only when asked to. The second
     * flag decides whether the xdelta3 upload is counted as an extra file.
     */
    private void setProgressMonitor(boolean isProgressMonitorToSet, boolean isCountXdeltaUploading) {
        if(isProgressMonitorToSet) {
            long numberOfFilesToTransfer;
            if (isCountXdeltaUploading) {
                numberOfFilesToTransfer = getNumberOfFilesToTransfer(true);
            } else {
                numberOfFilesToTransfer = getNumberOfFilesToTransfer(false);
            }
            CountFilesProgressMonitor countFilesProgressMonitor = new CountFilesProgressMonitor(task, numberOfFilesToTransfer);
            ssh.setProgressMonitor(countFilesProgressMonitor);
        }
    }

    /**
     * Excluded disks get an empty placeholder on the incremental (.vcdiff) path, because false is
     * passed as the full-backup flag. A null or empty result turns into a single Optional.empty,
     * and null elements become empty too. exportDiskImages filters all of these out.
     */
    private List<Optional<BackupFile>> exportDiskImage(ProxmoxDiskImageOption imageDisk, ProtectedEntitySnapshot newSnapshot,
                                                       ProtectedEntitySnapshot lastStoredSnapshot, VirtualMachine vm) {
        final List<BackupFile> backupFiles;
        if (ProxmoxUtil.isExcludedFromBackup(imageDisk)) {
            backupFiles = List.of(exportUtilSshTransfer.exportExcludedDisk(imageDisk, pathExportDir, false));
        } else {
            backupFiles = exportNotExcludedDisk(imageDisk, newSnapshot, lastStoredSnapshot, vm);
        }

        if(backupFiles != null && !backupFiles.isEmpty()) {
            return backupFiles.stream().map(Optional::ofNullable).toList();
        }
        else {
            return List.of(Optional.empty());
        }
    }

    /**
     * Chooses the exporter by handling type. Any type other than QCOW2 or RBD is only logged and
     * yields an empty list.
     */
    @NonNull
    private List<BackupFile> exportNotExcludedDisk(ProxmoxDiskImageOption imageDisk, ProtectedEntitySnapshot newSnapshot,
                                                   ProtectedEntitySnapshot lastStoredSnapshot, VirtualMachine vm) {
        if(imageDisk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.QCOW2) {
            return exportQcow2Disk(imageDisk, newSnapshot, lastStoredSnapshot);
        }
        if (imageDisk.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.RBD) {
            return exportRbdDisk(imageDisk, newSnapshot, lastStoredSnapshot, vm);
        }
        logUnknownImageDisk(imageDisk);
        return List.of();
    }

    /**
     * A new RBD exporter is built for each disk from the shared SSH connection, the task and the
     * VM.
     */
    private List<BackupFile> exportRbdDisk(ProxmoxDiskImageOption imageDisk, ProtectedEntitySnapshot newSnapshot, ProtectedEntitySnapshot lastStoredSnapshot, VirtualMachine vm) {

        final ProxmoxRbdDiskIncrementalExport rbdDiskExport = ProxmoxRbdDiskIncrementalExport.of(ssh, task, vm);
        return rbdDiskExport.exportRbdDisk(imageDisk, newSnapshot, lastStoredSnapshot);

    }

    /**
     * Attaches the disk image at the last stored snapshot and at the new snapshot to free NBD
     * devices, using one shared connection info. Both paths must be present before the diff
     * starts, otherwise MissingNbdPathException is thrown. After the export, the task's transfer
     * rate is updated with the size of the incremental file. Cancellation or failure of the task
     * is checked both before and after the export.
     */
    private List<BackupFile> exportQcow2Disk(ProxmoxDiskImageOption imageDisk,
                                        ProtectedEntitySnapshot newSnapshot, ProtectedEntitySnapshot lastStoredSnapshot) {
        final String pathToImageDisk = imageDisk.getPath();

        // These start empty so that the finally block only disconnects devices that were actually
        // obtained, even if connecting throws.
        Optional<String> oldSnapshotNbdPath = Optional.empty();
        Optional<String> newSnapshotNbdPath = Optional.empty();

        ExportQcow2DiskResult result;
        try {
            final QemuNbdConnectionInfo connectionInfo = new QemuNbdConnectionInfo(ssh, task);

            oldSnapshotNbdPath = qemuNbdSshService.connectQcow2ToAvailableNbd(pathToImageDisk, lastStoredSnapshot.getUuid(), connectionInfo);
            newSnapshotNbdPath = qemuNbdSshService.connectQcow2ToAvailableNbd(pathToImageDisk, newSnapshot.getUuid(), connectionInfo);

            TaskUtil.checkIfTaskCancelledOrFailed(task);

            if(oldSnapshotNbdPath.isEmpty() || newSnapshotNbdPath.isEmpty()) {
                final String message = String.format("Not received path to used nbd: %s, %s", oldSnapshotNbdPath, newSnapshotNbdPath);
                LOGGER.error(message);
                throw new MissingNbdPathException(message);
            }

            result = exportDiskImage(imageDisk, oldSnapshotNbdPath.get(), newSnapshotNbdPath.get());
            Registry.repo().task().updateTaskTransferRate(task, FileUtil.getSize(result.incrementalPath()));

            TaskUtil.checkIfTaskCancelledOrFailed(task);

        } catch (TaskStateChangeException | InterruptedException e) {
            throw new ExternalAPIException(e);
        } finally {
            oldSnapshotNbdPath.ifPresent(nbdPath -> qemuNbdSshService.disconnectNbd(nbdPath, ssh));
            newSnapshotNbdPath.ifPresent(nbdPath -> qemuNbdSshService.disconnectNbd(nbdPath, ssh));
        }
        return result.backupFiles();
    }

    /**
     * Packs the host's SSH credentials, the disk name and guid, both NBD paths, the image path,
     * the disk interface and the staging directory into one command. Host key checks use a
     * fingerprint strategy built from the task's trusted certificate creation times and the
     * hypervisor's trust-all setting.
     */
    private ExportQcow2DiskResult exportDiskImage(ProxmoxDiskImageOption imageDisk, String oldSnapshotNbdPath, String newSnapshotNbdPath) {
        final Hypervisor hypervisor = proxmoxHypervisor.getHypervisor();
        final ExportQcowDiskCommand command = new ExportQcowDiskCommand(hypervisor.getSshHost(), hypervisor.getSshPort(),
                hypervisor.getSshUser(), hypervisor.getSshPassword(), ExportQcowDiskCommand.DEFAULT_TIMEOUT_DURATION.toMillis(),
                imageDisk.getVirtualMachineDisk().getName(), imageDisk.getVirtualMachineDisk().getGuid(), oldSnapshotNbdPath, newSnapshotNbdPath, imageDisk.getPath(),
                imageDisk.getHddInterface(), pathExportDir);

        final SshFingerprintHandlingStrategyFactoryFactory factory = SecureHttpsAndSshWithCertificate.toProd().getSshFingerprintHandlingStrategyFactoryFactory();
        final SshFingerprintHandlingStrategyFactory sshFingerprintStrategyFactory = factory.create(
                SShFingerprintHandlingStrategyFactoryCommand.forStandaloneHypervisor(
                                                                                    hypervisor.getGuid(),
                                                                                    hypervisor.getSshHost(),
                                                                                    hypervisor.getSshPort(),
                                                                                    HypervisorType.PROXMOX,
                                                                                    new HashSet<>(task.getTrustedCertificateCreationTimes()),
                                                                                    hypervisor.isTrustAllCerts()));

        // Resolved against the JVM user's home directory; for example, user.home /root gives
        // /root/.ssh/known_hosts.
        final String knownHostsPath = System.getProperty("user.home")  + "/.ssh/known_hosts";
        final ProxmoxQcowDiskIncrementalExporterRouter exporterRouterToggle = ProxmoxQcowDiskIncrementalExporterRouter.create();
        // the exporter implementation is chosen by feature toggle
        final var handler = exporterRouterToggle.createByToggle(sshFingerprintStrategyFactory, task, ssh, xdeltaPathForProxmox, knownHostsPath, progressMonitor);

        return handler.exportQcowDisks(command);
    }

    /**
     * Runs the xdelta3 diff between the two NBD devices on the host, writing to stdout, and
     * streams that output into the given local file.
     */
    private void exportDiskImageThroughSshStdOut(String pathToExportDiskImage, String oldSnapshotNbdPath, String newSnapshotNbdPath) {
        List<String> createDiffCmd = xDelta3Commands.createDiffStdOut(oldSnapshotNbdPath, newSnapshotNbdPath);
        SshStreamTransfer sshStreamTransfer = new SshStreamTransfer(createDiffCmd, pathToExportDiskImage);
        ssh.download(sshStreamTransfer);
    }

    /**
     * Describes a diff as an XDELTA3_INC file that is mountable and iSCSI-mountable, with the disk
     * interface as its original disk id.
     */
    private BackupFile createBackupFile(ProxmoxDiskImageOption imageDisk, String pathExportDiskImage) {
        final BackupFile backupFile = new BackupFile(pathExportDiskImage, BackupFileFormat.XDELTA3_INC);
        backupFile.setMountable(true);
        backupFile.setIscsiMountable(true);
        backupFile.setOriginalDiskId(imageDisk.getHddInterface());
        backupFile.setVmDisk(imageDisk.getVirtualMachineDisk().getNameAndGuid());
        return backupFile;
    }

    private void logUnknownImageDisk(ProxmoxDiskImageOption imageDisk) {
        LOGGER.info("Unknown format of image disk. {}", imageDisk);
    }

}
