/*
 * Caches the display name of each host reference at creation, so later name lookups are map reads
 * with no inventory calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.InventoryFetcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DefaultHostFetcher implements HostFetcher {

    /**
     * The initializer is replaced by the map passed to the all-args constructor.
     */
    private Map<ManagedObjectReference, String> hostNames = new HashMap<>();

    public static DefaultHostFetcher create(InventoryFetcher inventoryFetcher, List<ManagedObjectReference> hosts) {
        // Fetches one name per host up front; Collectors.toMap throws IllegalStateException if the
        // list holds the same reference twice.
        Map<ManagedObjectReference, String> hostNames = hosts.stream()
                .collect(Collectors.toMap(Function.identity(), inventoryFetcher::fetchObjectName));

        return new DefaultHostFetcher(hostNames);
    }

    @Override
    public String fetchHostName(ManagedObjectReference moRef) {
        // Null for any reference that was not in the list given to create.
        return hostNames.get(moRef);
    }
}
