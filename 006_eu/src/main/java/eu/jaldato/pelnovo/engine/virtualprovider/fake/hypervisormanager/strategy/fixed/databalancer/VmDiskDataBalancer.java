/*
 * Gives every disk in the list an original storage and a virtual machine, taken from the inventory
 * cache. Each candidate is filled up to five disks in list order before the next one is used. A
 * disk left without a virtual machine gets null, but running out of storages throws
 * ExternalAPIException midway, leaving earlier disks already updated. The disks are changed in
 * place and the same list is returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.InventoryCache;

import java.util.List;

public class VmDiskDataBalancer implements DataBalancer<VirtualMachineDisk> {

    private InventoryCache cache;

    @Override
    public List<VirtualMachineDisk> balance(final List<VirtualMachineDisk> disks) {

        final List<DataToBalance> vms = cache.getVirtualMachineDataToBalance();
        final List<DataToBalance> storages = cache.getHypervisorStorageDataToBalance();

        final BalancePolicy vmsBalancePolicy = BalancePolicy.builder()
                .entities(vms)
                .maxObjectAssigned(5)
                .destinationSize(disks.size())
                .distribution(Distribution.FIXED_PRIORITY)
                .nullable(true)
                .build();
        final BalancePolicy storageBalancePolicy = BalancePolicy.builder()
                .entities(storages)
                .maxObjectAssigned(5)
                .destinationSize(disks.size())
                .distribution(Distribution.FIXED_PRIORITY)
                .nullable(false)
                .build();

        // Java evaluates arguments left to right, so storage is picked before the VM for each
        // disk. With 7 disks and two storages, disks 1–5 get the first storage and disks 6–7 the
        // second.
        disks.forEach(disk -> linkDataToVmDisk(disk, storageBalancePolicy.getBalancedData(), vmsBalancePolicy.getBalancedData()));
        return disks;
    }

    private VirtualMachineDisk linkDataToVmDisk(VirtualMachineDisk disk, NameAndGuid storage, NameAndGuid virtualMachine) {
        disk.setVirtualMachine(virtualMachine);
        disk.setOriginalStorage(storage);
        return disk;
    }



    public VmDiskDataBalancer(InventoryCache cache) {
        this.cache = cache;
    }
}
