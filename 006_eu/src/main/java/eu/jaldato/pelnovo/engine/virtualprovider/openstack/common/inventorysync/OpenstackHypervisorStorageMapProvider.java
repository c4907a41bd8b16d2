/*
 * Builds maps from storage UUID to the storage's GUID and name, for the storages the repository
 * lists under a hypervisor manager or a hypervisor. Each lookup first logs every storage whose
 * UUID is shared within the fetched list. It then keeps only storages whose linked manager or
 * hypervisor GUID matches the argument, and takes the first storage per UUID in repository order.
 * The injected repository is the only state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenstackHypervisorStorageMapProvider {
    private static final Logger log = LogManager.getLogger(OpenstackHypervisorStorageMapProvider.class);
    private final OpenstackHypervisorStorageRepository repository;

    public OpenstackHypervisorStorageMapProvider(OpenstackHypervisorStorageRepository repository) {
        this.repository = repository;
    }


    /**
     * Storages with no manager are dropped. If a manager's GUID is null, equals throws. For UUID
     * "u" held by storages A then B, the merge function keeps A's GUID and name. Duplicates are
     * logged before filtering, so storages filtered out here can still trigger warnings.
     */
    public Map<String, NameAndGuid> getByHypervisorManager(String hvmGuidStr) {
        final List<OpenstackHypervisorStorage> storages = repository.listByHvManager(hvmGuidStr);
        printDuplicateStorage(storages);

        // Duplicated UUIDs are logged above; the first storage wins
        return storages.stream()
                .filter(storage -> storage.getHvManager() != null && storage.getHvManager().getGuid().equals(hvmGuidStr))
                .collect(Collectors.toMap(OpenstackHypervisorStorage::getUuid, OpenstackHypervisorStorageMapProvider::toNameAndGuid,
                        (first, second) -> first));
    }

    /**
     * Groups by UUID and takes element 0 of each group. Grouping keeps encounter order, so the
     * first storage listed wins, the same result as getByHypervisorManager.
     */
    public Map<String, NameAndGuid> getByHypervisor(String hypGuidStr) {
        final List<OpenstackHypervisorStorage> storages = repository.listByHypervisor(hypGuidStr);

        printDuplicateStorage(storages);

        return storages.stream()
                .filter(storage -> storage.getHypervisor() != null && storage.getHypervisor().getGuid().equals(hypGuidStr))
                .collect(Collectors.groupingBy(OpenstackHypervisorStorage::getUuid))
                .entrySet().stream()
                .filter(e -> !e.getValue().isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> toNameAndGuid(entry.getValue().get(0))));
    }

    /**
     * Passes the storage GUID first and its name second.
     */
    private static NameAndGuid toNameAndGuid(OpenstackHypervisorStorage s) {
        return new NameAndGuid(s.getGuid(), s.getName());
    }

    /**
     * Logs one warning per storage in each shared-UUID group, with Count set to the group size.
     * Three storages sharing a UUID give three warnings, each with Count = 3. A storage with a
     * null UUID makes groupingBy throw, so both lookups fail.
     */
    private static void printDuplicateStorage(List<OpenstackHypervisorStorage> storages) {
        storages.stream()
                .collect(Collectors.groupingBy(OpenstackHypervisorStorage::getUuid))
                .values().stream()
                .filter(entry -> entry.size() > 1)
                .forEach(entry -> entry.forEach(storage ->
                        log.warn("Duplicate storage found: UUID = {}, Name = {}, Hypervisor = {} Hvm = {}, Count = {}",
                                storage.getUuid(),
                                storage.getName(),
                                storage.getHypervisor() != null ? storage.getHypervisor().getGuid() : null,
                                storage.getHvManager() != null ? storage.getHvManager().getGuid() : null,
                                entry.size())));
    }
}
