/*
 * Wraps a virtual machine's external ID string for use within the disk inventory package, storing
 * any value as given, null included.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core;

class KvmVirtualMachineExternalId {

    private final String virtualMachineExternalId;

    // FACTORY

    public static KvmVirtualMachineExternalId of(String id) {
        return new KvmVirtualMachineExternalId(id);
    }

    // GETTERS

    public String getVirtualMachineExternalId() {
        return virtualMachineExternalId;
    }

    // CONSTRUCTOR

    private KvmVirtualMachineExternalId(String virtualMachineExternalId) {
        this.virtualMachineExternalId = virtualMachineExternalId;
    }
}
