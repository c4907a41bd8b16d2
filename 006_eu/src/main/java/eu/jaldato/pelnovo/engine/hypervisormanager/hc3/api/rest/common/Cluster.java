/*
 * Holds one cluster record read from the Cluster listing, including its UUID, name, version string
 * and most recent task status.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Cluster {

    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("clusterName")
    private String clusterName;
    @JsonProperty("icosVersion")
    private String icosVersion;
    @JsonProperty("latestTaskTag")
    private TaskTagStatus latestTaskTag;

}
