/*
 * Restricts a backup's files to disks that are currently mounted from it. Each mounted disk is
 * reloaded from the repository to find its backup file. That file is reloaded to find its disk,
 * and the resulting disk GUIDs filter the backup's root listing. cleanUp removes the
 * mounted-backup record.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupFileNotFoundException;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Will return only files corresponding to mounted disks.
 */
public class SelectedDisksOnlyFileCollector extends MountFilesCollector {

    private final Backup b;
    private final RepositoryRegistry repository;

    SelectedDisksOnlyFileCollector(MountedBackup mountedBackup, Backup b) {
        super(mountedBackup);
        this.b = b;
        // The registry is captured at construction, although the mounted-disk lookup below still
        // calls Registry.repo() directly.
        this.repository = Registry.repo();
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() throws BackupFileNotFoundException {

        // Mounted disks without a backup file, and backup files without a disk, drop out at the
        // null filters.
        List<String> mountedVmDiskGuids = mountedBackup.getMountedDisks().stream()
                .map(mountedDisk -> Registry.repo().mountedDisk().get(mountedDisk.getGuid()).getBackupFile())
                .filter(Objects::nonNull)
                .map(backupFile -> repository.backupFile().get(backupFile.getGuid()).getVmDisk())
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .toList();
        // Files with no disk are excluded here, whereas MappedDisksOnlyFileCollector keeps them.
        return repository.backupFile()
                .listBackupFilesForRoot(b.getGuid())
                .stream()
                .filter(backupFile -> backupFile.getVmDisk() != null && mountedVmDiskGuids.contains(backupFile.getVmDisk().getGuid()))
                .collect(Collectors.toList());
    }

    @Override
    public void cleanUp() {
        Registry.repo().mountedBackup().delete(mountedBackup.getGuid());
    }
}
