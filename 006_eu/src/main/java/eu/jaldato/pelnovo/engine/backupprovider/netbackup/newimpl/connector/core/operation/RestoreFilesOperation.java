/*
 * Restores backup files by grouping them by the GUID of their backup and restoring each group
 * separately. For each group it takes the distinct parent directories of the files and builds one
 * restore configuration holding the backup, target path, GUID tag, original client name and a
 * raw-partition flag. It then runs one restore command per directory and validates what came back.
 * Every restored file is merged into one path-sorted map, and a path seen twice is an error.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupRestoreSingleBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.NetBackupRestoreFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.NetBackupRestoreFilesCommandParams;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.NetBackupRestoreFilesResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.RestoreFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore.NetBackupRestoreConfigFetcher;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore.RestoreConfigFetcher;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Restores backup files from NetBackup storage into target directories. */
public class RestoreFilesOperation {
    private static final Logger log = LogManager.getLogger(RestoreFilesOperation.class);

    private final NetBackupConfig config;
    /**
     * Runs the actual restore; the factory supplies a NetBackup command, and tests can pass
     * another implementation through the public constructor.
     */
    private final RestoreFilesCommand restoreFilesCommand;
    private final ValidateRestoreOperation validateRestoreOperation;
    private final RestoreConfigFetcher restoreConfigFetcher;

    /**
     * Builds the command from the configured NetBackup home and progress-log directories, passing
     * null as its third argument, and creates fresh validation and config-fetch helpers.
     */
    public static RestoreFilesOperation of(NetBackupConfig config) {
        NetBackupRestoreFilesCommand restoreFilesCommand =
                NetBackupRestoreFilesCommand.of(config.getNetBackupHomeDir(), config.getProgressLogDir(), null);
        ValidateRestoreOperation validateRestoreOperation = ValidateRestoreOperation.of();
        NetBackupRestoreConfigFetcher restoreConfigFetcher = NetBackupRestoreConfigFetcher.of();

        return new RestoreFilesOperation(config, restoreFilesCommand, validateRestoreOperation, restoreConfigFetcher);
    }

    /**
     * Files with no backup or no backup GUID are dropped during grouping and so are never
     * restored. An empty list gives an empty map. The returned map is a TreeMap, so callers see
     * entries in ascending path order.
     */
    public Map<String, BackupFile> restoreFiles(
            List<BackupFile> backupFiles, String restorePath, Map<String, Backup> fileToBackupMap) {
        // One map is shared by all backup groups, so a path restored by two different backups is
        // also caught as a duplicate.
        TreeMap<String, BackupFile>
                combinedRestoredFilesMap
                = new TreeMap<>();
        // groupingBy builds a HashMap, so the order in which backups are restored is not the order
        // of the input list.
        Map<String, List<BackupFile>> backupToFilesMap = groupFilesByBackup(backupFiles);

        for (Map.Entry<String, List<BackupFile>> backupGuidToBackupFiles : backupToFilesMap.entrySet()) {
            List<BackupFile> files = backupGuidToBackupFiles.getValue();
            // Directories keep first-seen order; for example, files /a/x, /b/z and /a/y give the
            // order /a, /b.
            LinkedHashSet<Path> uniqueDirPaths = fetchUniqueDirectoryPaths(files);

            NetBackupRestoreSingleBackupConfig restoreSingleBackupConfig =
                    NetBackupRestoreSingleBackupConfig.builder()
                            .backup(restoreConfigFetcher.requireBackup(fileToBackupMap, files))
                            .restorePath(restorePath)
                            .backupTag(backupGuidToBackupFiles.getKey())
                            .originalClientName(restoreConfigFetcher.requireOriginalClientName(files))
                            .containsRawPartitions(containsRawPartitions(files))
                            .build();

            restoreSingleBackup(restoreSingleBackupConfig, uniqueDirPaths, files, combinedRestoredFilesMap);
        }

        return combinedRestoredFilesMap;
    }

    private boolean containsRawPartitions(List<BackupFile> files) {
         // The null check comes first because getConfig() may be null and calling equals on it
         // would throw.
         return files.stream().anyMatch(file -> (file.getConfig() != null) && file.getConfig().equals("DirectTransfer"));
    }

