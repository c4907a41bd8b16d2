/*
 * Read-only project view filled from JSON, with accessors named after the fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProjectRecord {

    @JsonProperty("id")
    private String uuid;

    @JsonProperty("name")
    private String name;

    /**
     * The JSON "enabled" flag is stored as active and defaults to false when absent.
     */
    @JsonProperty("enabled")
    private boolean active;

    public String uuid() {
        return uuid;
    }

    public String name() {
        return name;
    }

    public boolean active() {
        return active;
    }
}
