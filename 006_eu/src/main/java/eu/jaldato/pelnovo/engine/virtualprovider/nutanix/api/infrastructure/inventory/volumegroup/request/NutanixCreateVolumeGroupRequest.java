/*
 * Builds the JSON body for creating a volume group by copying selected settings from an existing
 * volume group and attaching import disks. It can also narrow itself into a temporary volume group
 * request. The flow runs from fromExistingVolumeGroup, which takes a response or a group: the
 * response form unwraps the group, and the group form maps disks and storage features.
 * toCreateVolumeGroupRequest then copies a subset of the result into the other request type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * Null properties of this class are left out of the JSON, so fields the factory never sets
 * (description, target and iSCSI fields, load balancing) are not sent. An empty disks list is
 * still written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NutanixCreateVolumeGroupRequest {
    /**
     * Each disk built from an import disk gets this entity type, so its extId is sent as a storage
     * container reference.
     */
    private static final String DEFAULT_DISK_DATA_SOURCE_ENTITY_TYPE = "STORAGE_CONTAINER";

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("shouldLoadBalanceVmAttachments")
    private Boolean shouldLoadBalanceVmAttachments;

    @JsonProperty("sharingStatus")
    private String sharingStatus;

    @JsonProperty("targetPrefix")
    private String targetPrefix;

    @JsonProperty("targetName")
    private String targetName;

    @JsonProperty("enabledAuthentications")
    private String enabledAuthentications;

    @JsonProperty("iscsiFeatures")
    private IscsiFeatures iscsiFeatures;

    @JsonProperty("createdBy")
    private String createdBy;

    @JsonProperty("clusterReference")
    private String clusterReference;

    @JsonProperty("storageFeatures")
    private StorageFeatures storageFeatures;

    @JsonProperty("usageType")
    private String usageType;

    @JsonProperty("attachmentType")
    private String attachmentType;

    @JsonProperty("protocol")
    private String protocol;

    @JsonProperty("isHidden")
    private Boolean isHidden;

    @JsonProperty("disks")
    private List<Disk> disks;

    /**
     * A null response fails here with the given message. A response whose inner group is null
     * fails in the other overload.
     */
    public static NutanixCreateVolumeGroupRequest fromExistingVolumeGroup(
            NutanixVolumeGroupResponse volumeGroupResponse,
            List<NutanixImportDisk> importDisks
    ) {
        Objects.requireNonNull(volumeGroupResponse, "volumeGroupResponse must not be null");
        return fromExistingVolumeGroup(volumeGroupResponse.getVolumeGroup(), importDisks);
    }

    /**
     * Copies name, sharing status, creator, cluster reference, storage features, usage type,
     * attachment type, protocol and hidden flag. Every other top-level field stays null.
     */
    public static NutanixCreateVolumeGroupRequest fromExistingVolumeGroup(
            NutanixVolumeGroup volumeGroup,
            List<NutanixImportDisk> importDisks
    ) {
        Objects.requireNonNull(volumeGroup, "volumeGroup must not be null");

        // A null importDisks becomes an empty list, and null entries are skipped. Example: an
        // import disk with slot 2, size 10737418240 and storage id s becomes Disk{index 2,
        // diskSizeBytes 10737418240, reference {STORAGE_CONTAINER, s}}.
        List<Disk> mappedDisks = (importDisks == null ? List.<NutanixImportDisk>of() : importDisks).stream()
                .filter(Objects::nonNull)
                .map(disk -> Disk.builder()
                        .index(disk.getImportSlot())
                        .diskSizeBytes(disk.getSize())
                        .diskDataSourceReference(DiskDataSourceReference.builder()
                                .entityType(DEFAULT_DISK_DATA_SOURCE_ENTITY_TYPE)
                                .extId(disk.getImportStorageId())
                                .build())
                        .build())
                .toList();

        // The resulting disks list comes from Stream.toList and is unmodifiable, so callers must
        // replace it rather than add to it.
        return NutanixCreateVolumeGroupRequest.builder()
                .name(volumeGroup.getName())
                .sharingStatus(volumeGroup.getSharingStatus())
                .createdBy(volumeGroup.getCreatedBy())
                .clusterReference(volumeGroup.getClusterReference())
                .storageFeatures(toStorageFeatures(volumeGroup))
                .usageType(volumeGroup.getUsageType())
                .attachmentType(volumeGroup.getAttachmentType())
                .protocol(volumeGroup.getProtocol())
                .isHidden(volumeGroup.getIsHidden())
                .disks(mappedDisks)
                .build();
    }

    /**
     * Carries only name, cluster reference, usage type, sharing status and disks. Creator,
     * attachment type, protocol, hidden flag and storage features are dropped, as are each disk's
     * description and storage features.
     */
    public NutanixCreateTemporaryVolumeGroupRequest toCreateVolumeGroupRequest() {
        List<NutanixCreateTemporaryVolumeGroupRequest.Disk> mappedDisks = (disks == null ? List.<Disk>of() : disks).stream()
                .filter(Objects::nonNull)
                .map(disk -> NutanixCreateTemporaryVolumeGroupRequest.Disk.builder()
                        .index(disk.getIndex() != null ? disk.getIndex() : 0)
                        .diskSizeBytes(disk.getDiskSizeBytes())
                        .diskDataSourceReference(NutanixCreateTemporaryVolumeGroupRequest.DiskDataSourceReference.builder()
                                .entityType(disk.getDiskDataSourceReference() != null
                                        ? disk.getDiskDataSourceReference().getEntityType()
                                        : null)
                                .extId(disk.getDiskDataSourceReference() != null
                                        ? disk.getDiskDataSourceReference().getExtId()
                                        : null)
                                .build())
                        .build())
                .toList();

        return NutanixCreateTemporaryVolumeGroupRequest.builder()
                .name(name)
                .clusterReference(clusterReference)
                .usageType(usageType)
                .sharingStatus(sharingStatus)
                .disks(mappedDisks)
                .build();
    }

    /**
     * Returns null when there are no storage features or no flash mode, which keeps
     * storageFeatures out of the JSON. Only the enabled flag is copied.
     */
    private static StorageFeatures toStorageFeatures(NutanixVolumeGroup volumeGroup) {
        if (volumeGroup.getStorageFeatures() == null || volumeGroup.getStorageFeatures().getFlashMode() == null) {
            return null;
        }
        return StorageFeatures.builder()
                .flashMode(FlashMode.builder()
                        .isEnabled(volumeGroup.getStorageFeatures().getFlashMode().isEnabled())
                        .build())
                .build();
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class IscsiFeatures {
        @JsonProperty("targetSecret")
        private String targetSecret;

        @JsonProperty("enabledAuthentications")
        private String enabledAuthentications;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class StorageFeatures {
        @JsonProperty("flashMode")
        private FlashMode flashMode;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class FlashMode {
        @JsonProperty("isEnabled")
        private Boolean isEnabled;
    }

    /**
     * Disks built by the factory set only index, size and data source reference. Description and
     * storage features stay null.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class Disk {
        @JsonProperty("index")
        private Integer index;

        @JsonProperty("diskSizeBytes")
        private Long diskSizeBytes;

        @JsonProperty("description")
        private String description;

        @JsonProperty("diskDataSourceReference")
        private DiskDataSourceReference diskDataSourceReference;

        @JsonProperty("diskStorageFeatures")
        private DiskStorageFeatures diskStorageFeatures;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class DiskDataSourceReference {
        /**
         * The factory fills only extId and entityType here. Name and uris stay null.
         */
        @JsonProperty("extId")
        private String extId;

        @JsonProperty("name")
        private String name;

        @JsonProperty("uris")
        private List<String> uris;

        @JsonProperty("entityType")
        private String entityType;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class DiskStorageFeatures {
        @JsonProperty("flashMode")
        private FlashMode flashMode;
    }
}
