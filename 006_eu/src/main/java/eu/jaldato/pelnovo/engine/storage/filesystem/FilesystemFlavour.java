/*
 * Defines what a filesystem back end supplies to the storage provider, from inventory and
 * snapshots through export, import and the merging of restored backup files. Methods with default
 * bodies do nothing, so an implementation overrides only the hooks it needs. Listing, the partner
 * update and version lookup may throw IOException; the other methods declare no checked
 * exceptions.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface FilesystemFlavour {

    List<Storage> listStorages() throws IOException;

    List<StoragePool> listStoragePools() throws IOException;

    String createSnapshot(Storage storage, Backup backup);

    void removeSnapshot(ProtectedEntitySnapshot snapshot);

    boolean snapshotExists(ProtectedEntitySnapshot snapshot);

    /**
     * FilesystemStorageProvider ignores the returned string and only relies on the attach side
     * effect before indexing and export.
     */
    String attachStorage(Storage storage, ProtectedEntitySnapshot snapshot);

    /**
     * Takes no arguments, so any state from attachStorage that detach needs must be kept inside
     * the implementation; the provider calls it in a finally block even when attach fails.
     */
    default void detachStorage() {
    }

    List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot);

    List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot parentSnapshot);

    void importFull(Storage storage, Backup backup, ImportTargetProperties importTargetProperties, List<RestoredBackupFile> restoredFiles,
                    FileSystemProgressMonitor fileSystemProgressMonitor);

    boolean isReadyForIncremental(Storage source, Backup backup);

    boolean isIncSnapshotAvailable(Storage incStorage);

    boolean isIncSnapRequired(Storage storage);

    boolean isSnapshotBeforeExportRequired();

    /**
     * Handles one pair of files, bff and bfi; the same restoredFiles map is passed to the prepare
     * and cleanup hooks.
     */
    void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles);

    boolean isMergeRequired(List<Backup> backupsOrdered);

    /**
     * The default does nothing; backupsToFilesMap is available here but not to mergeFiles or
     * cleanupAfterMergeFiles.
     */
    default void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
    }

    default void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles) {
    }

    /**
     * FilesystemStorageProvider discards this boolean, so callers see only whether an exception is
     * thrown.
     */
    boolean updateServerPartner() throws IOException;

    boolean delete(Storage storage);

    /**
     * Both indexing hooks run after attachStorage and before the matching export call in
     * FilesystemStorageProvider; by default nothing is indexed.
     */
    default void indexFilesToTransferForFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) {
    }

    default void indexFilesToTransferForIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot, ProtectedEntitySnapshot parentSnapshot) {
    }

    String getVersion() throws IOException;
}
