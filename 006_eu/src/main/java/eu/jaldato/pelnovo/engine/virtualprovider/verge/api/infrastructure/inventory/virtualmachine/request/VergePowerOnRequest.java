package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A VM action ("poweron", "kill", ...) for the VM with the key.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergePowerOnRequest {
    private String vm;
    private String action;
}
