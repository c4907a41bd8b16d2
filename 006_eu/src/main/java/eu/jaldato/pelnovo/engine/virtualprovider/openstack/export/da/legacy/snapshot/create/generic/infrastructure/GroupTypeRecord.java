/*
 * Group type read from JSON, mapping "id" to externalId; its public constructors take no arguments
 * or (externalId, name) in that order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
public class GroupTypeRecord {

    @JsonProperty("id")
    @Getter
    @Setter
    private String externalId;
    @JsonProperty("name")
    @Getter
    @Setter
    private String name;

}
