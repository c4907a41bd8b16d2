/*
 * Lists the levels an inventory sync can target and sorts them into full or project-scoped groups.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response;

import java.util.List;

public enum ScopeEnum {
    VIRTUAL_PROVIDER, HVM, HV, CLUSTER, AUTHENTICATION_DOMAIN, PROJECT, VIRTUAL_MACHINE, EXPORT_SCOPE, DOMAIN_PROJECT;

    /**
     * Lowercases the constant name, so DOMAIN_PROJECT prints as domain_project.
     */
    @Override
    public String toString() {
        return name().toLowerCase();
    }

    public boolean isFullScope() {
        return List.of(VIRTUAL_PROVIDER, HVM).contains(this);
    }

    public boolean isProjectScoped() {
        return List.of(PROJECT, DOMAIN_PROJECT).contains(this);
    }
}
