/*
 * Keeps the projects of one domain and leaves out any project named exactly "service".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public class ProjectScopeProjectFilter implements ProjectFilter {

    private final String targetDomainExternalId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        // Example: projects a and service in domain d, plus b in domain e, with target d, give
        // [a].
        return projectList
                .stream()
                .filter(this::isInCurrentDomain)
                .filter(project -> !project.name().equals("service"))
                .toList();
    }

    public static ProjectFilter of(InventoryContext context) {
        // The first entry of the context's external ids is taken as the target domain id; any
        // further entries are ignored.
        return new ProjectScopeProjectFilter(context.getExternalIds().get(0));
    }

    private boolean isInCurrentDomain(ProjectRecord projectRecord) {
        return projectRecord.domainExternalId().equals(targetDomainExternalId);
    }

}
