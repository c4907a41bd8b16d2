/*
 * Restores a chosen subset of backup files from NetBackup one file at a time and reports where
 * each one landed. It resolves the backup and the original client name through the config fetcher,
 * then builds one restore config that every file shares. It keeps only the backup files whose
 * GUIDs appear among the requested restored files. It then runs the restore command once per file
 * and maps each returned restore path to its BackupFile.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.ValidateRestoreOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.NetBackupRestoreFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.NetBackupRestoreFilesCommandParams;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore.RestoreFilesCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore.NetBackupRestoreConfigFetcher;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore.RestoreConfigFetcher;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@AllArgsConstructor
@Log4j2
public class RestoreOnlySelectedFilesOperation {
    private final NetBackupConfig config;
    private final RestoreFilesCommand restoreFilesCommand;
    private final ValidateRestoreOperation validateRestoreOperation;
    private final RestoreConfigFetcher restoreConfigFetcher;

    /**
     * Builds the restore command from the configured home and progress log directories, and pairs
     * it with filesystem-based validation and the default config fetcher.
     */
    public static RestoreOnlySelectedFilesOperation of(NetBackupConfig config) {
        NetBackupRestoreFilesCommand
        restoreFilesCommand = NetBackupRestoreFilesCommand.of(config.getNetBackupHomeDir(), config.getProgressLogDir(), null);
        ValidateRestoreOperation validateRestoreOperation = ValidateRestoreOperation.of();
        NetBackupRestoreConfigFetcher restoreConfigFetcher = NetBackupRestoreConfigFetcher.of();
        return new RestoreOnlySelectedFilesOperation(config, restoreFilesCommand, validateRestoreOperation, restoreConfigFetcher);
    }

    /**
     * Returns a map from restore path to BackupFile; if two files report the same restore path,
     * the later one replaces the earlier entry.
     */
    public Map<String, BackupFile> restoreFiles(List<BackupFile> backupFiles, String restorePath, Map<String, Backup> fileToBackupMap, List<RestoredFile> filesToRestore) {
        HashMap<String, BackupFile> restoredFilesMap = new HashMap<>();
        var backup = restoreConfigFetcher.requireBackup(fileToBackupMap, backupFiles);
        // containsRawPartitions is never set here, so the builder leaves it false; the backup tag
        // is the backup's GUID.
        var restoreSingleBackupConfig = NetBackupRestoreSingleBackupConfig.builder()
                .backup(restoreConfigFetcher.requireBackup(fileToBackupMap, backupFiles))
                .restorePath(restorePath)
                .backupTag(backup.getGuid())
                .originalClientName(restoreConfigFetcher.requireOriginalClientName(backupFiles))
                .build();

        // Collects the GUIDs into a set, so membership checks below take constant time and
        // repeated requests collapse into one.
        var filesToRestoreMap = filesToRestore.stream().map(restoredFile -> restoredFile.getBackupFile().getGuid()).collect(Collectors.toSet());
        // Keeps the order of backupFiles: with GUIDs A, B and C listed and A and C requested, A is
        // restored before C; if nothing matches, no command runs and an empty map is returned.
        var backupFilesToRestore = backupFiles.stream().filter(bf -> filesToRestoreMap.contains(bf.getGuid()))
                .collect(Collectors.toList());
        String backupRestorePath = "";
        //restore file by file
        for (BackupFile backupFile : backupFilesToRestore) {
            NetBackupRestoreFilesCommandParams params = NetBackupRestoreFilesCommandParams.create(
                    backupFile.getPath(), config, restoreSingleBackupConfig
            );
            // Marks the params for a single-file restore, since each pass of the loop restores
            // exactly one path.
            params.setSingleFile(true);
            try {
                var result = restoreFilesCommand.restore(params);
                backupRestorePath = result.getBackupRestorePath();
                restoredFilesMap.put(backupRestorePath, backupFile);
            } catch (IOException e) {
                // The first failing file stops the loop, and files restored before it are not
                // returned.
                throw new NetBackupException(NetBackupErrorCode.RESTORE_FAILED, e);
            }
        }
        return restoredFilesMap;
    }
}
