/*
 * Maps a Ceph RBD volume to a local block device by running the rbd command line through sudo, and
 * unmaps it again on close. connect validates the connection info and runs either the "rbd device
 * map" or the "rbd map" form, depending on the device's flag. It keeps the printed device path in
 * targetMount. close reads that path and runs the matching unmap form under a Failsafe retry
 * policy. connect must run before close, because close does nothing while targetMount is blank.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.exception.DeviceConnectorException;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDevice;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.DeviceConnectionOutput;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.RbdDeviceConnect;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

import java.time.Duration;
import java.util.Arrays;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RbdStandardConnector implements DeviceConnector{

    private static final Logger log = LogManager.getLogger(RbdStandardConnector.class);
    /**
     * With 20 retries spaced 30 seconds apart, close can keep retrying an unmap for about 600
     * seconds of delay before the policy gives up.
     */
    private static final int UNMAP_DEVICE_RETRY_ATTEMPTS = 20;
    private static final int UNMAP_DEVICE_RETRY_INTERVAL_IN_SECONDS = 30;

    private final ConnectableDevice connectableDevice;
    private final RbdDeviceConnect rbdDevice;
    private final LocalCommandExecutor commandExecutor;
    /**
     * Chooses the command form for both mapping and unmapping, so a device mapped with "rbd device
     * map" is also released with "rbd device unmap".
     */
    private final boolean addDeviceInCommand;
    /**
     * The only mutable state: null until connect succeeds, then the device path that close hands
     * to unmap.
     */
    private String targetMount;


    /**
     * Nothing is checked here; a missing rbd device leaves the executor null, and the error
     * surfaces only when connect calls validate.
     */
    public RbdStandardConnector(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
        this.rbdDevice = connectableDevice.getRbdDevice();
        this.commandExecutor = rbdDevice != null ? rbdDevice.getCommandExecutor() : null;
        this.addDeviceInCommand = connectableDevice.isAddDeviceInCommand();
    }

    @Override
    public DeviceConnectionOutput connect() {
        log.info("Mapping rbd device: {}", connectableDevice);
        validate();
        // The command's output, with its trailing line break removed by chomp, becomes the device
        // path used later by close.
        targetMount = addDeviceInCommand ? mapToRbdDevice(rbdDevice.getVolumeName()) : mapToRbd(rbdDevice.getVolumeName());
        return new DeviceConnectionOutput(connectableDevice, targetMount);
    }

    private void validate() {
        if (rbdDevice == null)
            throw new DeviceConnectorException("Rbd device connection info are incorrect");
        if (commandExecutor == null)
            throw new DeviceConnectorException("Command executor is not initialized");
    }

    @SneakyThrows
    private String mapToRbdDevice(String volumeName) {
        ExecResult execResult = this.commandExecutor.exec(Arrays.asList("sudo", "rbd", "device",
                        "map", volumeName,
                        "--id", rbdDevice.getUser(),
                        "-k", rbdDevice.getKeyring().getAbsolutePath(),
                        "-c", rbdDevice.getConfig().getAbsolutePath()),
                true);
        return StringUtils.chomp(execResult.getOutput());
    }
    @SneakyThrows
    private String mapToRbd(String volumeName) {
        ExecResult execResult = this.commandExecutor.exec(Arrays.asList("sudo", "rbd",
                        "map", volumeName,
                        "--id", rbdDevice.getUser(),
                        "-k", rbdDevice.getKeyring().getAbsolutePath(),
                        "-c", rbdDevice.getConfig().getAbsolutePath()),
                true);
        return StringUtils.chomp(execResult.getOutput());
    }

    @Override
    public void close() {
        // Covers close without a prior successful connect, so nothing is unmapped.
        if (StringUtils.isBlank(targetMount)) {
            log.warn("Unmapping rbd device ignored due target mount is not set");
            return;
        }
        log.info("Unmapping rbd device: {}", targetMount);
        // The same path is captured by the policy's log messages and by the unmap call; each
        // failed attempt waits 30 seconds before the next.
        Failsafe.with(getUnmapDeviceRetryPolicy(targetMount)).run(() -> unmap(targetMount));
    }

    // Retries unmapping on any exception, but gives up immediately on JVM errors
    private RetryPolicy<Object> getUnmapDeviceRetryPolicy(String devFilePath) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt failed", e.getLastException()))
                .onRetry(e -> log.error("Failed to unmap device {}. Attempt {}/{}", devFilePath, e.getAttemptCount(), UNMAP_DEVICE_RETRY_ATTEMPTS))
                .onRetriesExceeded(e -> log.error("Failed to unmap device {}. Exceeded number of retries", devFilePath))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofSeconds(UNMAP_DEVICE_RETRY_INTERVAL_IN_SECONDS))
                .withMaxRetries(UNMAP_DEVICE_RETRY_ATTEMPTS)
                .build();
    }

    /**
     * Mirrors the branch in connect so the unmap command matches the map command that produced the
     * path.
     */
    private void unmap(String devFilePath) {
        if (addDeviceInCommand)
            unmapDevice(devFilePath);
        else
            unmapRbd(devFilePath);
    }

    @SneakyThrows
    private void unmapDevice(String devFilePath) {
        this.commandExecutor.exec(Arrays.asList("sudo", "rbd", "device",
                        "unmap", devFilePath),
                true);
    }
    /**
     * Unlike the device form, this unmap also passes the keyring and config files, but not the
     * --id user.
     */
    @SneakyThrows
    private void unmapRbd(String devFilePath) {
        this.commandExecutor.exec(Arrays.asList("sudo", "rbd",
                        "unmap", devFilePath,
                        "-k", rbdDevice.getKeyring().getAbsolutePath(),
                        "-c", rbdDevice.getConfig().getAbsolutePath()),
                true);
    }
}
