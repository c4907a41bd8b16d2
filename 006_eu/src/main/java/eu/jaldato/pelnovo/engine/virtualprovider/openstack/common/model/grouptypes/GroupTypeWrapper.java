/*
 * Jackson target holding the group_types array of a response; the field stays null when that key
 * is absent from the JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GroupTypeWrapper {

    @JsonProperty("group_types")
    List<GroupTypeResponse> groupTypes;

    public List<GroupTypeResponse> getGroupTypes() {
        return groupTypes;
    }

    @JsonProperty("group_types")
    public void setGroupTypes(List<GroupTypeResponse> groupTypes) {
        this.groupTypes = groupTypes;
    }
}
