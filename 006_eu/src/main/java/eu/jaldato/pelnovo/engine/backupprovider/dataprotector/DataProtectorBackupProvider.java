/*
 * Runs backups, restores, version listing and deletions against a Data Protector destination
 * through one DataProtectorConnector. save splits the files into parts and backs each part up
 * under a shared batch id. It stamps each file with the object name and session id the connector
 * returns, and records the part's session in the shared SpecFileParameters. storageCleanup later
 * reads those parameters to close the session, unless other tasks still run on the same
 * destination. Restore and version listing group files by session id and then by object name, with
 * separate connector calls for files stored in the legacy form. DataProtectorSessionManager tracks
 * which task is writing while save runs.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector;

import com.google.common.collect.Iterables;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DataProtectorConnector;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DataProtectorConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.ObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.SpecFileManager;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.SpecFileParameters;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands.DataProtectorCommands;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.manager.BackupDestinationTasks;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

public class DataProtectorBackupProvider extends BackupProvider<DataProtectorBackupDestination> implements IBackupProvider {
    private final RepositoryRegistry repository;
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.DP;
    /**
     * Static, so every provider instance shares one helper; getBackupProviderUtil hands out this
     * same object.
     */
    private static final BackupProviderUtil util = new BackupProviderUtil();
    /**
     * The same connector instance is passed to the session manager, so backups and session closing
     * go through one connector.
     */
    private final DataProtectorConnector connector;
    private final DataProtectorSessionManager dataProtectorSessionManager;
    /**
     * Mutable and shared between save and storageCleanup. It keeps its initial state until a
     * backup part finishes, and each part overwrites it, so closing uses the session of the last
     * part saved.
     */
    private final SpecFileParameters specFileParameters;
    /**
     * Field initializers run after super() and before the constructor body, so a hostname command
     * failure makes construction throw ExternalAPIException.
     */
    private final String nodeHostName = getHostname();
    private final SpecFileManager specFileManager;

    /**
     * The guid selects the destination record passed to the superclass and also scopes the session
     * manager's registrations to that destination.
     */
    public DataProtectorBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getDataProtectorBackupDestination(guid));
        this.repository = Registry.repo();
        connector = new DataProtectorConnector();
        specFileParameters = new SpecFileParameters();
        dataProtectorSessionManager = new DataProtectorSessionManager(connector, guid);
        specFileManager = new SpecFileManager();
    }

    @Override
    public void storageCleanup(Task task) {
        // Whether the session is closed is decided under this instance's lock, after checking for
        // other running tasks.
        closeDataProtectorSessionIfNeeded(task);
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
        // Returning true lets this provider be constructed more than once.
        return true;
    }

    @Override
    public void save(List<BackupFile> backupFiles, Task task, boolean offline) {
        String deviceName = backupDestination.getDeviceName();
        // With an empty list nothing is registered and no connector call is made; only a debug
        // line is logged.
        if (!backupFiles.isEmpty()) {
            // One batch id covers every part of this call and is passed to each connector call
            // with its part number.
            String batchId = UUID.randomUUID().toString();
            // Each inner list is sent to the connector as one backup call, so the number of parts
            // equals the number of connector calls.
            List<List<BackupFile>> backupPartialFiles = specFileManager.splitBackupFilesByMaxSpecFile(backupDestination, backupFiles);

            logger.debug("Backup started. Batch id: {}", batchId);

            // The monitor's total is the size of all files, and it advances by each part's size,
            // so it reaches the total only after the last part.
            DataProtectorProgressMonitor progressMonitor = new DataProtectorProgressMonitor(backupFiles, task);
            progressMonitor.setPerformanceMonitor(new DataWriterPerformanceMonitor());

            // Registration happens before the first part, and the finally block removes it even
            // when a part throws; a failure in a later part leaves earlier parts already stamped.
            dataProtectorSessionManager.registerSession(task.getGuid());
            try {
                int partNo = 0;
                for (List<BackupFile> partial : backupPartialFiles) {
                    // The returned pair holds the object name on the left and the session id on
                    // the right.
                    Pair<String, String> objectNameAndSessionId = connector.backupFiles("DP4CW_M365_exch", nodeHostName, partial, deviceName, backupDestination, task, batchId, partNo);
                    String sessionId = objectNameAndSessionId.getRight();

                    // Overwrites the shared parameters with this part's session, so after the loop
                    // they describe the last part.
                    specFileManager.saveSpecParameters(specFileParameters, batchId, sessionId, nodeHostName, deviceName);

                    // Every file in the part gets the same object name, session id and backup
                    // time.
                    updateBackupFiles(objectNameAndSessionId.getLeft(), objectNameAndSessionId.getRight(), partial, task);
                    long totalBackupFileSize = BackupProviderUtil.computeTotalBackupFilesSize(partial);
                    progressMonitor.updateByteCount(totalBackupFileSize);

                    logger.debug("Backup complete. Batch id: {} Session Id: {} Part: {} Client: {} Device: {} Object: {} Files: {} Size: {}", batchId, sessionId, partNo, nodeHostName, deviceName, objectNameAndSessionId.getLeft(), backupFiles.size(), totalBackupFileSize);
                    partNo++;
                }
            } finally {
                dataProtectorSessionManager.deregisterSession(task.getGuid());
            }
        } else {
            logger.debug("Backup interrupted. No files in queue.");
        }

    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> backupFiles, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        try {
            HashMap<String, BackupFile> pathToBackupFileMap = new HashMap<>();

            List<List<BackupFile>> backupPartialFiles = specFileManager.splitBackupFilesByMaxSpecFile(backupDestination, backupFiles);

            int partNo = 0;
            for (List<BackupFile> partial : backupPartialFiles) {
                Map<String, List<BackupFile>> sessionIdToBackupFiles = partial.stream()
                        .filter(backupFile -> StringUtils.isNotBlank(backupFile.getSessionId()))
                        .collect(Collectors.groupingBy(BackupFile::getSessionId));

                for (var entry : sessionIdToBackupFiles.entrySet()) {
                    // The key is the computed restore path; if two files in one session map to the
                    // same path, toMap throws IllegalStateException, and the catch below wraps it
                    // in ExternalAPIException.
                    var files = entry.getValue().stream()
                            .collect(Collectors.toMap(backupFile -> util.getBackupFileName(restorePath, protectedEntity, fileToBackupMap.get(backupFile.getGuid()), backupFile, task), Function.identity()));
                    // The restore time is appended to each file before the connector call, so a
                    // failed restore still leaves the timestamp on the in-memory objects.
                    files.values().forEach(file -> file.getRestoresTime().add(OffsetDateTime.now()));
                    String sessionId = entry.getKey();

                    // isEnd holds only for the last session of the last part. For example, with
                    // two parts where the last holds sessions A then B in map order, only B's
                    // group gets isEnd true.
                    boolean isEnd = partial.equals(Iterables.getLast(backupPartialFiles)) && entry.equals(Iterables.getLast(sessionIdToBackupFiles.entrySet()));
                    Map<String, List<BackupFile>> objectNames = files.values().stream()
                            .collect(Collectors.groupingBy(BackupFile::getObjectName));
                    for (String objectName : objectNames.keySet()) {
                        // Combined with isEnd, only the last object name of the last session of
                        // the last part passes true to the connector. In the example, if B holds
                        // objects X then Y, only Y does.
                        boolean isEndByObjectName = objectName.equals(Iterables.getLast(objectNames.keySet()));
                        // The connector receives only the path-to-file entries whose object name
                        // matches the current one.
                        connector.restoreFiles(objectName, sessionId, nodeHostName, files.entrySet().stream()
                                .filter(obj -> obj.getValue().getObjectName().equals(objectName))
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)), protectedEntity.getGuid(), backupDestination, task, partNo, isEnd && isEndByObjectName);
                    }

                    pathToBackupFileMap.putAll(files);
                    // Progress advances once per session group by that group's total file size.
                    progressMonitor.updateByteCount(BackupProviderUtil.computeTotalBackupFilesSize(entry.getValue()));
                }
                partNo++;
            }

            return pathToBackupFileMap;
        } catch (Exception ex) {
            logger.error(ex.getMessage());
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> backupFiles, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        try {
            HashMap<String, BackupFile> pathToBackupFileMap = new HashMap<>();

            List<List<BackupFile>> backupPartialFiles = specFileManager.splitBackupFilesByMaxSpecFile(backupDestination, backupFiles);
            for (List<BackupFile> partial : backupPartialFiles) {
                Map<String, List<BackupFile>> sessionIdToBackupFiles = partial.stream()
                        .filter(backupFile -> StringUtils.isNotBlank(backupFile.getSessionId()))
                        .collect(Collectors.groupingBy(BackupFile::getSessionId));

                for (var entry : sessionIdToBackupFiles.entrySet()) {
                    var files = entry.getValue().stream()
                            .collect(Collectors.toMap(backupFile -> util.getBackupFileName(restorePath, protectedEntity, fileToBackupMap.get(backupFile.getGuid()), backupFile, task), Function.identity()));

                    String sessionId = entry.getKey();
                    Map<String, List<BackupFile>> objectNames = files.values().stream()
                            .collect(Collectors.groupingBy(BackupFile::getObjectName));
                    for (String objectName : objectNames.keySet()) {
                        connector.legacyRestoreFiles(objectName, sessionId, files.entrySet().stream()
                                .filter(obj -> obj.getValue().getObjectName().equals(objectName))
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)), backupDestination);
                    }

                    pathToBackupFileMap.putAll(files);
                    progressMonitor.updateByteCount(BackupProviderUtil.computeTotalBackupFilesSize(entry.getValue()));
                }
            }

            return pathToBackupFileMap;
        } catch (Exception ex) {
            logger.error(ex.getMessage());
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer backupFileContainer, Task task) {
        HashMap<String, List<Date>> fileVersions = new HashMap<>();

        fetchRemoteFileVersions(fileVersions, entity);
        fetchRemoteLegacyFileVersions(fileVersions, backupFileContainer);

        return fileVersions;
    }

    /* fetch versions of objects not stored in the legacy form */
    public void fetchRemoteFileVersions(Map<String, List<Date>> fileVersions, ProtectedEntity entity) {
        // Records object names already confirmed to have completed versions, so the connector is
        // queried at most once per confirmed object.
        ArrayList<String> verifiedBackupsByObject = new ArrayList<>();

        repository.backupFile()
                .listBackupFilesForProtectedEntityAndBdGuid(entity.getGuid(), backupDestination.getGuid(), false).stream()
                .sorted(Comparator.comparing(backupFile -> backupFile.getBackupTime(backupDestination)))
                .filter(backupFile -> !Microsoft365CloudService.isCloudBackupFileLegacyStoredVersion(backupFile))
                .forEach(backupFile -> {
                    String objectName = backupFile.getObjectName();
                    try {
                        // An object whose version list comes back empty is not recorded, so it is
                        // queried again for each of its files, and those files get no date.
                        if (!verifiedBackupsByObject.contains(objectName) && !connector.listCompletedObjectVersions(objectName).isEmpty()) {
                            verifiedBackupsByObject.add(objectName);
                        }
                    } catch (IOException ex) {
                        // An IOException stops the whole forEach; dates already added stay in the
                        // caller's map.
                        throw new ExternalAPIException(ex);
                    }

                    if (verifiedBackupsByObject.contains(objectName)) {
                        // Keys here come from getPath() without the destination, while the legacy
                        // pass keys by getPath(backupDestination).
                        fileVersions.computeIfAbsent(backupFile.getPath(),
                                        key -> new ArrayList<>())
                                        .add(new Date(backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli()));
                    }
                });
    }

    /* fetch versions of objects stored in the legacy form */
    private void fetchRemoteLegacyFileVersions(HashMap<String, List<Date>> fileVersions, BackupFileContainer backupFileContainer) {
        try {
            // Legacy files are taken from the supplied container, not from the repository as in
            // the non-legacy pass.
            Map<String, List<BackupFile>> objectNameToBackupFiles = backupFileContainer.getFiles().stream()
                    .filter(Microsoft365CloudService::isCloudBackupFileLegacyStoredVersion)
                    .collect(Collectors.groupingBy(BackupFile::getObjectName));

            for (var objectEntry : objectNameToBackupFiles.entrySet()) {
                // The connector's result is keyed by session id, which is what the filter below
                // matches against.
                Map<String, List<ObjectVersion>> objectVersions = connector.listCompletedLegacyObjectVersions(objectEntry.getKey());
                Map<String, List<BackupFile>> pathToFiles = objectEntry.getValue().stream().collect(Collectors.groupingBy(backupFile -> backupFile.getPath(backupDestination)));
                for (var pathEntry : pathToFiles.entrySet()) {
                    // A file contributes a date only if its session id has a completed version. A
                    // path whose files all fail this check still gets an entry with an empty list.
                    List<Date> versions = pathEntry.getValue().stream()
                            .filter(backupFile -> objectVersions.containsKey(backupFile.getSessionId()))
                            .map(backupFile -> new Date(backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli()))
                            .collect(Collectors.toList());
                    // Replaces, rather than appends to, any list already stored under this path.
                    fileVersions.put(pathEntry.getKey(), versions);
                }
            }
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        if (backupFileList == null) {
            backupFileList = repository.backupFile().listBackupFilesForPath(protectedEntity.getGuid(), path);
        }
        // Files with a blank object name are skipped, since every connector call here works per
        // object.
        Map<String, List<BackupFile>> objectBackupFiles = backupFileList.stream()
                .filter(backupFile -> StringUtils.isNotBlank(backupFile.getObjectName()))
                .collect(Collectors.groupingBy(BackupFile::getObjectName));
        objectBackupFiles.forEach((objectName, files) -> {
            // Both the current and the legacy removal run for each object, so the same dates are
            // removed in either storage form.
            connector.removeVersions(objectName, files, versionsToRemove, backupDestination);
            connector.removeLegacyVersions(objectName, files, versionsToRemove, backupDestination);
        });
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) throws BackupNotFoundException {
        // Matches supportsRandomAccess returning false: no files are offered for random access.
        return Collections.emptyMap();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) { return null; }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        // Uses the detailed file list for the whole entity, with no destination filter here. All
        // current versions are removed for every object before any legacy versions.
        Map<String, List<BackupFile>> objectBackupFiles = repository.backupFile()
                .listDetailedBackupFiles(protectedEntity.getGuid())
                .stream()
                .filter(backupFile -> StringUtils.isNotBlank(backupFile.getObjectName()))
                .collect(Collectors.groupingBy(BackupFile::getObjectName));

        objectBackupFiles.forEach(connector::removeAllVersions);
        objectBackupFiles.forEach(connector::removeAllLegacyVersions);
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        connector.checkConnectivity();
    }

    @Override
    public String[] getBdSpecificEnvVars() {
        // A single environment assignment carrying the destination's device name.
        return new String[]{"VP_DATA_PROTECTOR_DEVICE_NAME=" + backupDestination.getDeviceName()};
    }

    @Override
    public String getBackupProviderSpecificContainerName(ProtectedEntity entity) {
        // Built from the lowercased enum constant name of the entity type, a hyphen and the entity
        // guid.
        return entity.getType().name().toLowerCase() + "-" + entity.getGuid();
    }

    /**
     * Runs the hostname command locally and returns the first line of its output. For output
     * "node1\nnode1.local" the result is "node1".
     */
    public static String getHostname() {
        CommandExecutor executor = new CommandExecutor();
        try {
            ExecResult result = executor.exec(DataProtectorCommands.getHostnameCommand(), true);
            if (StringUtils.isBlank(result.getOutput())) {
                // Blank output is thrown here and then wrapped like any other failure by the catch
                // below.
                throw new DataProtectorConnectorException("Could not retrieve name of the node host. Output of the hostname file is blank");
            } else {
                return result.getOutput().split("\n")[0];
            }
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private void updateBackupFiles(String objectName, String sessionId, List<BackupFile> backupFiles, Task task) {
        // One timestamp is taken per call, so all files of a part share the same backup time.
        OffsetDateTime backupTime = OffsetDateTime.now();

        for (BackupFile backupFile : backupFiles) {
            backupFile.setObjectName(objectName);
            backupFile.setSessionId(sessionId);
            backupFile.setBackupTime(backupTime);

            // The destination role lookup only applies when the task carries a backup rule;
            // otherwise only object name, session id and time are set.
            if (task.getBackupRule().isPresent()) {
                updateBackupFileAndLocationAfterFull(backupFile, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
        }
    }

    private void closeDataProtectorSessionIfNeeded(Task task) {
        // The lock is this provider instance, so it serializes closing only among calls on the
        // same instance.
        synchronized (this) {
            if (anotherTaskRunning(task)) return;
            dataProtectorSessionManager.closeSessionIfNeeded(specFileParameters, task);
        }
    }

    /**
     * Returns true if either source reports another task running. The task manager is asked only
     * when its router reports enabled, while the task cache is always asked.
     */
    private boolean anotherTaskRunning(Task task) {
        if (TaskManagerRouter.createProd().enabled()) {
            BackupDestinationTasks tasks = TaskManager.instance().listRunningFor(task.backupDestinationGuid());
            // countWithout leaves this task out, so a task that is alone on its destination does
            // not block itself.
            if (tasks.countWithout(task.getGuid()) > 0) {
                logger.info("Cannot close the Data Protector Session: there are other running tasks (overall: {})", tasks.count());
                return true;
            }
        }
        if (TaskCache.isAnotherTaskRunning(task)) {
            logger.info("Cannot close the Data Protector Session: there are other running tasks.");
            return true;
        }
        return false;
    }
}
