/*
 * Subnet response body that inherits the spec fields of SpecV3 and adds a metadata block, read and
 * set through plain accessors.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.SpecV3;

public class SubnetResponseV3 extends SpecV3 {

    private MetadataV3 metadata;

    public MetadataV3 getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataV3 metadata) {
        this.metadata = metadata;
    }
}
