/*
 * Response to deleting a recovery point. It declares no fields, so Jackson ignores every property
 * in the body, and isValid always returns true while isEmpty always returns false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixDeleteRecoveryPointResponse implements NutanixResponse {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
