/*
 * Chooses a CephDiskFlavour for a protected entity. Anything that is not a VirtualMachine gets
 * NonVmCephDiskFlavour, which matches no disk. A VM with no hypervisor manager type gets
 * VmCephDiskFlavour. Otherwise the type selects the OpenShift, OpenStack or Kubernetes flavour,
 * with VmCephDiskFlavour for any other type. Only the OpenShift and Kubernetes flavours receive
 * the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class CephDiskFlavourFactory {
    public static CephDiskFlavour create(Task task, ProtectedEntity protectedEntity) {
        if (protectedEntity instanceof VirtualMachine) {
            VirtualMachine virtualMachine = (VirtualMachine) protectedEntity;

            // The null check must come first, because a switch on a null enum throws
            // NullPointerException.
            if (virtualMachine.getHvmType() != null)
                return getFlavourByHvmType(task, virtualMachine);
            else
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
                break;
        }
        return flavour;
    }

    private CephDiskFlavourFactory() {
    }
}
