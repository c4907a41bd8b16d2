/*
 * Attaches Cinder volumes to a proxy VM through the OpenStack compute API and detaches them again.
 * Each attachment comes back as an AttachedDisk that holds the volume's position among the
 * server's attached volumes and the guest partition it appears on. Every attach records the volume
 * as an allocated resource of the task, and detachDisk deletes that record. After an attach or
 * detach, the code waits on the SCSI registry to confirm the guest saw the change. A failed attach
 * is rolled back by detaching whatever got attached.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment;

import com.google.common.collect.Streams;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import lombok.Getter;
import lombok.SneakyThrows;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.storage.block.Volume;

@Getter
public class OpenStackProxyVmProvider implements IProxyVmProvider {
    private final OpenStackSdkClient client;
    private final Task task;
    private final OpenStackApiFactory apiFactory;
    private final RepositoryRegistry repositories;

    private final static Logger LOGGER = LogManager.getLogger();

    public OpenStackProxyVmProvider(OpenStackApiFactory apiFactory, Task task) {
        this.apiFactory = apiFactory;
        this.client = apiFactory.getClient();
        this.task = task;
        // Fetched once at construction and used for allocated-resource bookkeeping and VM lookups.
        this.repositories = Registry.repo();
    }

    @Override
    @SneakyThrows
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        OpenStackVolumeManager volumeManager = new OpenStackVolumeManager(apiFactory, task);
        EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();
        try {
            Volume volume = volumeCreator.createEmptyVolume(vmDisk, task);
            return attachDisk(proxyVmUuid, volume.getId(), null);
        } catch (Exception e) {
            volumeCreator.detachAndRemove();
            LOGGER.error("Cannot create cinder volume", e);
            throw e;
        }
    }

    /**
     * Blocks until the attached partition shows up in the guest.
     */
    private void checkIfDeviceIsPresent(AttachedDisk aDisk) {
        ProxyVmUtils.waitForDevicePresence(aDisk.getPartition());
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid) throws InterruptedException, TimeoutException, IOException {
        VolumeAttachment volumeAttachment = null;
        // Placeholder with index 0 and no partition. If a failure comes after the attach call
        // returns, the catch still detaches by this disk's uuid.
        AttachedDisk attachedDisk = new AttachedDisk(0, diskUuid, "");
        // Recorded before attaching, so the volume is tracked for the task even if a later step
        // fails.
        repositories.allocatedResource().createOrUpdate(diskUuid, task);
        try {
            LOGGER.info("Attaching volume {} to Proxy VM", diskUuid);
            volumeAttachment = attachDiskToProxyVm(proxyVmUuid, diskUuid);
            // Waits for the guest to report the attach and returns the partition the volume
            // appeared on.
            String partition = Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.ATTACH);
            int index = fetchIndex(proxyVmUuid, volumeAttachment);
            attachedDisk = new AttachedDisk(index, volumeAttachment.getVolumeId(), partition);
        } catch (Exception e) {
            LOGGER.error(e);
            // With no attachment object, the attach call itself threw, yet the server may still
            // list the volume, so it is detached only if found there. This path calls
            // detachVolumeDisk, which does not touch the allocated-resource record, unlike
            // detachDisk.
            if(volumeAttachment == null) {
                getDiskAttachment(proxyVmUuid, diskUuid).ifPresent(volumeUuid -> detachVolumeDisk(proxyVmUuid, volumeUuid));
            } else {
                detachDisk(proxyVmUuid, attachedDisk);
            }
            throw e;
        }
        checkIfDeviceIsPresent(attachedDisk);
        LOGGER.debug("Disk {} attached on {}", diskUuid, attachedDisk.getPartition());
        return attachedDisk;
    }

    private VolumeAttachment attachDiskToProxyVm(String proxyVmUuid, String diskUuid) {
        // The requested device name is fixed; attachDisk takes the partition from the SCSI check
        // instead.
        return client.compute().servers().attachVolume(proxyVmUuid, diskUuid, "/dev/vda");
    }

    private Optional<String> getDiskAttachment(String proxyVmUuid, String diskUuid) {
        // Case-insensitive match that returns the id as the server lists it.
        return getOsExtendedVolumesAttachedForProxyVm(proxyVmUuid).stream().filter(attachment -> attachment.equalsIgnoreCase(diskUuid)).findFirst();
    }

    /**
     * Zero-based position of the volume in the server's attached list, for example 1 for b in [a,
     * b, c]. The result is 0 when the volume is not listed, which is the same as the first slot.
     */
    private int fetchIndex(String proxyVmUuid, VolumeAttachment volumeAttachment) {
        return Streams.mapWithIndex(getOsExtendedVolumesAttachedForProxyVm(proxyVmUuid).stream(), Pair::of)
                .filter(x -> x.getLeft().equalsIgnoreCase(volumeAttachment.getVolumeId()))
                .findAny()
                .map(Pair::getRight)
                .map(Math::toIntExact)
                .orElse(0);
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) {
        detachVolumeDisk(proxyVmUuid, aDisk.getUuid());
        // Removes the allocated-resource record only after the detach and its SCSI confirmation
        // return.
        repositories.allocatedResource().deleteOrThrowException(aDisk.getUuid());
    }

    @SneakyThrows
    public void detachVolumeDisk(String proxyVmUuid, String diskUuid) {
        LOGGER.info("Detaching volume {}", diskUuid);
        ActionResponse response = client.compute().servers().detachVolume(proxyVmUuid, diskUuid);
        // A fault is only logged; the method still waits for SCSI confirmation of the detach, and
        // a failure there is what propagates.
        if (response.getFault() != null) {
            LOGGER.error("Couldn't detach volume {} from instance {}. Fault: {}", diskUuid, proxyVmUuid, response.getFault());
        }
        Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.DETACH);
        LOGGER.info("Detached volume {}", diskUuid);
    }

    private List<String> getOsExtendedVolumesAttachedForProxyVm(String proxyVmUuid) {
        Server server = client.compute().servers().get(proxyVmUuid);
        // A missing proxy VM is reported with the project name of the protected VM, looked up from
        // the task's protected entity.
        if (server == null) {
            VirtualMachine vm = repositories.virtualMachine().get(task.getProtectedEntity().getGuid());
            String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmUuid, vm.getProjectName());
            LOGGER.error(errorMessage);
            throw new ExternalAPIException(errorMessage);
        }

        return server.getOsExtendedVolumesAttached();
    }
}
