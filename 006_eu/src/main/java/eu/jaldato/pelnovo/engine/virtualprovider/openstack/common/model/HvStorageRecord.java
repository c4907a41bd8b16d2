/*
 * Plain data about one hypervisor storage: its cluster ids, owning manager id and underlying
 * storage type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import java.util.List;

public record HvStorageRecord(
        String name,
        String externalId,
        List<String> clusterExternalIds,
        String hvmInternalId,
        String underlyingStorageType
) {
}
