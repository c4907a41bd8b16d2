/*
 * Uploads backup files to S3 and applies retention locks through the AWS SDK. upload builds a new
 * thread pool and transfer manager for each call, sends the file with its size, optional SHA-256
 * checksum and backup file id as metadata, waits for completion and then tags the stored version
 * when tagging is enabled. A service error or interrupt is retried once with ENCRYPTION_KEY when
 * it is a SHA-256 mismatch on an empty unencrypted file, and otherwise becomes S3UploadException.
 * applyRetentionLock opens a short-lived S3Client and sets the object's retention mode and a
 * retain-until date counted in days from now.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import com.google.common.base.Strings;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferListener;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.exception.S3UploadException;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.awscore.exception.AwsServiceException;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.ObjectLockRetention;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectRetentionRequest;
import software.amazon.awssdk.services.s3.model.PutObjectTaggingRequest;
import software.amazon.awssdk.services.s3.model.Tag;
import software.amazon.awssdk.services.s3.model.Tagging;
import software.amazon.awssdk.transfer.s3.S3TransferManager;
import software.amazon.awssdk.transfer.s3.model.CompletedFileUpload;
import software.amazon.awssdk.transfer.s3.model.FileUpload;
import software.amazon.awssdk.transfer.s3.model.UploadFileRequest;

@Getter
@AllArgsConstructor(staticName = "of")
public class S3ApiClientImplementation implements S3ApiClient {

    @Override
    public void upload(S3UploadRequest s3UploadRequest) throws S3UploadException {
        // A fresh pool of ten named threads backs each call's transfer manager; the outer finally
        // shuts it down after try-with-resources has already closed the manager, so each pool ends
        // with its call.
        ExecutorService executor = Executors.newFixedThreadPool(10, new NamedThreadFactory("s3-save"));
        // The manager gets the request's encryption key, and lock encoding is switched on only
        // when the request carries a SHA-256 checksum.
        try (S3TransferManager transferManager = clientTransferManager.create(s3UploadRequest.getEncryptionKey(), isEncodedForLock(s3UploadRequest), executor)) {
            try {
                log.debug("Uploading File: {}, FileSize: {}, BackupFileId: {}",
                        s3UploadRequest.getFile(),
                        s3UploadRequest.getFileSize(),
                        s3UploadRequest.getBackupFileInternalId());
                performUpload(s3UploadRequest, transferManager);
            } catch (AwsServiceException | InterruptedException e) {
                logException(s3UploadRequest, e);
                // Example: a 0-byte file with no encryption key whose error message contains
                // XAmzContentSHA256Mismatch is retried once; the same error on a 1-byte file, or
                // with a key set, becomes S3UploadException.
                if (isSHA256MismatchWithEmptyFile(s3UploadRequest, e)) {
                    handleEmptyFile(s3UploadRequest, transferManager);
                } else {
                    throw new S3UploadException(e);
                }
            }
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void applyRetentionLock(S3LockRequest request) {
        // Client-side SDK errors are logged and rethrown. Service errors from S3 are not caught
        // and reach the caller.
        try(S3Client client = clientFactory.create()) {
            PutObjectRetentionRequest putObjectRetentionRequest = getPutObjectRetentionRequest(request);
            client.putObjectRetention(putObjectRetentionRequest);
            log.info("Object Lock {} mode has been applied on file: {} until {}",
                    putObjectRetentionRequest.retention().mode(),
                    putObjectRetentionRequest.key(),
                    putObjectRetentionRequest.retention().retainUntilDate());
        } catch (SdkClientException e) {
            log.error("Impossible to apply object lock on provided file", e);
            throw e;
        }
    }

    private static void logException(S3UploadRequest s3UploadRequest, Exception e) {
        log.error("Error with request: {}", s3UploadRequest);
        log.error("Error message: {}", e.getMessage());
        log.error("Error while trying to upload File: {}, FileSize: {}, BackupFileId: {}",
                s3UploadRequest.getFile(),
                s3UploadRequest.getFileSize(),
                s3UploadRequest.getBackupFileInternalId());
    }

    private void performUpload(S3UploadRequest s3UploadRequest, S3TransferManager transferManager) throws InterruptedException {
        UploadFileRequest uploadRequest = UploadFileRequest.builder()
                .putObjectRequest(getPutObjectRetentionRequest(s3UploadRequest))
                .source(s3UploadRequest.getFile())
                .addTransferListener(S3TransferListener.of(s3UploadRequest.getProgressMonitor()))
                .build();
        FileUpload upload = transferManager.uploadFile(uploadRequest);
        CompletedFileUpload result;
        try {
            // join reports failures as CompletionException; a service-error cause is unwrapped so
            // upload's catch can inspect its message, while any other cause is rethrown still
            // wrapped.
            result = upload.completionFuture().join();
        } catch (CompletionException e) {
            if (e.getCause() instanceof AwsServiceException) {
                throw (AwsServiceException) e.getCause();
            }
            throw e;
        }
        // Tagging runs only after the upload completed, against the exact version id S3 returned
        // for it.
        updateObjectBackupTag(s3UploadRequest, result.response().versionId());
    }

    /**
     * True only when all three hold: the message names a SHA-256 mismatch, no encryption key is
     * set (null or empty) and the file size is zero. A null message fails the first check instead
     * of throwing.
     */
    private static boolean isSHA256MismatchWithEmptyFile(S3UploadRequest s3UploadRequest, Exception e) {
        return Objects.nonNull(e.getMessage()) &&
                e.getMessage().contains("XAmzContentSHA256Mismatch")
                && Strings.isNullOrEmpty(s3UploadRequest.getEncryptionKey())
                && s3UploadRequest.getFileSize() == 0;
    }

    private void handleEmptyFile(S3UploadRequest s3UploadRequest, S3TransferManager transferManager) throws S3UploadException {
        logRetryUnencryptedFile(s3UploadRequest);
        try {
            // This mutates the caller's request, so the tagging step after the retry, and any
            // later reader of the request, see ENCRYPTION_KEY rather than the original empty key.
            s3UploadRequest.setEncryptionKey(ENCRYPTION_KEY);
            // A second failure is wrapped rather than retried, so the retry happens at most once.
            performUpload(s3UploadRequest, transferManager);
        } catch (AwsServiceException | InterruptedException ex) {
            throw new S3UploadException(ex);
        }
    }

    private static void logRetryUnencryptedFile(S3UploadRequest s3UploadRequest) {
        log.info("Error while trying to upload an empty unencrypted file {} [GUID: {}], more likely to Bytesnet. " +
                        "Performing retry to upload encrypted file",
                s3UploadRequest.getFile().getName(),
                s3UploadRequest.getBackupFileInternalId());
    }

    /**
     * The checksum doubles as the lock switch: a request with one is uploaded carrying it and
     * through a lock-ready transfer manager.
     */
    private boolean isEncodedForLock(S3UploadRequest request) {
        return request.getChecksumSHA256() != null;
    }

    private PutObjectRequest getPutObjectRetentionRequest(S3UploadRequest request) {
        PutObjectRequest.Builder builder = PutObjectRequest.builder();
        if (isEncodedForLock(request)) {
            builder.checksumSHA256(request.getChecksumSHA256());
        }
        return builder
                .bucket(request.getBucketName())
                .key(request.getObjectKey())
                .contentLength(request.getFileSize())
                .metadata(Map.of(USER_METADATA_KEY, request.getBackupFileInternalId()))
                .build();
    }

    /**
     * Tag failures are logged at info level and swallowed, so a stored file never fails its upload
     * because tagging failed; with tagging disabled nothing is sent.
     */
    private void updateObjectBackupTag(S3UploadRequest request, String versionId) {
        if (request.isObjectTaggingEnabled()) {
            try {
                setBackupTag(request, versionId);
            } catch (Exception e) {
                log.info("Unable to set backup tag. Message: {}", e.getMessage());
            }
        }
    }

    private void setBackupTag(S3UploadRequest request, String versionId) {
        // Opens a short-lived client with the request's current encryption key, closed after this
        // single call. The tag set holds only the BackupFile tag carrying the internal id.
        try (S3Client client = clientFactory.create(request.getEncryptionKey())) {
            PutObjectTaggingRequest taggingRequest = PutObjectTaggingRequest.builder()
                    .bucket(request.getBucketName())
                    .key(request.getObjectKey())
                    .versionId(versionId)
                    .tagging(
                            Tagging.builder()
                                    .tagSet(Tag.builder()
                                            .key("BackupFile")
                                            .value(request.getBackupFileInternalId())
                                            .build()
                                    )
                                    .build()
                    ).build();
            client.putObjectTagging(taggingRequest);
        }
    }

    private PutObjectRetentionRequest getPutObjectRetentionRequest(S3LockRequest request) {
        return PutObjectRetentionRequest.builder()
                .bucket(request.getBucketName())
                .key(request.getObjectKey())
                .retention(getObjectLockRetention(request))
                .build();
    }

    private ObjectLockRetention getObjectLockRetention(S3LockRequest request) {
        return ObjectLockRetention.builder()
                .mode(request.getObjectLockRetentionMode().toString())
                .retainUntilDate(countDateToKeepRetentionLock(request.getDaysToKeepRetention()))
                .build();
    }

    /**
     * daysToKeepRetention is widened to long before multiplying, so large values do not overflow
     * int: 30 days adds 30 × 86,400,000 = 2,592,000,000 ms to the current time.
     */
    private Instant countDateToKeepRetentionLock(int daysToKeepRetention) {
        return Instant.ofEpochMilli(System.currentTimeMillis() +
                daysToKeepRetention * ONE_DAY_PERIOD_IN_MILLISECONDS);
    }

    /**
     * The transfer manager factory is built from the same client factory used for direct S3
     * clients, so uploads, tagging and locks share its configuration.
     */
    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        S3TransferManagerFactory clientTransferManager = S3TransferManagerFactory.of(clientFactory);
        return new S3ApiClientImplementation(clientTransferManager, clientFactory);
    }

    private static final Logger log = LogManager.getLogger(S3ApiClientImplementation.class);
    private final S3TransferManagerFactory clientTransferManager;
    private final S3ClientFactory clientFactory;
    private static final String USER_METADATA_KEY = "guid";
    /**
     * 86,400,000 ms; computed in int, which it fits, and stored as long so the day multiplication
     * runs in long arithmetic.
     */
    private static final long ONE_DAY_PERIOD_IN_MILLISECONDS = 24 * 60 * 60 * 1000;
    // Key used to retry an empty file upload as encrypted
    private static final String ENCRYPTION_KEY = "<ENCRYPTION_KEY>";
}
