/*
 * Indexes a manager's present projects by name, so they can be looked up by namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

class ProjectRecordsFromDb {
    private final Map<String, Project> items;

    /**
     * Returns null for a name that has no present project.
     */
    public Project get(String name) {
        return items.get(name);
    }

    /**
     * Projects not marked present are dropped before indexing. Two present projects with the same
     * name make Collectors.toMap throw IllegalStateException.
     */
    public static ProjectRecordsFromDb of(List<Project> projects) {
        return new ProjectRecordsFromDb(projects.stream()
                .filter(Project::isPresent)
                .collect(Collectors.toMap(Project::getName, Function.identity()))
        );
    }

    public Map<String, Project> getItems() {
        return items;
    }

    private ProjectRecordsFromDb(Map<String, Project> items) {
        this.items = items;
    }
}
