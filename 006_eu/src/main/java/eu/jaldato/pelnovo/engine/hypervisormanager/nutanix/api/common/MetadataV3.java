package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * The metadata of a v3 entity. References to other entities (cluster, host, project) have the same shape
 * (kind, uuid, name) and are read with this class too.
 */
@Getter
@Setter
public class MetadataV3 {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;

    @JsonProperty("spec_version")
    private Integer specVersion;

    @JsonProperty("creation_time")
    private String creationTime;

    @JsonProperty("last_update_time")
    private String lastUpdateTime;

    @JsonProperty("categories")
    private Map<String, String> categories;

    @JsonProperty("project_reference")
    private MetadataV3 projectReference;

    @JsonProperty("owner_reference")
    private MetadataV3 ownerReference;

    @Override
    public String toString() {
        return "MetadataV3(kind=" + kind + ", uuid=" + uuid + ", name=" + name + ")";
    }
}
