/*
 * Attaches OpenStack volumes to a proxy VM and detaches them again, recording each attached volume
 * against the protected entity in the allocated-resource repository. attachEmptyDisk creates a
 * blank Cinder volume and hands its id to attachDisk. attachDisk attaches through the compute API,
 * waits for the SCSI device, finds the volume's position in the server's attached-volume list,
 * then waits for the partition to appear. When a step inside the attach fails, the attachment is
 * rolled back and the exception is rethrown. The public constructors set either the generic task
 * or the restore task operations to null, and protectedEntity reads from whichever one is present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment;

import com.google.common.collect.Streams;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackProxyVmOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackScsiOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;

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
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.storage.block.Volume;

@Getter
public class OpenStackProxyVmProvider implements OpenstackProxyVmOperations {

    private final OpenstackConnectorProvider connector;
    private final Task task;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenStackApiFactory apiFactory;
    private final OpenstackAllocatedResourceRepository allocatedResourceRepository;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackScsiOperations scsiOperations;
    private final OpenstackDiskOperations diskOperations;
    private final OpenStackVolumeManager volumeManager;
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Builds the provider for a generic task; restore task operations stay null, so
     * attachEmptyDisk will throw IllegalStateException.
     */
    public OpenStackProxyVmProvider(OpenStackApiFactory apiFactory, Task task, OpenstackAllocatedResourceRepository allocatedResourceRepository, OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackScsiOperations scsiOperations, OpenStackVolumeManager volumeManager, OpenstackDiskOperations diskOperations) {
        this(apiFactory, task, null, allocatedResourceRepository, virtualMachineRepository, scsiOperations, volumeManager, diskOperations);
    }

    /**
     * Builds the provider for a restore; task stays null, so protectedEntity is read from the
     * restore task context.
     */
    public OpenStackProxyVmProvider(OpenStackApiFactory apiFactory, OpenstackRestoreTaskOperations restoreTask, OpenstackAllocatedResourceRepository allocatedResourceRepository, OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackScsiOperations scsiOperations, OpenStackVolumeManager volumeManager, OpenstackDiskOperations diskOperations) {
        this(apiFactory, null, restoreTask, allocatedResourceRepository, virtualMachineRepository, scsiOperations, volumeManager, diskOperations);
    }

    private OpenStackProxyVmProvider(OpenStackApiFactory apiFactory, Task task, OpenstackRestoreTaskOperations restoreTask, OpenstackAllocatedResourceRepository allocatedResourceRepository, OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackScsiOperations scsiOperations, OpenStackVolumeManager volumeManager, OpenstackDiskOperations diskOperations) {
        this.apiFactory = apiFactory;
        // The connector is fetched once here and shared by every attach, detach and server lookup
        // call.
        this.connector = apiFactory.connector();
        this.task = task;
        this.restoreTask = restoreTask;
        this.allocatedResourceRepository = allocatedResourceRepository;
        this.virtualMachineRepository = virtualMachineRepository;
        this.scsiOperations = scsiOperations;
        this.diskOperations = diskOperations;
        this.volumeManager = volumeManager;
    }

    @Override
    @SneakyThrows
    public OpenstackAttachedDisk attachEmptyDisk(String proxyVmUuid, OpenstackVirtualMachineDisk vmDisk, String storageId) {

        // createEmptyVolume needs the restore task operations, so a provider built with the
        // generic-task constructor cannot create volumes.
        if(this.restoreTask == null)
            throw new IllegalStateException("Creating an empty OpenStack volume requires restore task operations");

        EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();

        try {
            Volume volume = volumeCreator.createEmptyVolume(vmDisk, restoreTask);
            // No snapshot is involved for a freshly created empty volume, so the snapshot id is
            // null.
            return attachDisk(proxyVmUuid, volume.getId(), null);
        }
        catch(Exception e) {
            // Runs for failures in either the volume creation or the attach; attachDisk has
            // already undone its own attachment before rethrowing, and this removes the created
            // volume. SneakyThrows allows the checked exception to be rethrown unchanged.
            volumeCreator.detachAndRemove();
            LOGGER.error("Cannot create cinder volume", e);

            throw e;
        }
    }

    private void checkIfDeviceIsPresent(OpenstackAttachedDisk aDisk) {
        diskOperations.waitForDevicePresence(aDisk.partition());
    }

    @Override
    public OpenstackAttachedDisk attachDisk(String proxyVmUuid, String diskUuid, String snapshotUuid)
            throws InterruptedException, TimeoutException, IOException {

        VolumeAttachment volumeAttachment = null;
        // Placeholder with index 0 and an empty partition, so that a failure after the attach call
        // but before the real object is built still lets detachDisk find the volume by its uuid.
        OpenstackAttachedDisk attachedDisk = new OpenstackAttachedDisk(0, diskUuid, "");

        // The volume is registered for the protected entity before attaching; nothing is recorded
        // when no protected entity is available.
        if(protectedEntity() != null)
            allocatedResourceRepository.createOrUpdate(diskUuid, protectedEntity());
        try {
            LOGGER.info("Attaching volume {} to Proxy VM", diskUuid);
            volumeAttachment = attachDiskToProxyVm(proxyVmUuid, diskUuid);
            String partition = scsiOperations.waitForAttachment(diskUuid);
            int index = fetchIndex(proxyVmUuid, volumeAttachment);
            attachedDisk = new OpenstackAttachedDisk(index, volumeAttachment.getVolumeId(), partition);
        } catch (Exception e) {
            LOGGER.error(e);

            // A null attachment means attachVolume itself threw, so the server's attached-volume
            // list is checked and the volume is detached only if it got attached anyway. Otherwise
            // detachDisk both detaches and deletes the repository record.
            if (volumeAttachment == null)
                this.getDiskAttachment(proxyVmUuid, diskUuid).ifPresent(volumeUuid -> detachVolumeDisk(proxyVmUuid, volumeUuid));
            else
                detachDisk(proxyVmUuid, attachedDisk);

            throw e;
        }
        // Runs outside the try block, so a failure while waiting for the device does not trigger
        // the rollback above.
        checkIfDeviceIsPresent(attachedDisk);
        LOGGER.debug("Disk {} attached on {}", diskUuid, attachedDisk.partition());
        return attachedDisk;
    }

    private VolumeAttachment attachDiskToProxyVm(String proxyVmUuid, String diskUuid){
        // "/dev/vda" is only the device name requested from OpenStack; the real partition is the
        // one reported later by scsiOperations.waitForAttachment.
        return connector.server().attachVolume(proxyVmUuid, diskUuid, "/dev/vda");
    }

    private Optional<String> getDiskAttachment(String proxyVmUuid, String diskUuid){
        return this.getOsExtendedVolumesAttachedForProxyVm(proxyVmUuid).stream().filter(attachment -> attachment.equalsIgnoreCase(diskUuid)).findFirst();
    }

    /**
     * Returns the zero-based position of the volume in the server's attached-volume list, compared
     * case-insensitively. For example, with the list [a1, b2, c3] and volume id B2 the result is
     * 1. A missing volume also yields 0, which cannot be told apart from the first entry.
     */
    private int fetchIndex(String proxyVmUuid, VolumeAttachment volumeAttachment) {

        return Streams.mapWithIndex(this.getOsExtendedVolumesAttachedForProxyVm(proxyVmUuid).stream(), Pair::of)
                .filter(x -> x.getLeft().equalsIgnoreCase(volumeAttachment.getVolumeId()))
                .findAny()
                .map(Pair::getRight)
                .map(Math::toIntExact)
                .orElse(0);
    }

    @Override
    public void detachDisk(String proxyVmUuid, OpenstackAttachedDisk aDisk) {
        detachVolumeDisk(proxyVmUuid, aDisk.uuid());
        // Runs only after detachVolumeDisk returns, so the repository record is removed once the
        // device has gone from the guest.
        allocatedResourceRepository.deleteOrThrowException(aDisk.uuid());
    }

    @SneakyThrows
    public void detachVolumeDisk(String proxyVmUuid, String diskUuid){
        LOGGER.info("Detaching volume {}", diskUuid);
        ActionResponse response=connector.server().detachVolume(proxyVmUuid, diskUuid);
        // A fault from OpenStack is only logged and nothing is thrown, and the method still goes
        // on to wait for the SCSI device to disappear.
        if (response.getFault() != null) {
            LOGGER.error("Couldn't detach volume {} from instance {}. Fault: {}", diskUuid, proxyVmUuid, response.getFault());
        }
        scsiOperations.waitForDetachment(diskUuid);
        LOGGER.info("Detached volume {}", diskUuid);
    }

    /**
     * Lists the ids of the volumes OpenStack reports as attached to the proxy VM, using the
     * server's extended attributes.
     */
    private List<String> getOsExtendedVolumesAttachedForProxyVm(String proxyVmUuid) {
        ServerResponse server = connector.server().getResponse(proxyVmUuid);
        // If the proxy VM cannot be found, the VM repository is looked up by the protected
        // entity's guid, so the error message can name its project before ExternalAPIException is
        // thrown.
        if(server == null){
            OpenstackVirtualMachine vm = virtualMachineRepository.get(protectedEntity().getGuid());
            String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmUuid, vm.getProjectName());
            LOGGER.error(errorMessage);
            throw new ExternalAPIException(errorMessage);
        }
        return server.getOsExtendedVolumesAttached();
    }

    private NameGuidAndType protectedEntity() {
        // The restore task takes precedence whenever it is set; otherwise the generic task must be
        // non-null or this call fails.
        return restoreTask == null ? task.getProtectedEntity() : restoreTask.context().protectedEntity();
    }

}
