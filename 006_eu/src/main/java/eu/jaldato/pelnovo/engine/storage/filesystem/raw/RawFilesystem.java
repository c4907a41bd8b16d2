/*
 * Implements the raw-image filesystem flavour by handing each backup and restore step to a helper
 * object built for that call. An index call (full or incremental) builds FsExportSettings from the
 * storage, backup and snapshot and records the files to transfer on them. The matching export call
 * then reads those same settings, so indexing must come first. Restore merging runs
 * prepareBeforeMergeFiles, then mergeFiles for each file, then cleanupAfterMergeFiles, and all
 * three share the helper made in the prepare step. Capability queries return fixed answers, and
 * the snapshot, attach and storage-listing operations do no work.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.FilesystemFlavour;
import eu.jaldato.pelnovo.engine.storage.filesystem.FilesystemStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class RawFilesystem implements FilesystemFlavour {

    private final Task task;
    private final FilesystemStorageProvider filesystemStorageProvider;
    /**
     * Set by prepareBeforeMergeFiles and read by mergeFiles and cleanupAfterMergeFiles, which get
     * their target path and merge progress monitor from it.
     */
    private RawFileSystemPrepareMergeFiles rawFileSystemPrepareMergeFiles;
    /**
     * Replaced by every index call and read by the next export call.
     */
    private FsExportSettings exportSettings;

    public RawFilesystem(FilesystemStorageProvider filesystemStorageProvider, Task task) {
        this.task = task;
        this.filesystemStorageProvider = filesystemStorageProvider;
    }

    @Override
    public List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot protectedEntitySnapshot) {
        return new RawFileSystemFullExporter(exportSettings).export();
    }

    @Override
    public void importFull(Storage storage, Backup backup, ImportTargetProperties importTargetProperties,
            List<RestoredBackupFile> selectedFiles, FileSystemProgressMonitor fileSystemProgressMonitor) {
        // A new importer is built for each call with the task; nothing from earlier index or merge
        // steps is used.
        RawFileSystemFullImporter rawFileSystemFullImporter = new RawFileSystemFullImporter(task);
        rawFileSystemFullImporter.importFull(storage, backup, importTargetProperties, selectedFiles,
                fileSystemProgressMonitor);
    }

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot protectedEntitySnapshot) {
        return new RawFileSystemIncExporter(exportSettings).export();
    }

    @Override
    public boolean isReadyForIncremental(Storage storage, Backup currentBackup) {
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage storage) {
        return true;
    }

    @Override
    public boolean isIncSnapRequired(Storage storage) {
        return false;
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return false;
    }

    @Override
    public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles,
                                        Map<String, List<BackupFile>> backupsToFilesMap) {
        // The helper is kept in a field so that later merge and cleanup calls share its state;
        // this call must run first for each merge sequence.
        rawFileSystemPrepareMergeFiles = new RawFileSystemPrepareMergeFiles(task);
        rawFileSystemPrepareMergeFiles.prepareBeforeMergeFiles(backupsOrdered, restoredFiles, backupsToFilesMap);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // A new merger is made for each file, but it takes its progress monitor and target path
        // from the shared prepare helper; only bfi is passed to it.
        new RawFileSystemMergeFiles(task, 
                rawFileSystemPrepareMergeFiles.getProgressMonitorForMergeFile()).
                mergeFiles(bfi, restoredFiles, rawFileSystemPrepareMergeFiles.getTargetPath());
    }

    @Override
    public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles) {
        rawFileSystemPrepareMergeFiles.cleanupAfterMergeFiles(backupsOrdered,restoredFiles);
    }

    @Override
    public void indexFilesToTransferForFull(Storage storage, Backup backup,
                                            ProtectedEntitySnapshot snapshot) {
        // Replaces any settings left by an earlier index call; the CSV index file from the full
        // indexer becomes the list of files to transfer.
        exportSettings = initExportSettings(storage, backup, snapshot);
        BackupFile indexedFilesInCsv = new RawFileSystemIndexFilesFull(exportSettings).create(storage,backup,task);
        exportSettings.setIndexedFilesToTransfer(indexedFilesInCsv);
    }

    @Override
    public void indexFilesToTransferForIncremental(Storage storage, Backup backup,
            ProtectedEntitySnapshot protectedEntitySnapshot, ProtectedEntitySnapshot previousSnapshot) {
        exportSettings = initExportSettings(storage, backup, protectedEntitySnapshot);
        // The diff output supplies three values, all stored on the settings the next export reads:
        // the CSV of files to transfer, the database file and the total backup size.
        DiffListByComparingCreatorOutput diffCsvListOutput = new RawFileSystemIndexFilesInc(exportSettings).create(new RawDiffCreator());
        exportSettings.setIndexedFilesToTransfer(diffCsvListOutput.getTodoCsvList());
        exportSettings.setDatabase(diffCsvListOutput.getDatabase());
        exportSettings.setTotalBackupSize(diffCsvListOutput.getTotalSize());
    }

    @Override
    public String getVersion() throws IOException {
        return FilesystemUtil.getSystemVersion();
    }

    private FsExportSettings initExportSettings(Storage storage, Backup backup,
            ProtectedEntitySnapshot snapshot) {
        // Each call builds new settings from the current arguments, and the storage's path becomes
        // the source path for the backup.
        return FsExportSettings.builder()
                .task(task)
                .filesystemStorageProvider(filesystemStorageProvider)
                .storage(storage)
                .backup(backup)
                .snapshot(snapshot)
                .sourceToBackupPath(storage.getPath())
                .build();
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Reports that a merge is needed whatever the backup list holds.
        return true;
    }

    @Override
    public List<Storage> listStorages() {
        // Both listing calls throw UnsupportedOperationException, so callers must not use them
        // with this flavour.
        throw new UnsupportedOperationException("Listing storages is not supported for filesystem");
    }

    @Override
    public List<StoragePool> listStoragePools() {
        throw new UnsupportedOperationException("Listing storage pools is not supported for filesystem");
    }

    @Override
    public String createSnapshot(Storage storage, Backup backup) {
        return null;
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot snapshot) {
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return false;
    }

    @Override
    public String attachStorage(Storage storage, ProtectedEntitySnapshot snapshot) {
        return null;
    }

    @Override
    public void detachStorage() {
    }

    @Override
    public boolean updateServerPartner() {
        // updateServerPartner and delete take no action and report false.
        return false;
    }

    @Override
    public boolean delete(Storage storage) {
        return false;
    }
}
