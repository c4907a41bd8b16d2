/*
 * Snapshot as read back from the API: the inherited fields plus a spec and a status.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

public class SnapshotResponseV3 extends ResponseV3 {

    /**
     * status has a getter only; being protected, it can be assigned directly by subclasses or
     * same-package code.
     */
    protected SnapshotSpecV3 spec;
    protected SnapshotStatusV3 status;

    public void setSpec(SnapshotSpecV3 spec) {
        this.spec = spec;
    }

    public SnapshotSpecV3 getSpec() {
        return spec;
    }

    public SnapshotStatusV3 getStatus() {
        return status;
    }
}
