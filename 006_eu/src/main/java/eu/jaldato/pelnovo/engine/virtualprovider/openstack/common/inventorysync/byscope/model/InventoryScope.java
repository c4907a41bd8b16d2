/*
 * Names the levels at which inventory sync can run.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model;

public enum InventoryScope {
    VIRTUAL_PROVIDER, HVM, HV, CLUSTER, AUTHENTICATION_DOMAIN, PROJECT, VIRTUAL_MACHINE, EXPORT_SCOPE, DOMAIN_PROJECT;

    /**
     * Both project-level scopes count as project scoped.
     */
    public boolean isProjectScoped() {
        return this == PROJECT || this == DOMAIN_PROJECT;
    }

    @Override
    public String toString() {
        // Lower-cases the name, so DOMAIN_PROJECT prints as domain_project.
        return name().toLowerCase();
    }
}
