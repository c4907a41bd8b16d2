/*
 * Request holding a single VM recovery point ext id, made with Lombok's builder or constructors
 * and tolerant of unknown JSON fields when read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixRevertVirtualMachineRecoveryPointRequest {
    private String vmRecoveryPointExtId;
}
