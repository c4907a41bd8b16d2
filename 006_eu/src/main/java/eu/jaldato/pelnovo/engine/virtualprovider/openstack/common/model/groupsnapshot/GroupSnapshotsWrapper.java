/*
 * Jackson target for a response carrying a group_snapshots array, ignoring all other top-level
 * keys.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupSnapshotsWrapper {
    @JsonProperty("group_snapshots")
    private List<GroupSnapshotResponse> groupSnapshots;

    public GroupSnapshotsWrapper() {
    }

    public List<GroupSnapshotResponse> getGroupSnapshots() {
        return groupSnapshots;
    }

    /**
     * The field and this setter share one JSON name, so Jackson binds the array through the
     * setter; the list stays null when the key is missing.
     */
    @JsonProperty("group_snapshots")
    public void setGroupSnapshots(List<GroupSnapshotResponse> groupSnapshots) {
        this.groupSnapshots = groupSnapshots;
    }
}
