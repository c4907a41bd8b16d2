/*
 * Request body for taking a snapshot of a volume group, carrying the group id and a snapshot name.
 * It can be made only through the Lombok builder, since both constructors are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GroupSnapshot {
    /**
     * Sent under group_id, the id of the group being snapshotted.
     */
    @JsonProperty("group_id")
    private String groupId;
    @JsonProperty("name")
    private String name;
}
