/*
 * Holds decoded storage tiers and answers the VergeResponse checks on them. isDuplicated
 * dereferences every tier, so it expects isValid to have passed first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;
import java.util.stream.Collectors;

@Data
@AllArgsConstructor
public class VergeStorageListResponse implements VergeResponse {
    List<VergeStorage> storages;

    /**
     * A null or zero-length array maps to an empty immutable list; List.of throws
     * NullPointerException if the array holds a null element, before any validation runs.
     */
    public static VergeStorageListResponse of(VergeStorage[] storages) {
        if (storages == null || storages.length == 0) {
            return new VergeStorageListResponse(List.of());
        }
        return new VergeStorageListResponse(List.of(storages));
    }

    @Override
    public boolean isValid() {
        // Null checks only: an empty string for tier still counts as valid.
        return storages.stream()
                .noneMatch(c -> c.getTier() == null || c.getCapacity() == null || c.getUsed() == null);
    }

    @Override
    public boolean isDuplicated() {
        // Tiers are compared case-insensitively: "SSD" and "ssd" both group under "ssd" with count
        // 2, so the list counts as duplicated.
        return storages.stream()
                .collect(Collectors.groupingBy(storage -> storage.getTier().toLowerCase(), Collectors.counting()))
                .values()
                .stream()
                .anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        return storages == null || storages.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeStorageListResponse{storages=" + storages + "}";
    }
}
