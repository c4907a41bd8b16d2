/*
 * Waits until a block device appears or disappears by polling lsblk through the command executor,
 * and throws DeviceNotPresentException on timeout or interruption. Both the wait period and the
 * overall limit come from the shared time settings. One wait period passes before each poll, and
 * one more passes after a matching result before the method returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.proxyvm.exception.DeviceNotPresentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class DevicePresenceValidator {
    private static final Logger log = LogManager.getLogger(DevicePresenceValidator.class);
    OpenstackCommandExecutor commandExecutor;
    TimeSettings timeSettings;
    public DevicePresenceValidator(OpenstackCommandExecutor commandExecutor, TimeSettings timeSettings){
        this.commandExecutor = commandExecutor;
        this.timeSettings = timeSettings;
    }

    public void waitForDevicePresence(String devicePath) {
        waitForDevice(devicePath, true);
    }

    /**
     * Polls lsblk until the device's presence equals targetPresence or the operation timeout
     * elapses; a timeout throws.
     */
    public void waitForDevice(String devicePath, boolean targetPresence) {
        long startTime = System.currentTimeMillis();

        log.info("Checking if device '{}' is {} present...", devicePath, targetPresence ? "" : "not");
        final String message = "Device '%s' is%s present";
        // Elapsed time is checked only at the top of the loop, so a wait can run past the timeout
        // by up to one period plus one lsblk run. With a 10000 ms timeout and a 3000 ms period,
        // polls happen at about 3000, 6000, 9000 and 12000 ms, and then the loop exits.
        while (System.currentTimeMillis() - startTime < timeSettings.getOperationTimeout()) {
            try {
                Thread.sleep(timeSettings.getWaitPeriod());
                if (targetPresence == isDevicePresent(devicePath)) {
                    log.info(String.format(message, devicePath, targetPresence ? "" : " not"));
                    // This second sleep delays the return by one more wait period after the device
                    // reaches the wanted state.
                    Thread.sleep(timeSettings.getWaitPeriod());
                    return;
                }
            } catch (InterruptedException e) {
                log.error("Failed to list block devices (interrupted)");
                // Restores the interrupt flag before converting the interruption into
                // DeviceNotPresentException.
                Thread.currentThread().interrupt();
                throw new DeviceNotPresentException("Interrupted while waiting for device " + devicePath);
            } catch (IOException | CmdExecException e) {
                // Command failures are only logged, so a failing lsblk counts as a non-matching
                // poll until the timeout.
                log.error("Failed to list block devices");
            }
        }
        log.warn(String.format(message, devicePath, targetPresence ? " NOT" : ""));
        throw new DeviceNotPresentException("Timeout on waiting for device " + devicePath);
    }


    private boolean isDevicePresent(String devicePath) throws IOException {
        List<String> cmd = Arrays.asList(new String[]{"lsblk", "-l", devicePath});
        // Any non-zero exit code counts as absent, so a missing device and a failed lsblk look the
        // same.
        return commandExecutor.exec(cmd, false).returnCode() == 0;
    }

    private DevicePresenceValidator() {}
}
