/*
 * Builds the list of files that make up one virtual machine export in a directory: every drive
 * file named in the VM's JSON metadata, plus the metadata file itself. list first runs a directory
 * listing through the command executor, then hands the metadata path to the verifier. It then
 * parses the file into VergeVirtualMachineMetadata, resolves and checks each drive that has a
 * media source, and appends the metadata entry last. Missing files and size mismatches surface as
 * VergeException, each with its own error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.core.VergeMetadataFileVerifier;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeExportFileService implements VergeExportFileService {

    private final static Logger log = LogManager.getLogger(DefaultVergeExportFileService.class);

    /**
     * Shared by all calls; unknown JSON properties in the metadata are ignored rather than failing
     * the parse, see prepareMapper.
     */
    private final ObjectMapper mapper = prepareMapper();
    private final VergeMetadataFileVerifier metadataFileVerifier;
    private final CommandExecutor executor = new CommandExecutor();

    @Override
    public VergeExportFileList list(VergeListExportFilesCommand command) {
        // Only logs the directory contents with ls. Its output does not affect the result, and an
        // IOException here is logged and swallowed.
        listFilesInDirectory(command);
        // The metadata file is expected at <directory>/<vmName>.ybvm, e.g. directory "/exports"
        // and VM "web01" give "/exports/web01.ybvm".
        Path metadataFilePath = Paths.get(command.getDirectoryPath(), String.format("%s.ybvm", command.getVmName()));
        // Runs outside the try block, so whatever the verifier throws reaches the caller
        // unwrapped.
        metadataFileVerifier.verifyMetadataFile(metadataFilePath);
        try {
            log.info("Metadata file path: {}", metadataFilePath);
            VergeVirtualMachineMetadata vmMetadata = mapper.readValue(metadataFilePath.toFile(), VergeVirtualMachineMetadata.class);
            // Copied into an ArrayList because Stream.toList() returns an unmodifiable list, and
            // the metadata entry still has to be appended.
            var exportFiles = new ArrayList<>(listDiskExportFiles(command.getDirectoryPath(), vmMetadata));
            // The metadata entry always comes after all disk entries.
            exportFiles.add(getMetadataExportFile(metadataFilePath));
            return VergeExportFileList.of(exportFiles);
        } catch (VergeException e) {
            throw e;
        } catch (Exception e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_LIST_EXPORT_FILES, e);
        }
    }

    private void listFilesInDirectory(VergeListExportFilesCommand command) {
        log.info("Listing export files for VM: {}, directory: {}", command.getVmName(), command.getDirectoryPath());
        try {
            executor.exec(Arrays.asList("ls", "-la", command.getDirectoryPath()), false);
        } catch (IOException e) {
            log.error("Could not list files: {}", e.getMessage());
        }
    }

    /**
     * Public so the metadata entry can be built on its own; throws COULD_NOT_FIND_METADATA_FILE
     * when the path does not exist.
     */
    public VergeExportFile getMetadataExportFile(Path metadataFilePath) {
        File metadataFile = metadataFilePath.toFile();
        if (!metadataFile.exists())
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_METADATA_FILE, "Could not find metadata file: " + metadataFilePath);
        // Size is the file length in bytes; isMetadata is true and there is no disk name.
        return VergeExportFile.of(metadataFilePath.toString(), metadataFilePath.toFile().length(), true, null);
    }

    private List<VergeExportFile> listDiskExportFiles(String directoryPath, VergeVirtualMachineMetadata metadata) {
        // Drives without a media source are skipped and produce no entry; the order of entries
        // follows the metadata's drive list.
        return metadata.getMachine().getDrives().stream()
                .filter(drive -> drive.getMediaSource() != null)
                .map(drive -> getDiskExportFile(directoryPath, drive))
                .toList();
    }

    private VergeExportFile getDiskExportFile(String directoryPath, VergeDriveMetadata metadata) {
        // media_source is resolved against the export directory, e.g. "/exports" and "disk0.raw"
        // give "/exports/disk0.raw".
        Path diskFilePath = Paths.get(directoryPath, metadata.getMediaSource());
        File metadataFile = diskFilePath.toFile();
        if (!metadataFile.exists())
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_DISK_FILE, "Could not find disk file: " + diskFilePath);
        long fileSize = diskFilePath.toFile().length();
        // The file length must equal the drive's disksize exactly, otherwise DISK_SIZE_MISMATCH is
        // thrown before any entry is created.
        verifyDiskSize(metadata, fileSize, diskFilePath);
        // Disk entries carry the drive's name from the metadata and have isMetadata false.
        return VergeExportFile.of(diskFilePath.toString(), fileSize, false, metadata.getName());
    }

    private void verifyDiskSize(VergeDriveMetadata metadata, long fileSize, Path diskFilePath) {
        if (fileSize != metadata.getDiskSize()) {
            throw new VergeException(VergeErrorCode.DISK_SIZE_MISMATCH, "Disk size mismatch: " + diskFilePath);
        }
    }

    /**
     * When writing, null fields are left out; when reading, unknown properties are ignored and a
     * single value is not accepted in place of an array.
     */
    private static ObjectMapper prepareMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    /**
     * Default wiring with the verifier from VergeMetadataFileVerifier.of(); the constructor is
     * private, so this is the only way to get an instance.
     */
    public static DefaultVergeExportFileService of() {
        return new DefaultVergeExportFileService(VergeMetadataFileVerifier.of());
    }

    private DefaultVergeExportFileService(VergeMetadataFileVerifier metadataFileVerifier) {
        this.metadataFileVerifier = metadataFileVerifier;
    }
}
