/*
 * JSON request body for updating a group, built only through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GroupUpdate {

    @JsonProperty
    private String name;
    /**
     * "add_volumes" is sent as one String, not as a list.
     */
    @JsonProperty("add_volumes")
    private String addVolumes;

}
