package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata.VolumeMetadata;

/**
 * Loads volume metadata from a file path; UefiDetector skips null results.
 */
public interface VolumeMetadataFetcher {

    VolumeMetadata fetch(String path);
}
