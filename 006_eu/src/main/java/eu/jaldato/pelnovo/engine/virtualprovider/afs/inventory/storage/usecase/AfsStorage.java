/*
 * Holds one listed storage as an immutable record: its external id, name, owning provider id, path
 * and two flags. toBuilder allows copies with changes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase;

import lombok.Builder;

@Builder(toBuilder = true)
public record AfsStorage(String externalId,
                         String name,
                         String storageProviderInternalId,
                         String path,
                         boolean present,
                         boolean snapshotable) {
}
