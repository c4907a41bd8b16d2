/*
 * Mutable JSON view of a group snapshot that maps "id" to externalId and also reads "name" and
 * "group_type_id".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class GroupSnapshotResponse {
    @JsonProperty("id")
    @Getter
    @Setter
    private String externalId;
    @JsonProperty("name")
    @Getter
    @Setter
    private String name;
    @JsonProperty("group_type_id")
    @Getter
    @Setter
    private String groupTypeId;
}
