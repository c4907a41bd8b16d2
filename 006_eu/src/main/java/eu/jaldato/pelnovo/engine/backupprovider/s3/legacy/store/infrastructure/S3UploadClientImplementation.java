/*
 * Uploads one local file to an S3 bucket through a TransferManager built for each call with its
 * own ten-thread pool, then may tag the stored object with the backup file id. The
 * PutObjectRequest carries the content length, a "guid" user metadata entry and, when an encoded
 * MD5 is supplied, a Content-MD5 header, and its progress events feed the request's progress
 * monitor. AWS client and interrupt failures are wrapped in S3ConnectorException. The one
 * exception is an empty unencrypted upload rejected with a SHA-256 mismatch, which is retried once
 * after an encryption key is set on the request.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.ObjectTagging;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.SetObjectTaggingRequest;
import com.amazonaws.services.s3.model.Tag;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.Upload;
import com.amazonaws.services.s3.transfer.model.UploadResult;
import com.google.common.base.Strings;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Builder(access = AccessLevel.PRIVATE)
public class S3UploadClientImplementation implements S3UploadClient {

    private static final Logger log = LogManager.getLogger(S3UploadClientImplementation.class);
    private static final String BACKUP_FILE_TAG_KEY = "BackupFile";
    private static final String USER_METADATA_KEY = "guid";

    /**
     * Supplies both the TransferManager used for uploads and the S3 client used for tagging; of()
     * rejects a null value.
     */
    private S3ClientTransferManager s3TransferManager;

    @Override
    public void uploadFile(S3UploadRequest s3UploadRequest) throws S3ConnectorException {
        uploadWithExecutorOrchestration(s3UploadRequest);
    }

    private void uploadWithExecutorOrchestration(S3UploadRequest s3UploadRequest) throws S3ConnectorException {
        // A fresh pool is made for each upload, and the finally block shuts it down on success and
        // on failure.
        ExecutorService executor = Executors.newFixedThreadPool(10, new NamedThreadFactory("s3-upload"));
        // The lock flag is true whenever an encoded MD5 is present, the same test that adds
        // Content-MD5 in createObjectMetadata.
        TransferManager transferManager = s3TransferManager.getClientWithExecutor(s3UploadRequest.getEncryptionKey(), isEncodedForLock(s3UploadRequest), executor);

        try {
            log.debug("Uploading File: {}, FileSize: {}, Encrypted: {}, BackupFileId: {}",
                s3UploadRequest.getFile(),
                s3UploadRequest.getFileSize(),
                !Strings.isNullOrEmpty(s3UploadRequest.getEncryptionKey()),
                s3UploadRequest.getBackupFileInternalId()
            );
            performUpload(s3UploadRequest, transferManager);

        } catch (AmazonClientException | InterruptedException e) {
            logException(s3UploadRequest, e);
            // Only this narrow case is retried; any other failure, including a mismatch on a
            // non-empty or keyed file, is wrapped and thrown.
            if (isSHA256MismatchWithEmptyFile(s3UploadRequest, e)) {
                // Runs inside the catch, so the retry reuses this transfer manager and the finally
                // block still releases it and the pool afterwards.
                handleEmptyFile(s3UploadRequest, transferManager);
                return;
            }
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        } finally {
            Objects.requireNonNull(transferManager).shutdownNow();
            Objects.requireNonNull(executor).shutdown();
        }
    }

    private static void logException(S3UploadRequest s3UploadRequest, Exception e) {
        log.error("Error with request: {}", s3UploadRequest);
        log.error("Error message: {}", e.getMessage());
        log.error(
            "Error while trying to upload File: {}, FileSize: {}, Encrypted: {}, BackupFileId: {}",
            s3UploadRequest.getFile(),
            s3UploadRequest.getFileSize(),
            !Strings.isNullOrEmpty(s3UploadRequest.getEncryptionKey()),
            s3UploadRequest.getBackupFileInternalId()
        );
    }

    /**
     * Blocks until the upload completes, then tags the object; the tagging step swallows its own
     * failures, so a stored object is never reported as failed because of tagging.
     */
    private void performUpload(S3UploadRequest s3UploadRequest, TransferManager transferManager) throws InterruptedException {
        PutObjectRequest putObjectRequest = createPutObjectRequest(s3UploadRequest);
        useProgressMonitor(putObjectRequest, s3UploadRequest);
        Upload upload = transferManager.upload(putObjectRequest);

        // Blocks the calling thread until the upload finishes or fails; a failed transfer surfaces
        // here as AmazonClientException.
        UploadResult uploadResult = upload.waitForUploadResult();
        updateObjectBackupTag(uploadResult, s3UploadRequest);
    }

    /**
     * All four checks must hold. A 0-byte file with a null key whose failure message contains
     * XAmzContentSHA256Mismatch gives true, while the same failure at size 1 gives false; a null
     * message gives false before the text is read.
     */
    private static boolean isSHA256MismatchWithEmptyFile(S3UploadRequest s3UploadRequest, Exception e) {
        return
            Objects.nonNull(e.getMessage())
            && e.getMessage().contains("XAmzContentSHA256Mismatch")
            && Strings.isNullOrEmpty(s3UploadRequest.getEncryptionKey())
            && s3UploadRequest.getFileSize() == 0;
    }

    private void handleEmptyFile(S3UploadRequest s3UploadRequest, TransferManager transferManager) throws S3ConnectorException {
        logRetryUnencryptedFile(s3UploadRequest);
        try {
            // Changes the caller's request object, so after this point getEncryptionKey is
            // non-empty, and the tagging step of the retry asks for a client with this key.
            s3UploadRequest.setEncryptionKey("vPr0tect");
            performUpload(s3UploadRequest, transferManager);
        } catch (AmazonClientException | InterruptedException e) {
            // A second failure is wrapped and thrown with no further retry.
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        }
    }

    private static void logRetryUnencryptedFile(S3UploadRequest s3UploadRequest) {
        log.info("Error while trying to upload an empty unencrypted file {} [GUID: {}], more likely to Bytesnet. " +
                "Performing retry to upload encrypted file",
            s3UploadRequest.getFile().getName(), s3UploadRequest.getBackupFileInternalId());
    }

    private PutObjectRequest createPutObjectRequest(S3UploadRequest s3UploadRequest) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(s3UploadRequest.getBucketName(), s3UploadRequest.getObjectKey(), s3UploadRequest.getFile());
        putObjectRequest.setMetadata(createObjectMetadata(s3UploadRequest));
        return putObjectRequest;
    }

    private ObjectMetadata createObjectMetadata(S3UploadRequest s3UploadRequest) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The length is taken from the request's fileSize rather than measured from the file.
        objectMetadata.setContentLength(s3UploadRequest.getFileSize());
        objectMetadata.addUserMetadata(USER_METADATA_KEY, s3UploadRequest.getBackupFileInternalId());
        // Content-MD5 is set only when the request carries an encoded digest.
        if (isEncodedForLock(s3UploadRequest)) {
            objectMetadata.setContentMD5(s3UploadRequest.getEncodedMd5sum());
        }

        return objectMetadata;
    }

    private boolean isEncodedForLock(S3UploadRequest s3UploadRequest) {
        return s3UploadRequest.getEncodedMd5sum() != null;
    }

    private void useProgressMonitor(PutObjectRequest putObjectRequest, S3UploadRequest s3UploadRequest) {
        // Each progress event adds its transferred byte count to the request's monitor, so
        // getProgressMonitor must be non-null once events arrive.
        putObjectRequest.setGeneralProgressListener(progressEvent ->
            s3UploadRequest.getProgressMonitor().updateByteCount(progressEvent.getBytesTransferred()));
    }

    /**
     * Tagging is opt-in for each request; any exception is logged at info level and dropped, and
     * the upload still counts as successful.
     */
    private void updateObjectBackupTag(UploadResult uploadResult, S3UploadRequest uploadRequest) {
        if (uploadRequest.isObjectTaggingEnabled()) {
            try {
                setBackupTag(uploadResult, uploadRequest);
            } catch (Exception e) {
                log.info("Unable to set backup tag. Message: {}", e.getMessage());
            }
        }
    }

    private void setBackupTag(UploadResult uploadResult, S3UploadRequest uploadRequest) {
        Tag tag = new Tag(BACKUP_FILE_TAG_KEY, uploadRequest.getBackupFileInternalId());
        ObjectTagging objectTagging = new ObjectTagging(Collections.singletonList(tag));
        // Bucket, key and version id come from the upload result, so the tag targets the object
        // just written rather than the names in the request.
        SetObjectTaggingRequest taggingRequest = new SetObjectTaggingRequest(uploadResult.getBucketName(), uploadResult.getKey(), uploadResult.getVersionId(), objectTagging);
        // A client is created for each tagging call using the request's current encryption key,
        // and it is shut down in the finally block even if tagging throws.
        AmazonS3Client amazonS3Client = s3TransferManager.getS3Client().getAmazonS3Client(uploadRequest.getEncryptionKey());
        try {
            amazonS3Client.setObjectTagging(taggingRequest);
        } finally {
            amazonS3Client.shutdown();
        }
    }

    /**
     * Public factory in place of the private builder and constructor; validate throws
     * NullPointerException when the transfer manager is null.
     */
    public static S3UploadClientImplementation of(S3ClientTransferManager s3ClientTransferManager) {
        S3UploadClientImplementation productionClient = S3UploadClientImplementation.builder()
            .s3TransferManager(s3ClientTransferManager)
            .build();
        validate(productionClient);

        return productionClient;
    }

    private static void validate(S3UploadClientImplementation clientImplementation) {
        if (clientImplementation == null) {
            throw new NullPointerException("Creator is null");
        }

        if (clientImplementation.getS3TransferManager() == null) {
            throw new NullPointerException("S3 transfer taskmanager is null");
        }
    }
}
