/*
 * Contract for loading network records, given the detailed projects in scope and the network names
 * used by VMs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;
import java.util.Set;

public interface NetworkFetcher {
    List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames);
}
