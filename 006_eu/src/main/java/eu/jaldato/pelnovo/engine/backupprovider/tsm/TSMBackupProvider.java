/*
 * Implements a backup provider for an ISP/TSM destination on top of the shared native connector
 * singleton, moving local files in and out of a file space named after the protected entity's
 * container. init() has to set up the native API before backups, restores, version queries or
 * deletes are made, and close(), also reached from finalize(), releases it again. Each backed-up
 * file is streamed from disk, and per-file work opens a connector session keyed by file space,
 * directory and file name and closes it in a finally block. Progress is reported by passing the
 * running byte count and the batch total into each connector call, and connector or I/O failures
 * are mostly rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tsm;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.TSMConnectorJNA;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.TSMException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.text.ParseException;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Everything goes through the single connector instance, and nodeName, password and timeZone are
 * resolved once in the constructor and passed to every call.
 */
public class TSMBackupProvider extends BackupProvider<IspBackupDestination> implements IBackupProvider {
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.TSM;

    private static final String APPNAME = "PELNOVO";

    private final TSMConnectorJNA connector = TSMConnectorJNA.getInstance();
    private final String dsmOptFile;
    private final String password;
    private final String nodeName;
    private final String timeZone;
    private final String managementClassName;
    /**
     * Field initializers run after the super constructor, so backupDestination is already set here
     * even though the constructor body has not run yet.
     */
    private final int restoreProgressRefreshRate = backupDestination.getRestoreProgressRefreshRate();
    private final int backupProgressRefreshRate = backupDestination.getBackupProgressRefreshRate();

    private final BackupProviderUtil util;

