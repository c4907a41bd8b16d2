/*
 * Contract for loading VolumeMetadata from a given path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

public interface VolumeMetadataFetcher {
    VolumeMetadata fetch(String path);
}
