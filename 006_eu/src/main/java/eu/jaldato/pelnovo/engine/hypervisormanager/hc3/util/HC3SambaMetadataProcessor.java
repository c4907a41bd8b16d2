package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainVSDSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Brings an HC3 export on the share to the names the backup files expect: each exported disk
 * image that carries its device uuid in another file name is renamed to "<uuid>.qcow2", and the
 * exported VM definition (the XML metadata) is changed to point at the new names, so that an
 * import of the same files finds them.
 */
public class HC3SambaMetadataProcessor {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String QCOW2_EXTENSION = "qcow2";

    private final String exportPath;
    private final List<BackupFile> backupFiles;
    private final VirDomainVSDSnapshot[] deviceSnapshots;

    public HC3SambaMetadataProcessor(String exportPath, List<BackupFile> backupFiles, VirDomainVSDSnapshot[] deviceSnapshots) {
        this.exportPath = exportPath;
        this.backupFiles = backupFiles;
        this.deviceSnapshots = deviceSnapshots;
    }

    public void process() throws IOException {
        Optional<File> metadataFile = backupFiles.stream()
                .filter(backupFile -> backupFile.getFormat() == BackupFileFormat.VM_META_HC3)
                .map(backupFile -> new File(backupFile.getPath()))
                .findFirst();
        String metadata = metadataFile.filter(File::exists).isPresent()
                ? FileUtils.readFileToString(metadataFile.get(), StandardCharsets.UTF_8)
                : null;
        String processedMetadata = metadata;
        for (VirDomainVSDSnapshot deviceSnapshot : deviceSnapshots == null ? new VirDomainVSDSnapshot[0] : deviceSnapshots) {
            String uuid = deviceSnapshot.getUuid();
            File expected = new File(exportPath, uuid + "." + QCOW2_EXTENSION);
            if (uuid == null || expected.exists() || !isExpected(expected)) {
                continue;
            }
            File exported = findExportedImage(uuid);
            LOGGER.debug("Renaming exported disk image {} to {}", exported.getName(), expected.getName());
            FileUtils.moveFile(exported, expected);
            if (processedMetadata != null) {
                processedMetadata = processedMetadata.replace(exported.getName(), expected.getName());
            }
        }
        if (metadata != null && !Objects.equals(metadata, processedMetadata)) {
            FileUtils.writeStringToFile(metadataFile.get(), processedMetadata, StandardCharsets.UTF_8);
        }
    }

    private boolean isExpected(File file) {
        return backupFiles.stream().anyMatch(backupFile -> new File(backupFile.getPath()).getName().equals(file.getName()));
    }

    private File findExportedImage(String uuid) {
        File[] images = new File(exportPath).listFiles(file -> file.isFile()
                && QCOW2_EXTENSION.equalsIgnoreCase(FilenameUtils.getExtension(file.getName()))
                && file.getName().contains(uuid));
        if (images == null || images.length != 1) {
            throw new HC3HvmException("Exported disk image of device (" + uuid + ") was not found in " + exportPath
                    + (images == null ? "" : ": " + Arrays.toString(images)));
        }
        return images[0];
    }
}