    /**
     * Loads the ISP destination by guid and copies its settings into final fields, so later
     * changes to the stored destination do not reach this instance.
     */
    public TSMBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getIspBackupDestination(guid));
        this.dsmOptFile = backupDestination.getDsmOptFile();
        this.nodeName = backupDestination.getNodeName();
        // The node password is fetched once and kept in memory for the whole life of the provider.
        this.password = backupDestination.fetchNodePassword();
        this.timeZone = backupDestination.getTimeZone();
        this.managementClassName = backupDestination.getManagementClassName();

        util =  new BackupProviderUtil();
    }

    /*
     * Safety hook: releases the native API when the provider is collected without close() having been called.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            this.close();
        } finally {
            super.finalize();
        }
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
    public void save(List<BackupFile> files, Task task, boolean offline) {
        // totalSize covers the whole batch, so the progress monitor reports across all files
        // rather than per file.
        long totalSize = BackupProviderUtil.computeTotalBackupFilesSize(files);
        ProgressMonitor progressMonitor = new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
        long totalDone = 0L;
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        String fileSpaceName = entity.getContainerName();

        // Files are sent one by one in list order, and the first failure aborts the loop, so files
        // later in the list are not sent.
        for (BackupFile bf : files) {
            File file = new File(bf.getPath(backupDestination));
            try (FileInputStream fis = new FileInputStream(file)) {
                // The backup time is stamped before the transfer starts, so it records when the
                // upload began rather than when it finished.
                bf.setBackupTime(backupDestination, OffsetDateTime.now());
                // totalDone is the number of bytes from earlier files; for example, with files of
                // 100 and 50 bytes the second call gets totalDone 100 of totalSize 150.
                connector.backupFile(nodeName, password, fileSpaceName, file.getParent(), file.getName(), fis,
                        file.length(), totalDone, totalSize, timeZone, task, progressMonitor, managementClassName);
                totalDone += bf.getSize();
                // Runs only after a successful transfer; task.getBackupRule().get() assumes the
                // Optional holds a rule and throws otherwise.
                updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            } catch (Exception e) {
                throw new ExternalAPIException(e);
            }
        }
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        String fileSpaceName = entity.getContainerName();
        try {
            return getRemoteBackupTimestamps(files, fileSpaceName);
        } catch (ParseException | TSMException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private Map<String, List<Date>> getRemoteBackupTimestamps(BackupFileContainer files, String fileSpaceName) throws ParseException, TSMException {
        // A TreeMap keeps the paths sorted, and if two containers share a path the later one
        // replaces the earlier entry.
        Map<String, List<Date>> result = new TreeMap<>();
        for (StorageContainerWithPath container : files.getStorageContainerWithPath(backupDestination)) {
            String path = container.getPath();
            List<Date> fileVersions = getTsmBackupTimestamps(path, fileSpaceName);
            result.put(path, fileVersions);
        }
        return result;
    }

    /**
     * Opens a short-lived session only to list the version dates for one file, and closes it even
     * when the listing throws.
     */
    private List<Date> getTsmBackupTimestamps(String filePath, String fileSpaceName) throws TSMException, ParseException {
        File file = new File(filePath);
        int sessionID = connector.openSession(nodeName, password, fileSpaceName, file.getParent(), file.getName());
        List<Date> tsmBackupTsList;
        try {
            tsmBackupTsList = connector.getBackupFileVersions(sessionID, fileSpaceName, file.getParent(), file.getName(), timeZone);
        } finally {
            connector.closeSession(sessionID, fileSpaceName, file.getParent(), file.getName());
        }
        return tsmBackupTsList;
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
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Keyed by the local restore target path and sorted by that path.
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String fileSpaceName = protectedEntity.getContainerName();
        long totalDone = 0L;

        for (BackupFile bf : files) {
            File file = new File(bf.getPath(backupDestination));
            // The restore attempt time is recorded before any work, so it is added even if this
            // file then fails.
            bf.getRestoresTime().add(OffsetDateTime.now());
            int sessionID = 0;

            try {
                Backup backup = fileToBackupMap.get(bf.getGuid());
                // The target path comes from the shared util and is built from restorePath, the
                // entity, the file's Backup entry and the task.
                String restoreToPathForFile = util.getBackupFileName(restorePath, protectedEntity, backup, bf, task);
                File restoredFile = new File(restoreToPathForFile);
                File restorePathDir = restoredFile.getParentFile();
                // Missing parent directories are created, and failing to create them aborts the
                // whole restore.
                if (!restorePathDir.exists() && !restorePathDir.mkdirs())
                    throw new ExternalAPIException("Failed to create directory: " + restorePathDir.getAbsolutePath());
                logger.info("Restoring file [{}] to [{}]", file.getName(), restoreToPathForFile);

                List<Date> tsmBackupTsList = getTsmBackupTimestamps(bf.getPath(backupDestination), fileSpaceName);
                // Chooses which remote version matches the file's recorded backup, and fails if
                // none of the listed dates fit.
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, tsmBackupTsList);

                /* The point in time is used as the restore cut-off; move it one second past the chosen
                 * backup version so that this version is included.
                 */
                Calendar cal = Calendar.getInstance();
                cal.setTime(backupTs);
                // For example, a version stored at 10:00:00 gives a cut-off of 10:00:01.
                cal.add(Calendar.SECOND, 1);
                backupTs = cal.getTime();

                logger.debug("PIT = [{}]", backupTs);

                sessionID = connector.openSession(nodeName, password, fileSpaceName, file.getParent(), file.getName());

                // Zero-byte files are never fetched; an empty local file is created instead, and
                // if it already exists only a warning is logged.
                if (bf.getSize() != 0) {
                    connector.restoreFileToDisk(sessionID, fileSpaceName, file.getParent(), file.getName(), new Timestamp(backupTs.getTime()), restoreToPathForFile, totalDone, progressMonitor.getTotalSize(), task);
                } else {
                    if (!restoredFile.createNewFile())
                        logger.warn("Could not create empty file: {}", restoredFile.getAbsolutePath());
                }
                // Bookkeeping happens only after the file is on disk, so the returned map lists
                // only the files that were restored.
                totalDone += bf.getSize();
                restoredFilesMap.put(restoreToPathForFile, bf);
                Registry.repo().backupFile().update(bf);
            } catch (Exception e) {
                throw new ExternalAPIException(e);
            } finally {
                try {
                    // A failed close is only logged, so it never replaces the exception from the
                    // try block.
                    connector.closeSession(sessionID, fileSpaceName, file.getParent(), file.getName());
                } catch (TSMException e) {
                    logger.warn("Could not close session: {}", sessionID);
                }
            }
        }
        return restoredFilesMap;
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        String fileSpaceName = protectedEntity.getContainerName();

        try {
            connector.removeVersions(nodeName, password, fileSpaceName, path, versionsToRemove, timeZone);
        } catch (Exception e) {
            logger.warn("Failed to delete versions on provider {}: {}", path, versionsToRemove);
        }
    }

    @Override
    public void init() {
        try {
            // Must run before any session is opened; the second argument is passed as null.
            connector.initApi(dsmOptFile, null, APPNAME, backupProgressRefreshRate, restoreProgressRefreshRate);
        } catch (TSMException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public boolean isInitSuccessful() {
        // The init result is stored per cluster node, looked up here by this node's own guid.
        return backupDestination.getInitInfo(Registry.repo().node().getSelfInfo().getGuid()).isInitSuccessful();
    }

    @Override
    public void close() {
        try {
            // Releases the native API; if it is called again after release, any TSMException from
            // the connector is rethrown.
            connector.releaseApi();
        } catch (TSMException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return false;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        return null;
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        try {
            // Remote deletion is driven by the backup records known locally for this entity and
            // destination, not by listing the server.
            List<Backup> backups = Registry.repo().backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid());
            Map<String, Backup> pathTypeMap = util.mapBackupFilePathsToBackup(backups, task);
            String fileSpaceName = protectedEntity.getContainerName();

            // Every mapped path is deleted in turn; an exception stops the loop, skips the local
            // cleanup too, and is only logged.
            for (Map.Entry<String, Backup> e : pathTypeMap.entrySet()) {
                File file = new File(e.getKey());
                connector.deleteFiles(nodeName, password, fileSpaceName, file.getParent(), file.getName(), timeZone);
            }
            util.cleanUpLocalBackups(this, protectedEntity, task);
        } catch (Exception ex) {
            logger.warn(String.format("Failed to remove backups for %s %s : %s", protectedEntity.getType().getName(), protectedEntity.getName(), ex.getMessage()));
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        String fileSpaceName = protectedEntity.getContainerName();
        try {
            // Null directory and name open a session that covers the whole file space, not a
            // single file.
            int sessionID = connector.openSession(nodeName, password, fileSpaceName, null, null);
            // The writer is closed before the finally block runs, so the dump file is flushed
            // before the session is closed.
            try(BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
                connector.processAllStoredFiles(protectedEntity, sessionID, fileSpaceName, bw, excludedPaths);
            } catch (IOException e) {
                // Only I/O errors on the dump file are wrapped here; TSMException from the listing
                // or the session close reaches the outer handler.
                throw new ExternalAPIException(e, "Some problem with dump file");
            } finally {
                connector.closeSession(sessionID, fileSpaceName, null, null);
            }
        } catch (TSMException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        String fileSpaceName = protectedEntity.getContainerName();
        try {
            // Deletes by the stored file's full path, and errors are logged rather than rethrown.
            connector.deleteUnknownFile(nodeName, password, fileSpaceName, storedFile.getFullPath());
        } catch (Exception ex) {
            logger.warn(String.format("Failed to remove backups for %s %s %s : %s", protectedEntity.getType().getName(), protectedEntity.getName(), storedFile, ex.getMessage()));
        }
    }

    @Override
    public String[] getBdSpecificEnvVars() {
		    // Exposes the option file, node name and password as three NAME=value entries for a
		    // child process environment.
		    return new String[]{"VP_ISP_DSM_OPT=" + dsmOptFile, "VP_ISP_NODE=" + nodeName, "VP_ISP_PASSWORD=" + password};
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        // The container is the name of the source file's parent directory; for example,
        // /tmp/check/probe.dat gives "check".
        String sourceFileContainer = sourceFile.getParentFile().getName();
        try(FileInputStream fis = new FileInputStream(sourceFile)) {
            // Sends a real test file with the configured management class, so a success also shows
            // that the credentials and storage path work.
            connector.sendTestFileToBackupDestination(nodeName, password, timeZone, task, sourceFileContainer, fis, sourceFile.length(), monitor, managementClassName);
        } catch (IOException | TSMException ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
        }
    }
}
