/*
 * Tidies metadata files on disk after files from a chain of backups have been restored. Backups
 * are sorted oldest first. With two or more, metadata from every backup except the newest is
 * deleted. The newest backup's metadata files are then moved into the directory of the oldest
 * backup's metadata, and any directory left empty is removed. The restored map is returned
 * unchanged; only files on disk are affected.
 */
package eu.jaldato.pelnovo.engine.task.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MetadataCleaner {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Sorted by backup time ascending, so index 0 is the oldest backup and the last index is the
     * newest.
     */
    private final List<Backup> backups;
    private final Map<String, BackupFile> restoredFiles;
    private final Map<String, BackupFile> allBackupFiles;

    public MetadataCleaner(Map<String, BackupFile> restoredFiles, List<Backup> allBackups, Map<String, BackupFile> allBackupFiles) {
        this.backups = allBackups
                .stream()
                .sorted(Comparator.comparing(Backup::getBackupTime))
                .collect(Collectors.toList());
        this.restoredFiles = restoredFiles;
        this.allBackupFiles = allBackupFiles;
    }

    public Map<String, BackupFile> performCleaning() {
        // With zero or one backup there is no older metadata to replace, so nothing on disk is
        // touched.
        if (backups != null && backups.size() <= 1) {
            return restoredFiles;
        }

        // Order matters here. Deleting first means a moved file that lands on an old path such as
        // vm.meta is not removed afterwards. Empty directories are checked only after the move,
        // which may have emptied them.
        deleteOldMetadataFiles();
        moveNewestMetadataFilesToFullBackupDirectory();
        deleteEmptyDirectories();
        return restoredFiles;
    }

    private void deleteEmptyDirectories() {
        // Takes the parent directory of every known backup file path and deletes it when FileUtil
        // reports it empty.
        allBackupFiles.keySet()
                .stream()
                .map(dir -> new File(Path.of(dir).getParent().toString()))
                .filter(FileUtil::isDirectoryEmpty)
                .forEach(File::delete);
    }

    private void deleteOldMetadataFiles() {
        var metadataFilesStream = restoredFiles
                .entrySet()
                .stream()
                .filter(this::isFileMetadata)
                .collect(Collectors.toList());

        // A single metadata file, or none, is left in place.
        if (metadataFilesStream.size() <= 1) {
            return;
        }

        metadataFilesStream
                .stream()
                .filter(file -> !isFileFromLastBackup(file))
                .forEach(file -> deleteFile(file.getKey()));
    }

    private void moveNewestMetadataFilesToFullBackupDirectory() {
        List<String> lastMetadataFilePaths = restoredFiles
                .entrySet()
                .stream()
                .filter(file -> isFileMetadata(file) && isFileFromLastBackup(file))
                .map(Map.Entry::getKey)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        // These paths come from map keys, so they still point at the oldest backup's directory
        // even though its files were deleted in the previous step.
        List<String> fullMetadataFilePaths = restoredFiles
                .entrySet()
                .stream()
                .filter(file -> isFileMetadata(file) && file.getValue().getBackup().getGuid().equals(backups.get(0).getGuid()))
                .map(Map.Entry::getKey)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        moveMetadataFiles(lastMetadataFilePaths, fullMetadataFilePaths);
    }

    private void moveMetadataFiles(List<String> lastMetadataFilePaths, List<String> fullMetadataFilePaths) {
        // Without metadata from the oldest backup there is no target directory, so nothing is
        // moved.
        if (CollectionUtils.isEmpty(fullMetadataFilePaths)) {
            return;
        }

        lastMetadataFilePaths
                .forEach(lastMetadataFilePath -> {
                    try {
                        String destinationPath = getDestinationPath(fullMetadataFilePaths, lastMetadataFilePath);
                        FileUtil.moveFile(Path.of(lastMetadataFilePath), Path.of(destinationPath), true);
                    } catch (IOException e) {
                        // A failed move is logged and the remaining files are still tried.
                        LOGGER.error(e);
                    }
                });
    }

    private void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            LOGGER.debug("Deleting {}", filePath);
            file.delete();
        }
    }

    private String getDestinationPath(List<String> fullMetadataFilePaths, String lastMetadataFilePath) {
        // For example, oldest path /b1/vm.meta and newest /b3/vm.meta.inc give /b1/vm.meta. Only
        // the first listed oldest path sets the directory.
        return FilenameUtils.getFullPath(fullMetadataFilePaths.get(0)) + FilenameUtils.getName(lastMetadataFilePath).replace(".inc", "");
    }

    private boolean isFileMetadata(Map.Entry<String, BackupFile> file) {
        return Arrays.asList(BackupFileType.VM_META, BackupFileType.DISK_META, BackupFileType.VM_DISK_META, BackupFileType.VM_META_ZIP)
                .contains(file.getValue().getFormat().getType());
    }

    private boolean isFileFromLastBackup(Map.Entry<String, BackupFile> file) {
        return file.getValue().getBackup().getGuid().equals(backups.get(backups.size() - 1).getGuid());
    }
}
