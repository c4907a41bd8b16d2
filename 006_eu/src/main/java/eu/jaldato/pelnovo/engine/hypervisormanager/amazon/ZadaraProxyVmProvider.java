/*
 * Attaches volumes whose OS device path cannot be built from the volume ID. It attaches under a
 * placeholder name from DevicePathRelation and polls ZadaraDiskPathFetcher until a path for the
 * disk UUID appears. It then records that path against the placeholder and returns it as the
 * partition. Detaching is inherited from AmazonProxyVmProvider.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.core.ZadaraDiskPathFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadaradevicepathrelation.DevicePathRelation;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.exception.DeviceNotPresentException;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class  ZadaraProxyVmProvider extends AmazonProxyVmProvider {

    private static final Logger log = LogManager.getLogger(ZadaraProxyVmProvider.class);

    /**
     * The parent's fields are private, so this class keeps its own copies of the API and the
     * timeout.
     */
    private final AmazonApi api;
    private final long volumeActionsTimeout;

    public ZadaraProxyVmProvider(AmazonApi api, long volumeActionsTimeout) {
        super(api, volumeActionsTimeout);
        this.api = api;
        this.volumeActionsTimeout = volumeActionsTimeout;
    }

    @Override
    @SneakyThrows
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid) {
        AttachedDisk attachedDisk = null;
        try {
            String dummyAttachmentPath = DevicePathRelation.getInstance().generateDummyPath();
            api.attachVolume(diskUuid, proxyVmUuid, dummyAttachmentPath, volumeActionsTimeout);
            attachedDisk = new AttachedDisk(0, diskUuid, dummyAttachmentPath);
            // Blocks for up to five minutes; the path found replaces the placeholder as the
            // partition.
            String actualDevicePath = waitForDevice(diskUuid, true);

            // Same argument order as the parent: the OS path first, then the API name.
            DevicePathRelation.getInstance().associate(actualDevicePath, dummyAttachmentPath);

            // attachedDisk is set once the volume is attached, so a failure while waiting for the
            // device detaches it before rethrowing.
            attachedDisk = new AttachedDisk(0, diskUuid, actualDevicePath);

            log.debug("Disk " + diskUuid + " " + "attached on " + actualDevicePath);

            return attachedDisk;
        } catch (Exception e) {
            if (attachedDisk != null) {
                // Detaches using whichever partition attachedDisk holds at that moment: the
                // placeholder if the wait failed.
                detachDisk(proxyVmUuid, attachedDisk);
            }
            throw e;
        }
    }

    /**
     * Polls every 5 s for up to 5 minutes and returns the first path the fetcher reports, after a
     * further 10 s pause. targetPresence changes only the log text, so the loop always waits for
     * presence. Command failures are logged and retried.
     */
    public static String waitForDevice(String diskUuid, boolean targetPresence) {
        long timeout = TimeUnit.MINUTES.toMillis(5);
        long startTime = System.currentTimeMillis();
        ZadaraDiskPathFetcher devicePathFetcher = ZadaraDiskPathFetcher.create();
        log.info(String.format("Checking if device '%s' is %s present...", diskUuid, targetPresence ? "" : "not"));
        String message = "Device '%s' is%s present";
        // Elapsed time is checked before each sleep, so a final poll can end past the five-minute
        // limit.
        while (System.currentTimeMillis() - startTime < timeout) {
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                Optional<String> devicePath = devicePathFetcher.fetch(diskUuid);
                if (!devicePath.isPresent())
                    continue;
                log.info("Found device path: {}, for disk with UUID: {} ", devicePath.get(), diskUuid);
                Thread.sleep(TimeUnit.SECONDS.toMillis(10));
                return devicePath.get();
            } catch (InterruptedException e) {
                log.error("Failed to list block devices (interrupted)");
                // Restores the interrupt flag before converting the interruption into
                // DeviceNotPresentException.
                Thread.currentThread().interrupt();
                throw new DeviceNotPresentException("Interrupted while waiting for device " + diskUuid);
            } catch (CmdExecException e) {
                log.error("Failed to list block devices");
            }
        }
        log.warn(String.format("Device '%s' is%s present", diskUuid, targetPresence ? " NOT" : ""));
        // Reached only when no path was found before the timeout.
        throw new DeviceNotPresentException("Timeout on waiting for device " + diskUuid);
    }
}
