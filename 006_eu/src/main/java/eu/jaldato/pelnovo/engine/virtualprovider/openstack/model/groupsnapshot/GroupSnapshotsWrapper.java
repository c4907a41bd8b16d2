/*
 * Jackson envelope for a body carrying a group_snapshots array, mapped onto group snapshot
 * responses. Unknown fields are ignored, and the list is null when the key is missing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse;

@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupSnapshotsWrapper {

    @Setter
    @JsonProperty("group_snapshots")
    private List<GroupSnapshotResponse> groupSnapshots;
}
