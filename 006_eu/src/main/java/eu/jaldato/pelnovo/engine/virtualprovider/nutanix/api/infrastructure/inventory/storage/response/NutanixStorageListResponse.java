/*
 * Jackson maps a Nutanix v4 list reply for hypervisor storages onto this class, with the "data"
 * array bound to storages and "metadata" to metadata, and fields it does not know are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.model.NutanixHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixStorageListResponse implements NutanixResponse {

    @JsonProperty("data")
    private List<NutanixHypervisorStorage> storages;
    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        // Only a null list, which is what Jackson leaves when "data" is absent, counts as invalid;
        // an empty array still passes.
        return storages != null;
    }

    @Override
    public boolean isEmpty() {
        // Gives true for both a null and an empty list, so an invalid reply also reads as empty.
        return CollectionUtils.isEmpty(storages);
    }
}
