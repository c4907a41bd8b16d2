/*
 * Backs up, restores and prunes files for one Google Cloud Storage destination, looked up by guid
 * at construction, and hands every remote call to a GcsConnector bound to that destination.
 * Uploads report progress through a GcsProgressMonitor and store each blob's server creation time
 * as the file's backup time. Restores later match against the listed version timestamps to pick
 * which version to fetch. Exceptions caught in the upload, restore, dump and connectivity paths
 * are rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage;

import com.google.cloud.storage.Blob;
import com.google.cloud.storage.BlobInfo;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.connector.GcsConnector;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;

public class GcsBackupProvider extends BackupProvider<GcsBackupDestination> implements IBackupProvider {

    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.GCS;

    /**
     * Field initializers run after the superclass constructor returns, so the connector gets the
     * destination stored by the super(...) call.
     */
    private final GcsConnector connector = new GcsConnector(backupDestination);

    private final BackupProviderUtil util = new BackupProviderUtil();

    public GcsBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getGcsBackupDestination(guid));
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_NAME.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_NAME;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }


    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        try {
            // One monitor spans all files and its total is the summed size of the list, so
            // progress builds up across the loop instead of resetting for each file.
            GcsProgressMonitor pm = new GcsProgressMonitor(files, task, new DataWriterPerformanceMonitor());
            ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
            for (BackupFile bf : files) {
                File file = new File(bf.getPath(backupDestination));
                // Length of the local copy at this destination's path; File.length gives 0 for a
                // missing file, and the open on the next line then fails.
                pm.setCurrentObjectSize(file.length());
                try (FileInputStream fis = new FileInputStream(file)) {
                    BlobInfo blobInfo = connector.backupFile(backupDestination, entity.getContainerName(), bf, pm, fis);
                    // Reads back the newest remote version so the recorded backup time is the
                    // storage service's own creation time, the same kind of value restore later
                    // compares against.
                    Blob blob = connector.getNewestObjectVersion(blobInfo.getName());
                    bf.setBackupTime(backupDestination, DateTimeUtil.toOffsetDateTimeWithZoneDefault(new Date(blob.getCreateTime())));
                }
                // Optional.get throws if the task has no backup rule, and the catch below wraps
                // that; files handled earlier in the list keep their updated state.
                updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String containerName = protectedEntity.getContainerName();
        // Version timestamps for all files are listed once before the loop, outside the try, so
        // listing errors propagate unwrapped.
        Map<String, List<Date>> gcsBackupVersions = fetchRemoteFileVersions(protectedEntity, new BackupFileContainer(files), task);
        try {
            for (BackupFile bf : files) {
                File file = new File(bf.getPath(backupDestination));
                Backup backup = fileToBackupMap.get(bf.getGuid());
                // The restore time is added before the transfer and saved by the repository update
                // at the end of the iteration.
                bf.getRestoresTime().add(OffsetDateTime.now());
                String restoreToPathForFile = util.getBackupFileName(restorePath, protectedEntity, backup, bf, task);
                FileUtil.makeParentDirsIfNecessary(Paths.get(restoreToPathForFile));
                logger.info("Restoring file [{}] to [{}]", file.getName(), restoreToPathForFile);
                // Keys are destination paths, the same form fetchRemoteFileVersions used; a path
                // with no entry gives null to the matcher.
                List<Date> fileVersionsTimestamps = gcsBackupVersions.get(bf.getPath(backupDestination));
                // Picks the remote version to fetch from the listed timestamps; a failure here
                // stops the remaining files, because the catch sits outside the loop.
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, fileVersionsTimestamps);
                logger.debug("PIT = [{}]", backupTs);
                connector.restoreFile(backupDestination, containerName, restoreToPathForFile, backupTs, progressMonitor, bf);
                // A TreeMap keyed by target path returns results in path order; two files that
                // resolve to the same target keep only the last one.
                restoredFilesMap.put(restoreToPathForFile, bf);
                Registry.repo().backupFile().update(bf);
            }
            return restoredFilesMap;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        String containerName = entity.getContainerName();
        return files.getStorageContainerWithPath(backupDestination).stream()
                .map(StorageContainerWithPath::getPath)
                .collect(Collectors.toMap(Function.identity(),
                        path -> getCreationTimestamps(containerName, path),
                        (creationTimestamps1, creationTimestamps2) -> {
                            // A path listed twice has its two timestamp lists concatenated, so
                            // versions [t1, t2] seen twice become [t1, t2, t1, t2].
                            creationTimestamps1.addAll(creationTimestamps2);
                            return creationTimestamps1;
                        }));
    }

    private List<Date> getCreationTimestamps(String containerName, String filePath) {
        List<Blob> fileVersions = connector.getFileVersions(containerName, filePath);
        // Blob creation time is epoch milliseconds, turned into one Date per version in the
        // connector's listing order.
        return fileVersions.stream().map(blob -> new Date(blob.getCreateTime())).collect(Collectors.toList());
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return this.util;
    }

    @Override
    public void postRemoveVersions(ProtectedEntity protectedEntity, Task task) {
        // Runs after remote versions are removed; local cleanup goes to the shared util, with this
        // provider passed in.
        util.cleanUpLocalBackups(this, protectedEntity, task);
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
            // The container name here comes from the provider-specific lookup, not straight from
            // the entity.
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);
            connector.removeVersions(containerName, path, versionsToRemove);
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) {
        return Collections.emptyMap();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return this.backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // Returns null, not a number: no free-space figure is given for this destination.
        return null;
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task t) {
        List<Backup> backups = Registry.repo().backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid());
        // Only the keys, which are backup file paths, are used, and each path loses all of its
        // remote versions, not just those of one backup.
        Map<String,Backup> pathTypeMap = util.mapBackupFilePathsToBackup(backups, t);
        String containerName = protectedEntity.getContainerName();
        for(Map.Entry<String,Backup> e : pathTypeMap.entrySet()){
            connector.deleteAllVersions(containerName, e.getKey());
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        try (BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
            // The connector streams every stored path under the entity guid into one writer, and
            // try-with-resources closes it after the listing ends.
            connector.processAllStoredFiles(protectedEntity.getGuid(), path -> DumpFileUtil.write(bw, protectedEntity, path, excludedPaths));
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Some problem with dump file");
        }
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        // Removes every version of the stray object, not only the newest.
        connector.deleteAllVersions(protectedEntity.getContainerName(), storedFile.getFullPath());
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        // The name of the test file's parent directory is used as the remote container name.
        String sourceFileContainer = sourceFile.getParentFile().getName();
        try {
            // A monitor passed in by the caller is reused; otherwise a new one is sized to the
            // test file's length.
            AbstractProgressMonitor progressMonitor = monitor == null ? new GcsProgressMonitor(sourceFile.length(), task) : monitor;
            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                connector.sendAndDeleteTestFileForConnectionCheck(sourceFileContainer, progressMonitor, fis);
            }
        } catch(Exception ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
        }
    }
}
