/*
 * Pass-through filter that returns the given project list itself, unchanged, for a scope with no
 * project restriction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;

public class EmptyProjectFilter implements ProjectFilter {

    @Override
    public List<ProjectRecord> filter(List<ProjectRecord> projectList) {
        return projectList;
    }

}
