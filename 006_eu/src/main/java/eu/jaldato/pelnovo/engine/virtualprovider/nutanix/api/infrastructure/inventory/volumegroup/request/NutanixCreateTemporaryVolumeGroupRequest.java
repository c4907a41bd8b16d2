/*
 * Jackson-mapped request body for creating a volume group: a name, cluster reference, usage type,
 * sharing status and a list of disks, where each disk points at its data source by entity type and
 * external id and carries a size and an index. Lombok generates accessors, both constructors and a
 * builder for the outer and both nested classes, so nested disks can be built the same way.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NutanixCreateTemporaryVolumeGroupRequest {

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class DiskDataSourceReference {

        @JsonProperty("entityType")
        private String entityType;
        @JsonProperty("extId")
        private String extId;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class Disk {

        @JsonProperty("diskDataSourceReference")
        private DiskDataSourceReference diskDataSourceReference;
        @JsonProperty("diskSizeBytes")
        private Long diskSizeBytes;
        /**
         * Being a primitive int, an unset index goes out as 0, whereas an unset Long size stays
         * null.
         */
        @JsonProperty("index")
        private int index;
    }

    @JsonProperty("name")
    private String name;
    @JsonProperty("clusterReference")
    private String clusterReference;
    @JsonProperty("usageType")
    private String usageType;
    @JsonProperty("sharingStatus")
    private String sharingStatus;
    @JsonProperty("disks")
    private List<Disk> disks;
}
