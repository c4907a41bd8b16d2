/*
 * Maps a JSON body whose "data" object is one virtual machine, next to its "metadata", and reports
 * validity by whether that object arrived.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVirtualMachineResponse implements NutanixResponse {
    @JsonProperty("data")
    private NutanixVirtualMachine virtualMachine;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    /**
     * Valid and empty are exact opposites here. Both look only at "data", so metadata alone never
     * makes the response valid.
     */
    @Override
    public boolean isValid() {
        return virtualMachine != null;
    }

    @Override
    public boolean isEmpty() {
        return virtualMachine == null;
    }
}
