/*
 * Pairs an authentication domain with an optional restore project, built through the Lombok
 * builder or the public constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class OpenstackTask {

    private final OpenstackAuthenticationDomain authenticationDomain;

    private final NameAndGuid restoreProject;

    /**
     * Returns the project's guid, or null when no restore project is set, instead of throwing.
     */
    public String getRestoreProjectInternalId() {
        if (restoreProject == null)
            return null;
        return restoreProject.getGuid();
    }

    public OpenstackTask(OpenstackAuthenticationDomain authenticationDomain, NameAndGuid restoreProject) {
        this.authenticationDomain = authenticationDomain;
        this.restoreProject = restoreProject;
    }
}
