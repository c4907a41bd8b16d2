/*
 * Contract for producing network records from the known projects and the network names seen on
 * VMs, each record linked to its projects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;
import java.util.Set;

public interface NetworkFetcher {

    List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames);
}
