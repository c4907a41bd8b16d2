/*
 * Stages the files a backup destination sync task will send and derives the data used to plan the
 * sync. Staging goes file by file: the primary file-system provider resolves where the file is
 * stored, that location becomes the sync file's source path, and the file is copied from there to
 * the backup file's own path. The remaining methods only read the list: they total the byte sizes,
 * group sync files by the provider resolved from each destination GUID, and reduce the list to
 * backup files with distinct paths. The task field is used only to look up stored paths.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import static eu.jaldato.pelnovo.engine.util.CollectionsUtil.distinctByKey;
import static eu.jaldato.pelnovo.engine.util.FileUtil.copyFile;

class BackupDestinationSyncTaskFileInitializer {
    private final Task task;

    BackupDestinationSyncTaskFileInitializer(Task task) {
        this.task = task;
    }

    /**
     * Each SyncFile in the list is changed in place, in list order; an exception from one copy
     * ends the loop, so files before it stay staged and later ones are left untouched.
     */
    void prepareSyncFiles(FileSystemBackupProvider backupProvider, ProtectedEntity protectedEntity, List<SyncFile> filesToSynchronize) {
        filesToSynchronize.forEach(syncFile -> moveFileToStagingSpace(backupProvider, protectedEntity, syncFile));
    }

    /**
     * Sizes are added as long values, so an empty list gives 0; for example, files of 100 and 250
     * bytes give 350.
     */
    long getSyncFileSum(List<SyncFile> filesToSynchronize) {
        return filesToSynchronize.stream().mapToLong(file -> file.getBackupFile().getSize()).sum();
    }

    Map<IBackupProvider, List<SyncFile>> getBackupProviderToFilesMap(List<SyncFile> filesToSynchronize) {
        // A new factory is obtained on every call, and the map key is the provider instance it
        // returns, so sync files whose destinations resolve to equal instances end up in one list.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        return filesToSynchronize.stream()
                .collect(Collectors.groupingBy(file -> backupProviderFactory.getActualInstance(file.getBackupDestination().getGuid())));
    }

    /**
     * Duplicates are judged only by path, through distinctByKey, and Stream.toList gives an
     * unmodifiable result.
     */
    List<BackupFile> extractDistinctBackupFiles(List<SyncFile> syncFiles) {
        return syncFiles.stream()
                .map(SyncFile::getBackupFile)
                .filter(distinctByKey(BackupFile::getPath))
                .toList();
    }

    @SneakyThrows
    private void moveFileToStagingSpace(FileSystemBackupProvider primaryBackupProvider, ProtectedEntity protectedEntity, SyncFile syncFile) {
        // The source path must be set before the copy, because the copy reads it back from the
        // sync file rather than using storedPath directly.
        String storedPath = primaryBackupProvider.getStoredFilePath(task, syncFile.getBackupFile(), protectedEntity);
        syncFile.setSourcePath(storedPath);
        copyFile(Paths.get(syncFile.getSourcePath()), Paths.get(syncFile.getBackupFile().getPath()));
    }


}
