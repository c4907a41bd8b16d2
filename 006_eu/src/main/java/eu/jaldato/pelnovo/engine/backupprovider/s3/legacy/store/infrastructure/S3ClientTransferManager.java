/*
 * Wraps an S3Client in an SDK TransferManager for multipart uploads and downloads. Each call
 * builds a fresh manager around a new S3 client and runs it on an executor owned by the caller.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.TransferManagerBuilder;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;

import java.util.concurrent.ExecutorService;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3ClientTransferManager {
    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes is the smallest part size for multipart uploads.
     */
    private static final long UPLOAD_PART_SIZE = 250L * 1024 * 1024;

    private S3Client s3Client;

    private boolean parallelDownloadEnabled;

    /**
     * `isEncodedForLock` turns on MD5 calculation for every multipart part. The supplier always
     * returns the caller's executor, and the pools are not shut down, so the caller must shut down
     * the executor itself.
     */
    public TransferManager getClientWithExecutor(String encryptionKey, boolean isEncodedForLock, ExecutorService executorFactory) {
        TransferManagerBuilder builder = TransferManagerBuilder
                .standard()
                .withS3Client(s3Client.getAmazonS3Client(encryptionKey))
                .withMinimumUploadPartSize(UPLOAD_PART_SIZE)
                .withAlwaysCalculateMultipartMd5(isEncodedForLock)
                .withExecutorFactory(() -> executorFactory)
                .withShutDownThreadPools(false);

        // With parallel downloads off, each object is fetched as a single stream.
        if (!parallelDownloadEnabled) {
            builder.disableParallelDownloads();
        }
        return builder.build();
    }

    public static S3ClientTransferManager of(AmazonS3BackupDestination backupDestination) {
        S3ClientTransferManager s3TransferManager = S3ClientTransferManager.builder()
                .s3Client(S3Client.of(backupDestination))
                .parallelDownloadEnabled(backupDestination.isParallelDownloadEnabled())
                .build();
        validate(s3TransferManager);
        return s3TransferManager;
    }

    private static void validate(S3ClientTransferManager s3ClientTransferManager) {
        if (s3ClientTransferManager.getS3Client() == null) {
            throw new NullPointerException("S3 client is null.");
        }
    }
}
