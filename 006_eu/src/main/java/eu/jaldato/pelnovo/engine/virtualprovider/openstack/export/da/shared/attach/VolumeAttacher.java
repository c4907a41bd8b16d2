/*
 * Attaches an OpenStack volume to the proxy VM through the compute API and waits until the
 * matching device exists on the local machine. attachDisk first records the volume as an allocated
 * resource of the task, then requests the attachment and gets the local path from the registry's
 * SCSI check. It then takes the volume's position in the server's attachment list as the disk
 * index and stores the resulting AttachedDisk on the export context. attachDiskToProxyVm wraps
 * this and waits for the device once more before returning.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.attach;

import com.google.common.collect.Streams;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.VolumeAttachment;

public class VolumeAttacher implements VolumeAttach {

    private static final Logger log = LogManager.getLogger(VolumeAttacher.class);

    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Used both to tie allocated volumes to this task and to find the protected VM's project name
     * for error messages.
     */
    private final Task task;

    public VolumeAttacher(OpenstackConnectorProvider openstackConnector,
                          Task task) {
        this.openstackConnector = openstackConnector;
        this.task = task;
    }

    @Override
    public AttachedDisk attachDiskToProxyVm(String volumeUuid, ExportContext exportContext) throws IOException, InterruptedException, TimeoutException {
        AttachedDisk attachedDisk  = attachDisk(volumeUuid, exportContext);
        log.info("Attached volume {} to proxy vm at path {}", volumeUuid, attachedDisk.getPartition());
        // Waiting for the device to appear throws after five minutes.
        checkIfDeviceIsPresent(attachedDisk);
        return attachedDisk;
    }

    public AttachedDisk attachDisk(String diskUuid, ExportContext exportContext) throws IOException, InterruptedException, TimeoutException {
        // Recorded before the attach request, so the volume is already tied to the task if any
        // later step throws.
        Registry.repo().allocatedResource().createOrUpdate(diskUuid, task);

        log.info("Attaching volume {} to Proxy VM", diskUuid);

        // The device name sent with the request is only a hint to the compute API; the local path
        // used afterwards comes from the SCSI check, not from this value.
        VolumeAttachment volumeAttachment = attach(diskUuid, exportContext.getCurrentProxyVmExternalId());
        String partition = Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.ATTACH);
        int index = fetchIndex(volumeAttachment, exportContext.getCurrentProxyVmExternalId());
        AttachedDisk attachedDisk = new AttachedDisk(index, volumeAttachment.getVolumeId(), partition);
        // Stored on the context before the presence wait, so the context already holds the disk if
        // that wait throws.
        exportContext.addAttachedDisk(attachedDisk);
        // When called through attachDiskToProxyVm, the presence wait therefore runs twice for the
        // same partition.
        checkIfDeviceIsPresent(attachedDisk);
        log.debug("Disk {} attached on {}", diskUuid, attachedDisk.getPartition());
        return attachedDisk;
    }

    private VolumeAttachment attach(String diskUuid, String proxyVmExternalId) {
        return openstackConnector.server().attachVolume(proxyVmExternalId, diskUuid,"/dev/vda");
    }

    private List<String> getOsExtendedVolumesAttachedForProxyVm(String proxyVmExternalId) {
        OsVirtualMachine server = openstackConnector.server().get(proxyVmExternalId);
        // A missing server is reported with the project of the task's protected VM, read from the
        // repository, and ends in ExternalAPIException.
        if (server == null) {
            VirtualMachine vm = Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid());
            String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmExternalId, vm.getProjectName());
            log.error(errorMessage);
            throw new ExternalAPIException(errorMessage);
        }
        // Volume ids in the order the server reports its attachments; fetchIndex relies on this
        // order.
        return server.getAttachments().stream()
                .map(Attachment::getVolumeExternalId).toList();
    }

    private void checkIfDeviceIsPresent(AttachedDisk aDisk) {
        ProxyVmUtils.waitForDevicePresence(aDisk.getPartition());
    }

    // seems that we take into account the connected volumes, not the index received from the previous call ¯\_(ツ)_/¯
    private int fetchIndex(VolumeAttachment volumeAttachment, String proxyVmExternalId) {
        // Example: attachments [a, B, c] and a volume id of "b" match case-insensitively at
        // position 1, so the index is 1; an id not in the list gives 0, the same as the first
        // position. An index beyond int range throws ArithmeticException.
        return Streams
                .mapWithIndex(getOsExtendedVolumesAttachedForProxyVm(proxyVmExternalId).stream(), Pair::of)
                .filter(x -> x.getLeft().equalsIgnoreCase(volumeAttachment.getVolumeId()))
                .findAny()
                .map(Pair::getRight)
                .map(Math::toIntExact)
                .orElse(0);
    }
}
