/*
 * Turns the status of an OpenStack volume snapshot into a yes-or-no answer for callers that poll.
 * One pair of methods reports whether creation has finished, and the other reports whether the
 * snapshot has settled enough to be removed. Each String overload fetches the snapshot through the
 * snapshot API and hands it to the VolumeSnapshot overload. Both API clients come from the factory
 * when the handler is built. An ERROR status during the creation check is thrown as an
 * OpenStackDiskAttachmentException rather than returned, after the parent volume and its snapshots
 * are fetched to enrich the log and the message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;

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

    public boolean handleWaitingForSnapshotByStatus(String snapshotUuid) {
        VolumeSnapshot snapshot = snapshotApi.fetch(snapshotUuid);
        return handleWaitingForSnapshotByStatus(snapshot);
    }

    /**
     * ERROR leads to an exception and AVAILABLE to true, while any other status gives false so the
     * caller keeps polling. A null status makes the switch throw NullPointerException.
     */
    public boolean handleWaitingForSnapshotByStatus(VolumeSnapshot snapshot) {
        boolean result;
        switch (snapshot.getStatus()) {
            case ERROR:
                result = throwExceptionForErrorStatus(snapshot);
                break;
            case AVAILABLE:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public boolean isReadyForRemove(String volumeId) {
        VolumeSnapshot snapshot = snapshotApi.fetch(volumeId);
        return isReadyForRemove(snapshot);
    }

    /**
     * ERROR and AVAILABLE both count as settled, so a snapshot whose creation failed can still be
     * removed; every other status gives false.
     */
    public boolean isReadyForRemove(VolumeSnapshot snapshot) {
        boolean result;
        switch (snapshot.getStatus()) {
            case ERROR:
            case AVAILABLE:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * This method always throws, so the boolean return type only lets the ERROR case assign
     * result. It costs two more API calls, one for the parent volume and one for the volume's
     * snapshots.
     */
    private boolean throwExceptionForErrorStatus(VolumeSnapshot snapshot) {
        Volume volume = volumeApi.fetch(snapshot.getVolumeId());
        List<String> snapshots = fetchInfoAboutSnapshotsOfVolume(volume);
        LOGGER.debug("Snapshot (id: {}) creation failed. Volume (id: {}), volume snapshots list: {}",
                snapshot.getId(), volume.getId(), snapshots);
        String snapAndVolumeInfo = getDetailedInfoAboutSnapAndVolume(volume, snapshot);
        throw new OpenStackDiskAttachmentException(
                String.format("Snapshot (id: %s) creation failed from volume id %s. %s",
                        snapshot.getId(), snapshot.getVolumeId(), snapAndVolumeInfo));
    }

    private List<String> fetchInfoAboutSnapshotsOfVolume(Volume volume) {
        return snapshotApi.fetchSnapshotsByVolume(volume.getId()).stream()
                .map(snap -> String.format("id: %s, name: %s", snap.getId(), snap.getName()))
                .collect(Collectors.toList());
    }

    private String getDetailedInfoAboutSnapAndVolume(Volume volume, VolumeSnapshot snapshot) {
        String volumeInfo = String.format("{status: %s, type: %s}", volume.getStatus(), volume.getVolumeType());
        // The status is written as ERROR because this is reached only from the ERROR branch, and
        // the result reads like [snapshot: {status: ERROR, name: n}], [volume: {status: s, type:
        // t}].
        String snapshotInfo = String.format("{status: ERROR, name: %s}", snapshot.getName());
        return String.format("[snapshot: %s], [volume: %s]", snapshotInfo, volumeInfo);
    }
}
