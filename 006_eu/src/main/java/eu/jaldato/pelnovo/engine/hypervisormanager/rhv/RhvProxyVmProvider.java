package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Attaches snapshot disks to a proxy VM through the oVirt API and confirms the SCSI device change
 * on this host.
 */
public class RhvProxyVmProvider implements IProxyVmProvider {


    private final Logger log = LogManager.getLogger();
    private final OvirtApi api;

    public RhvProxyVmProvider (OvirtApi apiManager) {
        api = apiManager;
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        return null;
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException {
        OvirtDiskAttachment diskAttachment = null;
        AttachedDisk attachedDisk = new AttachedDisk(0, diskUuid, ""); // Start with dummy data for exception handling purposes
        try {
            Registry.scsi().getDisks(); // disk list read before attaching; result unused
            diskAttachment = api.attachDiskWithRetries(snapshotUuid, diskUuid, proxyVmUuid, false, OvirtDiskInterface.VIRTIO_SCSI);
            // check status of disk post operation to confirm it really worked
            api.verifyApiDiskOperationSuccess(DiskOperation.ATTACH, diskAttachment.getId(), proxyVmUuid);
            // Returns the partition where the disk appeared. The rebuilt AttachedDisk keeps the
            // placeholder index and UUID.
            String partition = Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.ATTACH);
            attachedDisk = new AttachedDisk(attachedDisk.getIndex(), attachedDisk.getUuid(), partition);
        } catch (Exception e) {
            if (diskAttachment == null) // If upper-level wrapper abandoned waiting for the api and no diskAttachment was received
                    diskAttachment = api.getDiskAttachmentForDisk(diskUuid, proxyVmUuid); // Try getting disk attachment info by API
            if (diskAttachment != null) // If we got disk attachment - it is probable that disk attach finished with success, so unmount
                detachDisk(proxyVmUuid, attachedDisk);
            throw e; // Rethrow exception that caused failure
        }
        log.debug(String.format("Disk %s attached on %s", diskUuid, attachedDisk.getPartition()));
        return attachedDisk;
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException {
        // Detach uses the attachment returned by deactivation. The SCSI check then confirms the
        // device is gone.
        OvirtDiskAttachment attachment = api.deactivateDisk(proxyVmUuid, aDisk.getUuid());
        api.detachDiskWithRetries(attachment, proxyVmUuid);
        Registry.scsi().verifyScsiOperationSuccess(aDisk.getUuid(), DiskOperation.DETACH);

    }
}
