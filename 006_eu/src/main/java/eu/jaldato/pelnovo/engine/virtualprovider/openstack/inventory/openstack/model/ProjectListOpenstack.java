/*
 * Wraps the projects visible to an account; of and the package constructor keep the given list as
 * is, listAll returns that same list, and EMPTY holds an unmodifiable empty one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class ProjectListOpenstack {
    public static final ProjectListOpenstack EMPTY = new ProjectListOpenstack(List.of());
    private List<ProjectOpenstack> projects;

    ProjectListOpenstack(List<ProjectOpenstack> projects) {
        this.projects = projects;
    }

    public List<ProjectOpenstack> listAll() {
        return projects;
    }

    public static ProjectListOpenstack of(List<ProjectOpenstack> projectOpenstackList) {
        return new ProjectListOpenstack(projectOpenstackList);
    }
}
