/*
 * Jackson target for one entry of the pool-listing JSON, mapping poolnum to id and poolname to
 * name; it is package-private, so only code in this package can use it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

class CephStoragePoolListRecord {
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
