/*
 * Reads the instance metadata file restored from a backup and turns it into a
 * DetailedInstanceMetadata. The backup type picks the file format to look for (full or
 * incremental), and the first restored file with that format is read as text. A feature toggle
 * decides whether the read goes through the file operations path or a plain java.io File. Jackson
 * then parses the text into InstanceMetadata, ignoring unknown properties, and the builder copies
 * its parts into the result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ToStringUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;

import lombok.AllArgsConstructor;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class InstanceMetadataReader {
    private static final Logger log = LogManager.getLogger(InstanceMetadataReader.class);

    private final ToggleClient toggleClient;
    private final OpenstackFileOperations fileOperations;

    /**
     * Throws IOException when the chosen file cannot be read, and UnexpectedError when no restored
     * file has the needed format. The lookup happens before any parsing.
     */
    public DetailedInstanceMetadata read(Collection<OpenstackRestoreFile> restoredFiles, BackupType backupType) throws IOException {
        String stringMetadata = metadataAsString(restoredFiles, getBackupFileFormat(backupType));
        // A new mapper is built on every call. Turning off FAIL_ON_UNKNOWN_PROPERTIES lets
        // metadata with extra fields still parse, keeping only the fields InstanceMetadata
        // declares.
        InstanceMetadata appMetadata = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(stringMetadata, InstanceMetadata.class);
        // Logging comes after parsing, so a file that fails to parse throws before anything is
        // logged.
        log.debug("Read instance metadata: {}", ToStringUtil.formatToJson(stringMetadata));
        // Instance name, image id and availability zone all come from the parsed instance object.
        // Volume delete-on-termination data and additional metadata are derived from the whole
        // parsed model.
        return DetailedInstanceMetadata.builder()
                .instanceName(appMetadata.getInstance().getName())
                .imageExternalId(appMetadata.getInstance().getImageId())
                .networks(appMetadata.getNetworks())
                .instance(appMetadata.getInstance())
                .volumesMetadata(VolumesDeleteOnTerminationMetadata.from(appMetadata))
                .floatingIps(appMetadata.getFloatingIps())
                .securityGroups(appMetadata.getSecurityGroups())
                .availabilityZone(appMetadata.getInstance().getAvailabilityZone())
                .additionalMetadata(appMetadata.resolveAdditionalMetadata())
                .portDetails(appMetadata.getPortDetails())
                .build();
    }

    private String metadataAsString(Collection<OpenstackRestoreFile> files, BackupFileFormat format) throws IOException {
        OpenstackRestoreFile metadataFile = getByFormat(files, format);
        // With the toggle on, the path is resolved through fileOperations and read with
        // Files.readString, which decodes UTF-8. With it off, the raw restore path is opened as a
        // File and read as UTF-8, so both branches yield the same text.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            return Files.readString(fileOperations.getPath(metadataFile.restorePath()));
        } else {
            File restoredMetadataFile = new File(metadataFile.restorePath());
            return FileUtils.readFileToString(restoredMetadataFile, StandardCharsets.UTF_8);
        }
    }

    /**
     * Only the first file with a matching format is used, and any later duplicates are ignored.
     * The error message names the missing format.
     */
    private OpenstackRestoreFile getByFormat(Collection<OpenstackRestoreFile> files, BackupFileFormat format) {
        return files.stream()
                .filter(file -> file.format().equals(format))
                .findFirst()
                .orElseThrow(() -> new UnexpectedError(format.name() + " file not found in backup"));
    }

    /**
     * Only FULL maps to the full metadata format. Every other backup type, and also null (null ==
     * FULL is false), maps to the incremental format.
     */
    private BackupFileFormat getBackupFileFormat(BackupType backupType) {
        if (backupType == BackupType.FULL) {
            return BackupFileFormat.VM_META_OPENSTACK;
        }
        return BackupFileFormat.VM_META_OPENSTACK_INC;
    }

}
