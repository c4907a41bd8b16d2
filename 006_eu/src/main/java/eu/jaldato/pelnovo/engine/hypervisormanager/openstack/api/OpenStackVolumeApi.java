/*
 * Wraps Cinder volume calls and some Nova server calls of the OpenStack SDK client, each obtained
 * through client() from the factory. It pages through volume lists and deletes, force-deletes and
 * detaches volumes. Detaching always uses the proxy VM that the registry records for this node.
 * fetchVmDisks checks that every volume attached to a VM has a stored disk record and fails
 * otherwise. Some operations first sleep for a fixed interval: status resets wait
 * TIME_FOR_CHANGE_VOLUME_STATUS, and migration waits use
 * OpenStackHypervisorManager.TIME_STATUS_CHANGE before polling through OpenStackUtil.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.util.PaginationParam;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

public class OpenStackVolumeApi {
    private static final Logger log = LogManager.getLogger(OpenStackVolumeApi.class);
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * 10 seconds, held as 10 000 milliseconds for Thread.sleep.
     */
    private static final long TIME_FOR_CHANGE_VOLUME_STATUS = TimeUnit.SECONDS.toMillis(10);

    private final OpenStackApiFactory apiFactory;
    /**
     * Page size that listAll passes to list(int, Map).
     */
    private final int defaultLimit;

    public OpenStackVolumeApi(OpenStackApiFactory apiFactory, int defaultLimit) {
        this.apiFactory = apiFactory;
        this.defaultLimit = defaultLimit;
    }

    public void setBootableStatus(String volumeExternalId, boolean isBootable) {
        client().blockStorage()
                .volumes()
                .bootable(volumeExternalId, isBootable);
    }

    public List<? extends Volume> listAll() {
        // all_tenants=1 requests volumes of every project, not only the current one.
        Map<String, String> params = Map.of("all_tenants", "1");
        return list(defaultLimit, params);
    }

    /**
     * Keeps fetching pages while a page comes back exactly full. Each next request is built by
     * passing the id of the last volume on the page to paginationParam.create. For example, with
     * limit 100 and 137 volumes, the pages hold 100 and then 37, and the total is 137. With
     * exactly 100 volumes, one extra request returns an empty page and ends the loop.
     */
    public List<? extends Volume> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);

        // Later pages are appended to this list in place, so the list the client returns must be
        // mutable.
        List<Volume> totalList = (List<Volume>) list(paginationParam.create(limit));
        List<? extends Volume> currentList = totalList;

        while (currentList.size() == limit) {
            Map<String, String> nextPageParams = paginationParam.create(limit, currentList.get(limit - 1)
                                                                                     .getId());
            currentList = list(nextPageParams);
            totalList.addAll(currentList);
        }

        return totalList;
    }

    public List<? extends Volume> list(Map<String, String> params) {
        return client().blockStorage()
                       .volumes()
                       .list(params);
    }

    public Volume create(Volume volume) {
        return client().blockStorage()
                       .volumes()
                       .create(volume);
    }

    /**
     * Cinder filters by snapshot_id, and each volume is then rechecked locally. Volumes without a
     * snapshot id, or with a different one, are dropped, and isFromGivenSnapshot logs the
     * mismatches.
     */
    public List<? extends Volume> listVolumesBasedOnSnapshot(String snapshotId) {
        return client().blockStorage()
                       .volumes()
                       .list(Map.of("snapshot_id", snapshotId))
                       .stream()
                       .filter(volume -> volume.getSnapshotId() != null)
                       .filter(volume -> isFromGivenSnapshot(volume, snapshotId))
                       .collect(Collectors.toList());
    }

    public Volume fetch(String volumeUuid) {
        return client().blockStorage()
                       .volumes()
                       .get(volumeUuid);
    }

    /**
     * Returns false when the volume has no snapshot id or a different one, and logs that the
     * volume is left out of cleaning.
     */
    public boolean isFromGivenSnapshot(Volume volume, String snapshotId) {
        boolean isFromGivenSnapshot = volume.getSnapshotId() != null
            && volume.getSnapshotId()
                     .equals(snapshotId);
        if(!isFromGivenSnapshot) {
            log.debug("Volume {} is not from given snapshot {}, and will be ignored from cleaning",
                      volume.getId(),
                      snapshotId);
        }
        return isFromGivenSnapshot;
    }

    public ActionResponse remove(Volume volume) {
        return remove(volume.getId());
    }

    public ActionResponse remove(String volumeUuid) {
        return client().blockStorage()
                       .volumes()
                       .delete(volumeUuid);
    }

    public ActionResponse forceRemove(String volumeUuid) {
        return client().blockStorage()
                       .volumes()
                       .forceDelete(volumeUuid);
    }

    public ActionResponse detach(Volume volume) {
        return detach(volume.getId());
    }

    /**
     * Detaches the volume from this node's proxy VM, read from the registry's self info, not from
     * any other server it may be attached to.
     */
    public ActionResponse detach(String volumeUuid) {
        return client().compute()
                       .servers()
                       .detachVolume(Registry.repo()
                                             .node()
                                             .getSelfInfo()
                                             .getProxyVmUuid(),
                                  volumeUuid);
    }

    /**
     * Maps each volume id attached to the VM to its stored disk record, looked up by volume uuid
     * and VM guid. If any id has no record, this logs details and throws. For example, 3 attached
     * volumes with 2 stored records leads to an ExternalAPIException.
     */
    public List<VirtualMachineDisk> fetchVmDisks(VirtualMachine vm) {
        List<String> remoteVmDisks = getVolumeIdsAttachedToVm(vm.getUuid());

        List<VirtualMachineDisk> vmDisks =
            remoteVmDisks.stream()
                         .map(volumeUuid -> Registry.repo()
                                                    .virtualMachineDisk()
                                                    .getByUuidAndVm(volumeUuid, vm.getGuid()))
                         .filter(Objects::nonNull)
                         .collect(Collectors.toList());

        if (remoteVmDisks.size() != vmDisks.size()) {
            List<String> vmDisksUuids = vmDisks.stream()
                                               .map(VirtualMachineDisk::getUuid)
                                               .toList();

            // For each unknown id, a warning is logged, Cinder is queried, and the volume's name
            // and id are logged if Cinder still knows it. The exception always follows.
            remoteVmDisks.stream()
                         .filter(remoteDiskUuid -> !vmDisksUuids.contains(remoteDiskUuid))

                         .peek(remoteDiskUuid -> LOGGER.warn("Remote VmDisk ({}) not found in Pelnovo database", remoteDiskUuid))

                         .map(remoteDiskUuid -> {
                             Volume remoteDisk = client().blockStorage()
                                                         .volumes()
                                                         .get(remoteDiskUuid);
                             if (remoteDisk == null) {
                                 LOGGER.warn("Compute disk ({}) not found in Cinder Storage", remoteDiskUuid);
                             }
                             return remoteDisk;
                         })
                         .filter(Objects::nonNull)

                         .forEach(remoteDisk -> LOGGER.debug("Missing remote VmDisk info: name - {}, id - {}",
                                                             remoteDisk.getName(),
                                                             remoteDisk.getId()));

            throw new ExternalAPIException("Different number of remote disks and synced disks");
        }
        return vmDisks;
    }

    /**
     * Reads the attached volume ids from the Nova server's extended volumes attribute.
     */
    public List<String> getVolumeIdsAttachedToVm(String vmUuid) {
        return client().compute()
                       .servers()
                       .get(vmUuid)
                       .getOsExtendedVolumesAttached();
    }

    public Volume.Status getStatus(String volumeId) {
        return client().blockStorage().volumes().get(volumeId).getStatus();
    }

    public List<? extends AvailabilityZone> listVolumeAvailabilityZones() {
        return client().blockStorage()
                       .zones()
                       .list();
    }

    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }

    /**
     * Only ids that still resolve to a volume are deleted. Every present volume is attempted, even
     * after a failed response, and each fault is logged. Returns false if any delete failed.
     */
    public Boolean removeVolumes(String vmName, List<String> volumes, String vmUuid) {
        // findPresentVolumes edits the passed list in place, so the caller's list loses missing
        // ids and must be mutable.
        List<String> presentVolumes = findPresentVolumes(volumes);
        // If no volume is left to delete, this counts as success.
        if (presentVolumes.isEmpty()) {
            return true;
        }
        List<ActionResponse> failures = presentVolumes.stream()
                      .map(this::remove)
                      .filter(actionResponse -> !actionResponse.isSuccess())
                      .collect(Collectors.toList());
        failures.forEach(p -> LOGGER.error(String.format("Couldn't delete volumes in instance %s (%s). Reason: %s", vmName, vmUuid, p.getFault())));

        return failures.isEmpty();
    }

    /**
     * removeIf drops an id when fetch returns null or throws. A volume whose fetch failed is
     * treated as absent and is therefore not deleted.
     */
    private List<String> findPresentVolumes(List<String> volumes) {
        volumes.removeIf(volumeUuid -> {
            try {
                Volume volume = fetch(volumeUuid);
                if (volume != null) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception ex) {
                LOGGER.error("Couldn't fetch volume {}", volumeUuid, ex);
                return true;
            }
        });
        return volumes;
    }

    /**
     * Waits the fixed 10 seconds, then resets the state of each listed volume in order. An
     * interrupt during the wait ends with an OpenStackException before any reset is made.
     */
    public void changeVolumeStatus (List<String> volumesList, Volume.Status status) {
        try {
            Thread.sleep(TIME_FOR_CHANGE_VOLUME_STATUS);
        } catch (InterruptedException e) {
            throw new OpenStackException("Interrupted while waiting for volume status");
        }
        volumesList.forEach(volume -> client().blockStorage().volumes().resetState(volume, status));
    }

    public List<? extends VolumeType> listVolumeTypes() {
        return client().blockStorage()
                       .volumes()
                       .listVolumeTypes();
    }

    public ActionResponse migrateVolumes(String volumeId, String hostService) {
        return client().blockStorage()
                       .volumes()
                       .migrate(volumeId, hostService, true);
    }

    /**
     * After the initial sleep, polling through OpenStackUtil finishes once the volume's current
     * type name equals volumeTypeName, ignoring case. The predicate ignores its id argument and
     * always reads the given volume.
     */
    public void waitForVolumeMigration(Volume volume, String volumeTypeName) {
        try {
            Thread.sleep(OpenStackHypervisorManager.TIME_STATUS_CHANGE);
        } catch (InterruptedException e) {
            throw new OpenStackException("Interrupted while waiting for volume migration", e);
        }

        OpenStackUtil.waitUntilVolumeMigrationEnd(volume, id -> volumeTypeName.equalsIgnoreCase(getVolumeTypeName(volume)));
    }


    /**
     * Reads the volume again by id, so each poll sees its current type rather than the copy passed
     * in.
     */
    private String getVolumeTypeName(Volume volume) {
        return client().blockStorage()
                       .volumes()
                       .get(volume.getId())
                       .getVolumeType();
    }
}
