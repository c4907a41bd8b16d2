/*
 * Lists Verge virtual machines as VirtualMachine domain objects tied to one hypervisor manager.
 * listVirtualMachines makes a single client call and passes each returned VM to toVirtualMachine.
 * That method fills the identity fields directly and asks the host and cluster fetchers for the
 * VM's hypervisor and cluster. The package-private constructor builds both fetchers from the same
 * client and manager, so all lookups of one instance go to one API.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.infrastructure.VergeVmClusterFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.infrastructure.VergeVmHostFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.usecase.InventoryVirtualMachineFetcherUseCase;

import java.util.List;
import java.util.stream.Collectors;

public class InventoryVirtualMachineFetcher implements InventoryVirtualMachineFetcherUseCase {

    private final VergeClient apiClient;
    private final NameAndGuid hvm;
    private final VergeVmHostFetcher vergeVmHostFetcher;
    private final VergeVmClusterFetcher vergeVmClusterFetcher;


    /**
     * Used by the static factory; it builds the host and cluster helpers itself, so callers pass
     * only the client and manager.
     */
    InventoryVirtualMachineFetcher(VergeClient apiClient, NameAndGuid hvm) {
        this.apiClient = apiClient;
        this.hvm = hvm;
        this.vergeVmHostFetcher = VergeVmHostFetcher.of(apiClient, hvm);
        this.vergeVmClusterFetcher = VergeVmClusterFetcher.of(apiClient, hvm);
    }

    @Override
    public List<VirtualMachine> listVirtualMachines() {
        // Each VM in the response becomes one VirtualMachine, and an empty response gives an empty
        // list.
        VergeVirtualMachineListResponse vergeVirtualMachineListResponse = apiClient.listVirtualMachines();
        return vergeVirtualMachineListResponse.getVirtualMachines()
                .stream()
                .map(vergeVm -> toVirtualMachine(vergeVm))
                .collect(Collectors.toList());
    }

    private VirtualMachine toVirtualMachine(VergeVirtualMachine vergeVirtualMachine) {
        VirtualMachine virtualMachine = new VirtualMachine();
        // The uuid comes from VergeUtil.createVmUuid applied to the whole VM object rather than
        // from a single field.
        virtualMachine.setUuid(VergeUtil.createVmUuid(vergeVirtualMachine));
        virtualMachine.setName(vergeVirtualMachine.getName());
        virtualMachine.setHvmType(HypervisorManagerType.VERGE);
        // Marked present because the VM was just seen in the live listing.
        virtualMachine.setPresent(true);
        virtualMachine.setHypervisorManager(hvm);
        // Host and cluster lookups run once per VM, so listing n VMs makes n calls into each
        // fetcher.
        virtualMachine.setHypervisor(vergeVmHostFetcher.findHost(vergeVirtualMachine));
        virtualMachine.setHvCluster(vergeVmClusterFetcher.findCluster(vergeVirtualMachine));
        return virtualMachine;
    }

    public static InventoryVirtualMachineFetcher of(VergeClient apiClient, NameAndGuid hvm) {
        return new InventoryVirtualMachineFetcher(apiClient, hvm);
    }

    /**
     * Takes ready-made host and cluster fetchers instead of building them from the client.
     */
    private InventoryVirtualMachineFetcher(VergeClient apiClient, NameAndGuid hvm, VergeVmHostFetcher vergeVmHostFetcher, VergeVmClusterFetcher vergeVmClusterFetcher) {
        this.apiClient = apiClient;
        this.hvm = hvm;
        this.vergeVmHostFetcher = vergeVmHostFetcher;
        this.vergeVmClusterFetcher = vergeVmClusterFetcher;
    }
}
