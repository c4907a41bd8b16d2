/*
 * Reads the metadata JSON files written for backed-up OpenStack instances and disks and turns them
 * into the detailed objects that restore uses. Both read methods load the whole file as UTF-8, map
 * it with a fresh Jackson ObjectMapper that ignores unknown properties, and return a builder-made
 * result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ToStringUtil;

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
        File file = new File(currentFilePath);

        String stringMetadata = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        // Unknown properties are ignored so extra fields in the file do not fail deserialization;
        // fields absent from the file keep their defaults.
        InstanceMetadata metadata = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(stringMetadata, InstanceMetadata.class);
        log.debug("Read instance metadata: {}", ToStringUtil.formatToJson(stringMetadata));
        // Name, image id and availability zone come from the nested instance object, so a file
        // without an instance entry fails here with a NullPointerException; the volume
        // delete-on-termination flags are indexed by volume id.
        return DetailedInstanceMetadata.builder()
                .instanceName(metadata.getInstance()
                        .getName()).imageExternalId(metadata.getInstance()
                        .getImageId())
                .networks(metadata.getNetworks()).instance(metadata.getInstance())
                .volumesMetadata(VolumesDeleteOnTerminationMetadata.from(metadata)).floatingIps(metadata.getFloatingIps())
                .securityGroups(metadata.getSecurityGroups())
                .availabilityZone(metadata.getInstance().getAvailabilityZone())
                .additionalMetadata(metadata.resolveAdditionalMetadata())
                .portDetails(metadata.getPortDetails())
                .build();
    }

    @Override
    public DetailedDiskMetadata readDisk(String currentFilePath) throws IOException {
        File file = new File(currentFilePath);
        OpenstackDiskMetadata metadata = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(FileUtils.readFileToString(file, StandardCharsets.UTF_8), OpenstackDiskMetadata.class);
        // Only the image-from-snapshot flag of the disk file is kept.
        return DetailedDiskMetadata.builder().isImageFromSnapshot(metadata.isImageFromSnapshot()).build();
    }
}
