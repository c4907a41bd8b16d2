/*
 * Extends the shared SpecV3 with a VM's resources and cluster reference, which Jackson binds from
 * the resources and cluster_reference keys.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.SpecV3;

public class VmSpecV3 extends SpecV3 {
    /**
     * Unannotated, so it is filled from a JSON key spelled resources, and it holds the disk, NIC,
     * host and power details.
     */
    private VmResourcesV3 resources;

    @JsonProperty("cluster_reference")
    private ClusterReferenceV3 clusterReference;

    public VmResourcesV3 getResources() {
        return this.resources;
    }

    public ClusterReferenceV3 getClusterReference() {
        return this.clusterReference;
    }

    public void setResources(VmResourcesV3 resources) {
        this.resources = resources;
    }

    @JsonProperty("cluster_reference")
    public void setClusterReference(ClusterReferenceV3 clusterReference) {
        this.clusterReference = clusterReference;
    }

    /**
     * Lists only the two fields declared here; any state held in SpecV3 is left out of the text.
     */
    @Override
    public String toString() {
        return "VmSpecV3(resources=" + this.getResources() + ", clusterReference=" + this.getClusterReference() + ")";
    }
}
