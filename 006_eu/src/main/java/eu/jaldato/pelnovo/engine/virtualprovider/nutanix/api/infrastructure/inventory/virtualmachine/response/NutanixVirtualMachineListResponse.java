/*
 * Maps a JSON body whose "data" array holds virtual machines and whose "metadata" object holds
 * paging details. It exposes that list through the generic paged-response contract, so shared code
 * can check, read and replace it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixPagedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVirtualMachineListResponse implements NutanixPagedResponse<NutanixVirtualMachine> {
    @JsonProperty("data")
    private List<NutanixVirtualMachine> virtualMachines;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    /**
     * Valid means "data" produced a list, even an empty one. A missing or null "data" key makes
     * the response invalid.
     */
    @Override
    public boolean isValid() {
        return virtualMachines != null;
    }

    /**
     * CollectionUtils counts both null and zero-size lists as empty, so "data": [] is valid and
     * empty at the same time.
     */
    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(virtualMachines);
    }

    /**
     * The generic entity accessors read and write the same field as the Lombok virtual machine
     * getter and setter.
     */
    @Override
    public List<NutanixVirtualMachine> getEntities() {
        return virtualMachines;
    }

    @Override
    public void setEntities(List<NutanixVirtualMachine> entities) {
        this.virtualMachines = entities;
    }
}
