/*
 * Contract for narrowing a project list; implementations return the projects to keep.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;

public interface ProjectFilter {

    List<ProjectRecord> filter(List<ProjectRecord> projectList);

}
