/*
 * Keeps only the projects whose external id equals one fixed id; instances come only from of,
 * because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;

import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class ProjectByIdProjectFilter implements ProjectFilter {

    private final String projectExternalId;

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        // No match gives an empty list, and several projects sharing the id are all kept in their
        // original order.
        return projectList
                .stream()
                .filter(project -> project.externalId().equals(projectExternalId))
                .toList();
    }

    public static ProjectFilter of(String projectExternalId) {
        return new ProjectByIdProjectFilter(projectExternalId);
    }

}
