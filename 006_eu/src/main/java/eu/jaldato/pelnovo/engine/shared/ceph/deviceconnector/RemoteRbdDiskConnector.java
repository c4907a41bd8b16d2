/*
 * Attaches an RBD volume on a remote host over SSH by running rbd map and keeps the device path
 * that command prints. Closing runs rbd unmap on that path, retrying on failure. The instance
 * holds this path as state, so connect must run before close does any work; closing without a
 * prior connect only logs a warning.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.exception.DeviceConnectorException;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDevice;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.DeviceConnectionOutput;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.RbdDeviceConnect;

import java.time.Duration;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemoteRbdDiskConnector implements DeviceConnector {

    private final static Logger log = LogManager.getLogger(RemoteRbdDiskConnector.class);

    private static final int UNMAP_DISK_RETRY_ATTEMPTS = 20;
    private static final int UNMAP_DISK_RETRY_INTERVAL_IN_SECONDS = 30;

    private final ConnectableDevice connectableDisk;
    private final RbdDeviceConnect rbdDisk;
    private final SshConnector ssh;

    /**
     * Device path printed by rbd map; null until connect runs and read by close.
     */
    private String targetMount;

    /**
     * Only the RBD device and its command executor are checked for null; a missing one stops
     * construction with DeviceConnectorException.
     */
    public RemoteRbdDiskConnector(ConnectableDevice connectableDisk, SshConnector ssh) {
        if (connectableDisk.getRbdDevice() == null) {
            throw new DeviceConnectorException("Rbd device connection info are incorrect");
        }
        if (connectableDisk.getRbdDevice().getCommandExecutor() == null) {
            throw new DeviceConnectorException("Command executor is not initialized");
        }
        this.connectableDisk = connectableDisk;
        this.rbdDisk = connectableDisk.getRbdDevice();
        this.ssh = ssh;
    }

    @Override
    public DeviceConnectionOutput connect() {
        log.info("Mapping rbd disk: {}", connectableDisk);
        targetMount = mapRbdDisk(rbdDisk.getVolumeName());

        return new DeviceConnectionOutput(connectableDisk, targetMount);
    }

    /**
     * SneakyThrows lets checked exceptions from the SSH exec escape this method without a throws
     * clause.
     */
    @SneakyThrows
    private String mapRbdDisk(String volumeName) {
        ExecResult execResult = ssh.exec(String.format("rbd map %s", shellQuote(volumeName)));
        // chomp drops one trailing line break, so output "/dev/rbd0\n" becomes "/dev/rbd0".
        return StringUtils.chomp(execResult.getOutput());
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '\'' so the remote shell
     * reads it as one literal word, e.g. a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Retries any Throwable except Error, waiting 30 seconds between tries, for up to 20 retries:
     * 21 attempts and at least 10 minutes of waiting in total.
     */
    private RetryPolicy<Object> getUnmapDeviceRetryPolicy(String devFilePath) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt failed", e.getLastException()))
                .onRetry(e -> log.error("Failed to unmap disk {}. Attempt {}/{}", devFilePath,
                        e.getAttemptCount(), UNMAP_DISK_RETRY_ATTEMPTS))
                .onRetriesExceeded(e -> log.error("Failed to unmap disk {}. Exceeded number of retries", devFilePath))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(UNMAP_DISK_RETRY_INTERVAL_IN_SECONDS))
                .withMaxRetries(UNMAP_DISK_RETRY_ATTEMPTS)
                .build();
    }

    @Override
    public void close() throws Exception {
        // A blank path means connect never ran or rbd map printed nothing, so there is no device
        // to unmap.
        if (StringUtils.isBlank(targetMount)) {
            log.warn("Unmapping rbd disk ignored due target mount is not set");
            return;
        }

        log.info("Unmapping rbd disk: {}", targetMount);
        // Once retries run out, Failsafe ends the call with an exception, so close fails.
        Failsafe.with(getUnmapDeviceRetryPolicy(targetMount)).run(() -> unmapDisk(targetMount));
    }

    @SneakyThrows
    private void unmapDisk(String targetMount) {
        ssh.exec(String.format("rbd unmap %s", shellQuote(targetMount)));
    }
}
