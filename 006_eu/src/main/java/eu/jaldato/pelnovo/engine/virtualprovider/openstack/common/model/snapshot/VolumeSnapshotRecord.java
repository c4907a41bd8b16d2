/*
 * Holds a block-storage volume snapshot as an immutable record that can be filled from the
 * JSON-mapped VolumeSnapshotResponse or from an openstack4j VolumeSnapshot, so callers see one
 * shape whatever the source. Both factories copy the same ten fields and return null for a null
 * input. The status is never left null, because a missing source status becomes UNRECOGNIZED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;

import java.util.Date;
import java.util.Map;

import lombok.Builder;

import org.openstack4j.model.storage.block.VolumeSnapshot;

@Builder
public record VolumeSnapshotRecord(
        String externalId,
        String name,
        String displayName,
        String description,
        String displayDescription,
        String volumeExternalId,
        VolumeStatusType status,
        Integer size,
        Date created,
        Map<String, String> metadata
) {

    /**
     * Here the source status is already a VolumeStatusType, yet it is turned back into its
     * constant name and passed through fromString again. The metadata map reference is stored as
     * handed over.
     */
    public static VolumeSnapshotRecord of(VolumeSnapshotResponse volumeSnapshot) {
        return volumeSnapshot == null
                ? null
                : VolumeSnapshotRecord.builder()
                .externalId(volumeSnapshot.getExternalId())
                .name(volumeSnapshot.getName())
                .displayName(volumeSnapshot.getDisplayName())
                .description(volumeSnapshot.getDescription())
                .displayDescription(volumeSnapshot.getDisplayDescription())
                .volumeExternalId(volumeSnapshot.getVolumeExternalId())
                .status(volumeSnapshot.getStatus() == null
                        ? VolumeStatusType.UNRECOGNIZED
                        : VolumeStatusType.fromString(volumeSnapshot.getStatus().name()))
                .size(volumeSnapshot.getSize())
                .created(volumeSnapshot.getCreated())
                .metadata(volumeSnapshot.getMetadata())
                .build();
    }

    /**
     * The openstack4j snapshot names its fields differently: getId feeds externalId, getVolumeId
     * feeds volumeExternalId and getMetaData feeds metadata. Unlike VolumeSnapshotResponse.of, the
     * id is copied directly without going through ExternalId.
     */
    public static VolumeSnapshotRecord of(VolumeSnapshot volumeSnapshot) {
        return volumeSnapshot == null
                ? null
                : VolumeSnapshotRecord.builder()
                .externalId(volumeSnapshot.getId())
                .name(volumeSnapshot.getName())
                .displayName(volumeSnapshot.getDisplayName())
                .description(volumeSnapshot.getDescription())
                .displayDescription(volumeSnapshot.getDisplayDescription())
                .volumeExternalId(volumeSnapshot.getVolumeId())
                .status(volumeSnapshot.getStatus() == null
                        ? VolumeStatusType.UNRECOGNIZED
                        : VolumeStatusType.fromString(volumeSnapshot.getStatus().name()))
                .size(volumeSnapshot.getSize())
                .created(volumeSnapshot.getCreated())
                .metadata(volumeSnapshot.getMetaData())
                .build();
    }
}
