/*
 * Looks up a domain Project by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.project;

import eu.jaldato.pelnovo.engine.api.domain.Project;

public interface ProjectApi {
    Project get(String guid);
}
