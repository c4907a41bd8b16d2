/*
 * Backs up files to a NetBackup destination and restores them from it through a
 * NetBackupConnector. The connector is built from the destination's settings and the node's
 * general export path. Saving sends each file as its own job, then polls the directory listing
 * until the new versions appear or the attempts run out. Restoring fetches the listed version
 * dates for all files in one pass, then picks a date for each file and restores it under the
 * restore root. Both share a NetBackupJobStatusMonitor for task progress and wrap failures in
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector.ConnectorSettings;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector.NetBackupConnector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector.NetBackupConnectorException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class NetBackupBackupProvider extends BackupProvider<NetBackupBackupDestination> implements IBackupProvider {

    private final Logger logger = LogManager.getLogger();
    private final NetBackupConnector connector;
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.NET_BACKUP;

    /**
     * Sleep taken before each listing check that confirms stored files.
     */
    public static final long FILE_PRESENT_CHECK_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    public static final int FILE_PRESENT_CHECK_ATTEMPTS_AFTER_STORE = 5; // 5 * 5s = 25s to appear in listings from BD

    private final BackupProviderUtil util;

    /**
     * Field initializers run right after the super constructor returns and before the constructor
     * body, so these values are already set when ConnectorSettings is built below.
     */
    private final String nbRealExportPath = backupDestination.getRealExportPath();
    private final String nbHome = backupDestination.getNbHome();
    private final String nbPolicy = backupDestination.getPolicyName();
    private final String nbSchedule = backupDestination.getScheduleName();
    private final String nbClientName = backupDestination.getClientName();
    private final String nbLogFilesPath = backupDestination.getLogFilesPath();

    /**
     * Looks up the destination by guid in the registry and hands it to the superclass; the
     * connector receives both the node's general export path and the destination's real export
     * path.
     */
    public NetBackupBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getNetBackupBackupDestination(guid));
        NodeConfig config = Registry.repo().node().getConfig();
        String exportPath = config.getGeneralSettings().getGeneralExportPath();
        ConnectorSettings settings = new ConnectorSettings(nbHome,
                nbPolicy,
                nbSchedule,
                exportPath,
                nbRealExportPath,
                nbClientName,
                nbLogFilesPath);
        connector = new NetBackupConnector(settings);
        util = new BackupProviderUtil();
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_NAME.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_NAME;
    }

    /**
     * Backs up files one by one; offline is not read. A non-zero return code stops the loop at
     * that file, so later files are neither sent nor updated, and every failure, including that
     * one, leaves as an ExternalAPIException.
     */
    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        try {
            // One monitor is sized from all files, so progress runs from 0 to 100 across the batch
            // rather than once per file.
            NetBackupJobStatusMonitor monitor = new NetBackupJobStatusMonitor(files, task);
            for (BackupFile bf : files) {
                monitor.setCurrentFile(bf);
                File file = new File(bf.getPath(backupDestination));
                // Stamped before the connector call, so a file whose job fails still carries the
                // new time on the object.
                bf.setBackupTime(backupDestination, OffsetDateTime.now());
                int retCode = connector.backupFile(file.getAbsolutePath(), monitor);
                if (retCode != 0) {
                    throw new ExternalAPIException("Backup failed for: " + bf.getPath(backupDestination));
                }
                // Reached only after a zero return code. If the task has no backup rule, get()
                // throws, and that exception is wrapped like any other failure.
                updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
            // Adds 5 to 25 seconds of sleep after the loop, but files that never show up do not by
            // themselves fail the save.
            makeSureFilesArePresentInListingsFromBD(files);
        }
        catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Polls up to FILE_PRESENT_CHECK_ATTEMPTS_AFTER_STORE times, sleeping before each try, until
     * every file is found in a listing. If the files first appear on the third listing, this
     * returns after about 15 seconds; if they never appear, it returns after about 25 seconds with
     * only a warning. Connector errors and interruption propagate.
     */
    private void makeSureFilesArePresentInListingsFromBD(List<BackupFile> files) throws InterruptedException, NetBackupConnectorException {
        // Returning early here also keeps files.get(0) below from failing on an empty list.
        if (files.isEmpty()) {
            return;
        }
        boolean areFilesNotPresentInListings = true;
        int checkAttempts = FILE_PRESENT_CHECK_ATTEMPTS_AFTER_STORE;
        // The post-decrement tests the old value, so the body runs at most five times.
        while (areFilesNotPresentInListings && checkAttempts-- > 0) {
            Thread.sleep(FILE_PRESENT_CHECK_INTERVAL);
            // Only the parent directory of the first file is listed, taken from getPath() without
            // the destination, so a file in another directory keeps failing the lookup until the
            // attempts run out.
            Map<String, List<Date>> filemap = connector.getFileVersionsForWholeDirectory(new File(files.get(0).getPath()).getParent());
            try {
                for (BackupFile bf : files) {
                    // A BackupNotFoundException for any file abandons this pass, and the loop
                    // retries with a fresh listing.
                    util.findMostSuitableBackupByTimestampOrFail(backupDestination, bf, filemap.get(bf.getPath(backupDestination)));
                    logger.debug("File found on bd " + bf.getPath(backupDestination));
                }
                areFilesNotPresentInListings = false;
                logger.debug("All files were found");
            } catch (BackupNotFoundException bnfe) {
                logger.debug("Not all files are in NetBackup listings");
            }
        }
        if (areFilesNotPresentInListings) {
            logger.warn("All check attempts failed. Files were not confirmed to be in NetBackup listings");
        }
    }

    /**
     * Returns the version dates NetBackup lists for each requested path. Paths are collapsed to as
     * few directories as possible, and each directory is listed once. Requested paths with no
     * listed versions have no key in the result.
     */
    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        HashSet<String> allPaths = new HashSet<>();
        try {
            for (StorageContainerWithPath file : files.getStorageContainerWithPath(backupDestination)) {
                String path = file.getPath();
                allPaths.add(path);
            }
            // Usually a single directory, so one listing call covers every file.
            Set<String> pePaths = getProtectedEntityPaths(allPaths);
            Map<String, List<Date>> remoteVersions = new HashMap<>();
            for (String path : pePaths) {
                Map<String, List<Date>> result = getFileVersionsForWholeDirectory(path, allPaths);
                logger.debug("Found {} remote versions for path {}", result.size(), path);
                // If two directories list the same path, the entry from the later one replaces the
                // earlier.
                remoteVersions.putAll(result);
            }
            return remoteVersions;
        } catch (NetBackupConnectorException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @NotNull
    private Map<String, List<Date>> getFileVersionsForWholeDirectory(String path, HashSet<String> allPaths) throws NetBackupConnectorException {
        return connector.getFileVersionsForWholeDirectory(path).entrySet().stream()
                    .filter(entry -> allPaths.contains(entry.getKey()))
                    .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue()));
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    /**
     * Reduces the files' parent directories to the directories to list. If every directory lies
     * under the shortest one, the set collapses to that one: {/pe, /pe/sub} gives {/pe}. Otherwise
     * all are kept and a warning is logged: {/pe/a, /pe/b} stays as both. Path.startsWith compares
     * whole name elements, so /pe/ab does not count as under /pe/a.
     */
    private Set<String> getProtectedEntityPaths(HashSet<String> allPaths) {
        Set<String> commonDirs = allPaths.stream()
                .map(path -> new File(path).getParentFile().getPath())
                .collect(Collectors.toSet());
        // Happens only when no paths were given.
        if (commonDirs.size() == 0) {
            logger.warn("Didn't find path for backupfiles");
            return Set.of();
        }
        if (commonDirs.size() > 1) {
            // Ties in length go to whichever directory the set yields first; the check below still
            // keeps the result only if every directory lies under it.
            Optional<String> pePath = commonDirs.stream().min(Comparator.comparing(String::length));
            if (commonDirs.stream().allMatch(commonDir -> Paths.get(commonDir).startsWith(Paths.get(pePath.get())))) {
                return Set.of(pePath.get());
            }
            logger.warn("Found more than 1 directories for backupfiles: {}", commonDirs);
        }
        return commonDirs;
    }

    /**
     * Random access is not offered, and getFilesForRandomAccess matches this by returning an empty
     * map.
     */
    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) {
        return Collections.emptyMap();
    }

    /**
     * Restores each file to a path built from restorePath, the entity, its Backup and the task,
     * and returns the files keyed by that path in sorted order. The first failure stops the loop
     * and is wrapped, so no map is returned for files already restored.
     */
    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        // Sized from the caller's progress monitor, so progress reaches 100 only if that total
        // equals the summed sizes of these files.
        NetBackupJobStatusMonitor monitor = new NetBackupJobStatusMonitor(progressMonitor.getTotalSize(), task);
        try {
            Map<String, List<Date>> nbBackupVersions = fetchRemoteFileVersions(
                    protectedEntity,
                    new BackupFileContainer(files),
                    task);
            for (BackupFile bf : files) {
                monitor.setCurrentFile(bf);
                File file = new File(bf.getPath(backupDestination));
                // The appended restore time is persisted only by the update at the end of this
                // iteration, which is skipped if the restore fails.
                bf.getRestoresTime().add(OffsetDateTime.now());
                // Looked up by file guid; a missing entry gives null, which is passed on to
                // getBackupFileName unchanged.
                Backup backup = fileToBackupMap.get(bf.getGuid());
                String restoreToPathForFile = util.getBackupFileName(restorePath,
                        protectedEntity, backup, bf, task);
                // Parent directories must exist before the connector writes the restored file.
                FileUtil.makeParentDirsIfNecessary(Paths.get(restoreToPathForFile));
                logger.info("Restoring file [{}] to [{}]", file.getName(), restoreToPathForFile);
                // resolve version
                List<Date> nbBackupTsList = nbBackupVersions.get(bf.getPath(backupDestination));
                // An exception from this lookup, such as when no suitable version is listed, ends
                // the restore of the whole batch.
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, nbBackupTsList);
                logger.debug("Version = [{}]", backupTs);
                connector.restoreFile(bf.getPath(backupDestination), backupTs, restoreToPathForFile, monitor);
                restoredFilesMap.put(restoreToPathForFile, bf);
                // Saved only after the file was restored, which persists the restore time added
                // above.
                Registry.repo().backupFile().update(bf);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
        return restoredFilesMap;
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
    }

    @Override
    public boolean isRetentionHandledInternally() {
        return false;
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        return null;
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    /**
     * Exposes the destination settings as NAME=value strings; a null setting becomes the text null
     * through string concatenation.
     */
    @Override
    public String[] getBdSpecificEnvVars() {
        return new String[]{
                "VP_NB_HOME="+nbHome,
                "VP_NB_CLIENT_NAME="+nbClientName,
                "VP_NB_SCHEDULE="+nbSchedule,
                "VP_NB_POLICY="+nbPolicy,
                "VP_NB_REAL_EXPORT_PATH="+nbRealExportPath,
                "VP_NB_LOG_FILES_PATH="+ nbLogFilesPath
        };
    }

    /**
     * Runs only the connector's own connection test; sourceFile and monitor are unused, and any
     * exception is rewrapped with the provider name.
     */
    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        try {
            connector.testConnection();
        } catch (Exception ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
        }
    }
}
