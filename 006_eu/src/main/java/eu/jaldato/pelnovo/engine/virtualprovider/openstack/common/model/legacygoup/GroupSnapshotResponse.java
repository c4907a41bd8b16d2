package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "id" key lands in externalId. Keys missing from the reply leave their field null, and
 * nothing here checks for that.
 */
public class GroupSnapshotResponse {
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("group_type_id")
    private String groupTypeId;

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getGroupTypeId() {
        return groupTypeId;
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
}
