package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

/**
 * A simple way to fetch volume metadata, without any assumptions on where the data come from
 */
public interface VolumeMetadataFetcher {

  /**
   * Callers pass the restore path of a disk metadata backup file and tolerate a null result.
   */
  VolumeMetadata fetch(String path);
}
