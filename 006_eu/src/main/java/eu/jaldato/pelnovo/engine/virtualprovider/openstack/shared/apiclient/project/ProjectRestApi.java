/*
 * Resolves a Project by handing the internal id, unchanged, to the project repository obtained
 * from Registry.repo().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.project;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ProjectRestApi implements ProjectApiClient {

    @Override
    public Project getByInternalId(String internalId) {
        return Registry.repo().project().get(internalId);
    }
}
