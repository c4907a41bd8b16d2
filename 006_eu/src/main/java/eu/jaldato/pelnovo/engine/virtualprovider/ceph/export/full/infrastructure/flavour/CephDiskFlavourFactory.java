/*
 * Chooses the disk-lookup strategy for a protected entity. Entities that are not virtual machines
 * get a lookup that never matches. Virtual machines without a hypervisor type match by disk name.
 * Virtual machines with a type are dispatched on it to the OpenShift, OpenStack or Kubernetes
 * lookup, and any other type falls back to name matching.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class CephDiskFlavourFactory {
    public static CephDiskFlavour create(Task task, ProtectedEntity protectedEntity) {
        if (protectedEntity instanceof VirtualMachine) {
            VirtualMachine virtualMachine = (VirtualMachine) protectedEntity;
            // This null check also keeps the switch below from throwing on a null enum value.
            if (virtualMachine.getHvmType() != null) {
                return getFlavourByHvmType(task, virtualMachine);
            }
            return VmCephDiskFlavour.of(virtualMachine);
        }
        return NonVmCephDiskFlavour.of();
    }

    private static CephDiskFlavour getFlavourByHvmType(Task task, VirtualMachine virtualMachine) {
        CephDiskFlavour flavour;
        switch (virtualMachine.getHvmType()) {
            case OPENSHIFT:
                flavour = OpenShiftCephDiskFlavour.of(task, virtualMachine);
                break;
            case OPENSTACK:
                flavour = OpenStackCephDiskFlavour.of(virtualMachine);
                break;
            case KUBERNETES:
                flavour = KubernetesCephDiskFlavour.of(task, virtualMachine);
                break;
            default:
                flavour = VmCephDiskFlavour.of(virtualMachine);
        }
        return flavour;
    }

    private CephDiskFlavourFactory() {
    }
}
