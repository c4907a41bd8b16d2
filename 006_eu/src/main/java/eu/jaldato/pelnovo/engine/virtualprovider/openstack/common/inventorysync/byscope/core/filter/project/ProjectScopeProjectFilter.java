/*
 * Keeps projects whose domain external ID equals the one given at construction and drops any
 * project named exactly "service". Input order is kept in the returned list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import lombok.RequiredArgsConstructor;

import java.util.List;

import static lombok.AccessLevel.PROTECTED;

@RequiredArgsConstructor(access = PROTECTED)
public class ProjectScopeProjectFilter implements ProjectFilter {
    private final String targetDomainExternalId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        return projectList.stream()
                          .filter(this::isInCurrentDomain)
                          .filter(project -> !project.name().equals("service"))
                          .toList();
    }

    public static ProjectFilter of(String targetDomainExternalId) {
        return new ProjectScopeProjectFilter(targetDomainExternalId);
    }

    private boolean isInCurrentDomain(ProjectRecord projectRecord) {
        // equals is called on the record's domain ID, so a record with a null domain ID throws
        // NullPointerException rather than being filtered out.
        return projectRecord.domainExternalId().equals(targetDomainExternalId);
    }
}
