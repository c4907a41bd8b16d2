/*
 * One host entry in a host list reply, pairing its MetadataV3 with a HostStatusV3 that leads to
 * the hypervisor details and the cluster reference.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class HostResponseV3 {

    private MetadataV3 metadata;
    private HostStatusV3 status;

    public MetadataV3 getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataV3 metadata) {
        this.metadata = metadata;
    }

    public HostStatusV3 getStatus() {
        return status;
    }

    public void setStatus(HostStatusV3 status) {
        this.status = status;
    }
}
