/*
 * Status part of a host entry: resources leads on to the hypervisor summary, and the cluster
 * reference is bound from the JSON key cluster_reference into a MetadataV3.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class HostStatusV3 {
    private HostResourcesV3 resources;

    /**
     * Without this mapping, Jackson would look for a key named clusterReference and leave the
     * field null.
     */
    @JsonProperty("cluster_reference")
    private MetadataV3 clusterReference;


    public HostResourcesV3 getResources() {
        return resources;
    }

    public void setResources(HostResourcesV3 resources) {
        this.resources = resources;
    }

    public MetadataV3 getClusterReference() {
        return clusterReference;
    }

    public void setClusterReference(MetadataV3 clusterReference) {
        this.clusterReference = clusterReference;
    }
}
