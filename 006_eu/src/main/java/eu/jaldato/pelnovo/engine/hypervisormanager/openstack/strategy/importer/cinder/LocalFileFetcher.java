/*
 * Reads volume metadata from a JSON file on the local disk, ignoring unknown fields, so files with
 * extra properties still load.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import java.io.File;

public class LocalFileFetcher implements VolumeMetadataFetcher {

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Any failure, such as a missing file or malformed JSON, is rethrown as an
     * ExternalAPIException wrapping the cause.
     */
    @Override
    public VolumeMetadata fetch(String path) {
        try {
            return mapper.readValue(new File(path), VolumeMetadata.class);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }
}
