/*
 * Reads the volume metadata stored at a restore path.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

public interface VolumeMetadataFetcher {

    VolumeMetadata fetch(String path);
}
