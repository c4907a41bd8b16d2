/*
 * Turns restored backup files into a DetailedInstanceMetadata. The repository extracts the
 * metadata text in the format that matches the backup type. Jackson parses that text into
 * InstanceMetadata, and selected fields are copied into the builder.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.VolumesDeleteOnTerminationMetadata;

import java.io.IOException;
import java.util.Collection;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class InstanceMetadataReader {

    private static final Logger log = LogManager.getLogger(InstanceMetadataReader.class);

    private final OpenstackRepository repository;

    /**
     * Parse failures surface as IOException. The JSON must contain an instance, because its name,
     * image id and zone are read without null checks.
     */
    public DetailedInstanceMetadata read(Collection<RestoredBackupFile> restoredFiles, Backup backup) throws IOException {
        String stringMetadata = repository.metadataAsString(restoredFiles, getBackupFileFormat(backup));

        // A new mapper is built on each call, and unknown fields are ignored so that extra keys in
        // stored metadata do not fail the read.
        InstanceMetadata metadata = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(stringMetadata, InstanceMetadata.class);

        // Logged only after parsing succeeds, so malformed metadata produces no debug output here.
        log.debug("Read instance metadata: {}", ToStringUtil.formatToJson(stringMetadata));

        // Ports and keypair are parsed but not copied into the result.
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

    /**
     * Only FULL maps to the full format; every other type, null included, selects the incremental
     * one.
     */
    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL)
            return BackupFileFormat.VM_META_OPENSTACK;

        return BackupFileFormat.VM_META_OPENSTACK_INC;
    }

}
