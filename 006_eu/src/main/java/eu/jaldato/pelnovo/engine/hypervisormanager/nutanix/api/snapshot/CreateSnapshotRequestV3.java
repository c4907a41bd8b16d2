/*
 * Builds the body for creating a VM snapshot. The constructor sets the inherited metadata to kind
 * vm_snapshot with the given snapshot UUID. It also fills the spec with the name, the type and a
 * resources block naming the VM.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResourcesV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResponseV3;

public class CreateSnapshotRequestV3 extends ResponseV3 {
    /**
     * Created eagerly so the constructor can fill it.
     */
    private SnapshotSpecV3 spec = new SnapshotSpecV3();

    public CreateSnapshotRequestV3(String vmUuid, String snapUuid, SnapshotTypeV3 snapType, String snapName) {
        super();
        metadata.setKind("vm_snapshot");
        metadata.setUuid(snapUuid);
        spec.setName(snapName);
        spec.setSnapshotType(snapType);
        ResourcesV3 resources = new ResourcesV3();
        resources.setEntityUuid(vmUuid);
        spec.setResources(resources);
    }

    public SnapshotSpecV3 getSpec() {
        return spec;
    }
}
