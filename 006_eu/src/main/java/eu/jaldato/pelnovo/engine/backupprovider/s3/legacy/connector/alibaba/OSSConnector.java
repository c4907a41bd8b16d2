/*
 * Stores backup files in Alibaba Cloud OSS and manages the object versions kept for them: uploads,
 * storage-class moves for retention, deletion, listing and restore. The constructor builds and
 * probes one OSS client that every method shares until shutDown is called. Bucket names, object
 * keys, container handling, version listing and deletion are delegated to a mode chosen from the
 * S3 mode. Each stored version is matched to its BackupFile by comparing modification times, and
 * by the guid tag or the guid user metadata when several files share a time. A retention move
 * copies a version into another storage class, and the new version's time is then written back to
 * the BackupFile so that later matching still finds it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba;

import com.aliyun.oss.ClientBuilderConfiguration;
import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.common.auth.CredentialsProvider;
import com.aliyun.oss.common.auth.DefaultCredentialProvider;
import com.aliyun.oss.model.AbortMultipartUploadRequest;
import com.aliyun.oss.model.CompleteMultipartUploadRequest;
import com.aliyun.oss.model.CompleteMultipartUploadResult;
import com.aliyun.oss.model.CopyObjectRequest;
import com.aliyun.oss.model.CopyObjectResult;
import com.aliyun.oss.model.GenericRequest;
import com.aliyun.oss.model.GetObjectRequest;
import com.aliyun.oss.model.InitiateMultipartUploadRequest;
import com.aliyun.oss.model.InitiateMultipartUploadResult;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.PartETag;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.RestoreObjectRequest;
import com.aliyun.oss.model.StorageClass;
import com.aliyun.oss.model.UploadPartCopyRequest;
import com.aliyun.oss.model.UploadPartCopyResult;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode.ModeFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OSSConnector implements IS3Connector {

    private static final Logger LOGGER = LogManager.getLogger();

    // object versions are matched to backup files by this user metadata or by the object tag below
    private static final String USER_METADATA_KEY = "guid";
    /**
     * Tag set on each uploaded or moved object; its value is the backup file guid and is preferred
     * over the user metadata when several files must be told apart.
     */
    private static final String BACKUP_FILE_TAG_KEY = "BackupFile";

    public static final String DOMAIN = "aliyuncs.com";

    /**
     * Static, so storage-class moves from every connector instance in the JVM run one at a time,
     * each with its copy and the optional delete of the source version.
     */
    private static final Object LOCK = new Object();

    /**
     * Objects larger than this many bytes (5 MiB) are copied in parts, and this is also the size
     * of each part.
     */
    private static final long OBJECT_PART_SIZE = 5242880L;

    private static final int CONNECTION_TIMEOUT = 3600000; // 1 hour

    /**
     * Decides bucket names, object keys and container creation or deletion, and lists and deletes
     * versions; set once in the constructor after the client exists, because it is built with that
     * client.
     */
    private final Mode mode;

    private final OSS client;
    /**
     * Performs the uploads for backupFile and sendTestFileToBackupDestination on the same client.
     */
    private final OSSTransferManager ossTransferManager;
    /**
     * Repository from the registry, used to look up backup files by path and to save updated
     * modification times.
     */
    private final RepositoryRegistry repository;

    public OSSConnector(
        AmazonKeys amazonKeys,
        String url,
        S3Mode s3Mode,
        String bucketKey,
        String bucketName,
        boolean isProxyEnabled,
        ClientProxyConfiguration clientProxyConfiguration
    ) {
        // Only the access key and secret key of the given keys are used.
        CredentialsProvider credentialsProvider = new DefaultCredentialProvider(amazonKeys.getAccessKey(), amazonKeys.getSecretKey());
        OSS builtClient = null;
        try {
            ClientBuilderConfiguration configuration = getClientConfiguration(isProxyEnabled, clientProxyConfiguration);
            builtClient = new OSSClientBuilder().build(url, credentialsProvider, configuration);
            client = builtClient;
            // Listing buckets is a cheap call that fails fast on bad credentials, a wrong endpoint
            // or an unreachable proxy, so a broken connector is never returned.
            client.listBuckets(); // test if connections works
            ossTransferManager = new OSSTransferManager(client);
        } catch (Exception e) {
            // The client may have been built before the probe failed; shutting it down releases
            // its connections before the wrapped error is thrown.
            if (builtClient != null) {
                builtClient.shutdown();
            }
            throw new ExternalAPIException(e, "Cannot connect to OSS API");
        }
        // The mode needs a working client, so it is created only after the probe has succeeded.
        this.mode = ModeFactory.create(s3Mode, bucketKey, bucketName, client);
        repository = Registry.repo();
    }

    @Override
    public void backupFile(BackupDestination dest, String containerName, String path, File contentToSend,
                           AbstractProgressMonitor progressMonitor, BackupFile bf, Task task) throws S3ConnectorException, IOException {
        // The container must exist before the bucket name and key are resolved and the upload
        // starts.
        mode.createContainerIfNecessary(containerName);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The content length comes from the BackupFile record, not from the file on disk, so both
        // sizes have to agree for the upload to succeed.
        objectMetadata.setContentLength(bf.getSize());
        // The guid is stored as user metadata so a version can be matched to its file even where
        // object tagging fails.
        objectMetadata.addUserMetadata(USER_METADATA_KEY, bf.getGuid());

        String bucketName = mode.getBucketName(containerName);
        String filePath = mode.getFilePath(containerName, path, null);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, filePath, contentToSend, objectMetadata);
        // Transfer progress is reported to the caller's monitor through the listener.
        putObjectRequest.setProgressListener(new OSSTransferListener(progressMonitor));

        try {
            ossTransferManager.upload(putObjectRequest);
            // Tagging only runs after the upload succeeded; a tagging failure is logged inside
            // setBackupTag and never fails the backup.
            setBackupTag(bucketName, filePath, bf.getGuid());
        } catch (Exception e) {
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        }
    }

    /**
     * Replaces the object's tag set with the single backup-file tag; any exception is logged at
     * info level and swallowed.
     */
    private void setBackupTag(String bucketName, String filePath, String backupFileGuid) {
        try {
            Map<String, String> tags = new HashMap<>();
            tags.put(BACKUP_FILE_TAG_KEY, backupFileGuid);
            client.setObjectTagging(bucketName, filePath, tags);
        } catch (Exception e) {
            LOGGER.info("Unable to set backup tag: {}", e.getMessage());
        }
    }

    @Override
    public void moveOldVersionsToDeepArchive(BackupDestination dest, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Cold Archive retention: {}", retentionPair);
        // No filter is given, so versions of any storage class count; a version already in Cold
        // Archive comes back unchanged from updateStorageClass and still has its time and tag
        // refreshed.
        Function<BackupFileVersion, ObjectVersion> moveToColdArchive = version -> moveToColdArchive(version.getObjectVersion());
        executeRetention(dest, containerName, fileVersions, retentionPair, null, moveToColdArchive);
    }

    @Override
    public void moveOldVersionsToGlacier(BackupDestination dest, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Archive retention: {}", retentionPair);
        // Only Standard versions are counted and moved, so the keep-last-N limit applies to
        // Standard versions and never to ones already archived.
        Predicate<BackupFileVersion> objectVersionPredicate = obj -> obj.getObjectVersion().getStorageClass() == StorageClass.Standard;
        Function<BackupFileVersion, ObjectVersion> moveToArchive = version -> moveToArchive(version.getObjectVersion());
        executeRetention(dest, containerName, fileVersions, retentionPair, objectVersionPredicate, moveToArchive);
    }

    @Override
    public void removeOldVersions(BackupDestination dest, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Removal retention: {}", retentionPair);
        // Deletion yields no new version, so the function returns null.
        Function<BackupFileVersion, ObjectVersion> versionRemoval = version -> {
            mode.deleteVersion(version.getObjectVersion());
            return null;
        };
        executeRetention(dest, containerName, fileVersions, retentionPair, null, versionRemoval);
    }

    @Override
    public void deleteAllVersions(BackupDestination dest, String containerName, List<BackupFile> fileVersions) {
        // The versions are listed before anything is deleted; a failure on one version is logged
        // and the loop goes on with the rest.
        List<BackupFileVersion> backupFileVersions = listBackupFileVersionsByBackupTimeAsc(dest, containerName, fileVersions);
        for (BackupFileVersion version : backupFileVersions) {
            try {
                mode.deleteVersion(version.getObjectVersion());
            } catch (Exception e) {
                LOGGER.warn("Error while deleting all versions: {}", e.getMessage());
            }
        }
        // Runs after all version deletions, including when some of them failed.
        mode.deleteContainerIfNecessary(containerName);
    }

    @Override
    public void processAllStoredFiles(String containerName, String entityGuid, Consumer<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void deleteUnknownFile(String containerName, String fileName) {
        throw new NotImplementedException();
    }

    @Override
    public void removeVersions(BackupDestination backupDestination, String containerName, String path, List<Date> dates) {
        // Backup times are compared at millisecond precision by turning them into Date values that
        // must equal one of the requested dates.
        List<BackupFile> listBackupFiles = repository.backupFile().listBackupFilesByPath(path).stream()
                .filter(file -> dates.contains(new Date(file.getBackupTime(backupDestination).toInstant().toEpochMilli())))
                .collect(Collectors.toList());
        if (listBackupFiles.isEmpty()) {
            return;
        }
        // Versions are listed only for the files that matched, and the same date check is repeated
        // on the matched files, because versions whose time matches no file get a placeholder file
        // with the version's own time.
        List<BackupFileVersion> backupFileVersions = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, listBackupFiles);

        backupFileVersions.stream()
                .filter(bfv -> dates.contains(new Date(bfv.getBackupFile().getBackupTime(backupDestination).toInstant().toEpochMilli())))
                .forEach(bfv -> mode.deleteVersion(bfv.getObjectVersion()));
    }

    @Override
    public long getUsedSpace() {
        return mode.getUsedSize();
    }

    @Override
    public void restoreFile(BackupDestination backupDestination, String containerName, String targetPath, Date pointInTime,
                            ProgressMonitor progressMonitor, BackupFile backupFile) throws S3ConnectorException {
        // Picks the newest version stored at or before the point in time, then downloads exactly
        // that version id into the target path, so later versions are never restored.
        ObjectVersion objectVersion = (ObjectVersion) getMatchingObjectVersion(backupDestination, containerName, backupFile, pointInTime);
        GetObjectRequest getObjectRequest = new GetObjectRequest(objectVersion.getBucketName(), objectVersion.getKey(), objectVersion.getVersionId());
        getObjectRequest.setProgressListener(new OSSTransferListener(progressMonitor));
        File file = new File(targetPath);
        try {
            client.getObject(getObjectRequest, file);
        } catch (Exception e) {
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_RESTORE);
        }
    }

    @Override
    public IObjectVersion getMatchingObjectVersion(BackupDestination backupDestination, String containerName, BackupFile backupFile, Date backupDate) throws S3ConnectorException {
        List<ObjectVersion> versions = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, backupFile)
                .stream()
                .filter(bfv -> bfv.getBackupFile().getBackupTime(backupDestination).toInstant().toEpochMilli() <= backupDate.getTime())
                .map(BackupFileVersion::getObjectVersion)
                .collect(Collectors.toList());

        if (versions.isEmpty()) {
            // Thrown when no version is at or before the date, including when the key has no
            // versions at all.
            throw new S3ConnectorException(S3ConnectorError.FILE_NOT_FOUND);
        }

        return versions.get(versions.size() - 1);
    }


    @Override
    public List<String> listContainers() {
        return mode.listContainers();
    }

    @Override
    public List<Date> listBackupDates(BackupDestination backupDestination, String containerName, BackupFile backupFile) {
        return listBackupDates(backupDestination, containerName, Collections.singletonList(backupFile));
    }

    @Override
    public List<Date> listBackupDates(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles) {
        // The dates come from the matched BackupFile backup times, in the same ascending order as
        // the versions.
        return listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, backupFiles).stream()
                .map(v -> v.getBackupFile().getBackupTime(backupDestination))
                .map(DateTimeUtil::toDate)
                .collect(Collectors.toList());
    }

    @Override
    public List<Instant> listFileBackupDates(String containerName, String path) {
        // Unlike listBackupDates, this uses the raw modification times of the versions listed for
        // the path, without matching them to backup files.
        return mode.listVersions(containerName, path).stream()
                .map(ObjectVersion::getLastModified)
                .map(OffsetDateTime::toInstant)
                .toList();
    }

    @Override
    public void shutDown() {
        client.shutdown();
    }

    @Override
    public OffsetDateTime fetchLastVersionModificationTime(String containerName, BackupFile file, BackupDestination backupDestination) {
        // Takes the latest modification time among all listed versions of the file's path and
        // throws when there are none.
        return mode.listVersions(containerName, file.getPath(backupDestination)).stream()
            .map(ObjectVersion::getLastModified)
            .max(OffsetDateTime::compareTo)
            .orElseThrow(() -> new ExternalAPIException("No versions found " + file));
    }

    /**
     * Asks OSS to restore an archived version so that it can be read; the request is pinned to
     * that version id.
     */
    @Override
    public void restore(IObjectVersion objectVersion) {
        ObjectVersion version = (ObjectVersion) objectVersion;

        LOGGER.info("Requesting object restore to storage class Standard: {}", version);
        RestoreObjectRequest request = new RestoreObjectRequest(version.getBucketName(), version.getKey());
        // Without the version id the request would target the current version of the key, not the
        // archived one.
        request.setVersionId(version.getVersionId());
        client.restoreObject(request);
    }

    @Override
    public boolean isBeingRestored(IObjectVersion objectVersion) {
        ObjectVersion version = (ObjectVersion) objectVersion;
        ObjectMetadata objectMetadata = getObjectMetadata(version);
        // A restore state of null means no restore was requested; a state that is present but not
        // completed means the restore is still running.
        return (objectMetadata.getObjectRawRestore() != null && !objectMetadata.isRestoreCompleted());
    }

    @Override
    public boolean isRestored(IObjectVersion objectVersion) {
        ObjectVersion version = (ObjectVersion) objectVersion;
        ObjectMetadata objectMetadata = getObjectMetadata(version);
        return (objectMetadata.getObjectRawRestore() != null && objectMetadata.isRestoreCompleted());
    }

    @Override
    public void sendTestFileToBackupDestination(long fileSize, String containerName, AbstractProgressMonitor progressMonitor, FileInputStream inputStream) throws S3ConnectorException {
        mode.createContainerIfNecessary(containerName);

        // A random UUID key keeps each test object apart from real backup files and from other
        // tests.
        String fileKey = UUID.randomUUID().toString();
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentLength(fileSize);

        String bucketName = mode.getBucketName(containerName);
        String filePath = mode.getFilePath(containerName, fileKey, null);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, filePath, inputStream, objectMetadata);
        putObjectRequest.setProgressListener(new OSSTransferListener(progressMonitor));

        try {
            ossTransferManager.upload(putObjectRequest);
        } catch (Exception e) {
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        } finally { // clean up upload process
            // Runs on success and on failure, deleting every version under the test key and then
            // the container if the mode created one for it.
            mode.listVersions(containerName, fileKey).forEach(mode::deleteVersion);
            mode.deleteContainerIfNecessary(containerName);
        }
    }

    private ObjectVersion moveToColdArchive(ObjectVersion version) {
        return moveToStorageClass(version, StorageClass.ColdArchive);
    }

    private ObjectVersion moveToArchive(ObjectVersion version) {
        return moveToStorageClass(version, StorageClass.Archive);
    }

    /**
     * Copies the version into the target class under the lock; when the mode copies on move and a
     * new version was produced, the source version is deleted so only the moved copy stays.
     */
    private ObjectVersion moveToStorageClass(ObjectVersion version, StorageClass targetClass) {
        LOGGER.debug("Moving version to {} {}", targetClass.name(), version);

        ObjectVersion movedObjectVersion;
        synchronized (LOCK) {
            movedObjectVersion = updateStorageClass(version, targetClass);
            // The identity check relies on updateStorageClass returning the very same object when
            // the version is already in the target class, so nothing is deleted in that case.
            if (mode.isCopyOnMove() && movedObjectVersion != version) {
                mode.deleteVersion(version);
            }
        }
        return movedObjectVersion;
    }

    /**
     * Returns the given version unchanged when it is already in the target class; otherwise it
     * copies the version, in parts when its size is above the part size and in one request
     * otherwise.
     */
    private ObjectVersion updateStorageClass(ObjectVersion objectVersion, StorageClass targetClass) {
        if (objectVersion.getStorageClass() == targetClass) {
            return objectVersion;
        }

        ObjectMetadata objectMetadata = getObjectMetadata(objectVersion);
        // The size check uses metadata of this exact version; an object of exactly 5 MiB is copied
        // in one request.
        if (objectMetadata.getContentLength() > OBJECT_PART_SIZE) {
            return copyMultipartObjectToStorageClass(objectVersion, targetClass);
        } else {
            return copyObjectToStorageClass(objectVersion, targetClass);
        }
    }

    private void executeRetention(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles,
                                  RetentionPair retentionPair, Predicate<BackupFileVersion> filter,
                                  Function<BackupFileVersion, ObjectVersion> action) {
        // With no retention settings nothing is listed or changed.
        if (retentionPair == null || (retentionPair.getRetentionKeepLastN() == null && retentionPair.getRetentionKeepNewerThan() == null)) {
            return;
        }

        Stream<BackupFileVersion> allVersions = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, backupFiles).stream();

        if (filter != null) {
            allVersions = allVersions.filter(filter);
        }

        List<BackupFileVersion> fileVersions = allVersions.collect(Collectors.toList());

        // An empty list ends the call early, for example when the filter removed every version.
        if (fileVersions.isEmpty()) {
            return;
        }

        executeRetention(backupDestination, fileVersions, retentionPair, action);
    }

    private void executeRetention(BackupDestination backupDestination, List<BackupFileVersion> fileVersions,
                                  RetentionPair retentionPair, Function<BackupFileVersion, ObjectVersion> action) {
        // The count covers all versions above the keep-last-N limit; when only the age limit is
        // set the count is 0, so the call returns here.
        int targetConsumedCount = countVersionsToMove(fileVersions.size(), retentionPair);
        if (targetConsumedCount < 1) {
            return;
        }
        LOGGER.debug("Executing on {} versions", targetConsumedCount);

        // The keep-newer-than limit is turned into a UTC time that BackupFile.isExpired compares
        // against.
        OffsetDateTime expirationDate = retentionPair.getRetentionKeepNewerThan() == null ? null
                : OffsetDateTime.ofInstant(retentionPair.getRetentionKeepNewerThan().toInstant(), ZoneOffset.UTC);
        int consumedCount = 0;
        for (BackupFileVersion backupFileVersion : fileVersions) {
            BackupFile backupFile = backupFileVersion.getBackupFile();
            // Versions are walked from oldest to newest; with 10 versions and keep-last 3, the
            // first 7 are processed, and an eighth or later one is processed only while an age
            // limit is set and that file is expired.
            if (consumedCount >= targetConsumedCount && (expirationDate == null || !backupFile.isExpired(expirationDate))) {
                break;
            }
            // The action returns the resulting version, or null when none exists.
            ObjectVersion result = action.apply(backupFileVersion);
            if (result != null) {
                // Writing the new version's time back to the file keeps later time-based matching
                // pointed at the copied version, and the tag is set again on the new version.
                updateLastModified(backupDestination, result, backupFile);
                setBackupTag(result.getBucketName(), result.getKey(), backupFile.getGuid());
            } else {
                // A null result sends a warning notification for the file's backup, logs the same
                // message and records it as a warning on the backup.
                Registry.repo().systemNotification().sendNotification(
                        BackupSystemNotificationBuilder.builder()
                                .backupGuid(backupFile.getBackup().getGuid())
                                .level(SystemNotificationRequest.LevelEnum.WARNING)
                                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_FAILED_TO_UPDATE_LAST_MODIFICATION_TIME_FOR_FILE)
                                .notificationCodeVersion(1)
                                .messageParameters(Map.of("path", backupFile.getPath(backupDestination)))
                                .build());

                String msg = "Failed to update last modification time for file " + backupFile.getPath(backupDestination);
                LOGGER.warn(msg);
                Registry.repo().backup().addWarning(backupFile.getBackup().getGuid(), msg);
            }
            // The counter grows for every processed version, whatever its result.
            consumedCount++;
        }
    }

    private List<BackupFileVersion> listBackupFileVersionsByBackupTimeAsc(BackupDestination backupDestination, String containerName, BackupFile backupFile) {
        return listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, Collections.singletonList(backupFile));
    }

    /**
     * Lists all versions of one key and pairs each with its BackupFile; the key is the path of the
     * first file, so every file in the list must share one path and the list must not be empty.
     */
    private List<BackupFileVersion> listBackupFileVersionsByBackupTimeAsc(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions) {
        String key = fileVersions.get(0).getPath(backupDestination);

        // Files are grouped by their last-modified time, falling back to the backup time, and
        // files with neither are left out; several files can share one time.
        Map<OffsetDateTime, List<BackupFile>> modificationTimesToFiles = fileVersions.stream()
                .filter(bf -> bf.getLastModifiedOrBackupTime(backupDestination) != null)
                .collect(Collectors.groupingBy(f -> f.getLastModifiedOrBackupTime(backupDestination)));

        return mode.listVersions(containerName, key).stream()
                .map(bfv -> toBackupFileVersion(backupDestination, bfv, modificationTimesToFiles.get(bfv.getLastModified().withNano(0))))
                .sorted(Comparator.comparing(v -> v.getBackupFile().getBackupTime(backupDestination)))
                .collect(Collectors.toList());
    }

    private int countVersionsToMove(int availableVersions, RetentionPair retentionPair) {
        Integer keepLastVersions = retentionPair.getRetentionKeepLastN();
        if (keepLastVersions == null) {
            return 0;
        }

        // A keep-last value below 1 is raised to 1, so at least one version is always kept; with 5
        // versions, keep-last 0 gives 4 and keep-last 2 gives 3, and more kept than available
        // gives a negative count.
        int actualKeepLastVersions = (keepLastVersions < 1) ? 1 : keepLastVersions;
        return availableVersions - actualKeepLastVersions;
    }

    private void updateLastModified(BackupDestination backupDestination, ObjectVersion objectVersion, BackupFile backupFile) {
        backupFile.setLastModifiedTime(backupDestination, objectVersion.getLastModified());
        // The change is saved at once, so the new time is in the repository before the next
        // version is handled.
        repository.backupFile().update(backupFile);
        LOGGER.debug("Updating last modified {}", backupFile);
    }

    private BackupFileVersion toBackupFileVersion(BackupDestination backupDestination, ObjectVersion objectVersion, List<BackupFile> possibleFiles) {
        if (CollectionUtils.isEmpty(possibleFiles)) {
            // A version that matches no file gets a new, unsaved BackupFile whose backup time is
            // the version's own time, so it can still be sorted and used by retention.
            BackupFile mockBackupFile = new BackupFile();
            mockBackupFile.setBackupTime(backupDestination, objectVersion.getLastModified());
            return new BackupFileVersion(objectVersion, mockBackupFile);
        }
        // A single candidate is taken without any OSS call; only ties cost extra tagging or
        // metadata requests.
        BackupFile file = possibleFiles.size() == 1 ? possibleFiles.get(0) : selectBackupFileByTag(objectVersion, possibleFiles);
        return new BackupFileVersion(objectVersion, file);
    }

    private BackupFile selectBackupFileByTag(ObjectVersion objectVersion, List<BackupFile> possibleFiles) {
        boolean tagsSupport = checkIfTagsAreSupported(objectVersion);
        // The guid is read from the tag when tagging calls work, otherwise from the guid user
        // metadata written at upload time.
        String versionFileGuid = tagsSupport ? getBackupTag(objectVersion) : getObjectMetadata(objectVersion).getUserMetadata().get(USER_METADATA_KEY);
        return possibleFiles.stream()
                .filter(file -> file.getGuid().equals(versionFileGuid))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("No file " + versionFileGuid + " found for object version"));
    }

    private boolean checkIfTagsAreSupported(ObjectVersion objectVersion) {
        try {
            // The tag is only read to see whether tagging calls fail; OSS and client errors mean
            // the user metadata must be used.
            getBackupTag(objectVersion);
            return true;
        } catch (OSSException | ClientException e) {
            return false; // tags not available, user metadata is used instead
        }
    }

    private String getBackupTag(ObjectVersion objectVersion) {
        // The tagging is read for the key without a version id, unlike the metadata lookup below.
        return client.getObjectTagging(objectVersion.getBucketName(), objectVersion.getKey()).getTag(BACKUP_FILE_TAG_KEY);
    }

    private ObjectMetadata getObjectMetadata(ObjectVersion version) {
        // The version id makes this read the metadata of that exact version and not the current
        // one.
        return client.getObjectMetadata(new GenericRequest(version.getBucketName(), version.getKey(), version.getVersionId()));
    }

    private ClientBuilderConfiguration getClientConfiguration(boolean isProxyEnabled, ClientProxyConfiguration clientProxyConfiguration) {
        ClientBuilderConfiguration configuration = new ClientBuilderConfiguration();
        // The same timeout in milliseconds applies with or without a proxy.
        configuration.setConnectionTimeout(CONNECTION_TIMEOUT);

        if (isProxyEnabled) {
            // Blank proxy values are skipped, so the configuration keeps its own defaults for
            // them.
            assignIfNotBlank(clientProxyConfiguration.getClientProxyHost(), configuration::setProxyHost);
            assignIfNotBlank(clientProxyConfiguration.getClientProxyDomain(), configuration::setProxyDomain);
            assignIfNotBlank(clientProxyConfiguration.getClientProxyUsername(), configuration::setProxyUsername);
            assignIfNotBlank(clientProxyConfiguration.getClientProxyPassword(), configuration::setProxyPassword);
            assignIfNotBlank(clientProxyConfiguration.getClientProxyWorkstation(), configuration::setProxyWorkstation);
            // A port of 0 is taken as not set.
            if (clientProxyConfiguration.getClientProxyPort() != 0) {
                configuration.setProxyPort(clientProxyConfiguration.getClientProxyPort());
            }
        }

        return configuration;
    }

    private <T> void assignIfNotBlank(@Nullable T value, Consumer<? super T> consumer) {
        // The value is turned into a string only for the blank check; the consumer gets the
        // original value.
        if (value != null && StringUtils.isNotBlank(String.valueOf(value))) {
            consumer.accept(value);
        }
    }

    /**
     * Starts a multipart upload into the target class on the same key, copies the source version
     * part by part, and completes the upload to create the new version.
     */
    private ObjectVersion copyMultipartObjectToStorageClass(ObjectVersion objectVersion, StorageClass targetClass) {
        LOGGER.debug("Sending multipart copy request...");
        String uploadId = requestMultipartUpload(objectVersion, targetClass).getUploadId();
        CompleteMultipartUploadResult result;
        try {
            List<UploadPartCopyResult> copyResponses = requestMultipartCopies(objectVersion, uploadId);

            CompleteMultipartUploadRequest completeRequest = new CompleteMultipartUploadRequest(
                    objectVersion.getBucketName(),
                    objectVersion.getKey(),
                    uploadId,
                    getETags(copyResponses)
            );
            result = client.completeMultipartUpload(completeRequest);
        } catch (RuntimeException e) {
            try {
                client.abortMultipartUpload(new AbortMultipartUploadRequest(objectVersion.getBucketName(), objectVersion.getKey(), uploadId));
            } catch (RuntimeException abortError) {
                e.addSuppressed(abortError);
            }
            throw e;
        }
        // The modification time is read from the new version's metadata after completion and
        // normalised to UTC.
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(client.getObjectMetadata(new GenericRequest(
                objectVersion.getBucketName(), objectVersion.getKey(), result.getVersionId())).getLastModified().toInstant(), ZoneOffset.UTC);

        // The new version keeps the bucket and key and takes the version id from the completion
        // result.
        return ObjectVersion.builder()
                .bucketName(objectVersion.getBucketName())
                .key(objectVersion.getKey())
                .storageClass(targetClass)
                .lastModified(lastModified)
                .versionId(result.getVersionId())
                .build();
    }

    private InitiateMultipartUploadResult requestMultipartUpload(ObjectVersion objectVersion, StorageClass targetClass) {
        InitiateMultipartUploadRequest initRequest = new InitiateMultipartUploadRequest(objectVersion.getBucketName(), objectVersion.getKey());
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The storage class is set through the header on the initiate request, so the completed
        // object lands in the target class.
        objectMetadata.setHeader("x-oss-storage-class", targetClass);
        initRequest.setObjectMetadata(objectMetadata);
        return client.initiateMultipartUpload(initRequest);
    }

    private static List<PartETag> getETags(List<UploadPartCopyResult> responses) {
        // Each part is listed by its number and ETag, in copy order, as the completion request
        // needs.
        return responses.stream().map(r -> new PartETag(r.getPartNumber(), r.getETag())).collect(Collectors.toList());
    }

    private List<UploadPartCopyResult> requestMultipartCopies(ObjectVersion objectVersion, String uploadId) {
        // The size is read from metadata of the source version so the parts cover exactly that
        // version.
        ObjectMetadata metadata = getObjectMetadata(objectVersion);
        long objectSize = metadata.getContentLength();

        String bucketName = objectVersion.getBucketName();
        String key = objectVersion.getKey();

        long position = 0;
        int partNum = 1;

        ArrayList<UploadPartCopyResult> copyResponses = new ArrayList<>();
        // Source and destination are the same bucket and key, with the source pinned to the old
        // version id.
        while (position < objectSize) {
            UploadPartCopyRequest copyRequest = new UploadPartCopyRequest();
            copyRequest.setSourceBucketName(bucketName);
            copyRequest.setSourceKey(key);
            copyRequest.setSourceVersionId(objectVersion.getVersionId());
            copyRequest.setBucketName(bucketName);
            copyRequest.setKey(key);
            copyRequest.setUploadId(uploadId);
            copyRequest.setBeginIndex(position);
            copyRequest.setPartNumber(partNum);

            // Each part is the part size except the last, which takes the rest; a 12 MiB object
            // gives parts 1 to 3 of 5, 5 and 2 MiB at offsets 0, 5 MiB and 10 MiB.
            long partSize = Math.min(objectSize - position, OBJECT_PART_SIZE);
            copyRequest.setPartSize(partSize);

            copyResponses.add(client.uploadPartCopy(copyRequest));

            position += partSize;
            partNum++;
        }
        return copyResponses;
    }

    private ObjectVersion copyObjectToStorageClass(ObjectVersion objectVersion, StorageClass targetClass) {
        // The mode builds the single copy request, including the target class.
        CopyObjectRequest copyObjectRequest = mode.buildCopyObjectRequest(objectVersion, targetClass);
        CopyObjectResult copyResult = client.copyObject(copyObjectRequest);
        // The copy time is taken from the result and normalised to UTC, matching the multipart
        // path.
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(copyResult.getLastModified().toInstant(), ZoneOffset.UTC);

        return ObjectVersion.builder()
                .bucketName(objectVersion.getBucketName())
                .key(objectVersion.getKey())
                .storageClass(targetClass)
                .lastModified(lastModified)
                .versionId(copyResult.getVersionId())
                .build();
    }

}
