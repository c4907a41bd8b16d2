/*
 * Contract for producing hypervisor storage records for a set of clusters and one
 * hypervisor-manager id; the data fetcher above implements it by listing volume types.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisorstorage;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;

import java.util.List;

public interface HvStorageFetcher {

    List<HvStorageRecord> getData(List<HypervisorClusterRecord> osClusters, String hvmInternalId);

}
