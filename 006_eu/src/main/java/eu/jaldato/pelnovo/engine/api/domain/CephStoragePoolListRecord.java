/*
 * Receives one pool entry from JSON. Jackson maps the key poolnum to id and the key poolname to
 * name.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CephStoragePoolListRecord {

    /**
     * The same JSON names sit on both the fields and the setters, so Jackson binds through either.
     */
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
