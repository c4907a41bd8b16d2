package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

/**
 * Produces an OpenstackBuildServer for one instance from its detailed metadata, the image id,
 * config drive value and task.
 */
interface ComposeMetadata {

    OpenstackBuildServer compose(String imageExternalIdForInstanceOrNovaVolume, String configDrive, DetailedInstanceMetadata instanceMetadata, Task task) ;

}
