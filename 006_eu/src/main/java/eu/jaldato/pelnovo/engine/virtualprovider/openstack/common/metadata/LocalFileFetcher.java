/*
 * Loads a volume's metadata from a local file path into VolumeMetadata through a shared Jackson
 * mapper that ignores unknown properties. A feature toggle decides whether the file is opened
 * through the file operations path and an NIO stream or read directly as a java.io File. Any
 * failure is rethrown wrapped in ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class LocalFileFetcher implements VolumeMetadataFetcher {
    /**
     * A single mapper is reused for every fetch on this instance. Unknown JSON fields are skipped
     * instead of failing the read.
     */
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final ToggleClient toggleClient;
    private final OpenstackFileOperations fileOperations;

    public LocalFileFetcher(ToggleClient toggleClient, OpenstackFileOperations fileOperations) {
        this.toggleClient = toggleClient;
        this.fileOperations = fileOperations;
    }

    @Override
    public VolumeMetadata fetch(String path) {
        try {
            // The toggle is checked on each fetch, so switching it changes the read path without
            // building a new fetcher.
            if (toggleClient.get(FeatureToggleDefinitions.NIO_MIGRATION).isEnabled()) {
                Path filePath = fileOperations.getPath(path);
                // Try-with-resources closes the stream after parsing, including when parsing
                // throws.
                try (InputStream inputStream = Files.newInputStream(filePath)) {
                    return mapper.readValue(inputStream, VolumeMetadata.class);
                }
            } else {
                return mapper.readValue(new File(path), VolumeMetadata.class);
            }
        } catch (Exception e) {
            // Every exception is wrapped here, from a missing file and I/O errors to malformed
            // JSON, so callers see only ExternalAPIException.
            throw new ExternalAPIException(e);
        }
    }
}
