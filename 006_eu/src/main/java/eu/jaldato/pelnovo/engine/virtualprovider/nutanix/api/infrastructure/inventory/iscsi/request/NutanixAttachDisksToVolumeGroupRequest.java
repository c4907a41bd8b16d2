/*
 * Request body for attaching a disk to a volume group, where the disk's data comes from a
 * referenced disk recovery point. Jackson writes the fields under the names given in their
 * annotations, and unknown properties are skipped when reading.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class NutanixAttachDisksToVolumeGroupRequest {

    @JsonProperty("diskSizeBytes")
    private Long diskSizeBytes;
    /**
     * This field has no annotation, so Jackson names it index after the Lombok getter.
     */
    private int index;
    @JsonProperty("diskDataSourceReference")
    private DiskDataSourceReference diskDataSourceReference;

    /**
     * Leaves diskSizeBytes null and lets the nested builder fill entityType with its default, so
     * only the recovery point id and the index come from the caller.
     */
    public static NutanixAttachDisksToVolumeGroupRequest fromVmDiskRecoveryPointId(String vmDiskRecoveryPointId, int index) {
        return NutanixAttachDisksToVolumeGroupRequest.builder()
                .index(index)
                .diskDataSourceReference(DiskDataSourceReference.builder()
                        .extId(vmDiskRecoveryPointId)
                        .build())
                .build();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class DiskDataSourceReference {
        @JsonProperty("extId")
        private String extId;
        @JsonProperty("entityType")
        @Builder.Default
        private String entityType = "DISK_RECOVERY_POINT";
    }
}
