/*
 * Holds a volume's id and the id of the group it belongs to, bound by Jackson from the id and
 * group_id keys.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolumeDetails {
    @JsonProperty("id")
    private String externalId;
    /**
     * Read from group_id. It stays null when the response carries no such key.
     */
    @JsonProperty("group_id")
    private String groupId;

    public String getExternalId() {
        return externalId;
    }

    public String getGroupId() {
        return groupId;
    }

    @JsonProperty("id")
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonProperty("group_id")
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
