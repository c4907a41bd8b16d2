/*
 * Builds a hypervisor's disk inventory by fetching its virtual machines through the injected
 * machine-fetch use case. It then hands the machines, together with the caller's map from machine
 * UUID to name and GUID, to FetchDisksResult. Disks are not queried on their own here; they come
 * from the disk lists carried by the machine wrappers that the fetch returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.usecase.DiskFetcherCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.usecase.KvmFetchDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;

public class DiskFetcher implements KvmFetchDisksUseCase {

    private final KvmFetchVirtualMachinesUseCase virtualMachineFetcher;

    @Override
    public FetchDisksResult fetchDisks(DiskFetcherCommand command) {
        Hypervisor hypervisor = command.getHypervisor();
        // The machine fetch is scoped to the hypervisor named in the command. The other input, the
        // UUID map, is only used afterwards.
        KvmFetchVirtualMachinesCommand virtualMachineCommand = KvmFetchVirtualMachinesCommand.of(hypervisor);
        KvmVirtualMachineWrapperList virtualMachines = virtualMachineFetcher.fetch(virtualMachineCommand);
        // The map supplies each machine's internal ID. It needs an entry for the external ID of
        // every fetched machine, or building the result throws NullPointerException.
        return FetchDisksResult.of(virtualMachines, command.getVmUuidToNameAndGuidMap());
    }

    // FACTORY

    public static DiskFetcher of(KvmFetchVirtualMachinesUseCase virtualMachineFetcher) {
        return new DiskFetcher(virtualMachineFetcher);
    }

    // CONSTRUCTOR

    private DiskFetcher(KvmFetchVirtualMachinesUseCase virtualMachineFetcher) {
        this.virtualMachineFetcher = virtualMachineFetcher;
    }
}
