/*
 * Manages the lifecycle of Cinder volumes: waiting for creation or availability, detaching,
 * removing, and deleting the matching allocated-resource record. The constructor builds the status
 * handler and a ResourceWaiter, and the waits poll through that waiter. The manager passes itself
 * to the EmptyCinderVolumeCreator and VolumeFromSnapshotManager it builds, so they use the same
 * wait and removal logic. Removal by id refetches the volume and skips it if it is already
 * DELETING. It detaches the volume when the status handler allows, then removes it only if the
 * handler reports it ready.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.MessagesApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.VolumeAvailableTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class OpenStackVolumeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackVolumeApi volumeApi;
    private final OpenStackApiFactory apiFactory;
    private final OpenstackVolumeStatusHandler statusHandler;
    private final ResourceWaiter resourceWaiter;
    private final OpenstackAllocatedResourceRepository allocatedResourceRepository;
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final ToggleClient toggleClient;
    private final ThreadOps threadOps;

    public OpenStackVolumeManager(OpenStackApiFactory apiFactory,
                                  OpenStackVolumeApi volumeApi,
                                  MessagesApi messagesApi,
                                  ToggleClient toggleClient,
                                  OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                                  ThreadOps threadOps,
                                  OpenstackAllocatedResourceRepository allocatedResourceRepository) {
        this.volumeApi = volumeApi;
        this.apiFactory = apiFactory;
        this.statusHandler = new OpenstackVolumeStatusHandler(volumeApi, messagesApi);
        this.resourceWaiter = new ResourceWaiter(threadOps);
        this.allocatedResourceRepository = allocatedResourceRepository;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
        this.toggleClient = toggleClient;
        this.threadOps = threadOps;
    }

    /**
     * A new creator is built on each call, so each one tracks only the volume it created for later
     * cleanup.
     */
    public EmptyCinderVolumeCreator getVolumeCreator() {
        return new EmptyCinderVolumeCreator(apiFactory, this, hypervisorStorageRepository);
    }

    public VolumeFromSnapshotManager createVolumeFromSnapshotManager() {
        return new VolumeFromSnapshotManager(apiFactory, this);
    }

    private Volume.Status getStatus(String volumeId) {
        return volumeApi.getStatus(volumeId);
    }

    private void detachVolumeAndWaitForDoneOfDetach(Volume volume) {
        // When the volume is not ready, the detach is skipped, but detachAndRemove still goes on
        // to attempt removal.
        if (!statusHandler.isReadyForDetach(volume)) {
            LOGGER.warn("Volume is not ready for detach | Volume status: {} | Volume attachements size: {}", volume.getStatus(), volume.getAttachments().size());
            return;
        }
        LOGGER.info("Detaching volume with id: {} | volume name: {} | volume status: {}", volume.getId(), volume.getName(), volume.getStatus());
        ActionResponse actionResponse = volumeApi.detach(volume);
        // There are three outcomes. Success waits for AVAILABLE and then deletes the
        // allocated-resource record. A failed response logs the fault and keeps the record. A null
        // response skips the wait but still deletes the record.
        if (actionResponse != null && actionResponse.isSuccess()) {
            waitForDoneOfDetach(volume);
        } else if (actionResponse != null) {
            LOGGER.error("Detaching volume with id: {} | volume name: {} | detaching message: {}", volume.getId(), volume.getName(), actionResponse.getFault());
            return;
        }
        allocatedResourceRepository.deleteOrThrowException(volume.getId());

    }

    private void waitForDoneOfDetach(Volume volume) {
        // Polls with the waiter's default timeout, unlike waitUntilVolumeIsAvailable, which passes
        // VolumeAvailableTimeoutPolicy.
        resourceWaiter.waitForStatus(volume.getId(), id -> Volume.Status.AVAILABLE == getStatus(id));
    }

    public void waitUntilVolumeIsAvailable(String volumeId) {
        LOGGER.debug("Waiting for volume {} to become AVAILABLE after detach", volumeId);
        resourceWaiter.waitForStatus(volumeId, id -> Volume.Status.AVAILABLE == getStatus(id), new VolumeAvailableTimeoutPolicy());
    }

    public void remove(String volumeId) {
        // A volume that no longer exists is logged and ignored instead of raising an error.
        Volume volume = volumeApi.fetch(volumeId);
        if (volume == null) {
            logCannotFindVolume(volumeId);
            return;
        }
        remove(volume);
    }

    private static void logCannotFindVolume(String volumeId) {
        LOGGER.warn("Cannot find volume with id {}", volumeId);
    }

    public void remove(Volume volume) {
        // A null volume is only logged, a volume not ready for removal is skipped with a warning,
        // and a failed delete response is logged rather than thrown. Because the method returns
        // nothing, callers cannot tell these cases from success.
        if(volume == null){
            LOGGER.warn("Volume is null and is not ready for remove.");
        }
        else if (!statusHandler.isReadyForRemove(volume)) {
            logVolumeIsNotReadyForRemove(volume);
            return;
        } else {
            LOGGER.info("Removing volume with id: {} | volume name: {} | volume status: {}", volume.getId(), volume.getName(), volume.getStatus());
            ActionResponse deleteResponse = volumeApi.remove(volume);
            if (!deleteResponse.isSuccess()) {
                logNotSuccessDelete(deleteResponse);
            }
        }
    }

    private static void logVolumeIsNotReadyForRemove(Volume volume) {
        LOGGER.warn("Volume is not ready for remove | volume id: {} | volume status: {}", volume.getId(), volume.getStatus());
    }

    private static void logNotSuccessDelete(ActionResponse deleteResponse) {
        LOGGER.warn("Delete of volume failed | response code: {} | fault: {}", deleteResponse.getCode(), deleteResponse.getFault());
    }

    public List<? extends Volume> removeVolumeAssociatedWithSnapshot(VolumeSnapshot volumeSnap) {
        // The list is fetched before any removal and returned as is, so the returned objects show
        // each volume's state before it was detached.
        List<? extends Volume> associatedVolumes = volumeApi.listVolumesBasedOnSnapshot(volumeSnap.getId());
        associatedVolumes.forEach(this::detachAndRemove);
        return associatedVolumes;
    }

    public void detachAndRemove(Volume volume) {
        detachAndRemove(volume.getId());
    }

    public void detachAndRemove(String volumeId) {
        Volume volumeToRemove = volumeApi.fetch(volumeId);
        if (volumeToRemove == null) {
            logCannotFindVolume(volumeId);
            return;
        }
        // A volume that is already being deleted is left alone, so no detach or second delete is
        // sent.
        if (volumeToRemove.getStatus().equals(Volume.Status.DELETING)) {
            LOGGER.info("Volume is already deleting | Volume status: {} | Volume id: {}", volumeToRemove.getStatus(), volumeToRemove.getId());
            return;
        }
        detachVolumeAndWaitForDoneOfDetach(volumeToRemove);
        // Removes by id, which fetches the volume again, so readiness is judged on its state after
        // the detach rather than on volumeToRemove.
        remove(volumeId);
    }

    public void waitUntilVolumeIsCreated(Volume volume) {
        // The status handler's creation check is the polling condition, and the wait ends when it
        // returns true.
        resourceWaiter.waitForStatus(volume.getId(), statusHandler::handleVolumeAfterCreation);
    }

    public void waitUntilVolumeIsRemoved(Volume volume) {
        waitUntilVolumeIsRemoved(volume.getId());
    }

    public void waitUntilVolumeIsRemoved(String volumeId) {
        // A new waiter is built on each call with the default removal timeout policy, the thread
        // operations and the feature-toggle client.
        VolumeRemoveWaiter volumeRemoveWaiter = VolumeRemoveWaiter.of(volumeApi, new DefaultVolumeRemoveTimeoutPolicy(), threadOps, toggleClient);
        volumeRemoveWaiter.wait(volumeId);
    }

}
