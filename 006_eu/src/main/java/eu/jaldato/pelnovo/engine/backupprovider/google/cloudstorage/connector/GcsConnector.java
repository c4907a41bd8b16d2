/*
 * Wraps one Google Cloud Storage bucket as a versioned backup store. The constructor reads the
 * project ID from the destination's service account key, builds an authenticated Storage client,
 * then loads the bucket and rejects it unless object versioning is on, so every public method can
 * rely on all four fields. Uploads stream the caller's input through a progress-counting stream
 * into a write channel, and restores stream the newest version created at or before a point in
 * time into a new local file. Both use an AES-256 customer key derived from the backup file's GUID
 * when encryption is set. Listing, pruning and deleting versions all go through getFileVersions,
 * which matches the exact object name "container/path".
 */
package eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.connector;

import com.google.api.gax.paging.Page;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.ReadChannel;
import com.google.cloud.WriteChannel;
import com.google.cloud.storage.Blob;
import com.google.cloud.storage.BlobId;
import com.google.cloud.storage.BlobInfo;
import com.google.cloud.storage.Bucket;
import com.google.cloud.storage.Storage;
import com.google.cloud.storage.StorageOptions;
import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.ProgressInputStream;
import eu.jaldato.pelnovo.engine.common.google.GoogleCloudCredentialsParser;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.service.EncryptionService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcsConnector {
    private static final Logger log = LogManager.getLogger(GcsConnector.class);
    private static final String ACCOUNT_SCOPE = "https://www.googleapis.com/auth/cloud-platform";
    private static final String ENCRYPTION_KEY_CREATION_ERROR = "Failed to create encryption key";

    /**
     * Chunk size in bytes for every read and channel write in upload, restore and the connection
     * check.
     */
    private static final int BUFFER_SIZE = 8192;

    private final Storage storage;
    private final Bucket bucket;
    private final GcsBackupDestination bd;
    private final String projectID;

    /**
     * The order is required: getProjectID must run before initStorage and getBucket, which both
     * use projectID, and storage must exist before getBucket. A blank project ID, a missing bucket
     * or disabled versioning throws GcpException, so no connector is ever built for an unusable
     * destination.
     */
    public GcsConnector(GcsBackupDestination bd) {
        this.bd = bd;
        this.projectID = getProjectID();
        this.storage = initStorage();
        this.bucket = getBucket();

        checkIfVersioningIsEnabled();
    }

    private Storage initStorage() {
        // Credentials come from the destination's service account key and are limited to the broad
        // cloud-platform OAuth scope.
        GoogleCredentials credentials =
                GoogleCloudCredentialsParser.createGoogleCredentials(bd.getServiceAccountKey())
                .createScoped(Lists.newArrayList(ACCOUNT_SCOPE));

        return StorageOptions.newBuilder()
                .setCredentials(credentials)
                .setProjectId(String.valueOf(projectID))
                .build()
                .getService();
    }

    private Bucket getBucket() {
        // The userProject option names the key's own project as the project making the request.
        Bucket gcsBucket = storage.get(
                bd.getBucketName(),
                Storage.BucketGetOption.userProject(projectID));
        // storage.get returns null for a bucket that does not exist, and that case is reported as
        // BUCKET_NAME_NOT_SET.
        if (gcsBucket == null)
            throw new GcpException(GcpErrorCode.BUCKET_NAME_NOT_SET);

        return gcsBucket;
    }

    private String getProjectID() {
        String projectId = bd.getServiceAccountKeyMapped().getProjectID();
        if (StringUtils.isBlank(projectId))
            throw new GcpException(GcpErrorCode.PROJECTID_NOT_FOUND);

        return projectId;
    }

    private void checkIfVersioningIsEnabled() {
        // An unknown (null) versioning flag counts as disabled, because restore and pruning depend
        // on older object generations being kept.
        if (bucket.versioningEnabled() == null || Boolean.FALSE.equals(bucket.versioningEnabled()))
            throw new GcpException(GcpErrorCode.VERSIONING_DISABLED);
    }

    public BlobInfo backupFile(BackupDestination backupDestination,
                               String containerName,
                               BackupFile bf,
                               AbstractProgressMonitor pm,
                               InputStream is) {

        String filePath = bf.getPath(backupDestination);
        // Paths.get joins the parts and the separator is then made '/', e.g. "c1" and
        // "vm/disk.raw" give "c1/vm/disk.raw".
        String gcsFullPath = Paths.get(containerName, filePath).toString().replace(File.separatorChar, '/');

        // One buffer is reused for every chunk, and each write wraps only the bytes just read.
        byte[] buffer = new byte[BUFFER_SIZE];
        BlobInfo blobInfo = BlobInfo.newBuilder(bucket, gcsFullPath).build();
        // An empty key means a plain upload. Any positive encryption setting uses the GUID as key
        // material, and restoreFile applies the same rule so the object can be read back.
        String key = "";
        if (bf.getEncryption(backupDestination) > 0) {
            key = bf.getGuid();
        }

        try (
                WriteChannel writer = getWriteChannel(blobInfo, key);
                ProgressInputStream pis = new ProgressInputStream(is, pm)) {

            // read returns -1 at end of stream. The upload is only committed when
            // try-with-resources closes the writer.
            int done;
            while ((done = pis.read(buffer)) >= 0)
                writer.write(ByteBuffer.wrap(buffer, 0, done));

            // This is the BlobInfo built before the upload, so it carries no generation or
            // server-side metadata.
            return blobInfo;
        } catch (IOException e) {
            throw new GcpException(GcpErrorCode.UPLOAD_FAILED, e);
        } catch (GeneralSecurityException e) {
            throw new ExternalAPIException(ENCRYPTION_KEY_CREATION_ERROR);
        }
    }

    private WriteChannel getWriteChannel(BlobInfo blobInfo, String keyNotEncoded) throws GeneralSecurityException {
        // A null or empty key gives an unencrypted writer. Otherwise EncryptionService derives an
        // AES-256 key from the string.
        if (!StringUtils.isEmpty(keyNotEncoded)) {
            Key keyEncoded = EncryptionService.generateAES256Key(keyNotEncoded);

            return storage.writer(blobInfo, Storage.BlobWriteOption.encryptionKey(keyEncoded));
        } else {
            return storage.writer(blobInfo);
        }
    }

    public List<Blob> getFileVersions(String containerName, String filePath) {
        // Lists every version of every object in the bucket and filters it locally, so the cost
        // grows with bucket size, not with the file's history.
        Page<Blob> blobs = storage.list(bucket.getName(), Storage.BlobListOption.versions(true));
        String fullPath = Paths.get(containerName, filePath).toString().replace(File.separatorChar, '/');

        // Exact name match: container "c1" and path "vm/disk.raw" match "c1/vm/disk.raw" but not
        // "c1/vm/disk.raw.bak". Both live and noncurrent generations are returned.
        return Lists.newArrayList(blobs.iterateAll()).stream()
                .filter(blob -> blob.getName().equals(fullPath))
                .collect(Collectors.toList());
    }

    public void removeVersions(String containerName, String path, List<Date> versionsToRemove) {
        try {
            List<Blob> versions = getFileVersions(containerName, path);
            // A version is removed only if its creation time, in milliseconds, equals one of the
            // given Dates exactly.
            versions.stream()
                .filter(blobVersion -> versionsToRemove.contains(
                    new Date(blobVersion.getCreateTimeOffsetDateTime().toInstant().toEpochMilli())
                ))
                .forEach(blobVersion -> deleteVersion(blobVersion.getName(), blobVersion.getGeneration()));
        } catch(Exception e) {
            // Any failure is logged and swallowed, so callers cannot tell whether some, all or
            // none of the versions were removed.
            log.warn("Warning: Failed to remove versions for: {}:{}", containerName, path);
        }
    }

    private void deleteVersion(String filePath, long generationNum) {
        // Including the generation deletes just that one version and leaves the others in place.
        BlobId blobId = BlobId.of(bucket.getName(), filePath, generationNum);

        // A false result, meaning nothing was deleted, is only logged.
        if (!storage.delete(blobId))
            log.warn("Error while deleting file: {}", blobId.getName());
    }

    public Blob getNewestObjectVersion(String filePath) {
        // filePath must be the full object name, since no container prefix is added here.
        // storage.get returns the live version, or null if there is none.
        return storage.get(bucket.getName(), filePath);
    }

    public void deleteAllVersions(String containerName, String filePath) {
        List<Blob> allVersions = getFileVersions(containerName, filePath);

        // Deletes every generation, the live one included. Each delete is separate, so one that
        // fails does not stop the rest.
        for (Blob b : allVersions)
            deleteVersion(b.getName(), b.getGeneration());
    }

    public void restoreFile(BackupDestination backupDestination,
                            String containerName,
                            String targetPath,
                            Date pointInTime,
                            ProgressMonitor pm,
                            BackupFile bf) throws IOException {

        // Keeps versions created at or before pointInTime and sorts them oldest first. For
        // versions at 10:00, 11:00 and 12:00 with pointInTime 11:30, 10:00 and 11:00 remain and
        // index size-1 picks 11:00.
        List<Blob> versions = getFileVersions(containerName, bf.getPath(backupDestination)).stream()
                        .filter(v -> v.getCreateTimeOffsetDateTime().toInstant().toEpochMilli() <= pointInTime.getTime())
                        .sorted(Comparator.comparing(blob -> blob.getCreateTimeOffsetDateTime().toInstant().toEpochMilli()))
                        .collect(Collectors.toList());

        if (versions.isEmpty())
            throw new GcpException(GcpErrorCode.FILE_NOT_FOUND);

        Blob bestVersion = versions.get(versions.size() - 1);
        final File target = new File(targetPath);
        // Files.createFile throws if the target already exists, so a restore never overwrites an
        // existing file.
        Files.createFile(target.toPath());

        // Same key rule as backupFile. A different key would make the read fail.
        String keyNotEncoded = "";
        if (bf.getEncryption(backupDestination) > 0) {
            keyNotEncoded = bf.getGuid();
        }
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
        try(ReadChannel rc = getReader(bestVersion.getBlobId(), keyNotEncoded);
            FileOutputStream fos = new FileOutputStream(target))
        {
            int done;
            // The loop stops as soon as a read returns no bytes. After flip, the first done bytes
            // of the backing array are the data just read, and clear readies the buffer for the
            // next read.
            while ((done = rc.read(buffer)) > 0) {
                buffer.flip();
                fos.write(buffer.array(), 0, done);
                buffer.clear();

                // Progress is reported after each chunk is written.
                pm.updateByteCount(done);
            }
        } catch (GeneralSecurityException e) {
            throw new ExternalAPIException(ENCRYPTION_KEY_CREATION_ERROR);
        }
    }

    private ReadChannel getReader(BlobId blobId, String keyNotEncoded) throws GeneralSecurityException {
        if (!StringUtils.isEmpty(keyNotEncoded)) {
            Key keyEncoded = EncryptionService.generateAES256Key(keyNotEncoded);

            // Objects uploaded with a customer key can only be read with that same key.
            return storage.reader(blobId, Storage.BlobSourceOption.decryptionKey(keyEncoded));
        } else {
            return storage.reader(blobId);
        }
    }

    public void sendAndDeleteTestFileForConnectionCheck(
            String sourceFileContainer,
            AbstractProgressMonitor progressMonitor,
            FileInputStream fis) throws IOException {

        // A random UUID name inside the container keeps the test object from clashing with real
        // backup files.
        String targetFileName = UUID.randomUUID().toString();
        File fullPathFile = new File(sourceFileContainer, targetFileName);

        byte[] buffer = new byte[BUFFER_SIZE];
        BlobInfo blobInfo = BlobInfo.newBuilder(bucket, fullPathFile.getPath()).build();

        // The test upload is always unencrypted.
        try(WriteChannel writer = getWriteChannel(blobInfo, "");
            ProgressInputStream pis = new ProgressInputStream(fis, progressMonitor))
        {
            int done;
            while ((done = pis.read(buffer)) >= 0)
                writer.write(ByteBuffer.wrap(buffer, 0, done));
        } catch (IOException e) {
            throw new GcpException(GcpErrorCode.UPLOAD_FAILED, e);
        } catch (GeneralSecurityException e) {
            throw new ExternalAPIException(e,ENCRYPTION_KEY_CREATION_ERROR);
        } finally {
            // Runs after success or failure alike, and the result of the delete is ignored.
            storage.delete(bucket.getName(), fullPathFile.getPath());
        }

    }

    public void processAllStoredFiles(String entityGuid, Consumer<String> consumer) {
        // Lists only the live objects whose names start with entityGuid.
        Iterable<Blob> blobs = storage.list(bucket.getName(), Storage.BlobListOption.prefix(entityGuid)).iterateAll();
        
        for(Blob blob: blobs)
            consumer.accept(blob.getName().replaceFirst(entityGuid, ""));
    }
}
