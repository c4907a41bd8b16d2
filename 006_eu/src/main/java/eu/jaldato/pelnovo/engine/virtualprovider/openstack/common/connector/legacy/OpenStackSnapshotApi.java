/*
 * Wraps the connector's Cinder volume snapshot calls: fetching, listing, creating, locating and
 * deleting snapshots. Backup snapshots are identified by name. createSnapshotForVolume and find
 * both build that name with SnapshotNameCreator from a volume id and a snapshot id, so a snapshot
 * created here can be found again from the same pair. fetchSnapshots(String) and
 * removeByPelnovoSnapshotId instead match any name that contains the id. The only state is the
 * factory, which supplies a connector for every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.name.SnapshotNameCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeSnapshot;

/**
 * This class is responsible for all operation on Openstack Volume Snapshots using openstack4j API library.
 *
 */
public class OpenStackSnapshotApi {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackApiFactory apiFactory;

    public OpenStackSnapshotApi(OpenStackApiFactory apiFactory) {this.apiFactory = apiFactory;}

    public VolumeSnapshot fetch(String snapshotUuid) {
        return connector().getVolumeSnapshot(snapshotUuid);
    }

    public ActionResponse remove(VolumeSnapshot volumeSnap) {
        return remove(volumeSnap.getId());
    }

    public ActionResponse remove(String snapshotId) {
        return connector().deleteVolumeSnapshot(snapshotId);
    }

    /**
     * Deletes every snapshot whose name contains the id, one delete call per match. The delete
     * responses are discarded, so failed deletions are not reported to the caller.
     */
    public void removeByPelnovoSnapshotId(String snapshotUuid) {
        fetchSnapshots(snapshotUuid).stream()
                .filter(Objects::nonNull)
                .forEach(this::remove);
    }

    /**
     * Filtering happens on the client over the whole listing. Unnamed snapshots are skipped, and a
     * substring match is enough, so one id can match several snapshots.
     */
    public List<? extends VolumeSnapshot> fetchSnapshots(String snapshotUuidFromPelnovo) {
        return fetchSnapshots()
                .stream()
                .filter(volumeSnap -> volumeSnap.getName() != null
                        && volumeSnap.getName().contains(snapshotUuidFromPelnovo))
                .collect(Collectors.toList());
    }

    /**
     * An empty parameter map applies no server-side filter, so snapshots of every volume come
     * back.
     */
    public List<? extends VolumeSnapshot> fetchSnapshots() {
        return connector().listVolumeSnapshots(Map.of());
    }

    public List<? extends VolumeSnapshot> fetchSnapshotsByVolume(String volumeUuid) {
        return connector().listVolumeSnapshots(Collections.singletonMap("volume_id", volumeUuid));
    }

    /**
     * The name comes from both ids exactly as in find, so find(volumeUuid, snapshotId) can locate
     * this snapshot later. A null reply from the connector becomes an OpenStackException instead
     * of a null return.
     */
    public VolumeSnapshot createSnapshotForVolume(String volumeUuid, String snapshotId) {
        String snapshotName = SnapshotNameCreator.createSnapshotName(volumeUuid, snapshotId);
        LOGGER.debug("Creating snapshot {} on volume: {}", snapshotName, volumeUuid);
        VolumeSnapshot snapshot = connector().createVolumeSnapshot(volumeUuid, snapshotName, true);

        if (snapshot == null)
            throw new OpenStackException("Cannot fetch information from Openstack API about created snapshot - snapshot name: " + snapshotName);
        return snapshot;
    }

    /**
     * The previous snapshot is looked up first. If either snapshot is missing, an
     * ExternalAPIException is thrown and no result is built.
     */
    public IncSnapshotOpenStack findPreviousAndCurrentSnapshot(String volumeUuid, String previousSnapUuid, String currentSnapUuid) {
        return IncSnapshotOpenStack.builder()
                .previousSnapshot(findOrThrowException(volumeUuid, previousSnapUuid))
                .currentSnapshot(findOrThrowException(volumeUuid, currentSnapUuid))
                .build();
    }

    public VolumeSnapshot findOrThrowException(String volumeId, String snapshotUuid) {
        return find(volumeId, snapshotUuid)
                .orElseThrow(() -> new ExternalAPIException(String.format("Couldn't find snapshot with ID %s | volume ID: %s", snapshotUuid, volumeId)));
    }

    /**
     * Queries the server by the exact derived name. If several snapshots share that name, only the
     * first one listed is returned; if none match, the Optional is empty.
     */
    public Optional<? extends VolumeSnapshot> find(String volumeId, String snapshotUuid) {
        return connector().listVolumeSnapshots(Collections.singletonMap("name", SnapshotNameCreator.createSnapshotName(volumeId, snapshotUuid)))
                .stream().findFirst();
    }

    /**
     * The result is copied into a new ArrayList, so the caller gets a modifiable
     * List<VolumeSnapshot>.
     */
    public List<VolumeSnapshot> findByName(String snapshotName) {
        List<? extends VolumeSnapshot> snapshotsByName = connector().listVolumeSnapshots(Collections.singletonMap("name", snapshotName));
        return new ArrayList<>(snapshotsByName);
    }

    /**
     * Returns the same unfiltered listing as fetchSnapshots(), cast to the CinderVolumeSnapshot
     * element type.
     */
    public List<CinderVolumeSnapshot> listSnapshots() {
        return (List<CinderVolumeSnapshot>) connector().listVolumeSnapshots(Map.of());
    }

    /**
     * A connector is requested from the factory for each operation rather than kept in a field.
     */
    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }
}
