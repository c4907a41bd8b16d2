/*
 * Spec part of a cluster entry: the cluster name plus its resources. Its field names match the
 * JSON keys name and resources, so no annotations are needed.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

public class ClusterSpecV3 {

    private String name;
    private ClusterResourcesV3 resources;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public ClusterResourcesV3 getResources() {
        return resources;
    }

    public void setResources(final ClusterResourcesV3 resources) {
        this.resources = resources;
    }

}
