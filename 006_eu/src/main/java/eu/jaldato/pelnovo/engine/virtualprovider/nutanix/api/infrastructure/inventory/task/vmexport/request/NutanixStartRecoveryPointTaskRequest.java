/*
 * Request body for starting a recovery point task: a name, a type string, and two lists that name
 * the VMs and volume groups by external ID. Lombok supplies accessors, builder and constructors,
 * and Jackson skips unknown properties when reading it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixStartRecoveryPointTaskRequest {

    private String name;
    private String recoveryPointType;
    /**
     * Each entry wraps one external ID; either list may be null, since nothing here requires it.
     */
    private List<VmRecoveryPoint> vmRecoveryPoints;
    private List<VolumeGroupRecoveryPoint> volumeGroupRecoveryPoints;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VmRecoveryPoint {

        private String vmExtId;

    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VolumeGroupRecoveryPoint {

        private String volumeGroupExtId;

    }

}
