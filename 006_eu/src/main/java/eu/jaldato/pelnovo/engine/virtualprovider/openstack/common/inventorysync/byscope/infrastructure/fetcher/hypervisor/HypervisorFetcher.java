/*
 * Contract for turning listed hypervisors into records, given the internal cluster list used to
 * resolve each hypervisor's cluster and storage type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;

import java.util.List;

public interface HypervisorFetcher {
     List<HypervisorRecord> getData(List<HypervisorClusterRecord> hvClustersInternal);

}
