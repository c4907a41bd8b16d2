/*
 * Writes and merges incremental exports for Pure-backed volumes. exportIncremental takes the
 * changed regions as a list of PureDiff, writes an incremental data file from the device and a
 * JSON file holding the diff list, and returns both as backup files with their written sizes. At
 * restore, mergeFiles reads that JSON back from next to the restored incremental file and merges
 * the incremental data into the restored full file. The JSON written by writeDiffsToFile is
 * therefore what readDiffsFromFile must be able to read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * This class handles export-related operations for Pure Storage Arrays within OpenStack.
 */
public final class OpenStackPureExportOperations {
    private final OpenstackFileOperations fileOperations;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    public OpenStackPureExportOperations(OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                         OpenstackFileOperations fileOperations) {
        this.fileOperations = fileOperations;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }

    /**
     * Returns exactly two entries, the raw incremental file first and the diff file second; any
     * IOException is rethrown as an ExternalAPIException.
     */
    public List<BackupFile> exportIncremental(List<PureDiff> diffs, String snapshotName, String devicePath, Disk disk) {
        try {
            // Only the path is read from these artifacts; the returned entries are built again
            // after writing so that they carry the real sizes from Files.size.
            Path incPath = fileOperations.getPath(disk.pureRawArtifact(snapshotName, 0L).path());
            Path diffPath = fileOperations.getPath(disk.pureDiffArtifact(snapshotName, 0L).path());

            // The device path is resolved to a readable path before being handed to
            // writeIncrementalToFile together with the diffs.
            Path device = fileOperations.createReadableFilePath(devicePath);
            Path incFile = PureIncrementalFileOperations.writeIncrementalToFile(diffs, device, incPath);
            // The diff list is kept beside the data so mergeFiles can later see which regions the
            // incremental file covers.
            Path diffFile = writeDiffsToFile(diffs, diffPath);
            return List.of(BackupArtifactMapper.toBackupFile(disk.pureRawArtifact(snapshotName, Files.size(incFile))),
                    BackupArtifactMapper.toBackupFile(disk.pureDiffArtifact(snapshotName, Files.size(diffFile))));

        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to export Pure incremental data");
        }
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // When the repository marks the incremental file's disk as an image, the method returns
        // without touching either file.
        if (virtualMachineDiskRepository.get(bfi.getVmDisk().getGuid()).isImage()) return;
        // restoredFiles maps each BackupFile GUID to the path it was restored to; both the full
        // and incremental entries are looked up here.
        Path filePathFull = fileOperations.getPath(restoredFiles.get(bff.getGuid()));
        Path filePathInc = fileOperations.getPath(restoredFiles.get(bfi.getGuid()));
        // The diff file is expected at the incremental file's path with ".diff" appended, so it
        // must be restored at exactly that location.
        Path filePathCbt = fileOperations.getPath(filePathInc + ".diff");
        List<PureDiff> diffs = readDiffsFromFile(filePathCbt);

        PureIncrementalFileOperations.mergeIncremental(diffs, filePathFull, filePathInc);
    }


    private Path writeDiffsToFile(List<PureDiff> diffs, Path destinationPath) throws IOException {
        // Parent folders are created first so the write succeeds in a new directory;
        // Files.writeString replaces any existing file at that path.
        Files.createDirectories(destinationPath.getParent());
        Files.writeString(destinationPath, new ObjectMapper().writeValueAsString(diffs), StandardCharsets.UTF_8);
        return destinationPath;
    }

    private List<PureDiff> readDiffsFromFile(Path diff) throws IOException {
        // Unknown JSON properties are ignored, so diff files containing fields PureDiff does not
        // declare still deserialize.
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(Files.newBufferedReader(diff),
                        TypeFactory.defaultInstance().constructCollectionType(List.class, PureDiff.class)
                );
    }
}
