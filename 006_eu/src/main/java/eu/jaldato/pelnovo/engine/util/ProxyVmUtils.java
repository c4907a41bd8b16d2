/*
 * Blocks the caller until a block device path appears or disappears, checking with lsblk through
 * the registry's local command executor. A device counts as present when lsblk exits with code 0.
 * Both public wrappers delegate to waitForDevice, which throws DeviceNotPresentException on
 * timeout or interrupt. Command failures are logged, and polling goes on.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.proxyvm.exception.DeviceNotPresentException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.lang.String.format;

public class ProxyVmUtils {

    private static final Logger log = LogManager.getLogger(ProxyVmUtils.class);

    public static void waitForDevicePresence(String devicePath) {
        waitForDevice(devicePath, true);
    }

    public static void waitForDeviceNonPresence(String devicePath) {
        waitForDevice(devicePath, false);
    }

    /**
     * Polls every 5 s for up to 5 minutes and waits a further 10 s after success. A timeout throws,
     * whether waiting for presence or for absence.
     */
    public static void waitForDevice(String devicePath, boolean targetPresence) {
        final long timeout = TimeUnit.MINUTES.toMillis(5);
        final long startTime = System.currentTimeMillis();
        boolean isDevicePresent;

        log.info(format("Checking if device '%s' is %s present...", devicePath, targetPresence ? "" : "not"));

        // The %s is filled with "", " not" or " NOT" to build the result message.
        String message = "Device '%s' is%s present";

        // The deadline is checked only between rounds, so the last round can overrun five minutes
        // by one sleep and one lsblk call.
        while (System.currentTimeMillis() - startTime < timeout) {
            try {
                // The sleep comes before the check, so even a device that is already in the wanted
                // state costs at least 15 seconds.
                Registry.thread().sleep(TimeUnit.SECONDS.toMillis(5));

                isDevicePresent = isDevicePresent(devicePath);

                if (targetPresence == isDevicePresent) {
                    log.info(format(message, devicePath, targetPresence ? "" : " not"));
                    Registry.thread().sleep(TimeUnit.SECONDS.toMillis(10));
                    return;
                }
            } catch (InterruptedException e) {
                log.error("Failed to list block devices (interrupted)");
                // Restores the interrupt flag before the unchecked exception, so code further up
                // the stack still sees the interrupt.
                Thread.currentThread().interrupt();
                throw new DeviceNotPresentException("Interrupted while waiting for device " + devicePath);
            } catch (IOException | CmdExecException e) {
                log.error("Failed to list block devices");
            }
        }

        log.warn(format(message, devicePath, targetPresence ? " NOT" : ""));

        throw new DeviceNotPresentException("Timeout on waiting for device " + devicePath);
    }

    private static boolean isDevicePresent(String devicePath) throws IOException {
        List<String> cmd = Arrays.asList("lsblk", "-l", devicePath);

        // Any nonzero exit code counts as absent.
        return Registry.cmd().local().exec(cmd, false).getReturnCode() == 0;
    }

    private ProxyVmUtils() {
    }
}
