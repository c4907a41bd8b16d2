/*
 * Restores backup files for a mounted backup and, when there is an entity source, extracts them
 * into the restore directory for mounting. The mounted backup record is read first to get its
 * mode. Random access is used when possible; otherwise any existing restore file is removed and a
 * full restore runs. Any failure deletes the mounted backup record before the exception is
 * rethrown. No space check is made on the target for mounts.
 */
package eu.jaldato.pelnovo.engine.task.restore.strategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RestoreForMountStrategy extends RestoreStrategy {

    private final RepositoryRegistry repository = Registry.repo();

    RestoreForMountStrategy(Task task) {
        super(task);
    }

    @Override
    public void performRestore(List<BackupFile> files, Map<String, Backup> fileToBackupMap) throws Exception {
        // The mounted backup is looked up again by GUID so its stored mode is used.
        MountedBackup mb = repository.mountedBackup().get(task.getMountedBackup().getGuid());

        MountedBackupMode mbMode = mb.getMode();
        try {
            if (isRandomAccessPossible(mbMode)) {
                restoredFiles = restoreRandomAccess(files);
            } else {
                // An earlier file at restorePath is cleared before a full restore writes there.
                removeRestoreFileIfExists(restorePath);
                restoredFiles = restore(files, fileToBackupMap);
            }

            if (entitySource != null) {
                // The directory must exist before extractForMount writes into it. The extracted
                // result replaces restoredFiles.
                createRestoreDirectory();
                restoredFiles = entitySource.extractForMount(restoredFiles, restorePath);
            }
        } catch (Exception e) {
            // Removing the record keeps a failed restore from leaving a mounted backup entry
            // behind.
            repository.mountedBackup().delete(mb.getGuid());
            throw e;
        }
    }

    void createRestoreDirectory() {
        // The NIO_MIGRATION toggle selects a Path-based or File-based directory creation on the
        // same restorePath.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION))
            FileUtil.createDirectory(Registry.fileSystem().getPath(restorePath));
        else
            FileUtil.createDirectory(new File(restorePath));
    }

    protected boolean isRandomAccessPossible(MountedBackupMode mbMode) {
        BackupDestination backupDestination = repository.backupDestination()
                .get(task.getBackupLocation().getBackupDestination().getGuid());

        // The rules match the import strategy, except that an ISCSI mount mode rules out random
        // access. Directory structure and image conversion are not checked here.
        return isRandomAccessSupported()
                && (!entitySource.isMergeRequired(backups)
                        || Set.of(BackupDestinationType.SYNTHETICDDBOOST, BackupDestinationType.SYNTHETICXFS, BackupDestinationType.ISOLAYER)
                                .contains(backupDestination.getType()))
                && mbMode != MountedBackupMode.ISCSI;
    }

    @Override
    public void checkSpaceOnTarget(IProtectedEntitySource entitySource, List<Backup> backups) {

    }

}
