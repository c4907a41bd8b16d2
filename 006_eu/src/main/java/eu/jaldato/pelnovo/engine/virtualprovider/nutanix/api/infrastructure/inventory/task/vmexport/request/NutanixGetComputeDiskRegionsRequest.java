/*
 * Carries a region query: a starting offset, a block size in bytes, and four reference recovery
 * point ids, with unknown JSON fields ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixGetComputeDiskRegionsRequest {
    /**
     * There is no builder, so the all-args constructor takes these six fields in this order;
     * reordering them changes its argument order.
     */
    private long offset;
    private long blockSizeByte;
    private String referenceRecoveryPointExtId;
    private String referenceDiskRecoveryPointExtId;
    private String referenceVolumeGroupRecoveryPointExtId;
    private String referenceVmRecoveryPointExtId;
}
