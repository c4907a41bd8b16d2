/*
 * Uploads, lists, restores and deletes backup files in an OpenStack Swift object store through a
 * SwiftConnector, configured from a stored Swift backup destination. Methods that touch the store
 * call connectIfNeeded first, which builds the connector once and keeps it for later calls. save
 * uploads files in parallel on a fixed thread pool and waits for the pool to finish. It then polls
 * until each object is visible and records the store's last-modified time as the backup time; on
 * any failure it deletes what was stored. restore and fetchRemoteFileVersions both read per-path
 * version timestamps through getRemoteBackupVersions, and restore picks one of them as its point
 * in time.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.engine.api.enums.SwiftUsedUrlType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.ConnectorSettings;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.StoredFileInfo;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnector;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnectorException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.javaswift.joss.client.factory.AccountConfig;
import org.javaswift.joss.client.factory.AuthenticationMethod;
import org.javaswift.joss.client.factory.AuthenticationMethodScope;
import org.javaswift.joss.model.Container;
import org.javaswift.joss.model.StoredObject;

public class SwiftBackupProvider extends BackupProvider<SwiftBackupDestination> implements IBackupProvider {

    private static final Logger LOGGER = LogManager.getLogger();

    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.SWIFT;

    /**
     * Upper bound and fallback used by getThreadCount to size the upload pool in save.
     */
    private static final int MAX_THREAD_COUNT = 8;
    private static final int DEFAULT_THREAD_COUNT = 4;

    /**
     * Pause between visibility checks in getCheckSwiftForUploadedFilesPolicy, 5000 ms.
     */
    public static final long INTERVAL_CHECK_FOR_FILES_ON_BD = TimeUnit.SECONDS.toMillis(5);

    // 5 retries * 5 sec = 25 sec.
    public static final int MAX_RETRIES_CHECK_FOR_FILES_ON_BD = 5;

    /**
     * Stays null until connectIfNeeded succeeds; a failed connection leaves it null, so the next
     * call tries again.
     */
    private SwiftConnector connector;
    private final BackupProviderUtil util;

    /**
     * Field initializers run after the super constructor returns, so backupDestination is already
     * set here for both constructors.
     */
    private final SwiftAuthMethod authMethod = backupDestination.getAuthMethod();
    private final String authUrl = backupDestination.getAuthUrl();
    private final String userName = backupDestination.getUserName();
    /**
     * Null when built through forTests, so connecting or reading the env vars then passes a null
     * password.
     */
    private final String password;

    private final String projectName;
    private final String domainName;

    private final SwiftAuthMethodScope authScope;
    /**
     * Read as mebibytes and turned into bytes in connectIfNeeded, e.g. 5 becomes 5 * 1024 * 1024 =
     * 5,242,880.
     */
    private final long segmentSize;
    private final int segmentNoLength;
    private final CompressionType compressionType;
    private final SwiftUsedUrlType usedUrlType;
    private final String preferredRegion;
    private final String endpointName;
    private final int threadCount;

    /**
     * Loads the destination by guid from the registry, fetches its password and creates the util
     * that restore and deleteBackups rely on.
     */
    public SwiftBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getSwiftBackupDestination(guid));

        segmentNoLength = backupDestination.getSegmentNoLength();
        segmentSize = backupDestination.getSegmentSize();
        password = backupDestination.fetchPassword();
        this.util = new BackupProviderUtil();

        projectName = backupDestination.getProjectName();
        domainName = backupDestination.getDomainName();
        authScope = backupDestination.getAuthScope();

        compressionType = backupDestination.getCompressionType();
        usedUrlType = backupDestination.getUsedUrlType();
        preferredRegion = backupDestination.getPreferredRegion();
        endpointName = backupDestination.getEndpointName();
        threadCount = getThreadCount();
    }

    /**
     * Leaves password and util null, so restore, deleteBackups and getBackupProviderUtil need the
     * public constructor instead.
     */
    private SwiftBackupProvider(SwiftBackupDestination swiftBackupDestination) {
        super(swiftBackupDestination);

        segmentNoLength = backupDestination.getSegmentNoLength();
        segmentSize = backupDestination.getSegmentSize();
        password = null;
        this.util = null;

        projectName = backupDestination.getProjectName();
        domainName = backupDestination.getDomainName();
        authScope = backupDestination.getAuthScope();

        compressionType = backupDestination.getCompressionType();
        usedUrlType = backupDestination.getUsedUrlType();
        preferredRegion = backupDestination.getPreferredRegion();
        endpointName = backupDestination.getEndpointName();
        threadCount = getThreadCount();
    }

    public static SwiftBackupProvider forTests(SwiftBackupDestination swiftBackupDestination) {
        return new SwiftBackupProvider(swiftBackupDestination);
    }

    /**
     * Clamps the configured count into 1..8: 12 gives 8 with a warning, 0 or -3 gives 4 with a
     * warning, and 6 stays 6.
     */
    private int getThreadCount() {
        if (backupDestination.getThreadCount() > MAX_THREAD_COUNT) {
            LOGGER.warn("Selected thread count {} exceeded max limit {}. Max thread count will be used instead.", backupDestination.getThreadCount(), MAX_THREAD_COUNT);
            return MAX_THREAD_COUNT;
        }
        if (backupDestination.getThreadCount() < 1) {
            LOGGER.warn("Selected thread count {} is invalid. Default thread count of {} will be used instead.", backupDestination.getThreadCount(), DEFAULT_THREAD_COUNT);
            return DEFAULT_THREAD_COUNT;
        } else {
            return backupDestination.getThreadCount();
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

    /**
     * Each call builds its own pool, sized by threadCount, and a monitor whose total is the summed
     * size of all backupFiles.
     */
    @Override
    public void save(List<BackupFile> backupFiles, Task task, boolean offline) {
        connectIfNeeded();
        ArrayList<StoredFileInfo> storedFileInfos = new ArrayList<>();
        ProtectedEntity entity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        String containerName = entity.getContainerName();
        SwiftProgressMonitor monitor = new SwiftProgressMonitor(backupFiles, task, new DataWriterPerformanceMonitor());
        // Kept null until the pool exists, so the catch block only shuts down a pool that was
        // really created.
        ExecutorService executor = null;

        try {
            // Checked once before any upload starts; cancellation during the uploads is not
            // checked here.
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            executor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("swift-backup"));

            // The container is named by the protected entity and created if it does not exist yet.
            Container container = connector.getOrCreateContainer(containerName);
            for (BackupFile backupFile : backupFiles) {
                File file = new File(backupFile.getPath(backupDestination));
                // The connector gets the shared executor and monitor; each returned StoredFileInfo
                // is collected so later steps and the cleanup can find that object.
                storedFileInfos.add(connector.backupFile(backupDestination, container, file, monitor, compressionType, backupFile, executor));
            }
            // shutdown accepts no new tasks but lets submitted ones run; awaitTermination then
            // blocks for up to three days before reporting a timeout.
            executor.shutdown();
            boolean terminatedSuccessfully = executor.awaitTermination(3L, TimeUnit.DAYS);
            if (!terminatedSuccessfully)
                throw new ExternalAPIException("Timeout occurred while uploading backup");
            // Runs only after the pool has terminated, so every worker has finished before the
            // monitor is inspected.
            connector.handleBackupExceptions(monitor, container, storedFileInfos);

            // Wait until every uploaded file is visible on the destination
            for (StoredFileInfo storedFileInfo : storedFileInfos) {
                BackupFile backupFile = storedFileInfo.getBackupFile();
                // Retries while the lookup returns null or throws SwiftConnectorException: one
                // attempt plus 5 retries 5 s apart, about 25 s of waiting. A null still left after
                // the last retry is returned and rejected below.
                StoredObject storedObject = Failsafe.
                        with(getCheckSwiftForUploadedFilesPolicy(backupFile)).
                        get(() -> connector.getObject(container, monitor, storedFileInfo));
                if (storedObject == null) {
                    throw new ExternalAPIException("Backup not found in Swift: " + backupFile.getPath(backupDestination));
                }
                // The backup time comes from the object's last-modified time in Swift, not the
                // local clock; restore later matches versions against these timestamps.
                backupFile.setBackupTime(backupDestination, DateTimeUtil.toOffsetDateTimeWithZoneDefault(storedObject.getLastModifiedAsDate()));
                backupFile.setCompressionType(compressionType);
                updateBackupFileAndLocationAfterFull(backupFile, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
        } catch (Exception ex) {
            if (executor != null)
                executor.shutdownNow();
            deleteFilesIfStoreTaskFails(storedFileInfos, containerName, monitor);
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Looks each collected object up again and deletes it only if it is present. A
     * SwiftConnectorException on one file stops the loop, and that exception leaves save in place
     * of the original failure.
     */
    private void deleteFilesIfStoreTaskFails(ArrayList<StoredFileInfo> storedFileInfos, String containerName, SwiftProgressMonitor monitor) {
        storedFileInfos.forEach(file -> {
            try {
                Container container = connector.getOrCreateContainer(containerName);
                StoredObject storedFile = connector.getObject(container, monitor, file);
                if (storedFile != null)
                    storedFile.delete();
            } catch (SwiftConnectorException e) {
                throw new ExternalAPIException(e);
            }
        });
    }

    /**
     * Built per file so the debug messages name the file being waited for.
     */
    private RetryPolicy<StoredObject> getCheckSwiftForUploadedFilesPolicy(BackupFile backupFile) {
        return RetryPolicy.<StoredObject>builder()
                .handleResult(null)
                .handle(SwiftConnectorException.class)
                .onFailedAttempt(e -> logger.debug("File {} not yet on Swift", backupFile.getPath(backupDestination)))
                .onSuccess(e -> logger.debug("File {} found on Swift", backupFile.getPath(backupDestination)))
                .withDelay(Duration.ofMillis(INTERVAL_CHECK_FOR_FILES_ON_BD))
                .withMaxRetries(MAX_RETRIES_CHECK_FOR_FILES_ON_BD)
                .build();
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        connectIfNeeded();

        String containerName = entity.getContainerName();

        try {
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            return getRemoteBackupVersions(files, containerName);
        } catch (SwiftConnectorException ex) {
            if (SwiftConnectorError.CONTAINER_DOES_NOT_EXIST.equals(ex.getError())) {
                return Collections.emptyMap();
            } else throw new ExternalAPIException(ex);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    /**
     * Makes one connector call per path, in the order the container returns them. The TreeMap
     * keeps paths sorted, a path with no stored versions maps to an empty list, and a repeated
     * path keeps only its last lookup.
     */
    private  Map<String, List<Date>>  getRemoteBackupVersions(BackupFileContainer files, String containerName) throws SwiftConnectorException {
        Map<String, List<Date>> result = new TreeMap<>();
        for(StorageContainerWithPath file : files.getStorageContainerWithPath(backupDestination)) {
            String path = file.getPath();
            Collection<StoredObject> fileVersions = connector.getFileVersions(containerName, path);

            List<Date> timestamps = new LinkedList<>();

            for(StoredObject so : fileVersions) {
                timestamps.add(so.getLastModifiedAsDate());
            }

            result.put(path, timestamps);
        }
        return result;
    }


    /**
     * Swift objects are read whole through restoreFile, so getFilesForRandomAccess returns an
     * empty map to match.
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
     * Version timestamps for all files are fetched once before the loop. Each file is then checked
     * for cancellation, has a restore time recorded, gets a target path and a matching version, is
     * restored and is saved to the registry.
     */
    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        connectIfNeeded();
        LOGGER.debug("Restoring files for protected entity {}: totalRestoreSize = {}", protectedEntity.getNameAndGuid(), progressMonitor.getTotalSize());

        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String containerName = protectedEntity.getContainerName();

        try {
            Map<String, List<Date>> remoteBackupVersions = getRemoteBackupVersions(new BackupFileContainer(files), containerName);

            for(BackupFile bf : files) {
                TaskUtil.checkIfTaskCancelledOrFailed(task);

                File file = new File(bf.getPath(backupDestination));
                Backup backup = fileToBackupMap.get(bf.getGuid());

                bf.getRestoresTime().add(OffsetDateTime.now());

                // The target path is built by the util from the restore path, entity, backup and
                // task, and parent directories are created before writing.
                String restoreToPathForFile = util.getBackupFileName(restorePath, protectedEntity, backup, bf, task);

                FileUtil.makeParentDirsIfNecessary(Paths.get(restoreToPathForFile));
                logger.info("Restoring file [ {} ] to [ {} ]", file.getName(), restoreToPathForFile);

                // Looked up by the same destination path used as the key when the versions were
                // collected.
                List<Date> swiftBackupTsList = remoteBackupVersions.get(bf.getPath(backupDestination));

                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, swiftBackupTsList);
                // The point in time sent to the connector is one second past the chosen version,
                // e.g. a version at 10:00:00.400 is requested as 10:00:01.400.
                Calendar cal = Calendar.getInstance();
                cal.setTime(backupTs);
                cal.add(Calendar.SECOND, 1);
                backupTs = cal.getTime();

                logger.debug("PIT = [ {} ]", backupTs);
                // The monitor is cast to ExtendedAbstractMonitor; any other type throws
                // ClassCastException, which the catch wraps in ExternalAPIException.
                connector.restoreFile(backupDestination, containerName, bf.getPath(backupDestination), backupTs, restoreToPathForFile, (ExtendedAbstractMonitor)progressMonitor, bf.getCompressionType(getBackupDestination()), bf);

                restoredFilesMap.put(restoreToPathForFile, bf);
                // Saved after every file, so files restored before a later failure keep their
                // recorded restore time.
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

    /**
     * Connects only when no connector exists yet; the URL type and endpoint check runs before any
     * network call, so an unsupported setting fails without contacting Swift.
     */
    private void connectIfNeeded() {
        if (connector != null)
            return;

        AccountConfig ac = new AccountConfig();
        ac.setAuthUrl(authUrl);
        ac.setUsername(userName);
        ac.setPassword(password);
        // Maps by constant name, so every SwiftAuthMethod constant must have a same-named JOSS
        // AuthenticationMethod, or valueOf throws IllegalArgumentException.
        ac.setAuthenticationMethod(AuthenticationMethod.valueOf(authMethod.name()));
        ac.setDisableSslValidation(false);
        requireCatalogEndpointSelectable(usedUrlType, endpointName);
        // Socket timeout in milliseconds, i.e. 10 seconds.
        ac.setSocketTimeout(10000);
        if (StringUtils.isNotBlank(preferredRegion)) {
            ac.setPreferredRegion(preferredRegion);
        }

        // Only Keystone v3 gets domain, project (as tenant name) and scope; the scope is also
        // mapped by constant name.
        if (ac.getAuthenticationMethod().equals(AuthenticationMethod.KEYSTONE_V3)) {
            ac.setAllowSynchronizeWithServer(false);
            ac.setDomain(domainName);
            ac.setTenantName(projectName);
            ac.setAuthenticationMethodScope(AuthenticationMethodScope.valueOf(authScope.name()));
        }

        ConnectorSettings settings = new ConnectorSettings();
        settings.setSegmentNoLength(segmentNoLength);
        settings.setSegmentSize(segmentSize * 1024 * 1024);

        try {
            // Failures while building the connector are logged and reported as authentication
            // failures.
            connector = new SwiftConnector(ac, settings);
        } catch(Exception e) {
            // With no message there is nothing to inspect, so the exception is wrapped as it is.
            if(e.getMessage() == null) {
                LOGGER.error("Swift authentication failed.", e);
                throw new ExternalAPIException(e);
            }

            LOGGER.error("Swift authentication failed - {}", e.getMessage(), e);

            // For this JOSS message the cause's message is used as the reported text; without a
            // cause it falls through to the exception's own message.
            if (e.getMessage().contains("Unable to execute the HTTP call or to convert the HTTP Response")) {
                Throwable cause = e.getCause();
                if(cause != null)
                    throw new ExternalAPIException(e, cause.getMessage());
            }

            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    /**
     * Failures are only logged, never rethrown, so the caller continues even when versions stay on
     * Swift. The container name comes from getBackupProviderSpecificContainerName here, not from
     * entity.getContainerName as elsewhere.
     */
    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        try {
            connectIfNeeded();
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);
            connector.removeVersions(containerName, path, versionsToRemove);
        } catch (Exception e) {
            logger.warn("Failed to delete versions on provider {}: {}", path, versionsToRemove);
        }
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return this.util;
    }

    @Override
    public BackupDestination getBackupDestination() {
        return this.backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    /**
     * No capacity figure is reported for Swift; callers get null instead of a number.
     */
    @Override
    public Long getTotalAvailableSpace(Task task) {
        return null;
    }

    /**
     * Local backups are cleaned up first, then the entity's whole container is deleted, removing
     * every stored version at once.
     */
    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        connectIfNeeded();

        String containerName = protectedEntity.getContainerName();

        try {
            this.util.cleanUpLocalBackups(this, protectedEntity, task);
            connector.deleteContainer(containerName);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    /**
     * Hands the destination's auth URL, user name and password to other processes as variables;
     * the password entry reads null for a forTests instance.
     */
    @Override
    public String[] getBdSpecificEnvVars() {
        return new String[]{
                "VP_SWIFT_AUTH_URL=" + authUrl,
                "VP_SWIFT_USERNAME=" + userName,
                "VP_SWIFT_PASSWORD=" + password
        };
    }

    /**
     * The test container is named after the source file's parent directory, e.g.
     * /tmp/probe/test.bin uses "probe". Without a monitor, one sized to the file is created; a
     * monitor that is not an ExtendedAbstractMonitor is rejected by getMonitor.
     */
    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        String sourceFileContainer = sourceFile.getParentFile().getName();
        try {
            connectIfNeeded();
            ExtendedAbstractMonitor progressMonitor = monitor == null ? new SwiftProgressMonitor(Files.size(sourceFile.toPath()), task) : getMonitor(monitor);
            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                connector.sendTestFileToBackupDestination(sourceFileContainer, progressMonitor, fis);
            }
        } catch (IOException | SwiftConnectorException ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for "+BACKUP_PROVIDER_NAME);
        }
    }

    private ExtendedAbstractMonitor getMonitor(AbstractProgressMonitor monitor) {
        if (monitor instanceof ExtendedAbstractMonitor) {
            return (ExtendedAbstractMonitor) monitor;
        } else {
            throw new ExternalAPIException("progress monitor passed is not instance of ExtendedAbstractMonitor");
        }
    }

    /**
     * The Swift client library served (org.javaswift:joss 0.10.4) always sends its requests to the public URL of the
     * object-store endpoint that the authentication catalog lists; it can neither take another URL type (internal,
     * admin) nor an endpoint name. A destination that names either is refused here rather than connected to another
     * endpoint than the one it names. When no URL type is configured, the public endpoint is used.
     */
    private static void requireCatalogEndpointSelectable(SwiftUsedUrlType usedUrlType, String endpointName) {
        if (usedUrlType != null && usedUrlType != SwiftUsedUrlType.PUBLIC)
            throw new ExternalAPIException("Swift URL type " + usedUrlType + " cannot be chosen with the Swift client library in use; it connects to the public URL only");
        if (StringUtils.isNotBlank(endpointName))
            throw new ExternalAPIException("Swift endpoint name " + endpointName + " cannot be chosen with the Swift client library in use");
    }

    /**
     * The same value is stamped on each BackupFile in save and later read back per file in
     * restore.
     */
    public CompressionType getCompressionType() {
        return compressionType;
    }
}
