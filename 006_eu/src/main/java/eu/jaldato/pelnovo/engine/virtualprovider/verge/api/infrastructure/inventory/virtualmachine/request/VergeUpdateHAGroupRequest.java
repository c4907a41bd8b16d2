/*
 * Holds the body naming the group to assign, under the JSON key ha_group; a null group drops the
 * key from the output because of NON_NULL.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeUpdateHAGroupRequest {

    @JsonProperty("ha_group")
    private String hahaGroup;

    @JsonProperty("ha_group")
    public void setHahaGroup(String hahaGroup) {
        this.hahaGroup = hahaGroup;
    }
}
