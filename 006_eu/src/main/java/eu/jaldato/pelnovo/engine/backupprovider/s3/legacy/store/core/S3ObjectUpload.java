/*
 * Runs an S3 upload in a fixed order. It builds the object, bucket and backup-file views from the
 * command, each validated on creation. It computes an MD5 only for versioned buckets with
 * retention days, then builds one request from all three and sends it through the injected upload
 * client. Instances come only from the static factory, which requires a client.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3UploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3UploadRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadUseCase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class S3ObjectUpload implements S3ObjectUploadUseCase {
    private static final Logger log = LogManager.getLogger(S3ObjectUpload.class);

    private S3UploadClient s3UploadClient;

    @Override
    public void upload(S3ObjectUploadCreationCommand command) throws S3ConnectorException {
        // Each factory validates its result, so a missing path, id, bucket name or mode throws
        // NullPointerException before any file is read or sent.
        S3Object object = S3Object.of(command);
        S3Bucket bucket = S3Bucket.of(command);
        S3BackupFile file = S3BackupFile.of(command);

        // MD5 is only needed when the object will be retention-locked
        if (bucket.isVersioningEnabled() && object.shouldLock()) {
            object.calculateMD5Sum();
        }
        // If the MD5 step was skipped, the request carries a null digest.
        S3UploadRequest request = createRequest(command, file, object);
        s3UploadClient.uploadFile(request);
    }

    private S3UploadRequest createRequest(S3ObjectUploadCreationCommand command, S3BackupFile file, S3Object object) {
        return S3UploadRequest.builder()
                .file(object.getFile())
                .bucketName(object.getBucketName())
                .objectKey(object.getObjectKey())
                .encryptionKey(encryptionKey(file))
                .encodedMd5sum(object.getEncodedMd5sum())
                .backupFileInternalId(file.getInternalId())
                .progressMonitor(command.getProgressMonitor())
                .isObjectTaggingEnabled(command.getBackupDestination().isObjectTaggingEnabled())
                .fileSize(file.getBackupFileSize()).build();
    }

    /**
     * The backup file's internal id serves as the encryption key when encryption is positive; for
     * example, encryption 1 sends the id and 0 sends null.
     */
    private String encryptionKey(S3BackupFile file) {
        return file.isEncryptionProvided() ? file.getInternalId() : null;
    }

    /**
     * A null client is rejected here, so upload can call it without a check.
     */
    public static S3ObjectUpload of(S3UploadClient s3UploadClient) {
        S3ObjectUpload s3ObjectUpload = S3ObjectUpload.builder().s3UploadClient(s3UploadClient).build();
        validate(s3ObjectUpload);
        return s3ObjectUpload;
    }

    private static void validate(S3ObjectUpload objectUpload) {
        if (objectUpload == null)
            throw new NullPointerException("Creator is null");
        if (objectUpload.getS3UploadClient() == null)
            throw new NullPointerException("Store client is null");
    }
}
