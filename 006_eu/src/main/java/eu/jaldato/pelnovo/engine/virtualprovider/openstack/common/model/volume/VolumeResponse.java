/*
 * Converts block storage volumes between the openstack4j model and a JSON-shaped response object.
 * The static of method copies a library Volume field by field into an immutable VolumeResponse.
 * Its Jackson property names follow the block storage API's volume keys, and it is wrapped under a
 * "volume" root when root wrapping is enabled. createVolume goes the other way, building a library
 * Volume from a VolumeRecord for a create request, and both methods return null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_DEFAULT;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.Volume;

/**
 * Both constructors are private, so code outside the class gets instances only from the builder, a
 * toBuilder copy or the of factory; getters are generated but no setters.
 */
@JsonRootName("volume")
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeResponse {
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("display_name")
    private String displayName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("display_description")
    private String displayDescription;
    @JsonProperty("status")
    private String status;
    /**
     * NON_DEFAULT on this property leaves the size key out of the output when the value is null or
     * 0.
     */
    @JsonProperty("size")
    @JsonInclude(NON_DEFAULT)
    private Integer size;
    @JsonProperty("availability_zone")
    private String zone;
    @JsonProperty("created_at")
    private Date created;
    @JsonProperty("volume_type")
    private String volumeType;
    @JsonProperty("snapshot_id")
    private String snapshotExternalId;
    @JsonProperty("imageRef")
    private String imageRef;
    @JsonProperty("multiattach")
    private Boolean multiattach;
    @JsonProperty("source_volid")
    private String sourceVolid;
    @JsonProperty("metadata")
    private Map<String, String> metadata;
    @JsonProperty("attachments")
    private List<VolumeAttachmentResponse> attachments;
    /**
     * Colon-qualified keys are matched by their exact text, prefix included, when Jackson reads or
     * writes them.
     */
    @JsonProperty("os-vol-mig-status-attr:migstat")
    private String migrateStatus;
    @JsonProperty("os-vol-tenant-attr:tenant_id")
    private String tenantExternalId;
    @JsonProperty("bootable")
    private Boolean bootable;
    @JsonProperty("encrypted")
    private Boolean encrypted;
    @JsonProperty("os-vol-host-attr:host")
    private String host;
    @JsonProperty("group_id")
    private String groupExternalId;

    /**
     * Copies each getter across unchanged, except that enum-valued status and migration status
     * become strings and attachments are converted one by one.
     */
    public static VolumeResponse of(Volume volume) {
        return volume == null ? null : VolumeResponse.builder()
                .externalId(volume.getId())
                .name(volume.getName())
                .displayName(volume.getDisplayName())
                .description(volume.getDescription())
                .displayDescription(volume.getDisplayDescription())
                .status(volume.getStatus() != null ?  volume.getStatus().toString() : "UNRECOGNIZED")
                .size(volume.getSize())
                .zone(volume.getZone())
                .created(volume.getCreated())
                .volumeType(volume.getVolumeType())
                .snapshotExternalId(volume.getSnapshotId())
                .imageRef(volume.getImageRef())
                .multiattach(volume.multiattach())
                .sourceVolid(volume.getSourceVolid())
                .metadata(volume.getMetaData())
                .attachments(getVolumeAttachments(volume))
                .migrateStatus(volume.getMigrateStatus() == null ? null : volume.getMigrateStatus().toString())
                .tenantExternalId(volume.getTenantId())
                .bootable(volume.bootable())
                .encrypted(volume.encrypted())
                .host(volume.host())
                .build();
    }

    /**
     * Only the fields listed here go into the create request, and the openstack4j builder's
     * build() produces the resulting Volume.
     */
    public static Volume createVolume(VolumeRecord volume) {
        return volume == null ? null : Builders.volume()
                .name(volume.name())
                .description(volume.description())
                .source_volid(volume.sourceVolid())
                .snapshot(volume.snapshotExternalId())
                .imageRef(volume.imageRef())
                .multiattach(volume.multiattach())
                .size(volume.size())
                .volumeType(volume.volumeType())
                .bootable(volume.bootable())
                .metadata(volume.metadata())
                .zone(volume.zone())
                .build();
    }

    /**
     * A null attachment list becomes an empty list, so attachments is never null after of. Each
     * entry is converted by VolumeAttachmentResponse.of in its original order, and toList returns
     * a list that cannot be modified.
     */
    private static List<VolumeAttachmentResponse> getVolumeAttachments(Volume volume) {
        return volume.getAttachments() == null ? List.of() : volume.getAttachments()
                .stream()
                .map(VolumeAttachmentResponse::of)
                .toList();
    }
}
