/*
 * Wraps a freshly created S3 client from S3v1ClientFactory in a TransferManager that uploads in
 * parts of at least 250 MiB on an executor the caller owns. The parallel download flag is read
 * from the factory's backup destination once, in of().
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v1;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.TransferManagerBuilder;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;

import java.util.concurrent.ExecutorService;

public class S3v1TransferManagerFactory {
    private final S3v1ClientFactory clientFactory;
    private final boolean parallelDownloadEnabled;
    /**
     * 1024 * 1024 * 250 = 262,144,000 bytes, which fits int arithmetic before widening to long.
     */
    private static final long UPLOAD_PART_SIZE = 1024 * 1024 * 250;

    public TransferManager create(String encryptionKey, boolean isEncodedForLock, ExecutorService executorFactory) {
        AmazonS3Client client = clientFactory.create(encryptionKey);
        // Each call builds a new client, so an encryption key applies only to the TransferManager
        // made with it.
        return create(client, isEncodedForLock, executorFactory);
    }

    private TransferManager create(AmazonS3Client client, boolean isEncodedForLock, ExecutorService executorFactory) {
        // When isEncodedForLock is true, MD5 is computed for multipart uploads. The same executor
        // is returned on every request, and with thread-pool shutdown off, shutting the
        // TransferManager down leaves it running, so the caller must stop it.
        TransferManagerBuilder builder = TransferManagerBuilder.standard()
                .withS3Client(client)
                .withMinimumUploadPartSize(UPLOAD_PART_SIZE)
                .withAlwaysCalculateMultipartMd5(isEncodedForLock)
                .withExecutorFactory(() -> executorFactory)
                .withShutDownThreadPools(Boolean.FALSE);
        // Parallel downloads stay on unless the destination turns them off.
        if (!parallelDownloadEnabled)
            builder.disableParallelDownloads();
        return builder.build();
    }

    public static S3v1TransferManagerFactory of(S3v1ClientFactory clientFactory) {
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        return new S3v1TransferManagerFactory(clientFactory, backupDestination.isParallelDownloadEnabled());
    }

    public S3v1ClientFactory getClientFactory() {
        return clientFactory;
    }

    public boolean isParallelDownloadEnabled() {
        return parallelDownloadEnabled;
    }

    private S3v1TransferManagerFactory(S3v1ClientFactory clientFactory, boolean parallelDownloadEnabled) {
        this.clientFactory = clientFactory;
        this.parallelDownloadEnabled = parallelDownloadEnabled;
    }
}
