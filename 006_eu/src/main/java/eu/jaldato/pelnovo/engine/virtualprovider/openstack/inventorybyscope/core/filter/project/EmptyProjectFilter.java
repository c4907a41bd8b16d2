/*
 * Pass-through filter that returns the given project list itself, neither filtered nor copied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;

public class EmptyProjectFilter implements ProjectFilter {

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        return projectList;
    }
}
