/*
 * Interprets an OpenStack volume snapshot's status for two decisions: whether a creation wait may
 * stop, and whether the snapshot may be removed. The id-based overloads fetch the snapshot and
 * delegate to the snapshot-based ones. On ERROR during creation, it fetches the source volume and
 * that volume's snapshots and logs them. It then throws OpenStackDiskAttachmentException carrying
 * the snapshot and volume status details.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class OpenStackSnapshotStatusHandler {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackSnapshotApi snapshotApi;
    private final OpenStackVolumeApi volumeApi;

    public OpenStackSnapshotStatusHandler(OpenStackApiFactory apiFactory) {
        this.snapshotApi = apiFactory.createSnapshotApi();
        this.volumeApi = apiFactory.createVolumeApi();
    }

    /**
     * Serves as the polling predicate in the snapshot manager; false means keep waiting.
     */
    public boolean handleWaitingForSnapshotByStatus(String snapshotUuid) {
        final VolumeSnapshot snapshot = snapshotApi.fetch(snapshotUuid);
        return handleWaitingForSnapshotByStatus(snapshot);
    }

    /**
     * The ERROR case never returns, since the helper always throws. Any other status besides
     * AVAILABLE, such as one still in progress, yields false.
     */
    public boolean handleWaitingForSnapshotByStatus(VolumeSnapshot snapshot) {
        switch (snapshot.getStatus()) {
            case ERROR:
                return throwExceptionForErrorStatus(snapshot);
            case AVAILABLE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Fetches the snapshot afresh, so the decision uses its current status.
     */
    public boolean isReadyForRemove(String volumeId) {
        return isReadyForRemove(snapshotApi.fetch(volumeId));
    }

    /**
     * ERROR counts as removable along with AVAILABLE; every other status returns false.
     */
    public boolean isReadyForRemove(VolumeSnapshot snapshot) {
        switch (snapshot.getStatus()) {
            case ERROR:
            case AVAILABLE:
                return true;
            default:
                return false;
        }
    }

    /**
     * The boolean return type only lets the switch return the call; the method always throws. The
     * snapshot list goes only to the debug log, while the exception message carries volume status
     * and type.
     */
    private boolean throwExceptionForErrorStatus(VolumeSnapshot snapshot) {
        final Volume volume = volumeApi.fetch(snapshot.getVolumeId());
        final List<String> snapshots = fetchInfoAboutSnapshotsOfVolume(volume);
        LOGGER.debug("Snapshot (id: {}) creation failed. Volume (id: {}), volume snapshots list: {}", snapshot.getId(), volume.getId(), snapshots);
        String snapAndVolumeInfo = getDetailedInfoAboutSnapAndVolume(volume, snapshot);
        throw new OpenStackDiskAttachmentException(String.format("Snapshot (id: %s) creation failed from volume id %s. %s", snapshot.getId(), snapshot.getVolumeId(), snapAndVolumeInfo));
    }

    private List<String> fetchInfoAboutSnapshotsOfVolume(Volume volume) {
        return snapshotApi.fetchSnapshotsByVolume(volume.getId()).stream()
                .map(snap -> String.format("id: %s, name: %s", snap.getId(), snap.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Status is written as ERROR directly, because this is reached only from the ERROR case.
     * Example result: "[snapshot: {status: ERROR, name: n}], [volume: {status: s, type: t}]".
     */
    private String getDetailedInfoAboutSnapAndVolume(Volume volume, VolumeSnapshot snapshot) {
        String volumeInfo = String.format("{status: %s, type: %s}", volume.getStatus(), volume.getVolumeType());
        String snapshotInfo = String.format("{status: ERROR, name: %s}", snapshot.getName());
        return String.format("[snapshot: %s], [volume: %s]", snapshotInfo, volumeInfo);
    }
}
