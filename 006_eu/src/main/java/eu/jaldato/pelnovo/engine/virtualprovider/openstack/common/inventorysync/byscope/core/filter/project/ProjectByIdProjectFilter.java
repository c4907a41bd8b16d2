/*
 * Keeps only projects whose external id equals the configured one; instances come from the factory
 * of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;

public class ProjectByIdProjectFilter implements ProjectFilter {

    private final String projectExternalId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {

        // Calls equals on each project's id, so a project with a null external id throws; no match
        // gives an empty list.
        return projectList.stream()
                .filter(project -> project.externalId().equals(projectExternalId))
                .toList();
    }

    public static ProjectFilter of(String projectExternalId) {
        return new ProjectByIdProjectFilter(projectExternalId);
    }

    private ProjectByIdProjectFilter(String projectExternalId) {
        this.projectExternalId = projectExternalId;
    }
}
