/*
 * Holds the body that sets whether export is allowed, under the JSON key allow-export for both
 * reading and writing. The field is a primitive boolean and never null, so the key is always
 * written, false included.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
public class VergeUpdateAllowExportRequest {

    @JsonProperty("allow-export")
    private boolean allow;

    @JsonProperty("allow-export")
    public void setAllow(boolean allow) {
        this.allow = allow;
    }
}
