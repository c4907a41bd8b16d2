/*
 * Reduces a project list to the projects that hold at least one of the given virtual machines, and
 * rejects the call when any such project belongs to a domain other than the expected one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;
import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import static java.util.stream.Collectors.toSet;

@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public class DomainProjectFilter implements ProjectFilter {

    private final List<OsVirtualMachine> detailedVms;
    private final String domainId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        // Projects with no listed machine are dropped here, so an empty machine list returns an
        // empty result.
        Set<String> vmsProjects = detailedVms.stream().map(OsVirtualMachine::getProjectExternalId).collect(toSet());
        List<ProjectRecord> targetProjects = projectList
                .stream()
                .filter(project -> vmsProjects.contains(project.externalId())).toList();
        Set<String> projectsNotInGivenDomain = targetProjects
                .stream()
                .filter(project -> !project.domainExternalId().equals(domainId))
                .map(ProjectRecord::externalId)
                .collect(toSet());
        // Example: vm1 is in p1 and vm2 is in p2, p1 is in domain d and p2 is in domain e, and d
        // is expected; p2 is flagged, and the exception lists [vm2].
        if (!projectsNotInGivenDomain.isEmpty()) {
            List<String> vmNotInProvidedDomain = detailedVms
                    .stream()
                    .filter(vm -> projectsNotInGivenDomain.contains(vm.getProjectExternalId()))
                    .map(OsVirtualMachine::getExternalId)
                    .toList();
            throw new IllegalArgumentException("Provided domain does not contain target virtual machine: " + vmNotInProvidedDomain);
        }
        return targetProjects;
    }

    /**
     * The expected domain is the authentication domain of the context.
     */
    public static ProjectFilter of(InventoryContext context, List<OsVirtualMachine> detailedVms) {
        return new DomainProjectFilter(detailedVms, context.getAuthenticationDomain().getDomainId());
    }

}
