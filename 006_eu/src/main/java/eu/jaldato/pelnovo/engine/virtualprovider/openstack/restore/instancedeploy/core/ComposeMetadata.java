/*
 * Package-private contract that turns an import tag, a flavor id, the read instance metadata and a
 * task into an OpenstackBuildServer, which then creates the server spec.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;

interface ComposeMetadata {
    OpenstackBuildServer compose(String importTag, String flavorId, DetailedInstanceMetadata metadata, Task task);
}
