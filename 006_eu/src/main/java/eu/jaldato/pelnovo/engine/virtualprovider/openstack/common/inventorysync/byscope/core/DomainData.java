/*
 * Immutable bundle of the hypervisors, hypervisor clusters and projects of one scope; toBuilder
 * lets a caller copy an instance and change some components.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import lombok.Builder;

import java.util.List;
import java.util.Set;

@Builder(toBuilder = true)
public record DomainData(
        List<HypervisorRecord> osHypervisors,
        List<HypervisorClusterRecord> osHvClusters,
        Set<ProjectRecord> projectDetailedList) {
}
