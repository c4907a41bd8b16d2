/*
 * Attaches and detaches EBS volumes on a proxy VM through AmazonApi, then waits for the block
 * device to appear or disappear in the OS. An attach takes its API device name from
 * DevicePathRelation and expects the volume at the NVMe by-id path built from the volume ID. It
 * then records the OS path against that name in DevicePathRelation. A failed attach detaches the
 * volume again and drops that pairing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadaradevicepathrelation.DevicePathRelation;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AmazonProxyVmProvider implements IProxyVmProvider {

    private static final Logger log = LogManager.getLogger(AmazonProxyVmProvider.class);

    private final AmazonApi api;
    private final long volumeActionsTimeout;

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid , VirtualMachineDisk vmDisk, String storageId) {
        return null;
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid)
            throws TimeoutException, InterruptedException, IOException {
        AttachedDisk attachedDisk = null;
        try {
            AmazonBlockDevice freeDevice = findFreeDevice(diskUuid);

            // The partition handed to callers is the OS by-id path, not the API name. It is set
            // before the API call, so the catch block detaches after any later failure.
            attachedDisk = new AttachedDisk(0, diskUuid, freeDevice.getSymLink());
            String attachmentPath = freeDevice.getDevice();

            api.attachVolume(diskUuid, proxyVmUuid, attachmentPath, volumeActionsTimeout);

            // The association is recorded only once the by-id path exists.
            ProxyVmUtils.waitForDevicePresence(freeDevice.getSymLink());

            DevicePathRelation.getInstance().associate(freeDevice.getSymLink(), freeDevice.getDevice());

            log.debug("Disk " + diskUuid + " attached on" + freeDevice);
        } catch (Exception e) {
            // If attachedDisk is still null, findFreeDevice failed and nothing was attached, so
            // the exception is only rethrown.
            if (attachedDisk != null) {
                detachDisk(proxyVmUuid, attachedDisk);
                DevicePathRelation.getInstance().removeAssociation(attachedDisk.getPartition());
            }
            throw e;
        }
        return attachedDisk;
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException {
        String devicePath = aDisk.getPartition();
        api.detachVolume(aDisk.getUuid(), proxyVmUuid, volumeActionsTimeout);
        // Waits for the OS path stored as the partition to vanish after the API detach.
        ProxyVmUtils.waitForDeviceNonPresence(devicePath);
    }

    protected AmazonBlockDevice findFreeDevice(String diskUuid) {
        log.debug("Searching for free device for attaching volume {} to proxy", diskUuid);
        // The API device name comes from DevicePathRelation rather than from a scan of the OS.
        String freeApiName = DevicePathRelation.getInstance().generateDummyPath();
        String cleanVolId = diskUuid.replace("-", "");
        // The volume ID loses its dashes, so vol-0abc123 gives
        // /dev/disk/by-id/nvme-Amazon_Elastic_Block_Store_vol0abc123.
        String osPath = "/dev/disk/by-id/nvme-Amazon_Elastic_Block_Store_" + cleanVolId;
        log.debug("Selected API Device: {}, Expected OS Path: {}", freeApiName, osPath);
        return new AmazonBlockDevice(freeApiName, osPath);
    }
    public AmazonProxyVmProvider(AmazonApi api, long volumeActionsTimeout) {
        this.api = api;
        this.volumeActionsTimeout = volumeActionsTimeout;
    }
}
