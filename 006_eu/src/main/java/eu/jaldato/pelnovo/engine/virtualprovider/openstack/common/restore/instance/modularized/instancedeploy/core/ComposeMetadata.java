package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

/**
 * Produces an OpenstackBuildServer for one instance from its detailed metadata, its name, the
 * image id and the restore target.
 */
interface ComposeMetadata {

    OpenstackBuildServer compose(String instanceName, String novaVolumeAsGlanceImageExternalId, DetailedInstanceMetadata instanceMetadata, RestoreMetadataContext restoreContext);

}
