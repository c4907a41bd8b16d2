/*
 * Restores a user-chosen subset of files. For non-incremental backup types it returns only the
 * selected files. For incremental types it returns every file under the backup root, and
 * cleanUpAfterMerge later keeps the selected entries of the resulting map and deletes the rest
 * from disk. moveFilesToSingleDirectory gathers restored files into the directory of the newest
 * file. Map keys in both hooks are treated as filesystem paths.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestoreSelectedFilesCollector implements IBackupFileCollector {
    /**
     * The repository is fetched once during class initialization, so Registry must be ready before
     * this class is first used.
     */
    private static final BackupFileRepository backupFileRepository = Registry.repo().backupFile();

    private final Task task;
    protected Logger LOGGER = LogManager.getLogger();

    RestoreSelectedFilesCollector(Task task) {
        this.task = task;
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() {
        // Incremental types get the whole root listing here. The user's selection is applied
        // afterwards in cleanUpAfterMerge.
        if (task.getBackupType() == BackupType.INCREMENTAL) {
            return collectFilesNeededForMerge();
        }
        return collectSelectedFiles();
    }

    @Override
    public Map<String, BackupFile> cleanUpAfterMerge(Map<String, BackupFile> files) {
        // For non-incremental types the collection step already returned only the selected files,
        // so the map is passed through unchanged.
        if (task.getBackupType() != BackupType.INCREMENTAL) {
            return files;
        }

        // The selection is read from the repository again here, with one lookup per selected file.
        List<BackupFile> filesToCollect = collectSelectedFiles();
        // Collectors.toMap throws IllegalStateException if two selected entries share a GUID.
        Map<String, BackupFile> selectedFilesMap = filesToCollect.stream().collect(Collectors.toMap(BackupFile::getGuid, Function.identity()));
        // Holds the disk GUIDs of selected DISK or DISK_INC files. A disk file of such a disk
        // survives below even when that exact file was not selected.
        List<String> disksToCollect = filesToCollect.stream()
                .filter(bf -> Arrays.asList(BackupFileType.DISK, BackupFileType.DISK_INC).contains(bf.getFormat().getType()))
                .map(bf -> bf.getVmDisk().getGuid())
                .collect(Collectors.toList());

        HashMap<String, BackupFile> filteredFiles = new HashMap<>();

        // Each entry either goes into the returned map or is deleted from disk. A failed delete
        // stops the loop and propagates the IOException.
        files.entrySet().forEach(entry -> {
            if (isFileToCollect(entry.getValue(), disksToCollect, selectedFilesMap)) {
                filteredFiles.put(entry.getKey(), entry.getValue());
            } else {
                removeFile(entry);
            }
        });
        return filteredFiles;
    }

    @Override
    public void moveFilesToSingleDirectory(Map<String, BackupFile> restoredFiles, Map<String, BackupFile> allFiles) {
        // The destination is the parent directory of the key whose entry has the latest backup
        // time. An empty allFiles map makes the method a no-op.
        Optional<Map.Entry<String, BackupFile>> optionalBf = allFiles.entrySet().stream()
                .max(Comparator.comparing(entry -> entry.getValue().getBackupTime()));
        if (optionalBf.isEmpty()) {
            return;
        }
        String destinationDir = new File(optionalBf.get().getKey()).getParentFile().getPath();

        // Path.startsWith compares whole name elements, so "/a/bc/x" does not count as being under
        // "/a/b" and will be moved.
        restoredFiles.entrySet().stream().filter(entry -> !Path.of(entry.getKey()).startsWith(Path.of(destinationDir)))
                .forEach(entry -> moveFile(destinationDir, entry));
    }

    @SneakyThrows
    private void moveFile(String destinationDir, Map.Entry<String, BackupFile> entry) {
        // The target keeps the file name. For example, "/r1/disk.vhdx" moved into "/r2" becomes
        // "/r2/disk.vhdx".
        String destinationPath = String.format("%s/%s", destinationDir, Path.of(entry.getKey()).getFileName());
        try {
            FileUtil.moveFile(Path.of(entry.getKey()), Path.of(destinationPath), true);
        } catch (IOException e) {
            LOGGER.error("Error while moving file from {} to {}", entry.getKey(), destinationPath);
            // The exception is rethrown after logging. @SneakyThrows lets this checked IOException
            // escape without a throws clause, which the forEach lambda requires.
            throw e;
        }
    }

    private List<BackupFile> collectSelectedFiles() {
        // Each selected entry is resolved by GUID to its stored BackupFile.
        return task.getFilesToRestore()
                .stream()
                .map(file -> backupFileRepository.get(file.getBackupFile().getGuid()))
                .collect(Collectors.toList());
    }

    private List<BackupFile> collectFilesNeededForMerge() {
        // This is the full root listing of the task's backup, used for incremental restores.
        return backupFileRepository.listBackupFilesForRoot(task.getBackup().getGuid());
    }

    private boolean isFileToCollect(BackupFile backupFile, List<String> disksToCollect, Map<String, BackupFile> selectedFilesMap) {
        List<BackupFileType> diskTypes = Arrays.asList(BackupFileType.DISK, BackupFileType.DISK_INC);
        // Example: a DISK_INC file that has a parent backup file is deleted even if its disk was
        // selected, while a non-disk file is kept only if its own GUID was selected.
        if (diskTypes.contains(backupFile.getFormat().getType())) {
            return isDiskFileToCollect(backupFile, disksToCollect);
        } else {
            return selectedFilesMap.get(backupFile.getGuid()) != null;
        }
    }

    private boolean isDiskFileToCollect(BackupFile backupFile, List<String> disksToCollect) {
        return backupFile.getParentBackupFile() == null && disksToCollect.contains(backupFile.getVmDisk().getGuid());
    }

    @SneakyThrows
    private void removeFile(Map.Entry<String, BackupFile> entry) {
        Path path = Path.of(entry.getKey());
        try {
            // Files.delete throws if the path is already gone. That exception is also logged and
            // rethrown.
            Files.delete(path);
        } catch (IOException e) {
            LOGGER.error("Error while deleting {}", path);
            throw e;
        }
    }
}
