package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FilesystemFileService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * Validates restore result by comparing requested restore files against the files present
 * in NetBackup restore output directory.
 *
 * <p>The class builds a mapping {@code restoredFilePath -> BackupFile} only for files that:
 * <ul>
 *     <li>exist as regular files under the NetBackup restore directory, and</li>
 *     <li>match requested {@link BackupFile} names by file name.</li>
 * </ul>
 */
@AllArgsConstructor
public class ValidateRestoreOperation {

    private final FileService fileService;

    /**
     * Creates operation with default filesystem file service.
     *
     * @return operation instance
     */
    public static ValidateRestoreOperation of() {
        return new ValidateRestoreOperation(new FilesystemFileService());
    }

    /**
     * Creates operation with custom file service implementation.
     *
     * @param fileService file service abstraction
     * @return operation instance
     */
    public static ValidateRestoreOperation of(FileService fileService) {
        return new ValidateRestoreOperation(fileService);
    }

    /**
     * Validates NetBackup restore output and maps restored file paths to requested {@link BackupFile} entries.
     *
     * @param backupFiles      files requested for restore
     * @param backupRestorePath NetBackup restore directory path
     * @return map where key is restored file path on filesystem and value is corresponding {@link BackupFile}
     * @throws IllegalStateException if restore path is not a directory
     * @throws UncheckedIOException if restore directory cannot be listed
     * @throws NetBackupException when one or more requested files are missing in restore output
     */
    public Map<String, BackupFile> validateAndMapRestoredFiles(List<BackupFile> backupFiles, String backupRestorePath) {
        // Null or empty input, or an empty restore path, returns an empty immutable map before any
        // filesystem access, so neither the directory check nor the missing-files check runs.
        if (backupFiles == null || backupFiles.isEmpty() || StringUtils.isEmpty(backupRestorePath))
            return Map.of();

        Path restoreDir = Path.of(backupRestorePath);
        // A path that does not exist also fails this check, so it is reported the same way as a
        // path that points to a regular file.
        if (!fileService.isDirectory(restoreDir))
            throw new IllegalStateException("Restore path is not a directory: " + backupRestorePath);

        Map<String, BackupFile> backupFilesByName = getFileNameToBackupFileMap(backupFiles);
        return findAndValidateFiles(backupRestorePath, restoreDir, backupFilesByName);
    }

    /**
     * Traverses restore directory, pairs matching files with {@link BackupFile} objects
     * and validates if all requested files were found.
     *
     * @param backupRestorePath original restore path (for diagnostics)
     * @param restoreDir restore directory path
     * @param backupFilesByName requested files indexed by file name
     * @return map of restored file path -> {@link BackupFile}
     */
    private Map<String, BackupFile> findAndValidateFiles(String backupRestorePath, Path restoreDir, Map<String, BackupFile> backupFilesByName) {
        Map<String, BackupFile> result = new HashMap<>();
        Set<String> foundFileNames = new HashSet<>();
        // try-with-resources closes the listing stream even if matching throws.
        try (Stream<Path> stream = fileService.list(restoreDir)) {
            stream
                    .filter(fileService::isRegularFile)
                    .forEach(restoredPath -> {
                        // Matching uses the bare file name, so any regular file with that name
                        // counts as found, wherever it was backed up from.
                        String fileName = restoredPath.getFileName().toString();
                        BackupFile backupFile = backupFilesByName.get(fileName);
                        if (backupFile != null) {
                            // The key is the full path of the restored file, while lookup uses
                            // only its name.
                            result.put(restoredPath.toString(), backupFile);
                            foundFileNames.add(fileName);
                        }
                    });
        } catch (IOException e) {
            throw new UncheckedIOException("Could not list restore directory: " + backupRestorePath, e);
        }

        // The check runs only after the whole listing is consumed. It fails when at least one
        // requested name was never found, and lists every missing name at once.
        validateFiles(backupFilesByName, foundFileNames);

        return result;
    }

    /**
     * Verifies whether all requested restore files were found in NetBackup output.
     *
     * @param backupFilesByName requested files indexed by file name
     * @param foundFileNames file names actually found in restore output
     * @throws NetBackupException with code {@link NetBackupErrorCode#MISSING_FILES_AFTER_RESTORE}
     *                            when one or more requested files are missing
     */
    private void validateFiles(Map<String, BackupFile> backupFilesByName, Set<String> foundFileNames) {
        List<String> missingFiles = backupFilesByName.keySet().stream()
                .filter(name -> !foundFileNames.contains(name))
                .toList();

        if (!missingFiles.isEmpty())
            throw new NetBackupException(
                    NetBackupErrorCode.MISSING_FILES_AFTER_RESTORE,
                    "Missing restored files: " + String.join(", ", missingFiles)
            );
    }

    /**
     * Creates index of requested files by file name for quick lookup.
     *
     * @param backupFiles requested files
     * @return map of file name -> requested {@link BackupFile}
     */
    private Map<String, BackupFile> getFileNameToBackupFileMap(List<BackupFile> backupFiles) {
        // Requested files are keyed by file name only, so the directory part of each requested
        // path is ignored. Paths "/a/disk.img" and "/b/disk.img" both become the key "disk.img".
        // The merge function keeps the first entry, so only one of them is matched and validated.
        return backupFiles.stream()
                .collect(Collectors.toMap(
                        bf -> Path.of(bf.getPath()).getFileName().toString(),
                        bf -> bf,
                        (a, b) -> a
                ));
    }
}
