package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The clusters of a VRM site.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class Clusters {
    private List<Cluster> clusters;
}
