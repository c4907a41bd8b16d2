/*
 * Adds lookups of local networks and virtual machines by Azure resource id on top of the base
 * fetcher. Each map is built on its first lookup from this hypervisor manager's present records,
 * keyed by ids composed with the manager's subscription id. refreshAll clears these maps together
 * with the base caches.
 */
package eu.jaldato.pelnovo.engine.common.localresourcefetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.lazy.LazyMap;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.SubnetworkAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.VmAzureId;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class AzureHypervisorManagerLocalResourceFetcher extends HypervisorManagerLocalResourceFetcher {

    private final LazyMap<SubnetworkAzureId, Network> networkAzureIdToNetwork = LazyMap.of(this::initializeNetworkAzureIdToNetwork);
    private final LazyMap<VmAzureId, VirtualMachine> vmAzureIdToVm = LazyMap.of(this::initializeVmAzureIdToVm);

    public AzureHypervisorManagerLocalResourceFetcher(final HypervisorManager hvManager) {
        super(hvManager);
    }

    /**
     * Keys each present network by the subscription, the source project's name as resource group,
     * the name found inside its uuid, and the network's own name; two networks that yield the same
     * id make toMap throw IllegalStateException.
     */
    private Map<SubnetworkAzureId, Network> initializeNetworkAzureIdToNetwork() {
        final String subscriptionId = hvManager.getHvmAzureSettings().getAzureSubscriptionId();
        return Registry.repo().network().listByHypervisorManager(hvManager.getGuid()).stream()
                .filter(Network::isPresent)
                .collect(Collectors.toMap(localNetwork -> prepareAzureId(subscriptionId, localNetwork), Function.identity()));
    }

    private static SubnetworkAzureId prepareAzureId(final String subscriptionId, final Network localNetwork) {
        final String resourceGroupName = localNetwork.getSourceProject().getName();
        // Takes the text between the first two colons, so a uuid "x:vnet1:y" gives "vnet1"; a uuid
        // with fewer than two colons gives null.
        final String azureNetworkName = StringUtils.substringBetween(localNetwork.getUuid(), ":");
        return SubnetworkAzureId.of(subscriptionId, resourceGroupName, azureNetworkName, localNetwork.getName());
    }

    /**
     * Reads the base class's VM list holder and uses each VM's project name as the resource group.
     */
    private Map<VmAzureId, VirtualMachine> initializeVmAzureIdToVm() {
        final String subscriptionId = hvManager.getHvmAzureSettings().getAzureSubscriptionId();
        return virtualMachines.get().stream()
                .filter(VirtualMachine::isPresent)
                .collect(Collectors.toMap(vm -> VmAzureId.of(subscriptionId, vm.getProjectName(), vm.getName()), Function.identity()));
    }

    public Optional<Network> getLocalNetworkBySubnetworkAzureId(final SubnetworkAzureId azureId) {
        return networkAzureIdToNetwork.get(azureId);
    }

    public Optional<VirtualMachine> getLocalVmByAzureId(final VmAzureId azureId) {
        return vmAzureIdToVm.get(azureId);
    }

    /**
     * Base caches are cleared first; the VM map is rebuilt from the base VM list on its next
     * lookup.
     */
    @Override
    public void refreshAll() {
        super.refreshAll();
        networkAzureIdToNetwork.clear();
        vmAzureIdToVm.clear();
    }
}
