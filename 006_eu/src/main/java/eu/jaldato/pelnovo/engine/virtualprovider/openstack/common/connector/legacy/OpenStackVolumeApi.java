/*
 * Wraps the connector's Cinder volume calls and combines them with the local node and disk
 * repositories. Listing pages through results using a fixed page size. Attachment lookups start
 * from the volume ids the server reports for a VM. Those ids are then resolved against Cinder
 * (fetchBackupDisksData) or against stored disk records (fetchVmDisks), and the latter fails when
 * the two sources disagree. Deletion first drops ids that can no longer be fetched, then deletes
 * the rest and reports whether all succeeded. Each operation obtains its connector from the
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDisksData;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.DiskDataFromCinder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;

import java.util.LinkedHashMap;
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

/**
 * This class is responsible for all operation on Openstack API Volumes using openstack4j library.
 *
 */
public class OpenStackVolumeApi {
    /**
     * Used only by isFromGivenSnapshot; every other method logs through LOGGER.
     */
    private static final Logger log = LogManager.getLogger(OpenStackVolumeApi.class);
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * The fixed 10,000 ms pause that changeVolumeStatus waits before resetting states.
     */
    private static final long TIME_FOR_CHANGE_VOLUME_STATUS = TimeUnit.SECONDS.toMillis(10);
    private final OpenStackApiFactory apiFactory;
    /**
     * The page size used by listAll.
     */
    private final int defaultLimit;
    private final OpenstackNodeRepository nodeRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;


    public OpenStackVolumeApi(OpenStackApiFactory apiFactory, int defaultLimit, OpenstackNodeRepository nodeRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.defaultLimit = defaultLimit;
        this.nodeRepository = nodeRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }

    public void setBootableStatus(String volumeExternalId, boolean isBootable) {
        connector().volume().updateBootableStatus(volumeExternalId, isBootable);
    }

    /**
     * all_tenants=1 asks for volumes across all projects, not only the current one.
     */
    public List<? extends Volume> listAll() {
        Map<String, String> params = Map.of("all_tenants", "1");
        return list(defaultLimit, params);
    }

