/*
 * Carries out detach, removal and wait steps on OpenStack volumes, using a status handler to
 * decide whether a volume is ready for each step. It also creates volume creators and
 * snapshot-volume managers, which call back into it for waiting and cleanup. The detachAndRemove
 * path fetches the volume fresh, skips it if it is already deleting, detaches it and waits for
 * AVAILABLE, drops its allocated-resource record, and then fetches it again and deletes it if the
 * handler allows. Most refusals and API failures are only logged.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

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

    public OpenStackVolumeManager(OpenStackApiFactory apiFactory, Task task) {
        this.volumeApi = apiFactory.createVolumeApi();
        this.apiFactory = apiFactory;
        // The handler shares this manager's volume API and task, so its readiness decisions are
        // tied to that task.
        this.statusHandler = new OpenstackVolumeStatusHandler(volumeApi, task, apiFactory.getClient(), apiFactory.getToggleClient());
    }

    public EmptyCinderVolumeCreator getVolumeCreator() {
        // Each call returns a new creator that tracks its own created volume.
        return new EmptyCinderVolumeCreator(apiFactory, this);
    }

    public VolumeFromSnapshotManager createVolumeFromSnapshotManager() {
        return new VolumeFromSnapshotManager(apiFactory, this);
    }

    private Volume.Status getStatus(String volumeId) {
        return volumeApi.getStatus(volumeId);
    }

    private void detachVolumeAndWaitForDoneOfDetach(Volume volume) {
        // When a volume is not ready, this returns before the allocated-resource record is
        // deleted, but detachAndRemove still goes on to attempt removal.
        if (!statusHandler.isReadyForDetach(volume)) {
            LOGGER.warn("Volume is not ready for detach | Volume status: {} | Volume attachements size: {}", volume.getStatus(), volume.getAttachments().size());
            return;
        }

        LOGGER.info("Detaching volume with id: {} | volume name: {} | volume status: {}", volume.getId(), volume.getName(), volume.getStatus());
        ActionResponse actionResponse = volumeApi.detach(volume);

        // There are three outcomes. On success, the code waits and then deletes the record. On a
        // failed response, it logs and returns, keeping the record. On a null response, it skips
        // the wait but still deletes the record.
        if (actionResponse != null && actionResponse.isSuccess()) {
            waitForDoneOfDetach(volume);
        } else if (actionResponse != null) {
            LOGGER.error("Detaching volume with id: {} | volume name: {} | detaching message: {}", volume.getId(), volume.getName(), actionResponse.getFault());
            return;
        }

        Registry.repo().allocatedResource().deleteOrThrowException(volume.getId());
    }

    private void waitForDoneOfDetach(Volume volume) {
        // The check polls the current status by id until it equals AVAILABLE.
        OpenStackUtil.waitUntilIsAvailable(volume.getId(), id -> getStatus(id).equals(Volume.Status.AVAILABLE));
    }

    public void remove(String volumeId) {
        // The volume is fetched again so that the readiness check sees its current status.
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
        if (volume == null) {
            LOGGER.warn("Volume is null and is not ready for remove.");
            return;
        }

        if (!statusHandler.isReadyForRemove(volume)) {
            logVolumeIsNotReadyForRemove(volume);
            return;
        }

        LOGGER.info("Removing volume with id: {} | volume name: {} | volume status: {}", volume.getId(), volume.getName(), volume.getStatus());
        ActionResponse deleteResponse = volumeApi.remove(volume);

        // A failed delete is only logged and the caller is not told; this method also does not
        // wait for the volume to disappear.
        if (!deleteResponse.isSuccess()) {
            logNotSuccessDelete(deleteResponse);
        }
    }

    private static void logVolumeIsNotReadyForRemove(Volume volume) {
        LOGGER.warn("Volume is not ready for remove | volume id: {} | volume status: {}", volume.getId(), volume.getStatus());
    }

    private static void logNotSuccessDelete(ActionResponse deleteResponse) {
        LOGGER.warn("Delete of volume failed | response code: {} | fault: {}", deleteResponse.getCode(), deleteResponse.getFault());
    }

    public List<? extends Volume> removeVolumeAssociatedWithSnapshot(VolumeSnapshot volumeSnap) {
        // The returned list is the one taken before removal, so the volume states it holds are out
        // of date.
        List<? extends Volume> associatedVolumes = volumeApi.listVolumesBasedOnSnapshot(volumeSnap.getId());
        associatedVolumes.forEach(this::detachAndRemove);
        return associatedVolumes;
    }

    public void detachAndRemove(Volume volume) {
        // Only the id is used; the volume is fetched again rather than trusting the passed object.
        detachAndRemove(volume.getId());
    }

    public void detachAndRemove(String volumeId) {
        Volume volumeToRemove = volumeApi.fetch(volumeId);
        if (volumeToRemove == null) {
            logCannotFindVolume(volumeId);
            return;
        }

        // A volume that is already deleting skips both detach and remove.
        if (volumeToRemove.getStatus().equals(Volume.Status.DELETING)) {
            LOGGER.info("Volume is already deleting | Volume status: {} | Volume id: {}", volumeToRemove.getStatus(), volumeToRemove.getId());
            return;
        }

        detachVolumeAndWaitForDoneOfDetach(volumeToRemove);
        // Removing by id fetches the volume again, so the readiness check sees its status after
        // the detach.
        remove(volumeId);
    }
    
    public void waitUntilVolumeIsCreated(Volume volume) {
        // The status handler's post-creation check serves as the availability predicate for the
        // wait.
        OpenStackUtil.waitUntilIsAvailable(volume.getId(), statusHandler::handleVolumeAfterCreation);
    }

    public void waitUntilVolumeIsRemoved(Volume volume) {
        waitUntilVolumeIsRemoved(volume.getId());
    }

    public void waitUntilVolumeIsRemoved(String volumeId) {
        // A new waiter is created for every call.
        VolumeRemoveWaiter volumeRemoveWaiter = VolumeRemoveWaiter.create(volumeApi);
        volumeRemoveWaiter.wait(volumeId);
    }
}
