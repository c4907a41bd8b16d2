/*
 * Wraps a virtual machine's internal ID, normally taken from the GUID of a NameAndGuid entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

class KvmVirtualMachineInternalId {

    private final String virtualMachineInternalId;

    // FACTORY

    static KvmVirtualMachineInternalId of(NameAndGuid nameAndGuid) {
        // A null entry throws NullPointerException here. The name part of the entry is not used.
        String virtualMachineInternalId = nameAndGuid.getGuid();
        return new KvmVirtualMachineInternalId(virtualMachineInternalId);
    }

    // GETTERS

    public String getVirtualMachineInternalId() {
        return virtualMachineInternalId;
    }

    // CONSTRUCTOR

    public KvmVirtualMachineInternalId(String virtualMachineInternalId) {
        // Unlike the factory, this public constructor takes the ID string directly, with no
        // checks.
        this.virtualMachineInternalId = virtualMachineInternalId;
    }
}
