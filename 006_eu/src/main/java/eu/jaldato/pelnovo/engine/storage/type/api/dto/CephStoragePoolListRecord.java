/*
 * Jackson record for one entry of a Ceph pool listing, mapping the JSON keys "poolnum" and
 * "poolname" onto id and name, both kept as strings.
 */
package eu.jaldato.pelnovo.engine.storage.type.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CephStoragePoolListRecord {
    @JsonProperty("poolnum")
    private String id;
    @JsonProperty("poolname")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @JsonProperty("poolnum")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("poolname")
    public void setName(String name) {
        this.name = name;
    }

}
