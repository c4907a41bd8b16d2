/*
 * Contract for restoring a full backup into Ceph: an implementation takes the protected storage,
 * the backup, the import target settings, the restored files on disk and a progress monitor,
 * imports the files and returns an inventory. The factory in this package chooses between the two
 * implementations shown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface CephImportFull {
    InstanceScopedInventory importFull(final Storage protectedStorage,
                                       final Backup backup,
                                       final ImportTargetProperties importTargetProperties,
                                       final List<RestoredBackupFile> backupFilesToRestore,
                                       final FileSystemProgressMonitor progressMonitor);
}
