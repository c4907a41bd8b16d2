/*
 * Wraps an S3 client for connection checks: it rejects buckets that carry a default object lock
 * rule, uploads a local file under a given bucket and key, and hands out random target names. The
 * static factory builds a transfer manager factory and obtains the client from the same
 * S3ClientFactory. The lock check reports a problem only by throwing and returns normally
 * otherwise. An upload blocks until the transfer completes and wraps every failure in
 * S3ApiClientException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferListener;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.exception.S3ApiClientException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.exception.S3ObjectLockException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectLockConfigurationRequest;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.transfer.s3.S3TransferManager;
import software.amazon.awssdk.transfer.s3.model.FileUpload;
import software.amazon.awssdk.transfer.s3.model.UploadFileRequest;

public class S3ApiClientImplementation implements S3ApiClient {

    private static final Logger log = LogManager.getLogger(S3ApiClientImplementation.class);
    private final S3TransferManagerFactory transferManagerFactory;
    /**
     * Used only for the object lock lookup; uploads go through a transfer manager created per
     * call.
     */
    private final S3Client client;


    @Override
    public void checkBucketObjectLockConfiguration(String sourceFileContainer) {
        try {
            var request = getObjectLockConfigurationRequest(sourceFileContainer);
            var result = client.getObjectLockConfiguration(request);
            var configuration = result.objectLockConfiguration();
            // A bucket with a lock configuration but no rule passes; only a default retention rule
            // rejects it. For example, mode GOVERNANCE with 30 days and no years gives a message
            // ending "Rule mode: GOVERNANCE. Days: 30, years: 0".
            if (configuration != null && configuration.rule() != null) {

                var retention = configuration.rule().defaultRetention();
                String message = String.format("Configuration: %s. Rule mode: %s. Days: %s, years: %s", configuration.objectLockEnabled(),
                        retention.mode(), retention.days() != null ? retention.days() : "0", retention.years() != null ? retention.years() : "0");

                throw new S3ObjectLockException(message);
            }
        } catch (S3ObjectLockException e) {
            throw e;
        } catch (Exception e) {
            // the lookup fails when the bucket has no object lock configuration
            log.trace("Object lock configuration disabled.", e);
        }
    }

    @Override
    public void uploadFile(String bucket, String key, File file, AbstractProgressMonitor progressMonitor){

        // A fresh single-thread executor per upload, with named threads; the finally block shuts
        // it down on success and on failure alike.
        final ExecutorService executor = Executors.newFixedThreadPool(1, new NamedThreadFactory("s3-connectivity"));
        // Try-with-resources closes the transfer manager before the finally block shuts down the
        // executor it runs on.
        try (S3TransferManager transferManager = transferManagerFactory.create(executor)) {

            UploadFileRequest uploadRequest =
                    UploadFileRequest.builder()
                            .putObjectRequest(PutObjectRequest.builder().bucket(bucket).key(key).build())
                            .source(file)
                            .addTransferListener(S3TransferListener.of(progressMonitor))
                            .build();
            FileUpload upload = transferManager.uploadFile(uploadRequest);
            // Blocks the caller until the upload finishes; a failed transfer surfaces here as an
            // exception from join.
            upload.completionFuture().join();
        } catch (Exception exception) {
            // Any failure, including while building the request or creating the transfer manager,
            // reaches the caller as S3ApiClientException with the original as cause.
            throw new S3ApiClientException(exception);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public String getTargetFileName() {
        // Each call returns a new random 36-character UUID string; it is not derived from the
        // source file or bucket.
        return UUID.randomUUID().toString();
    }

    private GetObjectLockConfigurationRequest getObjectLockConfigurationRequest(String sourceFileContainer) {
        return GetObjectLockConfigurationRequest.builder()
                .bucket(sourceFileContainer)
                .build();
    }

    /**
     * getOrCreate is called once here, so the lock check always uses the client obtained at
     * construction.
     */
    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        final S3TransferManagerFactory transferManagerFactory = S3TransferManagerFactory.of(clientFactory);
        return new S3ApiClientImplementation(transferManagerFactory, clientFactory.getOrCreate());
    }

    private S3ApiClientImplementation(S3TransferManagerFactory transferManagerFactory, S3Client client) {
        this.transferManagerFactory = transferManagerFactory;
        this.client = client;
    }
}
