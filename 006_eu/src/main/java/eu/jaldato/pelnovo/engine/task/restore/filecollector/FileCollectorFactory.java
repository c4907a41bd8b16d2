/*
 * Chooses how the backup files for a restore are gathered, based on the task and the destination
 * holding the backup. An explicit file selection takes precedence, then synthetic destinations,
 * then plain restores without a mount. Mounted backups are further split by mount mode and by
 * whether any mounted file system spans several disks. Every path that reads backups uses only the
 * first one in the list.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Fabryka klas do zbierania plików backupu na podstawie konfiguracji
 */
public class FileCollectorFactory {

    public static IBackupFileCollector create(Task task, List<Backup> backups) {
        // A non-empty file selection returns before any repository lookup, so the backups list is
        // not read in that case.
        if (CollectionUtils.isNotEmpty(task.getFilesToRestore())) return new RestoreSelectedFilesCollector(task);
        RepositoryRegistry repository = Registry.repo();
        // Resolves the destination through the task's backup location; from here on, backups must
        // be non-empty because get(0) is read.
        BackupDestination backupDestination = repository.backupDestination().get(task.getBackupLocation().getBackupDestination().getGuid());
        if (BackupDestinationType.isSyntheticBackupDestinationType(backupDestination.getType())) {
            return new RestoreSyntheticBackupFileCollector(backups.get(0));
        }
        if (task.getMountedBackup() == null) return new RestoreBackupFileCollector(backups.get(0));
        return createFilecollectorForMount(backups, task.getMountedBackup());
    }

    private static MountFilesCollector createFilecollectorForMount(List<Backup> backups, NameAndGuid mbNameAndGuid) {
        RepositoryRegistry repository = Registry.repo();
        MountedBackup mountedBackup = repository.mountedBackup().get(mbNameAndGuid.getGuid());
        Backup backup = backups.get(0);
        List<FileSystem> fileSystems = repository.backup().listFileSystems(backup.getGuid());
        // A file system with no single backup file is treated as spread over several disks, and
        // its guid is kept to detect such file systems among the mounted ones.
        List<String> fileSystemsOnMultipleDisks = fileSystems.stream().filter(fs -> fs.getBackupFile() == null).map(FileSystem::getGuid).collect(Collectors.toList());
        List<MountedFileSystem> mountedFileSystems = repository.mountedBackup().listFileSystems(mountedBackup.getGuid());

        // AUTO mode, or any mounted file system lying on several disks, needs all disks; otherwise
        // ISCSI mounts take the selected disks and every other mode only the mapped ones.
        if (isAutoMode(mountedBackup, fileSystemsOnMultipleDisks, mountedFileSystems)) return new AllDisksForMountFileCollector(mountedBackup, backup);
        else if (mountedBackup.getMode() == MountedBackupMode.ISCSI) return new SelectedDisksOnlyFileCollector(mountedBackup, backup);
        else return new MappedDisksOnlyFileCollector(mountedBackup, mountedFileSystems, fileSystems);
    }

    private static boolean isAutoMode(MountedBackup mountedBackup, List<String> fileSystemsOnMultipleDisks, List<MountedFileSystem> mountedFileSystems) {
        return mountedBackup.getMode() == MountedBackupMode.AUTO
                || mountedFileSystems.stream().anyMatch(mfs -> fileSystemsOnMultipleDisks.contains(mfs.getFileSystem().getGuid()));
    }

}
