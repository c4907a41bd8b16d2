/*
 * Maps each host reference to the stored Hypervisor registered under that host's name and a given
 * hypervisor-manager GUID, resolving all of them eagerly when the matcher is created. Lookups
 * afterwards read only this map: by reference, by host name, or as the full list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.InventoryFetcher;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class HostHypervisorMatcher implements HypervisorMatcher {

    private Map<ManagedObjectReference, Hypervisor> hypervisors;

    public static HostHypervisorMatcher create(InventoryFetcher inventoryFetcher, String hvmGuid, List<ManagedObjectReference> hosts) {
        Map<ManagedObjectReference, Hypervisor> hypervisors = hosts.stream()
                .collect(Collectors.toMap(Function.identity(), host -> getHypervisorsSavedForHvm(host, inventoryFetcher, hvmGuid)));

        return new HostHypervisorMatcher(hypervisors);
    }

    @Override
    public Hypervisor match(ManagedObjectReference host) {
       return hypervisors.get(host);
    }

    @Override
    public Hypervisor getByHostName(String hostName) {
        // Linear scan with exact host-name equality; returns the first match in map iteration
        // order, or null when none match.
        return getAll()
                .stream()
                .filter(hypervisor -> hypervisor.getHost().equals(hostName))
                .findFirst()
                .orElse(null);
    }

    @Override
    public List<Hypervisor> getAll() {
        // Returns an unmodifiable list of the values; two hosts mapped to equal hypervisors both
        // appear in it.
        return hypervisors.values().stream().toList();
    }

    private static Hypervisor getHypervisorsSavedForHvm(ManagedObjectReference hostMoRef, InventoryFetcher inventoryFetcher, String hvmGuid) {
        String host = inventoryFetcher.fetchObjectName(hostMoRef);
        // Looks the hypervisor up in the shared registry by host name and manager GUID.
        return Registry.repo().hypervisor().get(host, hvmGuid)
                .orElseThrow(() -> new ExternalAPIException(String.format("Host %s not assigned to HVM %s during inventory sync", host, hvmGuid)));
    }
}
