/*
 * Builds the synthetic backup flavour for a task. Backup-destination sync tasks get a flavour
 * whose settings are assembled here from repository data, and every other task type is handed to
 * SyntheticBackupUtils. For sync tasks the protected entity and the backup are reloaded from the
 * repository and an export source is created for them. The parent backup is then resolved, and
 * only after that are the settings built and passed to SyntheticBackupFlavour.create.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure.flavourcreator;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

public class SyntheticFlavourFactory {
    /**
     * Repository registry read once when the class is initialised and shared by all static calls.
     */
    private static final RepositoryRegistry repository = Registry.repo();

    public static SyntheticBackupFlavour create(SyntheticBackupProvider backupProvider,
                                                BackupDestination backupDestination, Task task, IConnector connector) {
        // Only BACKUP_DESTINATION_SYNC takes the local path; every other task type goes to the
        // default branch.
        switch (task.getType()) {
            case BACKUP_DESTINATION_SYNC:
                return createSyntheticFlavourForBDSyncTask(backupProvider, backupDestination, task, connector);
            default:
                return SyntheticBackupUtils.getSyntheticFlavourForPerformingSyntheticBackupDuringStore(backupProvider,
                        backupDestination, task, connector);
        }
    }

    private static SyntheticBackupFlavour createSyntheticFlavourForBDSyncTask(SyntheticBackupProvider backupProvider,
                                                                              BackupDestination backupDestination,
                                                                              Task task, IConnector connector) throws SyntheticBackupException {
        // The backup is fetched again by its guid rather than taken from the task. The export
        // source needs the entity and the task, and it must exist before the builder chain because
        // getParentBackup reads from it.
        ProtectedEntity protectedEntity = repository.protectedEntity().get(task.getProtectedEntity());
        Backup backup = repository.backup().get(task.getBackup().getGuid());
        IProtectedEntitySource<ProtectedEntity> exportSource =
                ProtectedEntitySourceFactory.create(protectedEntity, task);
        SyntheticBackupSettings settings = SyntheticBackupSettings.builder()
                .backup(backup)
                .parentBackup(getParentBackup(backup, exportSource))
                .exportSource(exportSource)
                .protectedEntity(protectedEntity)
                .connector(connector)
                .backupProvider(backupProvider)
                .build();
        return SyntheticBackupFlavour.create(backupDestination, settings, task);
    }

    private static Backup getParentBackup(Backup backup, IProtectedEntitySource<ProtectedEntity> exportSource) {
        // A parent recorded on the backup takes precedence and is reloaded by guid. Only when none
        // is recorded does the export source work out the parent.
        if (backup.getParentBackup() != null) {
            return repository.backup().get(backup.getParentBackup().getGuid());
        }
        return exportSource.getParentBackup(backup);
    }
}
