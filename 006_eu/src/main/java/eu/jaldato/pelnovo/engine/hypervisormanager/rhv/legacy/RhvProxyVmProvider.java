/*
 * Attaches and detaches disks on a proxy VM through the hypervisor API and confirms each change on
 * the local SCSI side via Registry. An attach goes through the API with retries, is verified by
 * the API, and is then verified by SCSI, which yields the partition. A failed attach is undone by
 * detaching if an attachment exists. Detach deactivates the disk before detaching it and then
 * checks the SCSI side.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskInterface;

public class RhvProxyVmProvider implements IProxyVmProvider {
    private final Logger log = LogManager.getLogger();
    private final DefaultRhvApi api;

    public RhvProxyVmProvider(DefaultRhvApi apiManager) {
        api = apiManager;
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId){
        return null;
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException {
        DiskAttachment diskAttachment = null;
        // Index 0 and an empty partition are kept until SCSI verification supplies the partition,
        // and this object is also what the failure path detaches.
        AttachedDisk attachedDisk = new AttachedDisk(0, diskUuid, "");
        try {
            Registry.scsi().getDisks();
            diskAttachment = api.attachDiskWithRetries(snapshotUuid, diskUuid, proxyVmUuid, false, DiskInterface.VIRTIO_SCSI);
            api.verifyApiDiskOperationSuccess(DiskOperation.ATTACH, diskAttachment.id(), proxyVmUuid);
            String partition = Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.ATTACH);
            attachedDisk = new AttachedDisk(attachedDisk.getIndex(), attachedDisk.getUuid(), partition);
        } catch (Exception e) {
            // If the attach call itself threw, the attachment is looked up, so a disk that was
            // attached anyway is still detached. The original exception is rethrown either way.
            if (diskAttachment == null)
                diskAttachment = api.getDiskAttachmentForDisk(diskUuid, proxyVmUuid);
            if (diskAttachment != null) detachDisk(proxyVmUuid, attachedDisk);
            throw e;
        }
        log.debug(String.format("Disk %s attached on %s", diskUuid, attachedDisk.getPartition()));
        return attachedDisk;
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException {
        DiskAttachment attachment = api.deactivateDisk(proxyVmUuid, aDisk.getUuid());
        api.detachDiskWithRetries(attachment, proxyVmUuid);
        Registry.scsi().verifyScsiOperationSuccess(aDisk.getUuid(), DiskOperation.DETACH);
    }
}
