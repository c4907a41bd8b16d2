/*
 * Static helpers that give, for an OpenStack volume snapshot, the snapshot name used on the Pure
 * array and the snapshot size in bytes. The array name comes from the snapshot's metadata when
 * that value is present. Otherwise it is rebuilt from the volume and snapshot ids, using the same
 * pattern that extractVolumeUuid splits apart. A missing snapshot, a blank id or a non-positive
 * size is reported through ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public final class OpenStackPureSnapshotUtils {

    private static final Logger log = LogManager.getLogger(OpenStackPureSnapshotUtils.class);

    private static final String PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY = "array_snapshot_name";
    /**
     * Both ids are inserted unchanged, and extractVolumeUuid relies on the literal '.snapshot-'
     * and '-cinder' parts of this pattern.
     */
    private static final String PURE_ARRAY_SNAPSHOT_NAME_FORMAT = "volume-%s-cinder.snapshot-%s";

    public static String getArraySnapshotName(VolumeSnapshot snapshot) {
        if (snapshot == null) {
            throw new ExternalAPIException("Cannot resolve Pure snapshot name: OpenStack snapshot is missing");
        }

        Map<String, String> metadata = snapshot.getMetaData();
        if (metadata != null) {
            String arraySnapshotName = metadata.get(PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY);
            // A blank value counts as missing, so whitespace-only metadata also falls through to
            // the built name.
            if (StringUtils.isNotBlank(arraySnapshotName)) {
                return arraySnapshotName;
            }
        }

        // On this fallback path the warning is logged only after the build succeeds, because a
        // blank id throws first.
        String snapshotName = buildArraySnapshotName(snapshot.getVolumeId(), snapshot.getId());
        log.warn("Missing '{}' metadata for snapshot {}. Using '{}'.",
                PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY,
                snapshot.getId(),
                snapshotName);
        return snapshotName;
    }

    public static String buildArraySnapshotName(String volumeId, String snapshotId) {
        if (StringUtils.isBlank(volumeId)) {
            throw new ExternalAPIException("Cannot build Pure snapshot name. Missing OpenStack volume id. Snapshot id: " + snapshotId);
        }
        if (StringUtils.isBlank(snapshotId)) {
            throw new ExternalAPIException("Cannot build Pure snapshot name. Missing OpenStack snapshot id. Volume id: " + volumeId);
        }
        return PURE_ARRAY_SNAPSHOT_NAME_FORMAT.formatted(volumeId, snapshotId);
    }

    public static long getSnapshotSizeInBytes(VolumeSnapshot snapshot) {
        if (snapshot == null) {
            throw new ExternalAPIException("Cannot resolve OpenStack snapshot size: snapshot is missing");
        }

        int sizeInGiB = snapshot.getSize();
        // Zero is rejected as well, so a caller never receives a zero-byte size.
        if (sizeInGiB <= 0) {
            throw new ExternalAPIException("Invalid OpenStack snapshot size: %s GiB. Snapshot id: %s"
                    .formatted(sizeInGiB, snapshot.getId()));
        }

        return BinaryByteUnitCalculator.GIBIBYTE.toBytes(sizeInGiB);
    }

    public static String extractVolumeUuid(String snapshotName) {
        // Type of name: "volume-ab5fb6de-e1ef-4633-9cec-52bacafe4f51-cinder.snapshot-919b710f-ce14-4b8d-a6d5-487d7fba8c48"
        var volumeName = StringUtils.substringBefore(snapshotName, ".snapshot-");
        var volumeUuid = StringUtils.substringAfter(volumeName, "volume-");
        return StringUtils.substringBeforeLast(volumeUuid, "-cinder");
    }

    private OpenStackPureSnapshotUtils() {
    }
}
