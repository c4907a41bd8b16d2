/*
 * Picks the mount strategy for a mounted backup from its mode. Before choosing, it loads that
 * backup's file systems and mounted files from the mounted backup repository. ISCSI gets an empty
 * file system list, instant restore also receives the protected entity and the repository, and
 * both OS download modes share one strategy. Any mode not listed falls through to
 * AutoMountStrategy.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.repository.MountedBackupRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.CloudDownloadStrategy;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.CloudPSTDownloadStrategy;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.InstantRestoreStrategy;
import eu.jaldato.pelnovo.engine.task.mount.strategy.osdownloadstrategy.OSDownloadStrategy;

import java.util.Collections;
import java.util.List;

public class MountStrategyFactory {

    /**
     * Fetched once at class initialization and shared by all calls to create.
     */
    private static final MountedBackupRepository mountedBackupRepository = Registry.repo().mountedBackup();

    private MountStrategyFactory() {
    }

    public static MountStrategy create(ProtectedEntity protectedEntity, MountedBackup mountedBackup, Task task) {
        // Both lists are loaded by the backup's GUID for every mode, including modes that do not
        // use them.
        List<MountedFileSystem> mountedFileSystems = mountedBackupRepository.listFileSystems(mountedBackup.getGuid());
        List<MountedFile> mountedFiles = mountedBackupRepository.listMountedFiles(mountedBackup.getGuid());

        // Switching on a null mode throws NullPointerException.
        switch (mountedBackup.getMode()) {
            case ISCSI:
                // Only the mounted files are passed; the file system list is replaced by an empty
                // one.
                return new MountIscsiStrategy(mountedBackup, Collections.emptyList(), mountedFiles, task);
            case INSTANT_RESTORE:
                return new InstantRestoreStrategy(mountedBackup, protectedEntity, mountedFileSystems, mountedFiles, task, mountedBackupRepository);
            case CLOUD_DOWNLOAD:
                return new CloudDownloadStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
            case CLOUD_PST_DOWNLOAD:
                return new CloudPSTDownloadStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
            case OS_DOWNLOAD:
            // Both download modes share the same strategy.
            case STORAGE_OS_DOWNLOAD:
                return new OSDownloadStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
            case MANUAL:
                return new SelectedVolumesMountStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
            default:
                // Any mode not matched above gets the automatic strategy.
                return new AutoMountStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
        }
    }

}
