/*
 * Connects the backup engine to an S3-compatible object store through the AWS SDK for Java v1, for
 * uploads, restores, version listing and retention. The constructor builds one plain client and
 * one shared TransferManager from the settings and hands the same client to a Mode, which maps
 * containers to buckets and keys and does listing, tagging, storage-class moves and deletion.
 * Files flagged for encryption go through a short-lived client-side-encrypting client and manager,
 * keyed by the file's guid and shut down after each transfer. Retention and restore pair each
 * stored object version with a BackupFile record by matching timestamps, sort the pairs by backup
 * time ascending, then act on the oldest versions or pick the newest version at or before a point
 * in time. shutDown releases the shared manager.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.ProxyAuthenticationMethod;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Builder;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.AmazonS3Encryption;
import com.amazonaws.services.s3.AmazonS3EncryptionClientBuilder;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.CryptoConfiguration;
import com.amazonaws.services.s3.model.CryptoMode;
import com.amazonaws.services.s3.model.DefaultRetention;
import com.amazonaws.services.s3.model.EncryptionMaterials;
import com.amazonaws.services.s3.model.GetObjectLockConfigurationRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ObjectLockConfiguration;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.StaticEncryptionMaterialsProvider;
import com.amazonaws.services.s3.model.StorageClass;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.TransferManagerBuilder;
import com.amazonaws.services.s3.transfer.model.UploadResult;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ObjectLockException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.ModeFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class to connect and operate on Amazon S3
 *
 */
public class S3Connector implements IS3Connector {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * One hour is 3,600,000 ms, which fits in an int; every client configuration gets it as the
     * overall time limit for a single request, including retries.
     */
    private static final int CLIENT_EXECUTION_TIMEOUT = (int) TimeUnit.HOURS.toMillis(1);
    /**
     * 500 MiB is 524,288,000 bytes; the product is computed in int arithmetic and stays below
     * Integer.MAX_VALUE, so it does not overflow before widening. The shared TransferManager uses
     * it as the minimum multipart part size.
     */
    private static final long UPLOAD_PART_SIZE = 500 * 1024 * 1024;
    /**
     * User-metadata key under which each upload stores the BackupFile guid; selectBackupFileByTag
     * reads it back when tags cannot be read.
     */
    private final static String USERMETADATAKEY = "guid";
    public static final String DOMAIN = "amazonaws.com";

    private final BasicAWSCredentials credentials;
    private final TransferManager transferManager;
    private final Mode mode;
    private final String endpointUrl;
    private final String region;
    private final boolean objectTaggingEnabled;
    private final boolean pathStyleAccess;
    /**
     * The plain, unencrypted client, shared by transferManager and mode and used directly for the
     * object-lock query.
     */
    private final AmazonS3Client s3client;
    private final boolean proxyConfigurationEnabled;
    private final boolean parallelDownloadEnabled;
    private final ClientProxyConfiguration clientProxyConfiguration;
    private final RepositoryRegistry repository;

    /**
     * Order matters: createS3Builder and getClientConfiguration read endpointUrl, pathStyleAccess,
     * region, credentials and the proxy fields, and getTransferManager reads
     * parallelDownloadEnabled, so all of these must be assigned before the client and manager are
     * built.
     */
    public S3Connector(S3ConnectorSettings settings) {
        this.endpointUrl = settings.getEndpointUrl();
        this.pathStyleAccess = settings.isPathStyleAccess();
        this.region = settings.getRegion();
        this.parallelDownloadEnabled = settings.isParallelDownloadEnabled();
        this.credentials = new BasicAWSCredentials(settings.getKeys().getAccessKey(), settings.getKeys().getSecretKey());
        this.proxyConfigurationEnabled = settings.isProxyConfigurationEnabled();
        this.clientProxyConfiguration = settings.getClientProxyConfiguration();
        this.objectTaggingEnabled = settings.isObjectTaggingEnabled();
        // A null key makes createS3Builder return the plain builder; the cast relies on the
        // standard builder producing an AmazonS3Client.
        this.s3client = (AmazonS3Client) createS3Builder(null).build();
        this.transferManager = getTransferManager(s3client);
        this.mode = ModeFactory.create(settings, s3client);
        this.repository = Registry.repo();
    }

