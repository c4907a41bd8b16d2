/*
 * Names the user and group that own a VM, given either explicitly or read from a hypervisor's
 * settings, with qemu used for both when those settings are incomplete.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

public class VmOwner {
    private final String vmOwner;
    private final String vmOwnerGroup;

    public static VmOwner of(String vmOwner, String vmOwnerGroup) {
        return new VmOwner(vmOwner, vmOwnerGroup);
    }

    public static VmOwner defaultOwner() {
        return new VmOwner("qemu", "qemu");
    }

    /**
     * Falls back to the default when the hypervisor is null or when either its owner or its group
     * is null, so owner and group always come from the same source; a non-null empty string is
     * kept.
     */
    public static VmOwner of(Hypervisor hypervisor) {
        if (hypervisor == null ||
                hypervisor.getVmOwner() == null ||
                hypervisor.getVmOwningGroup() == null
        ) {
            return defaultOwner();
        }
        return of(hypervisor.getVmOwner(), hypervisor.getVmOwningGroup());
    }

    public String getVmOwner() {
        return vmOwner;
    }

    public String getVmOwnerGroup() {
        return vmOwnerGroup;
    }

    private VmOwner(String vmOwner, String vmOwnerGroup) {
        this.vmOwner = vmOwner;
        this.vmOwnerGroup = vmOwnerGroup;
    }
}
