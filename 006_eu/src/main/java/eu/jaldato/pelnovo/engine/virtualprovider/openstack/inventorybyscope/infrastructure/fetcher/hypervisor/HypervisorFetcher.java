/*
 * Defines a source of hypervisor records built against a caller-supplied cluster list, from which
 * each record's cluster link is resolved.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;

import java.util.List;

public interface HypervisorFetcher {
    List<HypervisorRecord> getData(List<HypervisorClusterRecord> hvClustersInternal);
}
