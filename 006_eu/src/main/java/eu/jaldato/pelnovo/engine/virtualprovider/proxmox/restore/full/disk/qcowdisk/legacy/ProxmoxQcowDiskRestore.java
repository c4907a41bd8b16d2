/*
 * Restores one qcow2 disk on a remote host over SSH. It creates the image's directory and the
 * image, attaches the image to a free NBD device through qemu-nbd, and uploads the restored backup
 * file onto that device. It then polls with an fsync over SSH until the device flushes or the
 * attempts run out. The task is checked for cancellation between steps, and checked exceptions are
 * wrapped as ExternalAPIException. Once a device path has been returned, the finally block
 * disconnects it even if a later step fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.qcowdisk.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.service.QemuNbdConnectionInfo;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.qcowdisk.usecase.ProxmoxQcowDiskRestoreUseCase;

import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxQcowDiskRestore implements ProxmoxQcowDiskRestoreUseCase {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * qemu-nbd option passed when connecting the image, to disable host caching on the device.
     */
    private static final String NO_CACHE_OPTION = "-n";
    /**
     * qemu-nbd option passed when connecting the image, to turn on zero detection for writes to
     * the device.
     */
    private static final String DETECT_ZERO_ON_OPTION = "--detect-zeroes=on";

    /**
     * Timeout for each remote fsync command, passed to ssh.exec.
     */
    private final long nbdBufferReleaseTimeout;
    /**
     * Sleep between failed fsync checks, passed to Thread.sleep, so in milliseconds.
     */
    private final long nbdBufferReleaseWaitPeriod;
    /**
     * Limits the retries in waitForBufferRelease; the loop allows this many plus one checks.
     */
    private final int nbdBufferReleaseMaxAttempts;

    /**
     * Polled by TaskUtil after the upload and on every fsync check, so a cancelled or failed task
     * stops the restore early.
     */
    private final Task task;
    private final SshConnector ssh;
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final QemuNbdSshService qemuNbdSshService;

    @Override
    public void restoreDiskImage(ProxmoxDiskImageOption qcow2DiskImage, RestoredBackupFile restoredFile) {

        // Comes back empty only when the option has a blank path, and then nothing is created,
        // connected or uploaded.
        Optional<ProxmoxDiskImageOption> qcowDiskImage = createQcow2DiskImage(qcow2DiskImage);

        if (qcowDiskImage.isPresent()) {
            // Declared outside the try so the finally block can see it. If connecting or uploading
            // throws, the assignment never happens, and no disconnect is attempted.
            Optional<String> pathToNbd = Optional.empty();
            try {
                pathToNbd = getUsedNbdAndImportDiskImage(qcowDiskImage.get(), restoredFile);
                // Throws TaskStateChangeException when the task was cancelled or failed during the
                // upload, skipping the buffer wait.
                TaskUtil.checkIfTaskCancelledOrFailed(task);

                if (pathToNbd.isPresent()) {
                    String nbdPath = pathToNbd.get();
                    waitForBufferRelease(nbdPath);
                }

            } catch (TaskStateChangeException | InterruptedException e) {
                // Restores the interrupt flag that the thrown InterruptedException cleared, so
                // callers can still see the interruption.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // ExternalAPIException must be unchecked, since restoreDiskImage declares no
                // exceptions.
                throw new ExternalAPIException(e);

            } finally {
                // disconnect the NBD device
                pathToNbd.ifPresent(nbdPath -> qemuNbdSshService.disconnectNbd(nbdPath, ssh));
            }
        } else {
            LOGGER.warn("Cannot find restored file for created image disk {}", qcow2DiskImage);
        }
    }

    /**
     * Creates the directory first and then the disk image inside it. A blank path is logged and
     * turned into an empty Optional rather than an exception.
     */
    public Optional<ProxmoxDiskImageOption> createQcow2DiskImage(ProxmoxDiskImageOption diskImageOption) {

        if (StringUtils.isNotBlank(diskImageOption.getPath())) {
            proxmoxSshUtil.createDirectoryForImage(diskImageOption.getPath());

            proxmoxSshUtil.createDiskImage(diskImageOption);

            return Optional.of(diskImageOption);
        } else {
            LOGGER.warn("Unable to get path from volume id: '{}'", diskImageOption.getVolumeId());
            return Optional.empty();
        }
    }

    private Optional<String> getUsedNbdAndImportDiskImage(ProxmoxDiskImageOption createdDiskImage,
                                                          RestoredBackupFile restoredFile)
            throws TaskStateChangeException, InterruptedException {

        // Bundles the SSH connection and the task, so the NBD service can run commands and observe
        // cancellation.
        QemuNbdConnectionInfo connectionInfo = new QemuNbdConnectionInfo(ssh, task);
        // An empty result means no NBD device was obtained, so no upload happens and the caller
        // skips the buffer wait.
        Optional<String> pathToNbd = qemuNbdSshService.connectQcow2ToAvailableNbd(createdDiskImage.getPath(),
                Arrays.asList(NO_CACHE_OPTION, DETECT_ZERO_ON_OPTION), connectionInfo);

        String restorePath = restoredFile.getRestorePath();
        pathToNbd.ifPresent(nbdPath -> uploadDiskImage(restorePath, nbdPath));
        return pathToNbd;
    }

    /**
     * Polls until an fsync on the device succeeds. Each failing check sleeps before the next one,
     * and the method returns normally whether or not any check succeeded.
     */
    private void waitForBufferRelease(String pathToNbd)
            throws TaskStateChangeException, InterruptedException {

        LOGGER.info("Waiting for buffer release in {}", pathToNbd);
        int numberOfChecks = 0;

        boolean isErrorWhenReleaseBuffer;
        do {
            isErrorWhenReleaseBuffer = isErrorWhenCheckBufferRelease(pathToNbd);
            // Checked after every attempt, so cancellation interrupts even a long polling run.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            if (isErrorWhenReleaseBuffer) {
                Thread.sleep(nbdBufferReleaseWaitPeriod);
            }
            numberOfChecks++;
        } while (isErrorWhenReleaseBuffer && numberOfChecks <= nbdBufferReleaseMaxAttempts);
    }

    private void uploadDiskImage(String fromPath, String toPath) {
        SshFileTransfer sshFileTransfer = new SshFileTransfer(fromPath, toPath, false, null, true, false);
        ssh.upload(sshFileTransfer);
    }

    private boolean isErrorWhenCheckBufferRelease(String pathToNbd) {
        // Opens the device for binary read-write and fsyncs it. The command exits non-zero when
        // Python raises, for example while the flush fails.
        String checkBufferReleaseCmd = String.format("python3 -c 'import os; os.fsync(open(\"%s\", \"r+b\"))'", pathToNbd);
        ExecResult exec;
        try {
            // Each check is bounded by nbdBufferReleaseTimeout, so a hung flush counts as one
            // failed attempt.
            exec = ssh.exec(checkBufferReleaseCmd, nbdBufferReleaseTimeout);
        } catch (SshExecException e) {
            // An SSH execution error counts as a failed check, so the loop retries instead of
            // aborting.
            return true;
        }
        return exec.getReturnCode() != 0;
    }

    /**
     * Only way to build an instance, since the constructor is private. It passes every argument
     * through unchanged.
     */
    public static ProxmoxQcowDiskRestore of(long nbdBufferReleaseTimeout,
                                            long nbdBufferReleaseWaitPeriod,
                                            int nbdBufferReleaseMaxAttempts,
                                            Task task,
                                            SshConnector ssh,
                                            ProxmoxSshUtil proxmoxSshUtil,
                                            QemuNbdSshService qemuNbdSshService) {
        return new ProxmoxQcowDiskRestore(nbdBufferReleaseTimeout, nbdBufferReleaseWaitPeriod,
                nbdBufferReleaseMaxAttempts, task, ssh, proxmoxSshUtil, qemuNbdSshService);
    }

    private ProxmoxQcowDiskRestore(long nbdBufferReleaseTimeout,
                                   long nbdBufferReleaseWaitPeriod,
                                   int nbdBufferReleaseMaxAttempts,
                                   Task task,
                                   SshConnector ssh,
                                   ProxmoxSshUtil proxmoxSshUtil,
                                   QemuNbdSshService qemuNbdSshService) {
        this.nbdBufferReleaseTimeout = nbdBufferReleaseTimeout;
        this.nbdBufferReleaseWaitPeriod = nbdBufferReleaseWaitPeriod;
        this.nbdBufferReleaseMaxAttempts = nbdBufferReleaseMaxAttempts;
        this.task = task;
        this.ssh = ssh;
        this.proxmoxSshUtil = proxmoxSshUtil;
        this.qemuNbdSshService = qemuNbdSshService;
    }
}
