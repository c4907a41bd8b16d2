/*
 * Plain Jackson-mapped holder for one drive of a virtual machine, carrying its key, name, media,
 * size and preferred tier, with null fields left out when serialized.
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
public class VergeDisk {

    /**
     * Maps the JSON property named "$key", which is not a legal Java identifier, onto key.
     */
    @JsonProperty("$key")
    private String key;

    private String name;
    private String media;
    private Long disksize;

    @JsonProperty("preferred_tier")
    private String preferredTier;

}
