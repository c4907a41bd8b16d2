/*
 * Jackson target for a response whose groups sit under a top-level groups array; unknown keys are
 * ignored, and the list stays null if the key is absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupWrapper {

    @JsonProperty("groups")
    private List<GroupResponse> groups;

    public GroupWrapper() {
    }

    public List<GroupResponse> getGroups() {
        return groups;
    }

    @JsonProperty("groups")
    public void setGroups(List<GroupResponse> groups) {
        this.groups = groups;
    }
}
