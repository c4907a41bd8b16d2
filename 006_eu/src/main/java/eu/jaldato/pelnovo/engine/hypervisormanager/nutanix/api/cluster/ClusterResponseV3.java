/*
 * One cluster entry of a list response, with spec, status and metadata as separate nested objects.
 * Spec and status both lead to a ClusterResourcesV3, so code that reads the external IP or the
 * service list must choose a side. A nested object is left null when its key is absent from the
 * JSON.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class ClusterResponseV3 {

    private ClusterStatusV3 status;
    private ClusterSpecV3 spec;
    private MetadataV3 metadata;

    public ClusterStatusV3 getStatus() {
        return status;
    }

    public ClusterSpecV3 getSpec() {
        return spec;
    }

    public MetadataV3 getMetadata() {
        return metadata;
    }

    public void setStatus(final ClusterStatusV3 status) {
        this.status = status;
    }

    public void setSpec(final ClusterSpecV3 spec) {
        this.spec = spec;
    }

    public void setMetadata(final MetadataV3 metadata) {
        this.metadata = metadata;
    }

}
