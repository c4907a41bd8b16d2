/*
 * Holds a stored virtual machine disk together with a datastore name as one value; both are set
 * only by the constructor and read through getters, with no setters.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public class VmwareDiskWithDataStoreName {
    private VirtualMachineDisk virtualMachineDisk;
    private String dataStoreName;

    public VirtualMachineDisk getVirtualMachineDisk() {
        return virtualMachineDisk;
    }

    public String getDataStoreName() {
        return dataStoreName;
    }

    public VmwareDiskWithDataStoreName(VirtualMachineDisk virtualMachineDisk, String dataStoreName) {
        this.virtualMachineDisk = virtualMachineDisk;
        this.dataStoreName = dataStoreName;
    }
}
