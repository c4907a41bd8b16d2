/*
 * Attaches a volume group's disks to this host over iSCSI and later detaches them. The data
 * services IP must be set before connect. Connect discovers the group's targets and logs in to
 * each one, then polls until every target maps to a device and each device file can be read and
 * written. If any step fails, it logs out of the targets that were discovered. Only a full success
 * sets the connected flag that disconnectIfNecessary checks.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.storage.exception.IscsiConnectException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IscsiClient {
    private final static Logger LOGGER = LogManager.getLogger();
    /**
     * Each wait phase polls for up to 30 s at 3 s intervals, which is roughly ten attempts.
     */
    private final static long TIMEOUT = 30_000;
    private final static long POLLING_INTERVAL = 3_000;


    /**
     * Set only at the end of a successful connect.
     */
    private boolean connected;

    /**
     * Filled by discovery in attachDisks; detachDisks logs out of exactly these targets.
     */
    private List<String> targets;
    private String dataServicesIp;

    /**
     * Replaced on every poll, so it holds the last mapping seen.
     */
    private Map<String, String> targetToDevice;

    public void connect(String vgUuid) throws IOException {
        if (dataServicesIp == null)
            throw new IscsiConnectException("Data services IP is not set");

        try {
            attachDisks(vgUuid);
            waitForDiskAttachment(vgUuid);
        } catch (IOException | RuntimeException ex) {
            // Targets is still null if discovery itself threw before the assignment, and then
            // there is nothing to log out.
            if (targets != null) {
                try {
                    detachDisks();
                } catch (IOException | RuntimeException cleanupEx) {
                    // The cleanup failure is attached to the original error so that the first
                    // cause is the one thrown.
                    ex.addSuppressed(cleanupEx);
                }
            }
            throw ex;
        }

        connected = true;
    }

    public void disconnectIfNecessary() throws IOException {
        if (connected)
            detachDisks();
    }

    private void attachDisks(String vgUuid) throws IOException {
        targets = IscsiInitiatorUtil.discoverTargetsForVG(dataServicesIp, vgUuid);

        for (String target : targets) {
            IscsiInitiatorUtil.loginToTarget(dataServicesIp, target);
        }
    }

    /**
     * Logs out of each target, then removes the discovery records kept for this IP.
     */
    private void detachDisks() throws IOException {
        for (String target : targets) {
            IscsiInitiatorUtil.logoutFromTarget(dataServicesIp, target);
        }

        IscsiInitiatorUtil.deleteDiscoveredTargets(dataServicesIp);
    }

    /**
     * Device files are checked only after every target has a device mapped.
     */
    private void waitForDiskAttachment(String vgUuid) throws IOException {
        waitForDisksLogin(vgUuid);
        for (Map.Entry<String, String> deviceEntry : targetToDevice.entrySet()) {
            waitForDeviceFile(deviceEntry.getValue());
        }
    }

    private void waitForDisksLogin(String vgUuid) throws IOException {
        long timeout = System.currentTimeMillis() + TIMEOUT;

        while (System.currentTimeMillis() < timeout) {
            targetToDevice = IscsiInitiatorUtil.mapTargetsToDevsForVG(vgUuid);
            // Counts must match. For example, with 3 targets and only 2 mapped devices it sleeps 3
            // s and remaps, until the 30 s deadline passes.
            if (targetToDevice.entrySet().size() == targets.size()) {
                LOGGER.info("Disk attachment completed");
                return;
            }

            try {
                LOGGER.debug("Waiting for disks to be attached");
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag before turning the interruption into a connect
                // failure, so callers can still see it.
                Thread.currentThread().interrupt();
                throw new IscsiConnectException(ex.getMessage());
            }
        }

        throw new IscsiConnectException("Timeout waiting for disks to be attached");
    }

    private void waitForDeviceFile(String device) {
        File deviceFile = new File(device);
        long timeout = System.currentTimeMillis() + TIMEOUT;

        while (System.currentTimeMillis() < timeout) {
            // Both read and write access are required, since the device is read on export and
            // written on import.
            if (deviceFile.canRead() && deviceFile.canWrite()) {
                LOGGER.debug("Device file {} is available", device);
                return;
            }

            try {
                LOGGER.debug("Waiting for device file {}", device);
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new IscsiConnectException(ex.getMessage());
            }
        }

        throw new IscsiConnectException("Timeout waiting for device file " + device);
    }

    public boolean isConnected() {
        return connected;
    }

    public List<String> getTargets() {
        return targets;
    }

    public String getDataServicesIp() {
        return dataServicesIp;
    }

    public Map<String, String> getTargetToDevice() {
        return targetToDevice;
    }

    /**
     * Overrides the state that connect sets, which changes whether disconnectIfNecessary detaches.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public void setDataServicesIp(String dataServicesIp) {
        this.dataServicesIp = dataServicesIp;
    }

    public void setTargetToDevice(Map<String, String> targetToDevice) {
        this.targetToDevice = targetToDevice;
    }
}
