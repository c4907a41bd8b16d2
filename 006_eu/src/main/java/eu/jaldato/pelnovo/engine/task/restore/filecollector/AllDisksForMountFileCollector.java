/*
 * A mount collector that ignores which disks are mounted and returns every backup file listed
 * under the given backup's root GUID.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class AllDisksForMountFileCollector extends MountFilesCollector {

    private final Backup backup;

    /**
     * The lookup uses the separately passed backup, not the one reachable through mountedBackup.
     */
    AllDisksForMountFileCollector(MountedBackup mountedBackup, Backup backup) {
        super(mountedBackup);
        this.backup = backup;
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() {

        return Registry.repo().backupFile()
                .listBackupFilesForRoot(backup.getGuid());
    }
}
