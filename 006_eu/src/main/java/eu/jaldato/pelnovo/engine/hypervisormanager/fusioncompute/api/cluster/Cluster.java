package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A cluster of a VRM site.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cluster {
    private String urn;
    private String uri;
    private String name;
}
