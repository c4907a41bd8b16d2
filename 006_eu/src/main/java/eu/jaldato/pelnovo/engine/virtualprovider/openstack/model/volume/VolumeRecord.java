/*
 * Immutable, builder-enabled snapshot of a block-storage volume with twenty-two fields, built
 * either from a VolumeResponse or from an openstack4j Volume. Both factories return null for null
 * input and turn the status into a VolumeStatusType, falling back to UNRECOGNIZED when it is
 * missing. The belongsToTenant and belongsToHost methods let callers filter volumes by tenant or
 * host with the same null-aware, case-insensitive comparison.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Builder;

import org.openstack4j.model.storage.block.Volume;

@Builder(toBuilder = true)
public record VolumeRecord(String externalId, String name, String displayName, String description,
                           String displayDescription, VolumeStatusType status, Integer size, String zone,
                           Date created, String volumeType, String snapshotExternalId, String imageRef,
                           Boolean multiattach, String sourceVolid, Map<String, String> metadata,
                           List<VolumeAttachmentRecord> attachments, String migrateStatus, String tenantExternalId,
                           Boolean bootable, Boolean encrypted, String host, String groupExternalId) {

    /**
     * Copies the response field by field in record order, changing only status, converted by
     * getVolumeStatus, and attachments, converted by getVolumeAttachments.
     */
    public static VolumeRecord of(VolumeResponse volumeResponse) {
        return volumeResponse == null ? null : new VolumeRecord(
                volumeResponse.getExternalId(), volumeResponse.getName(), volumeResponse.getDisplayName(),
                volumeResponse.getDescription(), volumeResponse.getDisplayDescription(),
                getVolumeStatus(volumeResponse.getStatus()), volumeResponse.getSize(), volumeResponse.getZone(),
                volumeResponse.getCreated(), volumeResponse.getVolumeType(), volumeResponse.getSnapshotExternalId(),
                volumeResponse.getImageRef(), volumeResponse.getMultiattach(), volumeResponse.getSourceVolid(),
                volumeResponse.getMetadata(), getVolumeAttachments(volumeResponse), volumeResponse.getMigrateStatus(),
                volumeResponse.getTenantExternalId(), volumeResponse.getBootable(), volumeResponse.getEncrypted(),
                volumeResponse.getHost(), volumeResponse.getGroupExternalId()
        );
    }

    /**
     * A null attachment list becomes an empty immutable list, so on this path the attachments
     * field is a list and not null; each entry is converted by VolumeAttachmentRecord.of.
     */
    private static List<VolumeAttachmentRecord> getVolumeAttachments(VolumeResponse volumeResponse) {
        if (volumeResponse.getAttachments() == null) return List.of();
        return volumeResponse.getAttachments().stream().map(VolumeAttachmentRecord::of).toList();
    }

    private static VolumeStatusType getVolumeStatus(String status) {
        if (status == null) return VolumeStatusType.UNRECOGNIZED;
        return VolumeStatusType.fromString(status);
    }

    /**
     * The openstack4j status enum is converted through its name() into VolumeStatusType. A missing
     * migrate status is stored as the text None, and groupExternalId is always null because this
     * factory reads no group id from the Volume.
     */
    public static VolumeRecord of(Volume volume) {
        return volume == null ? null : new VolumeRecord(
                volume.getId(), volume.getName(), volume.getDisplayName(), volume.getDescription(),
                volume.getDisplayDescription(), volume.getStatus() != null ?
                VolumeStatusType.fromString(volume.getStatus().name()) : VolumeStatusType.UNRECOGNIZED,
                volume.getSize(), volume.getZone(), volume.getCreated(),
                volume.getVolumeType(), volume.getSnapshotId(), volume.getImageRef(),
                volume.multiattach(), volume.getSourceVolid(), volume.getMetaData(),
                volume.getAttachments().stream().map(VolumeAttachmentRecord::of).collect(Collectors.toList()),
                volume.getMigrateStatus() != null ? volume.getMigrateStatus().name() : "None", volume.getTenantId(),
                volume.bootable(), volume.encrypted(), volume.host(), null
        );
    }

    /**
     * Null-aware match: both null gives true, exactly one null gives false, otherwise the ids
     * compare ignoring case, so tenant ABC matches project abc.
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
     * Same rule as belongsToTenant applied to host: a null host with a null reference returns
     * true, and host node1 against NODE1 also returns true.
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
