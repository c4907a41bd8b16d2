/*
 * Holds the JSON record of a volume group read back by Jackson: its id, status, name, group type,
 * volume types and member volumes. The setters are what Jackson uses to fill it, and the getters
 * give the values to callers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GroupRecord {
    /**
     * The JSON key id fills externalId. The same key is repeated on the setter, so renaming the
     * field or the setter leaves the mapping unchanged.
     */
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("status")
    private String status;
    /**
     * Unlike the other fields this has no annotation, yet Jackson still binds the JSON name key
     * through the public setName and getName pair.
     */
    private String name;
    @JsonProperty("group_type")
    private String groupType;
    @JsonProperty("volume_types")
    private List<String> volumeTypes;
    /**
     * Stays null, not empty, when the response has no volumes key, because the setter is then
     * never called.
     */
    @JsonProperty("volumes")
    private List<String> volumes;

    public String getExternalId() {
        return externalId;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getGroupType() {
        return groupType;
    }

    public List<String> getVolumeTypes() {
        return volumeTypes;
    }

    public List<String> getVolumes() {
        return volumes;
    }

    @JsonProperty("id")
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("group_type")
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    @JsonProperty("volume_types")
    public void setVolumeTypes(List<String> volumeTypes) {
        this.volumeTypes = volumeTypes;
    }

    @JsonProperty("volumes")
    public void setVolumes(List<String> volumes) {
        this.volumes = volumes;
    }
}
