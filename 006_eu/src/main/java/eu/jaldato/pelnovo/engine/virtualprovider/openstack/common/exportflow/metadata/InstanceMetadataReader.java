/*
 * Rebuilds a backed-up instance's metadata for restore. The repository turns the restored files
 * into a JSON string, Jackson maps it onto InstanceMetadata, and its parts are copied into a
 * DetailedInstanceMetadata. The backup type selects which metadata format the repository reads,
 * full or incremental.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;

import java.io.IOException;
import java.util.Collection;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class InstanceMetadataReader {

    private static final Logger log = LogManager.getLogger(InstanceMetadataReader.class);

    private final OpenstackRepository repository;

    public DetailedInstanceMetadata read(Collection<RestoredBackupFile> restoredFiles, Backup backup) throws IOException {
        String stringMetadata = repository.metadataAsString(restoredFiles, getBackupFileFormat(backup));
        // A fresh mapper is built on each call, and unknown JSON fields are ignored rather than
        // failing the read; malformed JSON still throws, as an IOException subtype.
        InstanceMetadata metadata = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(stringMetadata, InstanceMetadata.class);
        // Logs the raw string rather than the parsed object, so fields skipped during mapping are
        // still visible at debug level.
        log.debug("Read instance metadata: {}", ToStringUtil.formatToJson(stringMetadata));

        // Name, image id and availability zone come from the instance section, which is also
        // passed on whole; delete-on-termination flags and additional metadata are derived from
        // the full document.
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
                .portDetails(metadata.getPortDetails())
                .build();
    }

    /**
     * Only FULL maps to VM_META_OPENSTACK; every other type, including a null one, falls to
     * VM_META_OPENSTACK_INC.
     */
    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if(backup.getType() == BackupType.FULL)
            return BackupFileFormat.VM_META_OPENSTACK;
        else
            return BackupFileFormat.VM_META_OPENSTACK_INC;
    }
}
