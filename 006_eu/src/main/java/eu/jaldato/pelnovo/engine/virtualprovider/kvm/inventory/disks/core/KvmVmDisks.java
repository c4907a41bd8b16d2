/*
 * Ties one virtual machine's internal and external IDs to its disk list and converts that list
 * into engine disk objects keyed by each disk's external ID. FetchDisksResult creates one instance
 * per fetched machine and reads the converted map when building its nested map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineDisk;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class KvmVmDisks {

    private final KvmVirtualMachineInternalId internalId;
    private final KvmVirtualMachineExternalId externalId;

    /**
     * The list is held as given and is only read when the map is built.
     */
    private final List<KvmVirtualMachineDisk> virtualMachineDisk;

    // FACTORY

    public static KvmVmDisks of(KvmVirtualMachineInternalId internalId, KvmVirtualMachineExternalId externalId,
                                List<KvmVirtualMachineDisk> virtualMachineDisk) {
        return new KvmVmDisks(internalId, externalId, virtualMachineDisk);
    }

    // GETTERS

    public Map<String, VirtualMachineDisk> getUuidDiskToDiskMap() {
        // A new map is built on every call, and each disk is converted together with the machine's
        // internal ID. An empty list gives an empty map. Two disks with the same external ID make
        // toMap throw IllegalStateException.
        return virtualMachineDisk.stream()
                .collect(Collectors.toMap(
                        KvmVirtualMachineDisk::getExternalId,
                        v -> VirtualMachineDisk.of(v, internalId.getVirtualMachineInternalId())));
    }

    public KvmVirtualMachineInternalId getInternalId() {
        return internalId;
    }

    public KvmVirtualMachineExternalId getExternalId() {
        return externalId;
    }

    public List<KvmVirtualMachineDisk> getVirtualMachineDisk() {
        return virtualMachineDisk;
    }

    // CONSTRUCTOR

    private KvmVmDisks(KvmVirtualMachineInternalId internalId, KvmVirtualMachineExternalId externalId,
                       List<KvmVirtualMachineDisk> virtualMachineDisk) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.virtualMachineDisk = virtualMachineDisk;
    }
}
