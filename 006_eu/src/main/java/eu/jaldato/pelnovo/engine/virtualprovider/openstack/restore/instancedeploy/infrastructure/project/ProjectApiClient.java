/*
 * Resolves a project by guid by calling the project repository reached through the static
 * Registry, adding no checks of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.project;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ProjectApiClient implements ProjectApi {
    @Override
    public Project get(String guid) {
        return Registry.repo().project().get(guid);
    }
}