    /**
     * Pages through the results until a page comes back shorter than the limit. For example, with
     * limit 100 and 237 volumes, three calls return 100, 100 and 37 items. With exactly 200
     * volumes, a third call returns an empty page and ends the loop.
     */
    public List<? extends Volume> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);

        // The first page becomes the accumulator, so the list the connector returns must accept
        // addAll.
        List<Volume> totalList = (List<Volume>) list(paginationParam.create(limit));
        List<? extends Volume> currentList = totalList;
        while (currentList.size() == limit) {
            // The next page is requested using the id of the last volume on the current page,
            // added to the base parameters by PaginationParam.
            Map<String, String> nextPageParams = paginationParam.create(limit, currentList.get(limit - 1).getId());
            currentList = list(nextPageParams);
            totalList.addAll(currentList);
        }
        return totalList;
    }

    public List<? extends Volume> list(Map<String, String> params) {
        return connector().listVolumes(params);
    }

    public Volume create(Volume volume) {
        return connector().createVolume(volume);
    }

    /**
     * The server is asked to filter by snapshot_id, and each result is checked again on the
     * client. Volumes with no snapshot id, or with a different one, are dropped.
     */
    public List<? extends Volume> listVolumesBasedOnSnapshot(String snapshotId) {
        return connector().listVolumes(Map.of("snapshot_id", snapshotId))
                .stream()
                .filter(volume -> volume.getSnapshotId() != null)
                .filter(volume -> isFromGivenSnapshot(volume, snapshotId))
                .collect(Collectors.toList());
    }

    public Volume fetch(String volumeUuid) {
        return connector().volume().getVolume(volumeUuid);
    }

    /**
     * Makes one Cinder lookup per id and keeps the input order.
     */
    public List<DiskDataFromCinder> fetchDiskDataFromCinder(List<String> volumeIds) {
        return volumeIds.stream()
                .map(id -> {
                    VolumeRecord volume = connector().volume().get(id);
                    return new DiskDataFromCinder(volume.externalId(), volume.multiattach());
                }).toList();
    }

    /**
     * Requires an exact match of the snapshot id; a null snapshot id never matches.
     */
    public boolean isFromGivenSnapshot(Volume volume, String snapshotId) {
        boolean isFromGivenSnapshot = volume.getSnapshotId() != null && volume.getSnapshotId().equals(snapshotId);
        if (!isFromGivenSnapshot)
            log.debug("Volume {} is not from given snapshot {}, and will be ignored from cleaning", volume.getId(), snapshotId);
        return isFromGivenSnapshot;
    }

    public ActionResponse remove(Volume volume) {
        return remove(volume.getId());
    }

    public ActionResponse remove(String volumeUuid) {
        return connector().deleteVolume(volumeUuid);
    }

    public ActionResponse forceRemove(String volumeUuid) {
        return connector().forceDeleteVolume(volumeUuid);
    }

    public ActionResponse detach(Volume volume) {
        return detach(volume.getId());
    }

    /**
     * Always detaches from this node's proxy VM, as read from the node repository, not from an
     * arbitrary server.
     */
    public ActionResponse detach(String volumeUuid) {
        return connector().server().detachVolume(nodeRepository.getSelfInfo().getProxyVmUuid(), volumeUuid);
    }

    /**
     * The attached-id list is kept whole. Ids whose Cinder lookup returns null are left out of the
     * map only. The LinkedHashMap keeps the attachment order.
     */
    public BackupDisksData fetchBackupDisksData(InstanceId instanceId) {
        List<String> attachedUuids = getVolumeIdsAttachedToVm(instanceId.uuid());
        LinkedHashMap<String, BackupDisksData.CinderVolume> volumes = new LinkedHashMap<>();
        for (String uuid : attachedUuids) {
            Volume volume = connector().volume().getVolume(uuid);
            if (volume == null)
                continue;
            volumes.put(uuid, new BackupDisksData.CinderVolume(volume.getId(), volume.getName(), volume.multiattach()));
        }
        return new BackupDisksData(attachedUuids, volumes);
    }

    public List<OpenstackVirtualMachineDisk> fetchVmDisks(InstanceId instanceId) {
        return fetchVmDisks(instanceId.uuid(), instanceId.guid());
    }

    /**
     * Each attached volume id is paired with the stored disk record for this VM guid. Ids with no
     * record drop out as null.
     */
    public List<OpenstackVirtualMachineDisk> fetchVmDisks(String vmUuid, String vmGuid) {
        List<String> remoteVmDisks = getVolumeIdsAttachedToVm(vmUuid);

        List<OpenstackVirtualMachineDisk> vmDisks = remoteVmDisks.stream()
                .map(volumeUuid -> virtualMachineDiskRepository.getByUuidAndVm(volumeUuid, vmGuid))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        // A size mismatch means some attached volume has no stored record. For example, with 3
        // attached and 2 stored, the missing id is logged as a warning. It is then looked up in
        // Cinder, its name and id are logged if found, and the method throws.
        if (remoteVmDisks.size() != vmDisks.size()) {
            List<String> vmDisksUuids = vmDisks.stream().map(OpenstackVirtualMachineDisk::getUuid).toList();
            remoteVmDisks.stream()
                    .filter(remoteDiskUuid -> !vmDisksUuids.contains(remoteDiskUuid))
                    .peek(remoteDiskUuid -> LOGGER.warn("Remote VmDisk ({}) not found in Pelnovo database", remoteDiskUuid))
                    .map(remoteDiskUuid -> {
                        Volume remoteDisk = connector().volume().getVolume(remoteDiskUuid);
                        if (remoteDisk == null) {
                            LOGGER.warn("Compute disk ({}) not found in Cinder Storage", remoteDiskUuid);
                        }
                        return remoteDisk;
                    })
                    .filter(Objects::nonNull)
                    .forEach(remoteDisk ->
                            LOGGER.debug("Missing remote VmDisk info: name - {}, id - {}", remoteDisk.getName(), remoteDisk.getId()));

            // Thrown even when the missing disks were found in Cinder; only complete matches are
            // returned.
            throw new ExternalAPIException("Different number of remote disks and synced disks");
        }
        return vmDisks;
    }

    public List<String> getVolumeIdsAttachedToVm(String vmUuid) {
        return connector().server().getVolumeIds(vmUuid);
    }

    public Volume.Status getStatus(String volumeId) {
        return connector().volume().getVolume(volumeId).getStatus();
    }

    public List<? extends AvailabilityZone> listVolumeAvailabilityZones() {
        return connector().listVolumeAvailabilityZones();
    }

    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }

    /**
     * Every present volume is attempted, even after a failed response, and each fault is logged.
     * Returns false if any delete failed.
     */
    public Boolean removeVolumes(String vmName, List<String> volumes, String vmUuid) {
        // Absent volumes count as already removed, so an empty or fully absent list returns true
        // without any delete call.
        List<String> presentVolumes = findPresentVolumes(volumes);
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

    private List<String> findPresentVolumes(List<String> volumes) {
        // Removes from the caller's list, in place, every id whose fetch returns null or throws.
        // The list passed to removeVolumes must therefore be mutable and is changed by the call.
        volumes.removeIf(volumeUuid -> {
            try {
                Volume volume = fetch(volumeUuid);
                if (volume != null) {
                    return false;
                }
                return true;
            } catch (Exception ex) {
                LOGGER.error("Couldn't fetch volume {}", volumeUuid, ex);
                return true;
            }
        });
        return volumes;
    }

    /**
     * Waits TIME_FOR_CHANGE_VOLUME_STATUS (10 seconds) once before any reset, not once per volume.
     */
    public void changeVolumeStatus(List<String> volumesList, Volume.Status status) {
        try {
            Thread.sleep(TIME_FOR_CHANGE_VOLUME_STATUS);
        } catch(InterruptedException e) {
            // An interrupt during the wait aborts the method before any volume state is reset.
            throw new OpenStackException("Interrupted while waiting for volume status");
        }
        // Resets each volume to the given status through the connector, in list order, with no
        // check of the result.
        volumesList.forEach(volume -> connector().resetVolumeState(volume, status));
    }

    public List<? extends VolumeType> listVolumeTypes() {
        return connector().listVolumeTypes();
    }
}