    private void restoreSingleBackup(
            NetBackupRestoreSingleBackupConfig restoreConfig,
            LinkedHashSet<Path> uniqueDirPaths,
            List<BackupFile> files,
            TreeMap<String, BackupFile> combinedRestoredFilesMap) {
        // One restore command runs per directory, but each run receives the whole file list of the
        // backup.
        for (Path dirPath : uniqueDirPaths) {
            NetBackupRestoreFilesResult result = restoreSingleBackupDirectory(dirPath.toString(), files, restoreConfig);
            Map<String, BackupFile> restoredFilesMap = 
                    validateRestoreOperation.validateAndMapRestoredFiles(files, result.getBackupRestorePath());
            restoredFilesMap.forEach((path, backupFile) -> {
                // putIfAbsent returns the earlier entry when the path is already present, and that
                // triggers the exception. Entries merged before the clash stay in the map, but the
                // map is never returned because the exception propagates.
                BackupFile previous = combinedRestoredFilesMap.putIfAbsent(path, backupFile);
                if (previous != null) {
                    throw new IllegalStateException("Duplicate restored file path detected: " + path);
                }
            });
        }
    }

    private NetBackupRestoreFilesResult restoreSingleBackupDirectory(
            String dirPath, List<BackupFile> files, NetBackupRestoreSingleBackupConfig restoreConfig) {
        try {

            // In raw-partition mode, only the files whose config is "DirectTransfer" are passed to
            // the command. Other files of the same backup are not passed in this branch.
            if (restoreConfig.containsRawPartitions()) {
                List<BackupFile> rawPartitions = files.stream().filter(file -> (file.getConfig() != null) && file.getConfig().equals("DirectTransfer")).collect(Collectors.toList());
                NetBackupRestoreFilesCommandParams params = NetBackupRestoreFilesCommandParams.create(dirPath, config, rawPartitions, restoreConfig);
                return restoreFilesCommand.restore(params);
            }

            NetBackupRestoreFilesCommandParams params = NetBackupRestoreFilesCommandParams.create(dirPath, config, restoreConfig);
            return restoreFilesCommand.restore(params);
        } catch (Exception e) {
            // Any failure, including one thrown while building the parameters, is wrapped with the
            // RESTORE_FAILED code.
            throw new NetBackupException(NetBackupErrorCode.RESTORE_FAILED, e);
        }
    }

    private NetBackupRestoreFilesResult restoreSingleRawPartition(
            BackupFile backupFile, NetBackupRestoreSingleBackupConfig restoreConfig) {
        try {
            log.info("Restore single raw partition file (path='{}')", backupFile.getPath());
            return new NetBackupRestoreFilesResult();
        } catch (Exception e) {
            throw new NetBackupException(NetBackupErrorCode.RESTORE_FAILED, e);
        }
    }

    /**
     * Null paths and paths without a parent are skipped. For example, "/data/a.txt" yields
     * "/data", while a bare "a.txt" has no parent and is dropped. A malformed path makes Path.of
     * throw.
     */
    private LinkedHashSet<Path> fetchUniqueDirectoryPaths(List<BackupFile> files) {
        return files.stream()
                .map(BackupFile::getPath)
                .filter(Objects::nonNull)
                .map(Path::of)
                .map(Path::getParent)
                .filter(Objects::nonNull)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Map<String, List<BackupFile>> groupFilesByBackup(List<BackupFile> files) {
        return files.stream()
                .filter(bf -> bf.getBackup() != null)
                .filter(bf -> bf.getBackup().getGuid() != null)
                .collect(Collectors.groupingBy(bf -> bf.getBackup().getGuid()));
    }

    public RestoreFilesOperation(
            NetBackupConfig config,
            RestoreFilesCommand restoreFilesCommand,
            ValidateRestoreOperation validateRestoreOperation,
            RestoreConfigFetcher restoreConfigFetcher) {
        this.config = config;
        this.restoreFilesCommand = restoreFilesCommand;
        this.validateRestoreOperation = validateRestoreOperation;
        this.restoreConfigFetcher = restoreConfigFetcher;
    }
}
