/*
 * Status part of a cluster entry, holding only a ClusterResourcesV3, the same type the spec side
 * uses.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

public class ClusterStatusV3 {

    private ClusterResourcesV3 resources;

    public ClusterResourcesV3 getResources() {
        return resources;
    }

    public void setResources(final ClusterResourcesV3 resources) {
        this.resources = resources;
    }

}
