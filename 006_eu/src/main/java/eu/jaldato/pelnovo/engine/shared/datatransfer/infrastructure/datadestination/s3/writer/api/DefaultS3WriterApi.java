/*
 * Uploads a single local file to an S3 bucket through the AWS SDK transfer manager and can tag the
 * stored object afterwards. upload first builds an UploadFileRequest. The request carries an
 * object key derived from the Mode and the guid as user metadata. It optionally adds a Content-MD5
 * header, and it has a listener that turns running totals into byte deltas for the
 * ProgressMonitor. Then upload opens a short-lived executor and transfer manager and blocks until
 * completion. When tagging is enabled, it finally tags the written object version with the guid.
 * No client outlives a call; each upload creates and closes its own.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.codec.digest.DigestUtils;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectResponse;
import software.amazon.awssdk.services.s3.model.PutObjectTaggingRequest;
import software.amazon.awssdk.services.s3.model.Tag;
import software.amazon.awssdk.services.s3.model.Tagging;
import software.amazon.awssdk.transfer.s3.S3TransferManager;
import software.amazon.awssdk.transfer.s3.model.CompletedFileUpload;
import software.amazon.awssdk.transfer.s3.model.UploadFileRequest;
import software.amazon.awssdk.transfer.s3.progress.TransferListener;

public final class DefaultS3WriterApi implements S3WriterApi {

    /**
     * User-metadata key under which the guid is stored on every object; performUpload reads the
     * guid back from the request through this key to build the tag.
     */
    private static final String USER_METADATA_KEY = "guid";

    /**
     * Tag key whose value is the guid, written only when object tagging is enabled.
     */
    private static final String BACKUP_FILE_TAG = "BackupFile";

    /**
     * Handed to the transfer manager factory on every upload; null means no key, which is all
     * isEncrypted checks.
     */
    private final String encryptionKey;

    private final String containerName;

    private final String bucket;

    private final Mode mode;

    private final S3TransferManagerFactory transferManagerFactory;

    /**
     * When true, each request carries a Content-MD5 computed over the whole file, and the same
     * flag is passed to the transfer manager factory.
     */
    private final boolean isEncodedForLock;

    /**
     * When true, every completed upload is followed by a separate PutObjectTagging call on its own
     * S3Client.
     */
    private final boolean isObjectTaggingEnabled;

    /**
     * Passing a null key here gives the same object as notEncrypted, because isEncrypted only
     * tests the key for null.
     */
    public static DefaultS3WriterApi encrypted(String encryptionKey,
                                               String containerName,
                                               String bucket,
                                               Mode mode,
                                               S3TransferManagerFactory transferManagerFactory,
                                               boolean isEncodedForLock,
                                               boolean isObjectTaggingEnabled) {
        return new DefaultS3WriterApi(encryptionKey, containerName, bucket, mode, transferManagerFactory,
                isEncodedForLock, isObjectTaggingEnabled);
    }

    public static DefaultS3WriterApi notEncrypted(String containerName,
                                                  String bucket,
                                                  Mode mode,
                                                  S3TransferManagerFactory transferManagerFactory,
                                                  boolean isEncodedForLock,
                                                  boolean isObjectTaggingEnabled) {
        return new DefaultS3WriterApi(null, containerName, bucket, mode, transferManagerFactory, isEncodedForLock,
                isObjectTaggingEnabled);
    }

    @Override
    public CompletedFileUpload upload(File file, long size, String guid, DestinationName destinationName, ProgressMonitor progressMonitor) throws InterruptedException, S3ConnectorException {
        // The request is built first, so an MD5 failure is thrown before any executor or transfer
        // manager exists.
        UploadFileRequest request = createRequest(file, size, guid, destinationName, progressMonitor);
        return upload(request);
    }

    @Override
    public boolean isEncrypted() {
        return this.encryptionKey != null;
    }

    private CompletedFileUpload upload(UploadFileRequest request)
            throws S3ConnectorException {
        // Each upload gets its own pool of 10 named threads for the transfer manager; the finally
        // block shuts the pool down whether the upload succeeds or fails.
        ExecutorService executor = Executors.newFixedThreadPool(10, new NamedThreadFactory("default-s3-writer"));
        // try-with-resources closes the transfer manager before the finally block shuts down the
        // executor it was given.
        try (S3TransferManager client = transferManagerFactory.create(this.encryptionKey, isEncodedForLock, executor)) {
            return performUpload(request, client);
        } catch (InterruptedException e) {
            // Only InterruptedException is rewrapped as a CANNOT_UPLOAD_TO_S3 connector error; a
            // failure surfaced by join arrives as an unchecked CompletionException and is not
            // caught here.
            throw new S3ConnectorException(e, S3ConnectorError.CANNOT_UPLOAD_TO_S3);
        } finally {
            executor.shutdown();
        }
    }

    private CompletedFileUpload performUpload(UploadFileRequest request, S3TransferManager transferManager) throws InterruptedException {
        // join blocks the calling thread until the whole file has been uploaded or the transfer
        // fails.
        CompletedFileUpload uploadResult = transferManager.uploadFile(request).completionFuture().join();
        // Tagging runs only after the upload has completed, and it uses the response's versionId
        // to address the exact object version just written.
        tagIfNeeded(request.putObjectRequest(), uploadResult.response(), request.putObjectRequest().metadata().get(USER_METADATA_KEY));
        return uploadResult;
    }

    private void tagIfNeeded(PutObjectRequest request, PutObjectResponse response, String guid) {
        if (isObjectTaggingEnabled) {
            // A separate S3Client, created from the factory's client factory with the guid, serves
            // the single tagging request and is closed right after it.
            try (S3Client client = transferManagerFactory.getClientFactory().create(guid)) {
                PutObjectTaggingRequest putObjectTaggingRequest = PutObjectTaggingRequest.builder()
                        .bucket(request.bucket())
                        .key(request.key())
                        .versionId(response.versionId())
                        .tagging(Tagging.builder()
                                .tagSet(Tag.builder().key(BACKUP_FILE_TAG).value(guid).build())
                                .build())
                        .build();
                client.putObjectTagging(putObjectTaggingRequest);
            }
        }
    }

    public UploadFileRequest createRequest(File file, long fileSize, String guid, final DestinationName destinationName, final ProgressMonitor progressMonitor) throws S3ConnectorException {
        // The object key comes from the Mode, given the container name and the local file's path;
        // the third argument is always passed as null.
        String objectKey = mode.getFilePath(containerName, file.getPath(), null);
        return UploadFileRequest.builder()
                .putObjectRequest(createPutObjectRequest(file, guid, fileSize, objectKey))
                .source(file)
                .transferListeners(List.of(new TransferListener() {
                    // Running total already forwarded to the monitor, kept per request so each
                    // upload starts at zero; callbacks at 4096 and then 10240 bytes report 4096
                    // and then 6144.
                    private long reportedBytes;

                    @Override
                    public void bytesTransferred(Context.BytesTransferred context) {
                        // transferredBytes is the running total for this upload, not a delta. The
                        // monitor receives only the bytes added since the previous callback.
                        long transferredBytes = context.progressSnapshot().transferredBytes();
                        progressMonitor.onBytesDone(destinationName, transferredBytes - reportedBytes);
                        reportedBytes = transferredBytes;
                    }
                }))
                .build();
    }

    private PutObjectRequest createPutObjectRequest(File file, String guid, long fileSize, String objectKey) throws S3ConnectorException {
        // Content length is taken from the caller's size rather than read from the file.
        PutObjectRequest.Builder builder = PutObjectRequest.builder()
                .bucket(bucket)
                .key(objectKey)
                .contentLength(fileSize)
                .metadata(Map.of(USER_METADATA_KEY, guid));
        // The digest costs a full extra read of the file before the transfer reads it again.
        if (isEncodedForLock) {
            builder.contentMD5(calculateMD5Sum(file));
        }
        return builder.build();
    }

    /**
     * Streams the file in 8192-byte chunks through an MD5 digest and Base64-encodes the 16-byte
     * result, the form the Content-MD5 header uses. Any failure to open or read the file becomes a
     * CANNOT_COMPUTE_MD5_HASH connector error.
     */
    private String calculateMD5Sum(File fileName) throws S3ConnectorException {
        MessageDigest messageDigest = DigestUtils.getMd5Digest();
        try (FileInputStream fileInputStream = new FileInputStream(fileName)) {
            byte[] buffer = new byte[8192];
            int read;

            // The loop stops when read returns -1 at end of file; each chunk feeds only the bytes
            // actually read.
            while ((read = fileInputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }

        } catch (Exception ex) {
            throw new S3ConnectorException(ex, S3ConnectorError.CANNOT_COMPUTE_MD5_HASH);
        }

        // 16 digest bytes encode to a 24-character Base64 string, including padding.
        byte[] md5sum = messageDigest.digest();
        return Base64.getEncoder().encodeToString(md5sum);
    }

    private DefaultS3WriterApi(String encryptionKey,
                               String containerName,
                               String bucket,
                               Mode mode,
                               S3TransferManagerFactory transferManagerFactory,
                               boolean isEncodedForLock,
                               boolean isObjectTaggingEnabled) {
        this.encryptionKey = encryptionKey;
        this.containerName = containerName;
        this.bucket = bucket;
        this.mode = mode;
        this.transferManagerFactory = transferManagerFactory;
        this.isEncodedForLock = isEncodedForLock;
        this.isObjectTaggingEnabled = isObjectTaggingEnabled;
    }
}
