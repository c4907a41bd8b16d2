/*
 * Lombok @Data holder pairing an attached disk with its allocated resource, with generated
 * accessors, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;

import lombok.Data;

@Data
public class AttachedDiskAndAllocatedResource {
    AttachedDisk attachedDisk;
    AllocatedResource allocatedResource;
}
