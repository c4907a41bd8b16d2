/*
 * Reads a volume metadata JSON file at a path into VolumeMetadata. With the NIO_MIGRATION toggle
 * on, the path is resolved through the injected FileSystem and read as a stream; otherwise
 * java.io.File reads it directly. Any failure, such as a missing file or malformed JSON, is
 * wrapped in ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Implementation of VolumeMetadataFetcher that reads volume metadata from files.
 */
public class LocalFileFetcher implements VolumeMetadataFetcher {

  /**
   * Unknown JSON fields are ignored, so metadata files with extra keys still parse.
   */
  private final ObjectMapper mapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  private final ToggleClient toggleClient;
  private final FileSystem fileSystem;

  public LocalFileFetcher(final ToggleClient toggleClient, final FileSystem fileSystem) {
    this.toggleClient = toggleClient;
    this.fileSystem = fileSystem;
  }

  @Override
  public VolumeMetadata fetch(final String path) {
    try {
      // The toggle is checked on every call, so consecutive fetches can take different read paths.
      if (this.toggleClient.get(FeatureToggleDefinitions.NIO_MIGRATION).isEnabled()) {
        final Path filePath = fileSystem.getPath(path);
        try (InputStream inputStream = Files.newInputStream(filePath)) {
          return mapper.readValue(inputStream, VolumeMetadata.class);
        }
      }

      return mapper.readValue(new File(path), VolumeMetadata.class);
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
  }
}