    /**
     * Builds the shared manager over the plain client with the 500 MiB minimum part size; parallel
     * ranged downloads stay on unless the setting turns them off.
     */
    private TransferManager getTransferManager(AmazonS3Client s3client) {
        TransferManagerBuilder builder = TransferManagerBuilder.standard()
                .withMinimumUploadPartSize(UPLOAD_PART_SIZE)
                .withS3Client(s3client);

        if (!parallelDownloadEnabled) {
            builder.disableParallelDownloads();
        }

        return builder.build();
    }

    /**
     * An empty or null key gives a plain client builder. Otherwise it gives a client-side
     * encryption builder in AuthenticatedEncryption mode with a static symmetric key from
     * EncryptionUtil. Both kinds get the same addressing, region or endpoint, and credentials
     * below.
     */
    private AmazonS3Builder createS3Builder(String encryptionKey) {
        AmazonS3Builder builder;
        boolean encryptedClient = StringUtils.isNotEmpty(encryptionKey);
        if (encryptedClient) {
            SecretKeySpec key = EncryptionUtil.createSecretKey(encryptionKey);
            builder = AmazonS3EncryptionClientBuilder.standard()
                    .withClientConfiguration(getClientConfiguration())
                    .withCryptoConfiguration(new CryptoConfiguration(CryptoMode.AuthenticatedEncryption))
                    .withEncryptionMaterials(new StaticEncryptionMaterialsProvider(new EncryptionMaterials(key)));
        } else {
            builder = AmazonS3ClientBuilder.standard()
                    .withClientConfiguration(getClientConfiguration());
        }
        // Path-style access puts the bucket in the URL path, as some compatible endpoints need;
        // otherwise global bucket access lets the client reach buckets outside the configured
        // region.
        if (pathStyleAccess) {
            builder.enablePathStyleAccess();
        } else {
            builder.withForceGlobalBucketAccessEnabled(true);
        }
        // An empty region falls back to the SDK default region, which is still needed as the
        // signing region when a custom endpoint is set.
        String regionToSet;
        if (StringUtils.isNotEmpty(region)) {
            regionToSet = region;
        } else {
            regionToSet = Regions.DEFAULT_REGION.getName();
        }
        // The SDK builder does not accept both an endpoint configuration and a region, so a custom
        // endpoint replaces the region setting here.
        if (StringUtils.isNotEmpty(endpointUrl)) {
            builder.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpointUrl, regionToSet));
        } else {
            builder.withRegion(regionToSet);
        }
        builder.withCredentials(new AWSStaticCredentialsProvider(credentials));
        return builder;
    }

    /**
     * A fresh configuration is built on each call, so plain and encrypted clients alike get the
     * timeout and, when enabled, the proxy settings.
     */
    private ClientConfiguration getClientConfiguration() {
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.withClientExecutionTimeout(CLIENT_EXECUTION_TIMEOUT);
        if (proxyConfigurationEnabled) {
            addProxyConfiguration(configuration);
        }
        return configuration;
    }

    /**
     * Each string field is applied only when non-blank, so empty fields keep SDK defaults; a port
     * of 0 counts as unset, and an empty method list leaves the SDK default authentication. The
     * protocol string must be non-null because getProxyProtocol lowercases it.
     */
    private void addProxyConfiguration(final ClientConfiguration configuration) {
        assignIfNotBlank(clientProxyConfiguration.getClientProxyDomain(), configuration::withProxyDomain);
        assignIfNotBlank(clientProxyConfiguration.getClientProxyHost(), configuration::withProxyHost);
        assignIfNotBlank(clientProxyConfiguration.getClientProxyUsername(), configuration::withProxyUsername);
        assignIfNotBlank(clientProxyConfiguration.getClientProxyPassword(), configuration::withProxyPassword);
        assignIfNotBlank(clientProxyConfiguration.getClientProxyWorkstation(), configuration::withProxyWorkstation);
        assignIfNotBlank(getProxyProtocol(clientProxyConfiguration.getClientProxyProtocol()), configuration::withProxyProtocol);

        if (clientProxyConfiguration.getClientProxyPort() != 0) {
            configuration.withProxyPort(clientProxyConfiguration.getClientProxyPort());
        }

        if (!clientProxyConfiguration.getClientProxyAuthenticationMethods().isEmpty()) {
            configuration.withProxyAuthenticationMethods(getProxyAuthMethods(clientProxyConfiguration));
        }
    }

    /**
     * The blank check goes through String.valueOf, so it works for non-string values such as the
     * Protocol enum; null is rejected before that.
     */
    private <T> void assignIfNotBlank(@Nullable T value, Consumer<? super T> consumer) {
        if (value != null && StringUtils.isNotBlank(String.valueOf(value))) {
            consumer.accept(value);
        }
    }

    /**
     * Matching ignores case, so "HTTPS" gives Protocol.HTTPS; any other value such as "socks"
     * gives null, which assignIfNotBlank then skips.
     */
    private Protocol getProxyProtocol(String clientProxyProtocol) {
        clientProxyProtocol = clientProxyProtocol.toLowerCase();
        switch (clientProxyProtocol) {
            case "http" -> {
                return Protocol.HTTP;
            }
            case "https" -> {
                return Protocol.HTTPS;
            }
        }
        return null;
    }

    private List<ProxyAuthenticationMethod> getProxyAuthMethods(ClientProxyConfiguration clientProxyConfiguration) {
        return clientProxyConfiguration.getClientProxyAuthenticationMethods()
                .stream()
                .map(this::toProxyAuthMethod)
                .collect(Collectors.toList());
    }

    /**
     * Maps by constant name; a name missing from the SDK enum makes valueOf throw
     * IllegalArgumentException.
     */
    private ProxyAuthenticationMethod toProxyAuthMethod(eu.jaldato.pelnovo.engine.api.enums.ProxyAuthenticationMethod method) {
        return ProxyAuthenticationMethod.valueOf(method.name());
    }

    /**
     * The cast holds only for a non-empty key, which selects the encryption builder. Each call
     * creates a new client and manager without the part-size or parallel-download settings, and
     * the caller must shut it down, as backup and restoreFile do in finally blocks.
     */
    private TransferManager getTransferManagerEncrypted(String plainKey) {
        AmazonS3EncryptionClientBuilder encryptionClientBuilder = (AmazonS3EncryptionClientBuilder) createS3Builder(plainKey);

        AmazonS3Encryption s3clientEncrypt = encryptionClientBuilder.build();
        return TransferManagerBuilder.standard().withS3Client(s3clientEncrypt).build();
    }

    @Override
    public void backupFile(BackupDestination backupDestination, String containerName, String path, File input,
                           AbstractProgressMonitor progressMonitor, BackupFile bf,
                           Task task) throws S3ConnectorException, IOException {
        // try-with-resources closes the stream once the upload has finished or failed.
        try (FileInputStream fis = new FileInputStream(input)) {
            backup(backupDestination, containerName, path, fis, progressMonitor, bf, task);
        }
    }

    private void backup(BackupDestination backupDestination, String containerName, String path, InputStream inputStream,
                        AbstractProgressMonitor progressMonitor, BackupFile bf,
                        Task task) throws S3ConnectorException {

        mode.createContainerIfNecessary(containerName);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The declared length comes from the BackupFile record rather than the file on disk, so
        // the two must agree; a known length lets the SDK stream the input instead of buffering it
        // in memory.
        objectMetadata.setContentLength(bf.getSize());
        // The guid stored here lets selectBackupFileByTag tell apart records whose times collide
        // on the same version.
        objectMetadata.addUserMetadata(USERMETADATAKEY, bf.getGuid());

        PutObjectRequest putObjectRequest = new PutObjectRequest(mode.getBucketName(containerName),
                mode.getFilePath(containerName, path, null), inputStream, objectMetadata);

        // Each progress event carries the bytes moved since the previous event, so adding them up
        // gives the running total.
        putObjectRequest.setGeneralProgressListener(progressEvent -> progressMonitor.updateByteCount(progressEvent.getBytesTransferred()));

        try {
            UploadResult result;
            // The encryption key is the file guid, so restoreFile must decrypt with the same guid
            // to read the object back.
            if (bf.getEncryption(backupDestination) > 0) {
                LOGGER.debug("Encrypting {}", bf.getPath(backupDestination));
                TransferManager transferManagerEncrypted = getTransferManagerEncrypted(bf.getGuid());
                try {
                    result = transferManagerEncrypted.upload(putObjectRequest).waitForUploadResult();
                } finally {
                    transferManagerEncrypted.shutdownNow();
                }
            } else {
                result = transferManager.upload(putObjectRequest).waitForUploadResult();
            }
            // Tagging runs only after a successful upload, and its own failures are logged rather
            // than thrown; any other failure, including interruption while waiting, is wrapped as
            // CANNOT_UPLOAD_TO_S3.
            updateObjectBackupTag(result, bf);
        } catch (Exception exception) {
            throw new S3ConnectorException(exception, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        }

    }

    /**
     * Does nothing when tagging is disabled; otherwise it addresses the exact new version by the
     * upload result's bucket, key and version id.
     */
    private void updateObjectBackupTag(UploadResult uploadResult, BackupFile backupFile) {
        if (!objectTaggingEnabled)
            return;

        ObjectVersion uploaded = ObjectVersion.builder()
                .bucketName(uploadResult.getBucketName())
                .key(uploadResult.getKey())
                .versionId(uploadResult.getVersionId())
                .build();

        updateObjectBackupTag(uploaded, backupFile);
    }

    /**
     * Failures are only logged, so a missing tag never fails the backup or retention step that
     * called this.
     */
    private void updateObjectBackupTag(ObjectVersion objectVersion, BackupFile backupFile) {
        try {
            mode.setBackupTag(objectVersion, backupFile.getGuid());
        } catch (Exception e) {
            LOGGER.info("Unable to set backup tag. Message: {}", e.getMessage());
        }
    }

    /**
     * No predicate is given, so every listed version, whatever its current storage class, counts
     * toward the keep rules and is passed to moveToDeepArchive.
     */
    @Override
    public void moveOldVersionsToDeepArchive(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Deep Archive retention: {}", retentionPair);

        Function<BackupFileVersion, ObjectVersion> moveFunction = (version) -> mode.moveToDeepArchive(version.getObjectVersion());
        executeRetention(backupDestination, containerName, fileVersions, retentionPair, null, moveFunction);

    }

    @Override
    public void moveOldVersionsToGlacier(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Glacier retention: {}", retentionPair);

        // Only Standard-class versions are kept, and the keep-last count applies to this filtered
        // list: with 6 versions of which 4 are Standard and keep-last 2, the two oldest Standard
        // versions are moved.
        Predicate<BackupFileVersion> storageClassPredicate = obj -> obj.getObjectVersion().getStorageClass() == StorageClass.Standard;
        Function<BackupFileVersion, ObjectVersion> moveFunction = (version) -> mode.moveToGlacier(version.getObjectVersion());

        executeRetention(backupDestination, containerName, fileVersions, retentionPair, storageClassPredicate, moveFunction);
    }

    /**
     * Deletes the oldest versions beyond the keep-last count, plus any later expired ones, using
     * the same selection as the archive moves.
     */
    @Override
    public void removeOldVersions(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair) {
        LOGGER.debug("Removal retention: {}", retentionPair);

        Function<BackupFileVersion, ObjectVersion> deleteFunction = version -> {
            mode.deleteVersion(version.getObjectVersion());
            return null;
        };

        executeRetention(backupDestination, containerName, fileVersions, retentionPair, null, deleteFunction);
    }

    /**
     * Returns early when there is no retention pair or neither rule is set. Otherwise it lists and
     * sorts the paired versions, applies the optional filter, and refreshes space usage only when
     * at least one version was considered.
     */
    private void executeRetention(BackupDestination backupDestination,
                                  String containerName, List<BackupFile> fileVersions,
                                  RetentionPair rp,
                                  Predicate<BackupFileVersion> predicate,
                                  Function<BackupFileVersion, ObjectVersion> function) {

        if (rp == null || (rp.getRetentionKeepLastN() == null && rp.getRetentionKeepNewerThan() == null)) {
            return;
        }

        Stream<BackupFileVersion> versionsStream = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, fileVersions).stream();

        if (predicate != null) {
            versionsStream = versionsStream.filter(predicate);
        }

        List<BackupFileVersion> versions = versionsStream.collect(Collectors.toList());

        if (!versions.isEmpty()) {
            executeRetention(backupDestination, versions, rp, function);
            mode.refreshSpaceUsage();
        }
    }

    /**
     * Walks versions oldest first. The first size minus keep-last versions are always processed,
     * and after that processing goes on only while each next version's record is expired. Example:
     * 5 versions, keep-last 2, so the target is 3; versions 1 to 3 are processed; if version 4 is
     * expired it is processed too, and the loop stops at the first version that is not expired.
     * With keep-last unset the target is 0 and nothing runs, even when a date is set.
     */
    private void executeRetention(BackupDestination backupDestination, List<BackupFileVersion> versions, RetentionPair retentionPair,
                                  Function<BackupFileVersion, ObjectVersion> function) {
        int targetConsumedCount = countVersionsToMove(versions.size(), retentionPair);
        // The count is below 1 whenever there are no more versions than the keep-last count.
        if (targetConsumedCount < 1) return;
        LOGGER.debug("Executing on {} versions", targetConsumedCount);
        // without a keep-newer-than date no version counts as expired
        OffsetDateTime expirationDate = retentionPair.getRetentionKeepNewerThan() == null ? null
                : OffsetDateTime.ofInstant(retentionPair.getRetentionKeepNewerThan().toInstant(), ZoneOffset.UTC);
        int consumedCount = 0;
        for (BackupFileVersion version : versions) {
            BackupFile backupFile = version.getBackupFile();
            // Sorting by ascending backup time makes stopping at the first surviving version
            // correct for the count part; expired versions after it are not reached.
            if (!(consumedCount < targetConsumedCount) && (expirationDate == null || !backupFile.isExpired(expirationDate)))
                break;

            // A non-null result is the version that now holds the data, such as after a
            // storage-class move; a null result goes to the warning branch.
            ObjectVersion resultVersion = function.apply(version);
            if (resultVersion != null) {
                // Version pairing matches records by last-modified time, so writing the new
                // version's time back keeps later listings paired with this record.
                updateLastModified(backupDestination, resultVersion, backupFile);
                updateObjectBackupTag(resultVersion, backupFile);
            } else {
                // Reports both a system notification and a warning on the owning backup, keyed by
                // the record's backup guid.
                Registry.repo().systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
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

            consumedCount++;
        }
    }

    private void updateLastModified(BackupDestination backupDestination, ObjectVersion objectVersion, BackupFile backupFile) {
        backupFile.setLastModifiedTime(backupDestination, objectVersion.getLastModified());
        repository.backupFile().update(backupFile);
        LOGGER.debug("Updating last modified {}", backupFile);
    }

    /**
     * Keep-last values below 1 are raised to 1: keep-last 0 with 4 versions gives 3. The result
     * can be zero or negative, for example 2 versions with keep-last 5 gives -3.
     */
    private int countVersionsToMove(int versionsCount, RetentionPair retentionPair) {
        Integer keepLastVersions = retentionPair.getRetentionKeepLastN();
        if (keepLastVersions == null) return 0;
        int actualKeepLastVersions = keepLastVersions < 1 ? 1 : keepLastVersions;

        return versionsCount - actualKeepLastVersions;
    }

    @Override
    public void deleteAllVersions(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions) {
        // fileVersions must be non-empty, since the listing takes the path from its first element.
        // A failing delete is logged and the loop continues; container cleanup and space refresh
        // still run afterwards.
        List<BackupFileVersion> versions = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, fileVersions);

        for (BackupFileVersion version : versions) {
            try {
                mode.deleteVersion(version.getObjectVersion());
            } catch (Exception e) {
                LOGGER.warn("Error while deleting all versions: {}", e.getMessage());
            }
        }
        mode.deleteContainerIfNecessary(containerName);
        mode.refreshSpaceUsage();
    }

    @Override
    public void removeVersions(BackupDestination backupDestination, String containerName, String path, List<Date> versionsToRemove) {
        // Matches record backup times against the requested dates to the millisecond, because Date
        // equality compares epoch milliseconds. Records without a backup time are dropped first.
        List<BackupFile> listBackupFiles = repository.backupFile().listBackupFilesByPath(path)
                .stream()
                .filter(bf -> bf.getBackupTime(backupDestination) != null)
                .filter(backupFile -> versionsToRemove.contains(new Date(backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli())))
                .collect(Collectors.toList());
        if (listBackupFiles.isEmpty()) {
            return;
        }
        // Filtered again because the listing covers every version at the path, including versions
        // paired with other records or with placeholders.
        listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, listBackupFiles)
                .stream()
                .filter(version -> versionsToRemove.contains(new Date(version.getBackupFile().getBackupTime(backupDestination).toInstant().toEpochMilli())))
                .forEach(version -> mode.deleteVersion(version.getObjectVersion()));
    }

    @Override
    public void processAllStoredFiles(String containerName, String entityGuid, Consumer<String> consumer) {
        mode.processAllStoredFiles(containerName, entityGuid, consumer);
    }

    @Override
    public void deleteUnknownFile(String containerName, String path) {
        // Strips a leading container name: container "c1" and path "c1/a.txt" become "/a.txt",
        // which is then passed as is, and every version at that path is deleted.
        if (path.startsWith(containerName)) {
            path = path.substring(containerName.length());
        }
        listFileVersions(containerName, path).forEach(mode::deleteVersion);
    }

    private List<BackupFileVersion> listBackupFileVersionsByBackupTimeAsc(BackupDestination backupDestination, String containerName, BackupFile backupFile) {
        return listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, Collections.singletonList(backupFile));
    }

    private List<BackupFileVersion> listBackupFileVersionsByBackupTimeAsc(BackupDestination backupDestination, String containerName, List<BackupFile> fileVersions) {
        // the path is taken from the first file; all given files are expected to share it
        String filePath = fileVersions.get(0).getPath(backupDestination);
        // Keys are UTC OffsetDateTime values, and OffsetDateTime equality compares both instant
        // and offset. A version matches only if its last-modified time, with nanoseconds cleared,
        // is in UTC and equals a record time that has no fractional second.
        Map<OffsetDateTime, List<BackupFile>> modificationTimeToBackupFiles = fileVersions.stream()
                .filter(file -> file.getLastModifiedOrBackupTime(backupDestination) != null)
                .collect(Collectors.groupingBy(bf -> OffsetDateTime.ofInstant(bf.getLastModifiedOrBackupTime(backupDestination).toInstant(), ZoneOffset.UTC)));
        // Versions with no matching record get a placeholder from toBackupFileVersion, so every
        // listed object version appears in the sorted result.
        return listFileVersions(containerName, filePath).stream()
                .map(version -> toBackupFileVersion(backupDestination, version, modificationTimeToBackupFiles.get(version.getLastModified().withNano(0))))
                .sorted(Comparator.comparing(version -> version.getBackupFile().getBackupTime(backupDestination)))
                .collect(Collectors.toList());
    }

    /**
     * No candidate gives a placeholder record, one candidate is used directly, and several
     * candidates are told apart by the guid stored on the version.
     */
    private BackupFileVersion toBackupFileVersion(BackupDestination backupDestination, ObjectVersion objectVersion, List<BackupFile> possibleFiles) {
        if (CollectionUtils.isEmpty(possibleFiles)) {
            // The placeholder carries only a backup time equal to the version's last-modified
            // time, so it sorts and counts like a real backup.
            BackupFile mockBackupFile = new BackupFile();
            mockBackupFile.setBackupTime(backupDestination, objectVersion.getLastModified());
            return new BackupFileVersion(objectVersion, mockBackupFile);
        } else if (possibleFiles.size() > 1) {
            return new BackupFileVersion(objectVersion, selectBackupFileByTag(objectVersion, possibleFiles));
        } else {
            return new BackupFileVersion(objectVersion, possibleFiles.get(0));
        }
    }

    /**
     * Reads the guid from the object tag when tags can be read, otherwise from user metadata. A
     * guid that matches no candidate throws RuntimeException.
     */
    private BackupFile selectBackupFileByTag(ObjectVersion objectVersion, List<BackupFile> files) {
        boolean isTagsSupport = checkIfTagsAreSupported(objectVersion);
        String versionFileGuid = isTagsSupport
                ? mode.getBackupTag(objectVersion)
                : mode.getObjectMetadata(objectVersion).getUserMetaDataOf(USERMETADATAKEY);
        if (versionFileGuid == null) {
            // no guid recorded on the version, fall back to the first candidate
            return files.get(0);
        }
        return files.stream()
                .filter(file -> file.getGuid().equals(versionFileGuid))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("No file " + versionFileGuid + " found for object version"));
    }

    /**
     * Support is inferred from whether reading the tag throws AmazonS3Exception; any other
     * exception propagates to the caller.
     */
    private boolean checkIfTagsAreSupported(ObjectVersion objectVersion) {
        try {
            mode.getBackupTag(objectVersion);
            return true;
        } catch (AmazonS3Exception e) {
            return false;
        }
    }

    @Override
    public long getUsedSpace() {
        return mode.getUsedSize();
    }

    @Override
    public void restoreFile(BackupDestination backupDestination, String containerName,
                            String targetPath, Date pointInTime, ProgressMonitor progressMonitor, BackupFile bf)
            throws S3ConnectorException {

        ObjectVersion bestVersion = getMatchingObjectVersion(backupDestination, containerName, bf, pointInTime);
        GetObjectRequest getObjectRequest =
                new GetObjectRequest(bestVersion.getBucketName(), bestVersion.getKey(), bestVersion.getVersionId());
        getObjectRequest.setGeneralProgressListener(e -> progressMonitor.updateByteCount(e.getBytesTransferred()));
        File targetFile = new File(targetPath);

        // Fetched outside the try, so a metadata failure propagates as thrown instead of being
        // wrapped as CANNOT_RESTORE.
        ObjectMetadata objectMetaData = mode.getObjectMetadata(bestVersion);

        try {
            // When both the record and the stored object are empty, an empty file is created
            // without downloading anything.
            if (bf.getSize() == 0 && objectMetaData.getContentLength() == 0) {
                LOGGER.info("Backup file has 0 size. Creating empty file");
                FileUtil.createEmptyFile(targetPath);
            } else if (bf.getEncryption(backupDestination) > 0) {
                LOGGER.debug("Decrypting {}", bf.getPath(backupDestination));
                // Uses the same guid-derived key that backup used for encryption; a different key
                // cannot decrypt the object.
                TransferManager transferManagerEncrypted = getTransferManagerEncrypted(bf.getGuid());
                try {
                    transferManagerEncrypted.download(getObjectRequest, targetFile).waitForCompletion();
                } finally {
                    transferManagerEncrypted.shutdownNow();
                }
            } else {
                transferManager.download(getObjectRequest, targetFile).waitForCompletion();
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_RESTORE);
        }
    }

    @Override
    public ObjectVersion getMatchingObjectVersion(BackupDestination backupDestination, String containerName,
                                                  BackupFile backupFile, Date pointInTime)
            throws S3ConnectorException {
        // Keeps versions whose backup time is at or before the point in time, to the millisecond.
        // The list is ascending, so the last entry is the newest match: backups at 10:00, 11:00
        // and 12:00 with a point of 11:30 give the 11:00 version.
        List<ObjectVersion> versions = listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, backupFile)
                .stream()
                .filter(version -> version.getBackupFile().getBackupTime(backupDestination).toInstant().toEpochMilli() <= pointInTime.getTime())
                .map(BackupFileVersion::getObjectVersion)
                .collect(Collectors.toList());
        if (versions.isEmpty()) {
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
        // Reports record backup times, or the version time for unmatched placeholders, in
        // ascending order.
        return listBackupFileVersionsByBackupTimeAsc(backupDestination, containerName, backupFiles)
                .stream()
                .map(version -> version.getBackupFile().getBackupTime(backupDestination))
                .map(DateTimeUtil::toDate)
                .collect(Collectors.toList());
    }

    @Override
    public List<Instant> listFileBackupDates(String containerName, String filePath) {
        // Returns raw last-modified times from the store, without pairing versions to records as
        // listBackupDates does.
        return mode.listVersions(containerName, filePath).stream()
                .map(version -> version.getLastModified().toInstant())
                .toList();
    }

    private List<ObjectVersion> listFileVersions(String containerName, String filePath) {
        return mode.listVersions(containerName, filePath);
    }

    @Override
    public void shutDown() {
        // With no argument, shutdownNow also shuts down the underlying client, which mode shares,
        // so the connector cannot be used afterwards.
        transferManager.shutdownNow();
    }

    @Override
    public OffsetDateTime fetchLastVersionModificationTime(String containerName, BackupFile backupFile, BackupDestination backupDestination) {
        // Picks the newest last-modified time among all versions at the record's path, and throws
        // ExternalAPIException when there is none.
        return listFileVersions(containerName, backupFile.getPath(backupDestination)).stream()
                .map(ObjectVersion::getLastModified)
                .max(OffsetDateTime::compareTo)
                .orElseThrow(() -> new ExternalAPIException("No versions found " + backupFile));
    }

    @Override
    public void restore(IObjectVersion version) {
        // The given version must be this connector's ObjectVersion, or the cast throws
        // ClassCastException.
        mode.restore((ObjectVersion) version);
    }

    @Override
    public boolean isBeingRestored(IObjectVersion version) {
        // A missing ongoing-restore flag counts as false.
        return Boolean.TRUE.equals(mode.getObjectMetadata((ObjectVersion) version).getOngoingRestore());
    }

    @Override
    public boolean isRestored(IObjectVersion version) {
        // A restore expiration time means a temporary restored copy currently exists.
        return mode.getObjectMetadata((ObjectVersion) version).getRestoreExpirationTime() != null;
    }

    @Override
    public void sendTestFileToBackupDestination(long fileSize, String sourceFileContainer, AbstractProgressMonitor progressMonitor,
                                                FileInputStream fis) throws S3ConnectorException {
        // Uploads a randomly named test object to prove write access. A bucket with a default
        // object-lock rule skips the upload and only logs a warning. The finally block deletes
        // every version under that name and removes the container when needed, whether the test
        // succeeded or failed.
        mode.createContainerIfNecessary(sourceFileContainer);

        // A random UUID name avoids colliding with real backup keys.
        String targetFileName = UUID.randomUUID().toString();
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentLength(fileSize);
        String bucket = mode.getBucketName(sourceFileContainer);
        String key = mode.getFilePath(sourceFileContainer, targetFileName, null);

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, key, fis, objectMetadata);
        putObjectRequest.setGeneralProgressListener(progressEvent -> progressMonitor.updateByteCount(progressEvent.getBytesTransferred()));

        try {
            // The lock check runs before the upload, so a locked bucket never receives an object
            // that could not be deleted afterwards.
            checkBucketObjectLockConfiguration(bucket);
            transferManager.upload(putObjectRequest).waitForUploadResult();
        } catch (S3ObjectLockException exception) {
            LOGGER.warn("Connectivity test was successful, but storage file was skipped due to object lock configuration. {}",
                    exception.getMessage());
        } catch (Exception exception) {
            throw new S3ConnectorException(exception, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        } finally {
            mode.listVersions(sourceFileContainer, targetFileName).forEach(mode::deleteVersion);
            mode.deleteContainerIfNecessary(sourceFileContainer);
        }
    }

    /**
     * Throws S3ObjectLockException when the bucket has a default lock rule, with a message
     * describing that rule. An AmazonS3Exception from the query, as returned for a bucket without
     * lock configuration, is treated as locking being off.
     */
    private void checkBucketObjectLockConfiguration(String sourceFileContainer) throws S3ObjectLockException  {
        try {
            ObjectLockConfiguration configuration = s3client.getObjectLockConfiguration(makeObjectLockConfigurationRequest(sourceFileContainer))
                    .getObjectLockConfiguration();
            if (configuration != null && configuration.getRule() != null) {
                DefaultRetention retention = configuration.getRule().getDefaultRetention();
                // Missing day or year counts are shown as "0" in the message.
                throw new S3ObjectLockException(String.format("Configuration: %s. Rule mode: %s. Days: %s, years: %s",
                        configuration.getObjectLockEnabled(), retention.getMode(), retention.getDays() != null ? retention.getDays() : "0",
                        retention.getYears() != null ? retention.getYears() : "0"));
            }
        } catch (AmazonS3Exception e) {
            LOGGER.trace("Object lock configuration disabled.", e);
        }
    }

    private GetObjectLockConfigurationRequest makeObjectLockConfigurationRequest(String sourceFileContainer) {
        return new GetObjectLockConfigurationRequest().withBucketName(sourceFileContainer);
    }

    public BasicAWSCredentials getCredentials() {
        return credentials;
    }

    public TransferManager getTransferManager() {
        return transferManager;
    }

    public Mode getMode() {
        return mode;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public String getRegion() {
        return region;
    }

    public boolean isObjectTaggingEnabled() {
        return objectTaggingEnabled;
    }

    public boolean isPathStyleAccess() {
        return pathStyleAccess;
    }

    /**
     * Exposes the shared plain client; shutting it down also affects transferManager and mode.
     */
    public AmazonS3Client getS3client() {
        return s3client;
    }

    public boolean isProxyConfigurationEnabled() {
        return proxyConfigurationEnabled;
    }

    public boolean isParallelDownloadEnabled() {
        return parallelDownloadEnabled;
    }

    public ClientProxyConfiguration getClientProxyConfiguration() {
        return clientProxyConfiguration;
    }

    public RepositoryRegistry getRepository() {
        return repository;
    }
}
