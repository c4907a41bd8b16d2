/*
 * Immutable storage pool as read from the cluster, holding its external id and name; the factory
 * rejects null, empty or whitespace-only values, so both are always non-blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure;

import org.apache.commons.lang3.StringUtils;

public class CephStoragePool {
    private final String externalId;
    private final String name;

    public static CephStoragePool of(String externalId,
                                     String name) {
        // The id is checked first, so a record with both fields blank fails with the id message.
        if (StringUtils.isBlank(externalId)) {
            throw new IllegalArgumentException("External storage pool ID is empty");
        }

        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Storage pool name is empty");
        }

        return new CephStoragePool(externalId, name);
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    private CephStoragePool(String externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }
}
