/*
 * Lookup contract that resolves a Project from its internal identifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.project;

import eu.jaldato.pelnovo.engine.api.domain.Project;

public interface ProjectApiClient {
    Project getByInternalId(String internalId);
}
