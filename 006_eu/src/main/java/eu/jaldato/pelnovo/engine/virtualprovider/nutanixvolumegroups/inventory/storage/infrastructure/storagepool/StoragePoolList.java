/*
 * Wraps the listed storage pools and selects those of one storage provider, keyed by pool external
 * id so that the pool ids taken from disks can be looked up.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.NutanixVgProperties;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public record StoragePoolList(List<StoragePool> storagePoolList) {
    public Map<String, StoragePool> getFilteredAndMappedByExternalId(
        NutanixVgProperties properties
    ) {
        // StringUtils.equals counts two nulls as equal, so a null provider id matches pools whose
        // provider id is null. If two kept pools share an external id, Collectors.toMap throws
        // IllegalStateException.
        return storagePoolList.stream()
            .filter(pool ->
                StringUtils.equals(properties.storageProviderInternalId(), pool.storageProviderInternalId())
            )
            .collect(Collectors.toMap(StoragePool::storagePoolExternalId, p -> p));
    }
}
