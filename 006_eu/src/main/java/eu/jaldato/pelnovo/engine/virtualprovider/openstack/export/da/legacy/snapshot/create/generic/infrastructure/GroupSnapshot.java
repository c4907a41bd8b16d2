/*
 * JSON request body that names a group by "group_id" and gives the snapshot a name, built only
 * through the Lombok builder.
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
public class GroupSnapshot {

    @JsonProperty("group_id")
    private String groupId;

    @JsonProperty("name")
    private String name;

}
