/*
 * Loads an OpenStack metadata JSON file from disk and turns it into the engine's detailed instance
 * or disk metadata. Each method reads the whole file as UTF-8 text and parses it with a new
 * Jackson mapper that ignores unknown properties. It then copies selected fields into a builder.
 * The two methods share no state, so they can be called in any order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata.InstanceMetadata;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenstackInstanceMetadataReader implements ReadOpenstackMetadata {
    private static final Logger log = LogManager.getLogger(OpenstackInstanceMetadataReader.class);

    @Override
    public DetailedInstanceMetadata readInstance(String currentFilePath) throws IOException {
        var file = new File(currentFilePath);
        var stringMetadata = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        // Unknown JSON properties are ignored, so extra fields in the file do not abort the read;
        // a malformed file or a missing path still surfaces as an IOException.
        var metadata = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(stringMetadata, InstanceMetadata.class);
        // The raw text is logged instead of the parsed object, so the debug output shows exactly
        // what was on disk.
        log.debug("Read instance metadata: {}", ToStringUtil.formatToJson(stringMetadata));
        // The instance name, image id and availability zone are copied out of the nested instance
        // object, and the whole instance is also kept. Volume flags go through
        // VolumesDeleteOnTerminationMetadata.from, which falls back to an empty map when the file
        // has no volume section.
        return DetailedInstanceMetadata.builder()
                .instanceName(metadata.getInstance().getName())
                .imageExternalId(metadata.getInstance().getImageId())
                .networks(metadata.getNetworks())
                .instance(metadata.getInstance())
                .volumesMetadata(VolumesDeleteOnTerminationMetadata.from(metadata))
                .floatingIps(metadata.getFloatingIps())
                .securityGroups(metadata.getSecurityGroups())
                .availabilityZone(metadata.getInstance().getAvailabilityZone())
                .additionalMetadata(metadata.resolveAdditionalMetadata())
                .build();
    }

    @Override
    public DetailedDiskMetadata readDisk(String currentFilePath) throws IOException {
        var file = new File(currentFilePath);
        var metadata = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(FileUtils.readFileToString(file, StandardCharsets.UTF_8), OpenstackDiskMetadata.class);
        // Of the parsed disk metadata, only the snapshot-origin flag is carried into the result.
        return DetailedDiskMetadata.builder()
                .isImageFromSnapshot(metadata.isImageFromSnapshot())
                .build();
    }
}
