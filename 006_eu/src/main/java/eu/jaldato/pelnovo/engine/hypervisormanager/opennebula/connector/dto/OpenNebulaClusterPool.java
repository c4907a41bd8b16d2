/*
 * Root object for the CLUSTER_POOL reply that listClusters parses and unwraps.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "CLUSTER_POOL")
public class OpenNebulaClusterPool {
    /**
     * CLUSTER elements repeat directly under the root with no wrapper element; the List.of()
     * default is what remains when none is read.
     */
    @JsonProperty("CLUSTER")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaCluster> clusters = List.of();

    public List<OpenNebulaCluster> getClusters() {
        return clusters;
    }
}
