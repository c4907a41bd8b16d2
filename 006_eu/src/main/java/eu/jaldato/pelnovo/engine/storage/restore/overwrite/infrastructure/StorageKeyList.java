/*
 * Wraps a listing of storage keys and returns the first key, in list order, that the command
 * selects for deletion, or empty when none does.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;

import java.util.List;
import java.util.Optional;

public record StorageKeyList(List<StorageKey> storageKeyList) {
    public Optional<StorageKey> getStorageToDelete(StorageOverwriteCommand command) {
        return storageKeyList.stream()
                .filter(s -> s.shouldBeDeleted(command))
                .findFirst();
    }
}
