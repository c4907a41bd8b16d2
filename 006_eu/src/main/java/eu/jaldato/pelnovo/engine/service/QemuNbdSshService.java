/*
 * Serialises free-device search and attach for one remote host behind a lock, and offers size
 * lookup and detach for attached devices. Each connect waits up to 30 minutes for the lock, then
 * builds a fresh QemuNbdConnectionService from the given task and SSH connector and runs its
 * retrying attach. The lock prevents two attaches from racing for the same free device. It only
 * has that effect when callers share one instance per host, as QemuNbdSshServiceFactory arranges.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.service.exception.ConnectNbdException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class QemuNbdSshService {

    private static final long LOCK_TIMEOUT_WAITING_FOR_AVAILABLE_NBD = 30L;

    private final long availableNbdWaitPeriod;
    private final long connectQcow2ToNbdWaitPeriod;
    /**
     * Owned by this instance and used only by the connect method. Its scope is therefore whatever
     * set of callers share this object.
     */
    private final ReentrantLock lock;

    public QemuNbdSshService(long availableNbdWaitPeriod, long connectQcow2ToNbdWaitPeriod) {
        this.availableNbdWaitPeriod = availableNbdWaitPeriod;
        this.connectQcow2ToNbdWaitPeriod = connectQcow2ToNbdWaitPeriod;
        lock = new ReentrantLock();
    }

    public Optional<String> connectQcow2ToAvailableNbd(String pathToImageDisk, List<String> options, QemuNbdConnectionInfo connectionInfo) throws TaskStateChangeException, InterruptedException {
        log.info("Trying to find available nbd");

        // tryLock waits up to LOCK_TIMEOUT_WAITING_FOR_AVAILABLE_NBD minutes and throws
        // InterruptedException if interrupted meanwhile. If it times out, ConnectNbdException is
        // thrown without any attach attempt.
        if (lock.tryLock(LOCK_TIMEOUT_WAITING_FOR_AVAILABLE_NBD, TimeUnit.MINUTES)) {
            try {
                QemuNbdConnectionService qemuNbdConnectionService = createConnectionService(connectionInfo);
                return qemuNbdConnectionService.connectQcow2ToAvailableNbd(pathToImageDisk, options);
            } finally {
                lock.unlock();
            }
        } else {
            throw new ConnectNbdException("Nbd connection timeout lock is reached.");
        }
    }

    /**
     * A null snapshot name means no options. Otherwise the list is exactly "-l" followed by the
     * name, which is quoted later with the image path.
     */
    public Optional<String> connectQcow2ToAvailableNbd(String pathToImageDisk, String snapshotName, QemuNbdConnectionInfo connectionInfo) throws TaskStateChangeException, InterruptedException {
        List<String> options = new ArrayList<>();
        if (snapshotName != null) {
            options = Arrays.asList("-l", snapshotName);
        }
        return connectQcow2ToAvailableNbd(pathToImageDisk, options, connectionInfo);
    }

    private QemuNbdConnectionService createConnectionService(QemuNbdConnectionInfo connectionInfo) {
        return new QemuNbdConnectionService(connectionInfo.getTask(),
                connectionInfo.getSshConnector(),
                availableNbdWaitPeriod,
                connectQcow2ToNbdWaitPeriod);
    }

    /**
     * Returns 0 when the SSH call fails or the output is not a number, so callers cannot tell an
     * empty device from a failed query. The path is not quoted.
     */
    public Long getNbdSizeInBytes(String nbdPath, SshConnector sshConnector) {
        String cmdToGetSizeOfNbd = String.format("blockdev --getsize64 %s", nbdPath);

        try {
            ExecResult sizeNbdResult = sshConnector.exec(cmdToGetSizeOfNbd);
            String outputWithRemovedLine = sizeNbdResult.getOutput().replaceAll("\n", "");
            return Long.parseLong(outputWithRemovedLine);
        } catch (NumberFormatException | SshExecException e) {
            return 0L;
        }
    }

    /**
     * A null path is a no-op, which lets callers detach unconditionally after a connect that never
     * produced a device.
     */
    public void disconnectNbd(String pathToNbd, SshConnector sshConnector) {
        if (pathToNbd != null) {
            String disconnectNbdCmd =  String.format("qemu-nbd -d %s", pathToNbd);
            sshConnector.exec(disconnectNbdCmd);
        }
    }
}
