/*
 * Builds the storage inventory for one hypervisor manager from the Verge storage list.
 * listHypervisorStorages fetches the list and rejects it if it has empty or duplicated values. It
 * then maps each reported storage to an entry with space figures and adds a placeholder entry for
 * every tier from 0 to 5 that the response does not report. Both kinds of entry get their name and
 * uuid from the tier through createHypervisorStorageFromTier and are tied to the manager given at
 * construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage.VergeStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage.VergeStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.storage.usecase.InventoryHypervisorStorageFetcherUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.jetbrains.annotations.NotNull;

public class InventoryHypervisorStorageFetcher implements InventoryHypervisorStorageFetcherUseCase {

    private final VergeClient apiClient;
    /**
     * Manager identity: its guid prefixes every storage uuid, and it is set as the manager of each
     * storage.
     */
    private final NameAndGuid hvm;


    @Override
    public List<HypervisorStorage> listHypervisorStorages() {
        VergeStorageListResponse response = apiClient.listStorages();
        // Validation runs before any mapping, so a bad list throws VergeApiException and no
        // partial result is returned.
        validateResponse(response);
        var usedStorages = response.getStorages().stream()
                .map(this::toHypervisorStorage).toList();
        var notUsedStorages = getNotUsedStorages(response.getStorages());
        // Reported storages come first and placeholders after; the result is a new mutable
        // ArrayList.
        var allStorages = new ArrayList<>(usedStorages);
        allStorages.addAll(notUsedStorages);
        return allStorages;
    }

    private void validateResponse(VergeStorageListResponse response) {
        if (!response.isValid()) {
            throw new VergeApiException(VergeApiErrorCode.STORAGE_LIST_CONTAINS_EMPTY_VALUES);
        }
        if (response.isDuplicated()) {
            throw new VergeApiException(VergeApiErrorCode.STORAGE_LIST_CONTAINS_DUPLICATED_VALUES);
        }
    }

    private List<HypervisorStorage> getNotUsedStorages(List<VergeStorage> usedStorages) {
        // Tiers 0 to 5 inclusive form the full set, compared by their string form because the
        // response reports tiers as strings. With reported tiers "1" and "3", placeholders are
        // made for 0, 2, 4 and 5. A reported tier outside this range is still listed but removes
        // no placeholder.
        Set<Integer> storageTiers = IntStream.rangeClosed(0, 5).boxed().collect(Collectors.toSet());
        Set<String> usedStorageTier = usedStorages.stream().map(VergeStorage::getTier).collect(Collectors.toSet());
        return storageTiers.stream().filter(tier -> !usedStorageTier.contains(tier.toString()))
                .map(tier -> createHypervisorStorageFromTier(tier.toString())).toList();
    }

    private HypervisorStorage toHypervisorStorage(VergeStorage vergeStorage) {
        var hypervisorStorage = createHypervisorStorageFromTier(vergeStorage.getTier());
        // Free space is capacity minus used, so capacity 100 and used 30 give 70; placeholder
        // entries never get these space values set.
        var availableSpace = vergeStorage.getCapacity() - vergeStorage.getUsed();
        hypervisorStorage.setTotalAvailableSpace(availableSpace);
        hypervisorStorage.setTotalUsedSpace(vergeStorage.getUsed());
        return hypervisorStorage;
    }

    @NotNull
    private HypervisorStorage createHypervisorStorageFromTier(String tier) {
        var hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setHvManager(hvm);
        hypervisorStorage.setName("Storage Tier " + tier);
        // The uuid joins the manager guid and the tier with an underscore, so tier 2 gives
        // "<guid>_2".
        hypervisorStorage.setUuid(String.format("%s_%s", hvm.getGuid(), tier));
        return hypervisorStorage;
    }

    public static InventoryHypervisorStorageFetcher of(VergeClient apiClient, NameAndGuid hvm) {
        return new InventoryHypervisorStorageFetcher(apiClient, hvm);
    }

    private InventoryHypervisorStorageFetcher(VergeClient apiClient, NameAndGuid hvm) {
        this.apiClient = apiClient;
        this.hvm = hvm;
    }
}
