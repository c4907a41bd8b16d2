/*
 * Holds the steps shared by Hyper-V VM imports, while subclasses supply importFull. Importers pair
 * each RAW disk file with its Hyper-V disk metadata through getDiskMetadataAndRawFiles, then call
 * createRemoteDisk for each pair to create the target disk on the host. createRemoteDisk records
 * the new disk settings in newDiskDtos under the disk's original path, and the later data transfer
 * reads target paths from that map, so disks must be created before data is written. Metadata is
 * parsed as JSON through readObjectStringFromFile, which subclasses may override to read from
 * another source.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.io.CharStreams;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervUtils;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RestoredBackupFileTuple;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.StringUtil;
import eu.pelnovo.hypervclient.model.FilesystemConflictAdditionalInformation;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import lombok.val;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ImportStrategy {

    private static final Logger log = LogManager.getLogger(ImportStrategy.class);

    /**
     * Kept as the interface type; subclasses cast it to their concrete class in importFull, so a
     * mismatched object fails there with ClassCastException.
     */
    private IImportParameters parameters;

    public final HypervApi hypervApi;
    public final Task task;

    public ImportStrategy(HypervApi hypervApi, Task task, IImportParameters parameters) {
        this.hypervApi = hypervApi;
        this.task = task;
        setParameters(parameters);
    }

    /**
     * Implementations receive the restored files grouped by format, fill newDiskDtos through
     * createRemoteDisk and then move each disk's data to the path stored there.
     */
    public abstract void importFull(VirtualMachine vm, Map<BackupFileFormat, List<RestoredBackupFile>> files, Backup backup,
                                    List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor,
                                    Map<String, VmDiskDTO> newDiskDtos, String systemDiskRestorePath);

    private String getDrivePath(RestoredBackupFileTuple restoredBackupFileTuple) {
        return restoredBackupFileTuple.getRestoredBackupFileRaw().getBackupFile().getPath();
    }

    /**
     * Creates one target disk. A disk with no matching task file, or one excluded from restore, is
     * skipped without touching newDiskDtos. Otherwise the metadata's settings get a new path and
     * allocation type and are sent to createDisk; when overwrite is on, a file at the new path is
     * deleted first.
     */
    public void createRemoteDisk(Map<String, VmDiskDTO> newDiskDtos, RestoredBackupFileTuple restoredBackupFileTuple, int diskIndex) {
        Optional<TaskFiles> getTaskFileResult = getTaskFileByRestoredBackupFile(restoredBackupFileTuple.getRestoredBackupFileRaw());
        if (getTaskFileResult.isEmpty()) {
            log.info("Drive {} not created.", getDrivePath(restoredBackupFileTuple));
            return;
        }
        TaskFiles taskFile = getTaskFileResult.get();
        if (taskFile.isExcludedFromRestore()) {
            log.info("Drive {} excluded.", getDrivePath(restoredBackupFileTuple));
            return;
        }

        VmDiskDTO diskSettings = readDiskSettingsFromMetadataFile(restoredBackupFileTuple.getRestoredBackupFileMetadata().getRestorePath());

        String oldPath = diskSettings.getPath();
        String hostRestoreDiskPath = getRestoreDiskPath(taskFile.getStorageId(), diskSettings.getDiskName(), diskIndex);
        diskSettings.setPath(hostRestoreDiskPath);
        diskSettings.setType(parseDiskAllocationTypeToApiType(getDiskFormatForImport(taskFile)));
        // Keyed by the path read from the metadata, so importers can find a disk's new host path
        // from its original path.
        newDiskDtos.put(oldPath, diskSettings);
        if (task.isOverwrite()) {
            String driveToRemove = diskSettings.getPath();
            log.info("Try remove drive {}", driveToRemove);
            hypervApi.deleteDisk(driveToRemove, task);
        }

        log.info("Creating drive {}", diskSettings.getPath());
        JobMethodResult result = hypervApi.createDisk(diskSettings, task);
        // On a filename conflict the host created the disk under another name; every entry whose
        // path equals the requested name is repointed to the final name so later uploads write to
        // the file that exists.
        if (result.getAdditionalInformation() != null && result.getAdditionalInformation().getFilesystemConflict() != null) {
            FilesystemConflictAdditionalInformation filesystemConflicts = result.getAdditionalInformation().getFilesystemConflict();
            newDiskDtos.values().stream()
                       .filter(f -> f.getPath().equals(filesystemConflicts.getRequestedFilename())).forEach(f -> {
                f.setPath(filesystemConflicts.getFinalFilename());
                log.info("Finally created drive {}", filesystemConflicts.getFinalFilename());
            });
        }
    }

    /**
     * Matches on exact, case-sensitive equality of the task file path and the restore path; a null
     * restore path matches nothing.
     */
    private Optional<TaskFiles> getTaskFileByRestoredBackupFile(RestoredBackupFile rbf) {
        return task.getTaskFiles()
                   .stream()
                   .filter(tf -> rbf.getRestorePath() != null && tf.getPath().equals(rbf.getRestorePath()))
                   .findFirst();
    }

    /**
     * Keeps the original disk name unless the user renamed the VM; then the name is the converted
     * VM name, the 1-based index and the old extension. Example: root D:/VMs, VM renamed to web,
     * disk a.vhdx, index 2 gives D:\VMs\Virtual Hard Disks\web_2.vhdx, as every run of slashes
     * becomes one backslash.
     */
    private String getRestoreDiskPath(String hostRestoreRootPath,
                                      String diskName, int diskIndex) {
        String newDiskName = diskName;
        if (task.getHyperVTaskOptions() != null && task.getHyperVTaskOptions().isIsNameChangedByUser()) {
            String extension = FilenameUtils.getExtension(diskName);
            String validName = HypervUtils.convertInvalidCharacters(task.getRestoredPeName());
            newDiskName = String.format("%s_%d.%s", validName, diskIndex, extension);
        }
        return String.format("%s/Virtual Hard Disks/%s", hostRestoreRootPath, newDiskName)
                     .replaceAll("/+", "\\\\");
    }

    /**
     * Gives an empty list rather than null when the map has no RAW entry.
     */
    public List<RestoredBackupFile> getDiskRawFiles(Map<BackupFileFormat, List<RestoredBackupFile>> files) {
        return Optional.ofNullable(files.get(BackupFileFormat.RAW)).orElse(Collections.emptyList());
    }

    /**
     * Pairs each RAW file with the first Hyper-V disk metadata file whose normalized name contains
     * the RAW file's normalized name; a RAW file without such metadata makes orElseThrow raise
     * NoSuchElementException and aborts the import.
     */
    public List<RestoredBackupFileTuple> getDiskMetadataAndRawFiles(Map<BackupFileFormat, List<RestoredBackupFile>> files) {
        List<RestoredBackupFile> rawRestoredBackupFiles = Optional.ofNullable(files.get(BackupFileFormat.RAW)).orElse(Collections.emptyList());
        List<RestoredBackupFile> metadataRestoredBackupFiles = Optional.ofNullable(files.get(BackupFileFormat.DISK_META_HYPERV)).orElse(Collections.emptyList());
        return rawRestoredBackupFiles.stream()
                                     .map(raw -> new RestoredBackupFileTuple(raw, metadataRestoredBackupFiles.stream()
                                                                                                             .filter(metadata -> compareFileNames(metadata.getBackupFile()
                                                                                                                                                          .getPath(), raw.getBackupFile()
                                                                                                                                                                         .getPath()))
                                                                                                             .findFirst()
                                                                                                             .orElseThrow()))
                                     .collect(Collectors.toList());
    }

    /**
     * Both names have the extension cut, a dot appended and are lowercased, so Disk1.json matches
     * disk1.raw while the trailing dot keeps disk1. from being found inside disk10.
     */
    private static boolean compareFileNames(String file1, String file2) {
        String name1 = normalizeFileName(file1);
        String name2 = normalizeFileName(file2);
        return name1.contains(name2);
    }

    private static String normalizeFileName(String fileName) {
        return String.format("%s.", StringUtil.cutExtension(fileName)).toLowerCase();
    }

    @SneakyThrows
    public VmDiskDTO readDiskSettingsFromMetadataFile(String filePath) {
        val diskDto = new ObjectMapper().readValue(readObjectStringFromFile(filePath), VmDiskDTO.class);
        diskDto.restorePath(filePath);
        return diskDto;
    }

    /**
     * Reads the whole local file with the platform default charset; an IOException is rethrown
     * wrapped in a RuntimeException.
     */
    protected String readObjectStringFromFile(String filePath) {
        try (FileInputStream fileInputStream = new FileInputStream(filePath);
             Reader reader = new InputStreamReader(fileInputStream)) {
            return CharStreams.toString(reader);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * FIXED_SIZE maps to 2 and every other format to 3.
     */
    private int parseDiskAllocationTypeToApiType(DiskAllocationFormat diskAllocationFormat) {
        if (diskAllocationFormat == DiskAllocationFormat.FIXED_SIZE) {
            return 2;
        }
        return 3;
    }

    /**
     * A null or unsupported format falls back to FIXED_SIZE, so only fixed and dynamically
     * expanding formats reach the host.
     */
    private DiskAllocationFormat getDiskFormatForImport(TaskFiles taskFiles) {
        DiskAllocationFormat diskAllocationFormat = taskFiles.getDiskAllocationFormat();
        return (diskAllocationFormat != null && isValidDiskType(diskAllocationFormat))
               ? diskAllocationFormat
               : DiskAllocationFormat.FIXED_SIZE;
    }

    private boolean isValidDiskType(DiskAllocationFormat format) {
        return Arrays.asList(DiskAllocationFormat.FIXED_SIZE, DiskAllocationFormat.DYNAMICALLY_EXPANDING)
                     .contains(format);
    }

    public IImportParameters getParameters() {
        return parameters;
    }

    public void setParameters(IImportParameters parameters) {
        this.parameters = parameters;
    }
}
