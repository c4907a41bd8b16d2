/*
 * Mutable JSON view of a volume that maps "id" to externalId and "group_id" to groupId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class VolumeDetails {
    @JsonProperty("id")
    @Getter
    @Setter
    private String externalId;

    @JsonProperty("group_id")
    @Getter
    @Setter
    private String groupId;
}
