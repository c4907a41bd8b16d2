/*
 * Mounts a backup by instantly restoring it as a running entity. It first requires the entity's
 * source to allow a non-NONE instant restore type and the task's backup destination to resolve to
 * a synthetic backup provider. It then builds an InstantRestore from the source, provider, mount
 * lists and a progress monitor. The file map from getFiles is passed to prepare and then to
 * restore. The resulting VM id is stored and persisted, and the entity is powered on if requested
 * and supported.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.repository.MountedBackupRepository;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.task.mount.strategy.BaseMountStrategy;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestore;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreFactory;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreProgressMonitor;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class InstantRestoreStrategy extends BaseMountStrategy {

    /**
     * The entity being restored; it is used both to create the source and to power on the restored
     * result.
     */
    private final ProtectedEntity protectedEntity;
    /**
     * Used only to persist the restored VM UUID once the restore has finished.
     */
    private final MountedBackupRepository mountedBackupRepository;


    public InstantRestoreStrategy(MountedBackup mountedBackup, ProtectedEntity protectedEntity,
                                  List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task,
                                  MountedBackupRepository mountedBackupRepository) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.protectedEntity = protectedEntity;
        this.mountedBackupRepository = mountedBackupRepository;
    }

    @Override
    public void mount() throws IOException {
        IProtectedEntitySource<ProtectedEntity> protectedEntitySource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        // The provider is resolved from the guid of the task's backup destination before any
        // checks, because the synthetic check below depends on it.
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupLocation().getBackupDestination().getGuid());
        // Both conditions must pass: the source must allow instant restore, and its type must not
        // be NONE.
        if (!protectedEntitySource.isInstantRestoreAllowed() || protectedEntitySource.getInstantRestoreType() == InstantRestoreType.NONE) {
            throw new IllegalArgumentException(String.format("Instant restore (%s) of Protected Entity %s is not allowed for source %s",
                    protectedEntitySource.getInstantRestoreType(), protectedEntity, protectedEntitySource));
        }
        // instanceof also accepts subclasses of SyntheticBackupProvider.
        if (!(backupProvider instanceof SyntheticBackupProvider)) {
            throw new IllegalArgumentException(String.format("Instant restore (%s) of Protected Entity %s is only allowed for a synthetic backup provider.",
                    protectedEntitySource.getInstantRestoreType(), protectedEntity));
        }
        InstantRestoreProgressMonitor progressMonitor = new InstantRestoreProgressMonitor(task);
        InstantRestore instantRestore = InstantRestoreFactory.Builder.builder()
                .protectedEntitySource(protectedEntitySource)
                .backupProvider(backupProvider)
                .mountedFileSystems(mountedFileSystems)
                .mountedFiles(mountedFiles)
                .protectedEntity(protectedEntity)
                .progressMonitor(progressMonitor)
                .task(task)
                .build().create();

        // Maps each backup file to a local file. The same map is reused by prepare and restore, so
        // getFiles must run first.
        Map<BackupFile, File> files = instantRestore.getFiles(mountedBackup);
        MountedBackup preparedMountBackup = instantRestore.prepare(mountedBackup, files);
        // restore works on the object returned by prepare, not on the original mounted backup.
        String restoredVmId = instantRestore.restore(preparedMountBackup, files);
        preparedMountBackup.setRestoredVmUuid(restoredVmId);
        // Writes the mounted backup's restored VM UUID to the repository, keyed by its guid.
        mountedBackupRepository.updateRestoredVmUuid(mountedBackup.getGuid(), mountedBackup.getRestoredVmUuid());
        // Progress is advanced once after the restore and once more after the optional power-on,
        // so both steps are counted even when power-on is skipped.
        progressMonitor.updateProgress();
        // Power-on happens only when the task asks for it and the source supports it; otherwise it
        // is skipped without an error.
        if (task.isPowerOnAfterRestore() && protectedEntitySource.isProtectedEntityPowerOnSupported()) {
            ProtectedEntityUtil.performPowerOn(protectedEntitySource, protectedEntity, task);
        }
        progressMonitor.updateProgress();
    }
}
