package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.cloud.WriteChannel;
import com.google.cloud.storage.BlobInfo;
import com.google.cloud.storage.Bucket;
import com.google.cloud.storage.Storage;
import com.google.cloud.storage.StorageOptions;
import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.common.google.GoogleCloudCredentialsParser;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.service.EncryptionService;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.time.OffsetDateTime;

/**
 * Wraps a Google Cloud Storage client for one backup destination. create builds the client from
 * the destination's service account key, scoped to the cloud platform, and looks up the bucket
 * right away, so a missing bucket fails at construction. The client and bucket are then reused to
 * open a write channel for each destination file and to read an object's creation time. Encrypted
 * files are written with a customer-supplied key derived from the file identifier.
 */
public final class DefaultGcsWriterApi implements GcsWriterApi {

    /**
     * The OAuth scope granted to the parsed service account credentials.
     */
    private static final String ACCOUNT_SCOPE = "https://www.googleapis.com/auth/cloud-platform";

    private final Storage storage;
    private final Bucket bucket;

    public static GcsWriterApi create(GcsBackupDestination backupDestination) {
        // The project ID read from the mapped key is used both as the client's project and as the
        // user project for the bucket lookup.
        String projectID = backupDestination.getServiceAccountKeyMapped().getProjectID();
        Storage storage = initStorage(backupDestination.getServiceAccountKey(), projectID);
        Bucket bucket = initBucket(storage, backupDestination.getBucketName(), projectID);
        return new DefaultGcsWriterApi(storage, bucket);
    }

    private static Storage initStorage(String serviceAccountKey, String projectID) {
        GoogleCredentials credentials = GoogleCloudCredentialsParser.createGoogleCredentials(serviceAccountKey)
                .createScoped(Lists.newArrayList(ACCOUNT_SCOPE));
        return StorageOptions.newBuilder()
                .setCredentials(credentials)
                .setProjectId(String.valueOf(projectID))
                .build()
                .getService();
    }

    private static Bucket initBucket(Storage storage, String bucketName, String projectID) {
        // storage.get returns null when the bucket is not found, and that is turned into a
        // GcpException here.
        Bucket gcsBucket = storage.get(bucketName, Storage.BucketGetOption.userProject(projectID));
        if (gcsBucket == null) {
            throw new GcpException(GcpErrorCode.BUCKET_NAME_NOT_SET);
        }
        return gcsBucket;
    }

    @Override
    public WriteChannel createWriterChannel(DestinationFile destinationFile) throws IOException {
        // The object name is the full destination path, which already includes the container
        // prefix set by the file preparer.
        String gcsPath = destinationFile.path().rawPath();
        String id = destinationFile.identifier().id();
        BlobInfo blobInfo = BlobInfo.newBuilder(bucket, gcsPath).build();
        if (destinationFile.encryptionType().isEncrypted()) {
            try {
                // The key is derived from the file identifier, so reading the object back needs
                // the same identifier to rebuild the key.
                Key keyEncoded = EncryptionService.generateAES256Key(id);
                return storage.writer(blobInfo, Storage.BlobWriteOption.encryptionKey(keyEncoded));
            } catch (GeneralSecurityException e) {
                // The security exception is wrapped so that callers only have to handle
                // IOException.
                throw new IOException(e);
            }
        }
        return storage.writer(blobInfo);
    }

    @Override
    public OffsetDateTime getObjectCreateDate(DestinationPath destinationPath) {
        // The object is looked up in the cached bucket by its raw path. If no object exists there,
        // storage.get returns null and this call throws a NullPointerException.
        return storage.get(bucket.getName(), destinationPath.rawPath()).getCreateTimeOffsetDateTime();
    }

    private DefaultGcsWriterApi(Storage storage, Bucket bucket) {
        this.storage = storage;
        this.bucket = bucket;
    }

}
