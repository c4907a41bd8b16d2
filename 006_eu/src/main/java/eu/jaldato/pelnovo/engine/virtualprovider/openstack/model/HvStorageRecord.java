/*
 * Plain data record for one hypervisor storage: its name and id, linked cluster ids, manager id
 * and storage type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import java.util.List;

public record HvStorageRecord(String name, String externalId, List<String> clusterExternalIds,
                              String hvmInternalId, String underlyingStorageType) {
}
