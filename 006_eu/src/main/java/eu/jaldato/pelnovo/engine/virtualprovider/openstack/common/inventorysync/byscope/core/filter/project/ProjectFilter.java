/*
 * Strategy for narrowing the project list to the projects an inventory scope covers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;

public interface ProjectFilter {
    List<ProjectRecord> filter(List<ProjectRecord> projectList);
}
