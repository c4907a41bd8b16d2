/*
 * Narrows a project list to the projects that own the given VMs and rejects the request if any of
 * those projects lies outside the given domain. The VM list and domain ID are fixed at
 * construction through the of factory. filter reads only them and its argument, so it can be
 * called repeatedly with different project lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public class DomainProjectFilter implements ProjectFilter {
    private final List<OsVirtualMachine> detailedVms;
    private final String domainId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        Set<String> vmsProjects = detailedVms.stream().map(OsVirtualMachine::getProjectExternalId).collect(Collectors.toSet());
        // Projects that own none of the VMs are dropped, so an empty VM list yields an empty
        // result without throwing.
        List<ProjectRecord> targetProjects = projectList.stream().filter(project -> vmsProjects.contains(project.externalId())).toList();
        // E.g. domain D with VMs in projects P1 (domain D) and P2 (domain E): P2 lands here, and
        // filter throws naming P2's VMs instead of returning P1 alone.
        Set<String> projectsNotInGivenDomain = targetProjects.stream().filter(project -> !project.domainExternalId().equals(domainId)).map(ProjectRecord::externalId).collect(Collectors.toSet());
        if (!projectsNotInGivenDomain.isEmpty()) {
            // Maps back from the offending projects to VM external IDs, so the message lists every
            // affected VM, not the projects.
            List<String> vmNotInProvidedDomain = detailedVms.stream().filter(vm -> projectsNotInGivenDomain.contains(vm.getProjectExternalId())).map(OsVirtualMachine::getExternalId).toList();
            throw new IllegalArgumentException("Provided domain does not contain target virtual machine: " + vmNotInProvidedDomain);
        }
        return targetProjects;
    }

    /**
     * Argument order is the reverse of the constructor's: domain first here, VM list first there.
     */
    public static ProjectFilter of(String domainId, List<OsVirtualMachine> detailedVms) {
        return new DomainProjectFilter(detailedVms, domainId);
    }

}
