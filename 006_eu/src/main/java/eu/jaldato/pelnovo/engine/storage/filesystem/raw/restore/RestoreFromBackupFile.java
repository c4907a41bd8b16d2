/*
 * Restores one backup file by looking up its backup and protected entity in the registry
 * repository and handing them to a RestoreStrategy. restore builds a file-to-backup map and a map
 * from backup provider to backups, then runs the strategy and returns the files it reports as
 * restored. getBackupProviderBackups builds the provider map from each backup's locations. Any
 * exception raised by the restore itself is wrapped in a RawFileSystemException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.restore.strategy.RestoreStrategy;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestoreFromBackupFile {

    public Map<String, BackupFile> restore(BackupFile backupFileToRestore, String restorePath, Task task, IProtectedEntitySource protectedEntitySource) {
        String backupGuid = backupFileToRestore.getBackup().getGuid();
        // The backup is fetched from the repository by the file's backup guid, and that copy, not
        // the object held by the file, supplies the protected entity and the backup locations used
        // below.
        Backup backup = Registry.repo().backup().get(backupGuid);
        NameGuidAndType protectedEntityId = backup.getProtectedEntity();
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(protectedEntityId);
        // Both lists hold exactly one element, so the map only ever relates this one file to this
        // one backup.
        Map<String, Backup> fileToBackupMap = BackupProviderUtil.mapFilesToBackups(Arrays.asList(backup), Arrays.asList(backupFileToRestore));
        Map<IBackupProvider, List<Backup>> backupProviderBackups = getBackupProviderBackups(Arrays.asList(backup));

        RestoreStrategy restoreStrategy = RestoreStrategy.builder()
                        .protectedEntity(protectedEntity)
                        .entitySource(protectedEntitySource)
                        .restorePath(restorePath)
                        .task(task)
                        .bpBackups(backupProviderBackups)
                        .build();
        try {
            // Catching Exception means checked and runtime failures alike reach the caller as
            // RawFileSystemException with the original as cause.
            restoreStrategy.performRestore(Arrays.asList(backupFileToRestore), fileToBackupMap);
        } catch (Exception e) {
            throw new RawFileSystemException("Restoring files failed",e);
        }

        // Read after performRestore has returned, so it holds whatever the strategy collected
        // during this run.
        return restoreStrategy.getRestoredFiles();
    }

    /**
     * One entry is added per backup location, keyed by the provider resolved from that location's
     * destination guid. A backup with no locations adds nothing, and an empty input list gives an
     * empty map.
     */
    private Map<IBackupProvider, List<Backup>> getBackupProviderBackups(List<Backup> backups) {
        Map<IBackupProvider, List<Backup>> result = new HashMap<>();
        // The factory is chosen by toggle through the router and created once per call, then
        // reused for every location.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();

        for(Backup backup : backups) {
            backup.getBackupLocations()
                    .forEach(bdb -> {
                        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdb.getBackupDestination().getGuid());
                        // putIfAbsent keeps lists growing across locations whose providers are
                        // equal; key equality rests on IBackupProvider's equals and hashCode.
                        result.putIfAbsent(backupProvider, new ArrayList<>());
                        result.get(backupProvider).add(backup);
                    });
        }

        return result;
    }

}
