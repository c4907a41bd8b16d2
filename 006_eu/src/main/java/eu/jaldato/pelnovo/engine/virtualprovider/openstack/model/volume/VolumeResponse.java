/*
 * Converts block-storage volumes between openstack4j's Volume model, the VolumeRecord type and an
 * immutable JSON-mapped response object. The two of factories copy a Volume's or a record's fields
 * into the builder, falling back to "UNRECOGNIZED" for a missing status and to an empty list for
 * missing attachments. createVolume goes the other way and builds an openstack4j Volume from a
 * record. Jackson annotations tie each field to the provider's JSON key, so the same object can be
 * read from or written as a "volume" payload.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.MigrationStatusType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.Volume;

/**
 * When the ObjectMapper has root wrapping enabled, the object sits under a top-level "volume" key.
 * The private constructors leave the builder, the static factories and Jackson as the only ways to
 * create instances.
 */
@JsonRootName("volume")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeResponse {

    /**
     * The JSON "id" is the provider's identifier, held here as externalId. The other keys follow
     * the provider's names, including the os-vol-* extension attributes below.
     */
    @JsonProperty("id")
    String externalId;
    @JsonProperty("name")
    String name;
    @JsonProperty("display_name")
    String displayName;
    @JsonProperty("description")
    String description;
    @JsonProperty("display_description")
    String displayDescription;
    @JsonProperty("status")
    String status;
    /**
     * With property-level NON_DEFAULT, a null or zero size is left out of serialized JSON.
     */
    @JsonProperty("size")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    Integer size;
    @JsonProperty("availability_zone")
    String zone;
    @JsonProperty("created_at")
    Date created;
    @JsonProperty("volume_type")
    String volumeType;
    @JsonProperty("snapshot_id")
    String snapshotExternalId;
    @JsonProperty("imageRef")
    String imageRef;
    @JsonProperty("multiattach")
    Boolean multiattach;
    @JsonProperty("source_volid")
    String sourceVolid;
    @JsonProperty("metadata")
    Map<String, String> metadata;
    @JsonProperty("attachments")
    List<VolumeAttachmentResponse> attachments;
    @JsonProperty("os-vol-mig-status-attr:migstat")
    String migrateStatus;
    @JsonProperty("os-vol-tenant-attr:tenant_id")
    String tenantExternalId;
    @JsonProperty("bootable")
    Boolean bootable;
    @JsonProperty("encrypted")
    Boolean encrypted;
    @JsonProperty("os-vol-host-attr:host")
    String host;

    /**
     * Neither of factory sets this field, so it stays null unless Jackson or a builder call fills
     * it.
     */
    @JsonProperty("group_id")
    String groupExternalId;

    /**
     * Returns null for a null volume. A missing status becomes "UNRECOGNIZED" and a missing
     * migration status stays null; otherwise both are turned into strings with toString.
     * Attachments are converted one by one and are never null here, while the metadata map is
     * stored by reference as the getter returns it.
     */
    public static VolumeResponse of(Volume volume) {
        return volume == null ? null :
                builder()
                        .externalId(volume.getId()).name(volume.getName()).displayName(volume.getDisplayName())
                        .description(volume.getDescription()).displayDescription(volume.getDisplayDescription())
                        .status(volume.getStatus() != null ? volume.getStatus().toString() : "UNRECOGNIZED")
                        .size(volume.getSize()).zone(volume.getZone())
                        .created(volume.getCreated()).volumeType(volume.getVolumeType())
                        .snapshotExternalId(volume.getSnapshotId()).imageRef(volume.getImageRef())
                        .multiattach(volume.multiattach()).sourceVolid(volume.getSourceVolid())
                        .metadata(volume.getMetaData())
                        .attachments(VolumeResponse.getVolumeAttachments(volume))
                        .migrateStatus(volume.getMigrateStatus() == null ? null : volume.getMigrateStatus().toString())
                        .tenantExternalId(volume.getTenantId()).bootable(volume.bootable())
                        .encrypted(volume.encrypted()).host(volume.host())
                        .build();
    }

    /**
     * Mirrors the Volume factory for a VolumeRecord, with the same "UNRECOGNIZED" status fallback,
     * but copies the record's migration status as it is.
     */
    public static VolumeResponse of(VolumeRecord volume) {
        return volume == null ? null :
                builder()
                        .externalId(volume.externalId()).name(volume.name()).displayName(volume.displayName())
                        .description(volume.description()).displayDescription(volume.displayDescription())
                        .status(volume.status() != null ? volume.status().toString() : "UNRECOGNIZED")
                        .size(volume.size()).zone(volume.zone())
                        .created(volume.created()).volumeType(volume.volumeType())
                        .snapshotExternalId(volume.snapshotExternalId()).imageRef(volume.imageRef())
                        .multiattach(volume.multiattach()).sourceVolid(volume.sourceVolid())
                        .metadata(volume.metadata())
                        .attachments(VolumeResponse.getVolumeAttachments(volume))
                        .migrateStatus(volume.migrateStatus())
                        .tenantExternalId(volume.tenantExternalId()).bootable(volume.bootable())
                        .encrypted(volume.encrypted()).host(volume.host())
                        .build();
    }

    /**
     * Fills openstack4j's volume builder from a record and returns null for null. Only creation
     * inputs are passed, so the identifier, status, display fields, creation date, tenant, host,
     * encryption flag and attachments are not copied.
     */
    public static Volume createVolume(VolumeRecord volume) {
        return volume == null ? null :
                Builders.volume()
                        .name(volume.name()).description(volume.description())
                        .source_volid(volume.sourceVolid()).snapshot(volume.snapshotExternalId())
                        .imageRef(volume.imageRef()).multiattach(volume.multiattach())
                        .size(volume.size()).volumeType(volume.volumeType())
                        .bootable(volume.bootable())
                        .metadata(volume.metadata())
                        .zone(volume.zone())
                        .build();
    }

    /**
     * Yields an empty immutable list when the volume has no attachment list, so the of factory
     * always gets a non-null list. Otherwise it maps each attachment through
     * VolumeAttachmentResponse.of into an unmodifiable list.
     */
    private static List<VolumeAttachmentResponse> getVolumeAttachments(Volume volume) {
        if (volume.getAttachments() == null)
            return List.of();
        return volume.getAttachments()
                .stream()
                .map(VolumeAttachmentResponse::of)
                .toList();
    }

    /**
     * Applies the same null-to-empty rule to a record's attachments.
     */
    private static List<VolumeAttachmentResponse> getVolumeAttachments(VolumeRecord volume) {
        if (volume.attachments() == null)
            return List.of();
        return volume.attachments()
                .stream()
                .map(VolumeAttachmentResponse::of)
                .toList();
    }

    private static MigrationStatusType getMigrationStatus(Volume volume) {
        if (volume.getMigrateStatus() == null)
            return null;
        return MigrationStatusType.fromString(volume.getMigrateStatus().name());
    }
}
