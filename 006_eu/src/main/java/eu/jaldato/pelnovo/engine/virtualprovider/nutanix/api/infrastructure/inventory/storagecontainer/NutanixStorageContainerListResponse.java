/*
 * Jackson maps a Nutanix v4 storage-container list reply onto this class, with the "data" array
 * bound to storageContainers. The API client rejects a reply when isValid is false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
public class NutanixStorageContainerListResponse implements NutanixResponse {

    @JsonProperty("data")
    private List<NutanixStorageContainer> storageContainers;
    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        // An empty "data" array still counts as valid; only a missing or null one fails.
        return storageContainers != null;
    }

    @Override
    public boolean isEmpty() {
        // CollectionUtils treats null and empty alike, so this is true whenever isValid is false.
        return CollectionUtils.isEmpty(storageContainers);
    }
}
