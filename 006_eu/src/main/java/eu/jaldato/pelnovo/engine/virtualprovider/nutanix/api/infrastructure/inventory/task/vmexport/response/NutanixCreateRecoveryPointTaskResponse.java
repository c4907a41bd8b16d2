/*
 * Reduces a Jackson-deserialised response to a single extId, which is taken from its nested data
 * object. Whether that id was found decides validity.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixCreateRecoveryPointTaskResponse implements NutanixResponse {
    private String extId;

    /**
     * Jackson calls this private method for the JSON data property. A missing or null data node
     * leaves extId null, so the response is then both empty and invalid.
     */
    @JsonProperty("data")
    private void unpackData(DataNode dataNode) {
        if (dataNode != null) {
            extId = dataNode.getExtId();
        }
    }

    @Override
    public boolean isValid() {
        return extId != null;
    }

    @Override
    public boolean isEmpty() {
        return extId == null;
    }

    /**
     * Keeps only the extId of the data object; Jackson ignores its other properties.
     */
    @Data
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class DataNode {
        private String extId;
    }
}
