/*
 * Carries the hypervisors, hypervisor clusters and detailed projects gathered for one domain as a
 * single record value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;
import java.util.Set;

import lombok.Builder;

/**
 * With toBuilder enabled, an instance can be copied with single fields replaced; the collections
 * are stored as passed.
 */
@Builder(toBuilder = true)
public record DomainData(
        List<HypervisorRecord> osHypervisors,
        List<HypervisorClusterRecord> osHvClusters,
        Set<ProjectRecord> projectDetailedList) {
}
