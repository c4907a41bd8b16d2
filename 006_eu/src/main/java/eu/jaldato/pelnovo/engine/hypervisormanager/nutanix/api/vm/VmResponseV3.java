/*
 * Maps one VM entry of a V3 list reply into its three top-level sections, metadata, spec and
 * status. It has a no-argument constructor and setters for Jackson.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class VmResponseV3 {
    private MetadataV3 metadata;
    private VmSpecV3 spec;
    private VmStatus status;

    /**
     * Prints the three sections through their getters, so spec shows VmSpecV3's own toString and
     * null sections appear as null.
     */
    @Override
    public String toString() {
        return "VmResponseV3(metadata=" + this.getMetadata() + ", spec=" + this.getSpec() + ", status=" + this.getStatus() + ")";
    }

    public VmResponseV3() {
    }

    public MetadataV3 getMetadata() {
        return this.metadata;
    }

    public VmSpecV3 getSpec() {
        return this.spec;
    }

    public VmStatus getStatus() {
        return this.status;
    }

    public void setMetadata(MetadataV3 metadata) {
        this.metadata = metadata;
    }

    public void setSpec(VmSpecV3 spec) {
        this.spec = spec;
    }

    public void setStatus(VmStatus status) {
        this.status = status;
    }
}
