/*
 * Handles restoring archived object versions and downloading them. restore starts a temporary
 * restore of one version, isBeingRestored and isRestored read the restore header of a HEAD request
 * for that version, and getContentLength reads its size from the same kind of request. download
 * fetches one version into a local file through a transfer manager built with the caller's
 * encryption key and executor, and blocks until it completes. The client and transfer manager
 * factory both come from one S3ClientFactory at construction.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferListener;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectResponse;
import software.amazon.awssdk.services.s3.model.RestoreObjectRequest;
import software.amazon.awssdk.services.s3.model.RestoreRequest;
import software.amazon.awssdk.transfer.s3.S3TransferManager;
import software.amazon.awssdk.transfer.s3.model.DownloadFileRequest;
import software.amazon.awssdk.transfer.s3.model.FileDownload;

public class S3ApiClientImplementation implements S3ApiClient {

    private static final Logger log = LogManager.getLogger(S3ApiClientImplementation.class);

    private final S3TransferManagerFactory transferManagerFactory;
    private final S3Client client;

    @Override
    public void restore(String bucketName, String key, String versionId) {
        // The temporary copy stays readable for 2 days, after which the restore must be repeated.
        RestoreObjectRequest request = RestoreObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .restoreRequest(RestoreRequest.builder()
                        .days(2).build())
                .build();
        // Only starts the restore; completion has to be observed through isBeingRestored or
        // isRestored.
        client.restoreObject(request);
    }

    @Override
    public boolean isBeingRestored(String bucketName, String key, String versionId) {
        // The restore header is null when the service reports no restore for this version, and
        // that case yields false.
        HeadObjectResponse response = headObjectResponse(bucketName, key, versionId);
        String restore = response.restore();
        client.headObject(HeadObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .build());
        // A header such as ongoing-request="true" gives true; once it reads
        // ongoing-request="false" together with an expiry-date, this returns false.
        return restore != null && restore.contains("ongoing-request=\"true\"");
    }

    @Override
    public boolean isRestored(String bucketName, String key, String versionId) {
        HeadObjectResponse response = headObjectResponse(bucketName, key, versionId);
        String restore = response.restore();
        // expiry-date appears only after a restore has finished, so ongoing-request="true" alone
        // gives false and a header with expiry-date gives true.
        return restore != null && restore.contains("expiry-date");
    }

    @Override
    public long getContentLength(String bucketName, String key, String versionId) {
        final HeadObjectResponse response = headObjectResponse(bucketName, key, versionId);
        // Size in bytes of the exact version named by versionId, read from the HEAD response.
        return response.contentLength();
    }


    @Override
    public void download(ExecutorService executor, S3RemoteFileVersion version, ProgressMonitor progressMonitor, File targetFile, String encryptionKey) throws InterruptedException {
        // The transfer manager is closed when the block ends, but the executor belongs to the
        // caller and is not shut down here.
        try (S3TransferManager transferManager = transferManagerFactory.create(encryptionKey, executor)) {
            DownloadFileRequest request = DownloadFileRequest.builder()
                    .getObjectRequest(GetObjectRequest.builder()
                            .bucket(version.getBucketName())
                            .key(version.getKey())
                            .versionId(version.getVersionId()).build())
                    .addTransferListener(S3TransferListener.of(progressMonitor))
                    .destination(targetFile)
                    .build();
            FileDownload download = transferManager.downloadFile(request);
            // Blocks until the file is fully written to targetFile; transfer progress goes to the
            // progress monitor through the listener.
            download.completionFuture().join();
        }
    }

    /**
     * Shared HEAD request for one version; the three status and size methods above all read their
     * answer from it.
     */
    private HeadObjectResponse headObjectResponse(String bucketName, String key, String versionId) {
        final HeadObjectRequest request = HeadObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .build();
        return client.headObject(request);
    }


    /**
     * The transfer manager factory and the client are built from the same S3ClientFactory.
     */
    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        S3TransferManagerFactory transferManagerFactory = S3TransferManagerFactory.of(clientFactory);
        return new S3ApiClientImplementation(transferManagerFactory, clientFactory.getOrCreate());
    }

    private S3ApiClientImplementation(S3TransferManagerFactory transferManagerFactory,
                                      S3Client client) {
        this.transferManagerFactory = transferManagerFactory;
        this.client = client;
    }

}
