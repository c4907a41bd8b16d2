/*
 * Builds a set of project entries, one per tenant ID, and reports whether every entry has an
 * external ID and whether the set is absent or empty.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class InventoryProjectList implements InventoryItemList {

    private Set<InventoryProject> projects;

    public static InventoryProjectList of(List<String> tenantIds) {
        // InventoryProject does not override equals, so the set compares entries by identity, and
        // a tenant ID listed twice gives two entries.
        Set<InventoryProject> projects = tenantIds.stream().map(InventoryProject::of).collect(Collectors.toSet());
        return new InventoryProjectList(projects);
    }

    @Override
    public boolean isValid() {
        // An empty set passes, since allMatch returns true when there are no elements.
        return projects.stream().allMatch(InventoryProject::isValid);
    }

    @Override
    public boolean isEmpty() {
        return projects == null || projects.isEmpty();
    }

    public Set<InventoryProject> getProjects() {
        return projects;
    }

    public void setProjects(Set<InventoryProject> projects) {
        this.projects = projects;
    }

    public InventoryProjectList(Set<InventoryProject> projects) {
        this.projects = projects;
    }
}
