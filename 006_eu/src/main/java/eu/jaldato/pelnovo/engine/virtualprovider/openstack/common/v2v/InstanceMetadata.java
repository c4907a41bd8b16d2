package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The instance part of a converted VM's metadata file; only the name is known after conversion.
 * It is read back on restore as the instance (server) of the metadata.
 */
public class InstanceMetadata {

    @JsonProperty("name")
    private String name;

    private InstanceMetadata() {
        // Needed by Jackson
    }

    private InstanceMetadata(String name) {
        this.name = name;
    }

    public static InstanceMetadata of(String name) {
        return new InstanceMetadata(name);
    }

    public String getName() {
        return name;
    }
}
