/*
 * Wraps the block-storage snapshot calls of the OpenStack SDK client: fetching, listing, creating,
 * finding and deleting volume snapshots. Each method asks the factory for the client anew through
 * client(), so this object keeps no connection of its own. Snapshots are linked to application
 * snapshots only through their names. createSnapshotForVolume and find both build the name with
 * OpenStackUtil.createSnapshotName from the volume id and snapshot id, so a snapshot created by
 * one is found by the other. fetchSnapshots(String) and removeByPelnovoSnapshotId instead match
 * any listed snapshot whose name contains the given uuid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeSnapshot;

public class OpenStackSnapshotApi {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackVolumeApi volumeApi;
    private final OpenStackApiFactory apiFactory;

    public OpenStackSnapshotApi(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
        volumeApi = apiFactory.createVolumeApi();
    }

    public VolumeSnapshot fetch(String snapshotUuid) {
        return client().blockStorage()
                       .snapshots()
                       .get(snapshotUuid);
    }

    public ActionResponse remove(VolumeSnapshot volumeSnap) {
        return remove(volumeSnap.getId());
    }

    public ActionResponse remove(String snapshotId) {
        return client().blockStorage()
                       .snapshots()
                       .delete(snapshotId);
    }

    /**
     * Deletes every snapshot that the name-substring match in fetchSnapshots(String) returns. The
     * ActionResponse of each delete is not inspected, so callers get no sign of which deletes
     * succeeded.
     */
    public void removeByPelnovoSnapshotId(String snapshotUuid) {
        fetchSnapshots(snapshotUuid).stream()
                                    .filter(Objects::nonNull)
                                    .forEach(this::remove);
    }

    public List<? extends VolumeSnapshot> fetchSnapshots(ProtectedEntitySnapshot snapshot) {
        return fetchSnapshots(snapshot.getUuid());
    }

    /**
     * Lists every snapshot and filters on the client side by substring, not by exact name. For
     * example, uuid "ab" matches the names "x-ab-y" and "ab". Snapshots without a name are skipped
     * before contains is called.
     */
    public List<? extends VolumeSnapshot> fetchSnapshots(String snapshotUuidFromPelnovo) {
        return fetchSnapshots().stream()
                               .filter(volumeSnap -> volumeSnap.getName() != null
                                       && volumeSnap.getName().contains(snapshotUuidFromPelnovo))
                               .collect(Collectors.toList());
    }

    public List<? extends VolumeSnapshot> fetchSnapshots() {
        return client().blockStorage()
                       .snapshots()
                       .list();
    }

    /**
     * Filtering happens on the server through the volume_id query parameter, so only snapshots of
     * that volume are transferred.
     */
    public List<? extends VolumeSnapshot> fetchSnapshotsByVolume(String volumeUuid) {
        return client().blockStorage()
                       .snapshots()
                       .list(Collections.singletonMap("volume_id", volumeUuid));
    }

    /**
     * force(true) asks Cinder to take the snapshot even when the volume is attached and in use.
     */
    public VolumeSnapshot createSnapshotForVolume(String volumeUuid, String snapshotId) {
        String snapshotName = OpenStackUtil.createSnapshotName(volumeUuid, snapshotId);

        LOGGER.debug("Creating snapshot {} on volume: {}", snapshotName, volumeUuid);

        VolumeSnapshot snapshot = client().blockStorage()
                                          .snapshots()
                                          .create(Builders.volumeSnapshot()
                                                          .volume(volumeUuid)
                                                          .force(true)
                                                          .name(snapshotName)
                                                          .build());
        // A null result becomes an OpenStackException that carries the snapshot name, so callers
        // never receive null.
        if (snapshot == null) {
            throw new OpenStackException("Cannot fetch information from Openstack API "
                                                     + "about created snapshot - snapshot name: " + snapshotName);
        }

        return snapshot;
    }

    /**
     * The previous snapshot is looked up first. If it is missing, the exception is thrown before
     * the current snapshot is queried, and both must exist for a result to be built.
     */
    public IncSnapshotOpenStack findPreviousAndCurrentSnapshot(String volumeUuid,
                                                             String previousSnapUuid,
                                                             String currentSnapUuid) {
        return IncSnapshotOpenStack.builder()
                                 .previousSnapshot(findOrThrowException(volumeUuid, previousSnapUuid))
                                 .currentSnapshot(findOrThrowException(volumeUuid, currentSnapUuid))
                                 .build();
    }

    public VolumeSnapshot findOrThrowException(String volumeId, String snapshotUuid) {
        return find(volumeId, snapshotUuid).orElseThrow(() ->
                                                                new ExternalAPIException(String.format("Couldn't find snapshot with ID %s | volume ID: %s",
                                                                                                       snapshotUuid, volumeId))
        );
    }

    /**
     * Asks the server for an exact name match, using the same name rule as
     * createSnapshotForVolume. If several snapshots share that name, only the first in the
     * returned order is used.
     */
    public Optional<? extends VolumeSnapshot> find(String volumeId, String snapshotUuid) {
        return client().blockStorage()
                       .snapshots()
                       .list(Collections.singletonMap("name",
                                                      OpenStackUtil.createSnapshotName(volumeId, snapshotUuid)))
                       .stream()
                       .findFirst();
    }

    /**
     * The wildcard-typed list is copied into a new ArrayList so that callers get a
     * List<VolumeSnapshot>.
     */
    public List<VolumeSnapshot> findByName(String snapshotName) {
        List<? extends VolumeSnapshot> snapshotsByName = client().blockStorage()
                                                                 .snapshots()
                                                                 .list(Collections.singletonMap("name",
                                                                                                snapshotName));
        return new ArrayList<>(snapshotsByName);
    }

    /**
     * The cast is unchecked and relies on the client returning CinderVolumeSnapshot elements. An
     * element of another type fails only when it is read as CinderVolumeSnapshot.
     */
    public List<CinderVolumeSnapshot> listSnapshots() {
        return (List<CinderVolumeSnapshot>) client().blockStorage()
                                                    .snapshots()
                                                    .list();
    }

    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }
}
