package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The cluster a v3 VM runs on.
 */
@Getter
@Setter
public class ClusterReferenceV3 {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;

    @Override
    public String toString() {
        return "ClusterReferenceV3(uuid=" + uuid + ", name=" + name + ")";
    }
}
