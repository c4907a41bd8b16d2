/*
 * Mutable JSON view of a group with Lombok getters and setters, mapping "id" to externalId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class GroupRecord {

    @JsonProperty("id")
    @Getter
    @Setter
    private String externalId;

    @JsonProperty("status")
    @Getter
    @Setter
    private String status;

    @Getter
    @Setter
    private String name;

    @JsonProperty("group_type")
    @Getter
    @Setter
    private String groupType;

    @JsonProperty("volume_types")
    @Getter
    @Setter
    private List<String> volumeTypes;

    /**
     * Lists the group's volumes as strings, while volumeTypes holds the type entries.
     */
    @JsonProperty("volumes")
    @Getter
    @Setter
    private List<String> volumes;
}
