/*
 * Immutable set of the values needed to import virtual machines from a hypervisor manager. Its
 * guid and URL accessors return an empty string when the manager or domain is null instead of
 * failing. The type accessor is the exception and throws, because a type cannot be derived without
 * a manager.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

public record VmImportContext(
        HypervisorManager hypervisorManager,
        AuthenticationDomain authenticationDomain,
        Project targetProject,
        String hypervisorGuid,
        String clusterGuid,
        String importTaskGuid) {

    public String hypervisorManagerGuid() {
        return hypervisorManager != null ? hypervisorManager.getGuid() : "";
    }

    public String authenticationDomainGuid() {
        return authenticationDomain != null ? authenticationDomain.getGuid() : "";
    }

    public String url() {
        // Returns an empty string when either the manager or its URL is null.
        return hypervisorManager != null && hypervisorManager.getUrl() != null ? hypervisorManager.getUrl().toString() : "";
    }

    /**
     * Throws IllegalArgumentException when no manager is set, which makes any caller that needs
     * the type fail.
     */
    public HypervisorManagerType hypervisorManagerType() {
        if (hypervisorManager == null)
            throw new IllegalArgumentException("HypervisorManager cannot be null");

        return hypervisorManager.getType();
    }
}
