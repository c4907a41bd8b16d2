/*
 * Pairs a stored virtual machine disk with the remote backing info fetched for it, so the export
 * queue and both path providers can read either side; both fields are set only by the constructor
 * and have no setters.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;

public class VmwareDiskWithBackingInfo {
    private VirtualMachineDisk virtualMachineDisk;
    private GenericBackingInfoData genericBackingInfoData;

    public VirtualMachineDisk getVirtualMachineDisk() {
        return virtualMachineDisk;
    }

    public GenericBackingInfoData getGenericBackingInfoData() {
        return genericBackingInfoData;
    }

    public VmwareDiskWithBackingInfo(VirtualMachineDisk virtualMachineDisk, GenericBackingInfoData genericBackingInfoData) {
        this.virtualMachineDisk = virtualMachineDisk;
        this.genericBackingInfoData = genericBackingInfoData;
    }
}
