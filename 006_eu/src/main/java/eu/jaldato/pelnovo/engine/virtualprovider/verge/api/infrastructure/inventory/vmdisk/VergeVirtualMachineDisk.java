/*
 * Jackson model for one VM entry in the listing: its UUID, its "$key", and a nested machine object
 * holding its drives.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeVirtualMachineDisk {

    @JsonProperty("uuid")
    private String vmUuid;

    @JsonProperty("$key")
    private String vmKey;

    @JsonProperty("machine")
    private Machine machine;

    /**
     * Only the drives array is mapped from the nested machine object.
     */
    @Data
    public static class Machine {

        private VergeDisk[] drives;

    }

}
