/*
 * Holds a group snapshot's JSON record as read back by Jackson: its id, name, group type id and
 * status. Each setter repeats its field's JSON key, so the mapping holds whether Jackson binds
 * through the field or the setter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GroupSnapshotResponse {
    /**
     * Holds the snapshot's own id, taken from the id key, not the id of its group.
     */
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
    /**
     * Read from group_type_id, which differs from the group_type key used by GroupRecord.
     */
    @JsonProperty("group_type_id")
    private String groupTypeId;
    @JsonProperty("status")
    private String status;

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getGroupTypeId() {
        return groupTypeId;
    }

    public String getStatus() {
        return status;
    }

    @JsonProperty("id")
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("group_type_id")
    public void setGroupTypeId(String groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }
}
