/*
 * Holds a snapshot of an openstack4j Volume, built by of(), which converts status to
 * VolumeStatusType, attachments to VolumeAttachmentRecord and migrate status to its enum name.
 * belongsToTenant and belongsToHost compare tenantExternalId and host with a caller's value while
 * ignoring case, treating two nulls as a match and exactly one null as a mismatch. The toBuilder
 * builder lets callers copy a record with changed components, such as the groupExternalId that
 * of() leaves null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Builder;

import org.openstack4j.model.storage.block.Volume;

@Builder(toBuilder = true)
public record VolumeRecord(
        String externalId,
        String name,
        String description,
        VolumeStatusType status,
        Integer size,
        String zone,
        Date created,
        String volumeType,
        String snapshotExternalId,
        String imageRef,
        Boolean multiattach,
        String sourceVolid,
        Map<String, String> metadata,
        List<VolumeAttachmentRecord> attachments,
        String migrateStatus,
        String tenantExternalId,
        Boolean bootable,
        Boolean encrypted,
        String host,
        String groupExternalId
) {
    /**
     * Null in gives null out. A null attachment list gives an empty list. groupExternalId,
     * the last argument, is always null here.
     */
    public static VolumeRecord of(Volume volume) {
        // A null status becomes UNRECOGNIZED, while a present one is looked up by its enum name
        // through VolumeStatusType.fromString; a null migrate status becomes the literal string
        // "None".
        return volume == null ? null : new VolumeRecord(
                volume.getId(), volume.getName(), volume.getDescription(),
                volume.getStatus() != null ? VolumeStatusType.fromString(volume.getStatus().name()) : VolumeStatusType.UNRECOGNIZED,
                volume.getSize(), volume.getZone(), volume.getCreated(),
                volume.getVolumeType(), volume.getSnapshotId(), volume.getImageRef(), volume.multiattach(), volume.getSourceVolid(),
                volume.getMetaData(), volume.getAttachments() == null ? List.<VolumeAttachmentRecord>of()
                        : volume.getAttachments().stream().map(VolumeAttachmentRecord::of).collect(Collectors.toList()),
                volume.getMigrateStatus() != null ? volume.getMigrateStatus().name() : "None",
                volume.getTenantId(), volume.bootable(), volume.encrypted(), volume.host(), null
        );
    }

    /**
     * Examples: tenant "ABC" with argument "abc" matches; tenant null with argument null matches;
     * tenant null with "abc", or tenant "ABC" with null, does not.
     */
    public boolean belongsToTenant(String projectExternalId) {
        if (tenantExternalId == null && projectExternalId != null) {
            return false;
        }
        if (tenantExternalId != null && projectExternalId == null) {
            return false;
        }
        if (tenantExternalId == null) {
            return true;
        }
        return tenantExternalId.equalsIgnoreCase(projectExternalId);
    }

    /**
     * Applies the same null and case rules as belongsToTenant to host, so host null with
     * hostReference null returns true.
     */
    public boolean belongsToHost(String hostReference) {
        if (host == null && hostReference != null) {
            return false;
        }
        if (host != null && hostReference == null) {
            return false;
        }
        if (host == null) {
            return true;
        }
        return host.equalsIgnoreCase(hostReference);
    }
}
