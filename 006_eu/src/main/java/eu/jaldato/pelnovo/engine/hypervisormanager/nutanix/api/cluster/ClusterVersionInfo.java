package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The version part of the v2.0 cluster answer, e.g. "6.5.2" (Prism Element) or "pc.2022.6" (Prism Central).
 */
@Getter
@Setter
public class ClusterVersionInfo {
    @JsonProperty("version")
    private String version;

    @JsonProperty("full_version")
    private String fullVersion;

    /**
     * The version alone: the node logs it and compares it (Version.parseVersion).
     */
    @Override
    public String toString() {
        return version;
    }
}
