/*
 * Performs the raw S3 calls that rewrite object versions in place: it reads a version's size and
 * modification time, moves a version into a new storage class, and tags a version. A move uses
 * either a single copy or a multipart copy of byte ranges. Every copy targets the same bucket and
 * key as its source, so S3 records a new version of the object rather than a second object. A
 * multipart rewrite needs this order: createMultipartUpload, then copyPart for each range with the
 * returned upload id, then completeMultipartUpload with the collected parts. All calls go through
 * one S3Client obtained when the instance is built.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;

import java.time.Instant;
import java.util.List;
import java.util.Set;

import lombok.val;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.AbortMultipartUploadRequest;
import software.amazon.awssdk.services.s3.model.CompleteMultipartUploadRequest;
import software.amazon.awssdk.services.s3.model.CompletedMultipartUpload;
import software.amazon.awssdk.services.s3.model.CompletedPart;
import software.amazon.awssdk.services.s3.model.CopyObjectRequest;
import software.amazon.awssdk.services.s3.model.CreateMultipartUploadRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectTaggingRequest;
import software.amazon.awssdk.services.s3.model.Tag;
import software.amazon.awssdk.services.s3.model.Tagging;
import software.amazon.awssdk.services.s3.model.UploadPartCopyRequest;

public class S3ApiClientImplementation implements S3ApiClient
{
    private static final Logger log = LogManager.getLogger(S3ApiClientImplementation.class);

    /**
     * Taken once from S3ClientFactory.getOrCreate in of and used by every method. This class never
     * closes it.
     */
    private final S3Client client;

    /**
     * Sends a HEAD request for the given version and returns its size in bytes. This method and
     * getObjectLastModified each make their own request, so reading both values costs two round
     * trips.
     */
    @Override
    public long getObjectContentLength(final String bucketName, final String key, final String versionId)
    {
        val request = HeadObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .build();
        return client.headObject(request).contentLength();
    }

    @Override
    public Instant getObjectLastModified(final String bucketName, final String key, final String versionId)
    {
        val request = HeadObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .build();
        return client.headObject(request).lastModified();
    }

    /**
     * Copies the version onto the same bucket and key with the target storage class, so S3 stores
     * the result as a new version. The returned pair holds the new version's id and last-modified
     * time, not the source's.
     */
    @Override
    public S3CopiedObject copyObject(final String bucketName, final String key, final String versionId, final S3StorageClass targetClass)
    {
        val request = CopyObjectRequest.builder()
                .sourceBucket(bucketName)
                .sourceKey(key)
                .sourceVersionId(versionId)
                .destinationBucket(bucketName)
                .destinationKey(key)
                .storageClass(targetClass.name())
                .build();
        val response = client.copyObject(request);
        return S3CopiedObject.of(response.versionId(), response.copyObjectResult().lastModified());
    }

    /**
     * Starts a multipart upload whose assembled object will carry the target storage class and the
     * content type and user metadata of the given source version. The returned upload id must be
     * passed to every copyPart and to completeMultipartUpload or abortMultipartUpload for the same
     * key.
     */
    @Override
    public String createMultipartUpload(final String bucketName, final String key, final String versionId, final S3StorageClass targetClass)
    {
        val source = client.headObject(HeadObjectRequest.builder().bucket(bucketName).key(key).versionId(versionId).build());
        val request = CreateMultipartUploadRequest.builder()
                .bucket(bucketName)
                .key(key)
                .contentType(source.contentType())
                .metadata(source.metadata())
                .storageClass(targetClass.name())
                .build();
        val response = client.createMultipartUpload(request);
        return response.uploadId();
    }

    @Override
    public void abortMultipartUpload(final String bucketName, final String key, final String uploadId)
    {
        client.abortMultipartUpload(AbortMultipartUploadRequest.builder().bucket(bucketName).key(key).uploadId(uploadId).build());
    }

    /**
     * Turns each copied part into a CompletedPart that keeps its number and ETag, in the list's
     * order, and asks S3 to assemble them. The result is the version id of the object version this
     * assembly creates.
     */
    @Override
    public String completeMultipartUpload(final String bucketName, final String key, final String uploadId, final List<S3CopiedPart> copiedParts)
    {
        final List<CompletedPart> completedParts = copiedParts.stream()
                .map(part -> CompletedPart.builder()
                        .partNumber(part.getPartNumber())
                        .eTag(part.getETag())
                        .build())
                .toList();
        val upload = CompletedMultipartUpload.builder()
                .parts(completedParts)
                .build();
        val request = CompleteMultipartUploadRequest.builder()
                .bucket(bucketName)
                .key(key)
                .uploadId(uploadId)
                .multipartUpload(upload)
                .build();
        val response = client.completeMultipartUpload(request);
        return response.versionId();
    }

    /**
     * The range header is inclusive at both ends, so position 0 and lastByte 99 copy 100 bytes,
     * and the next part would start at position 100. The given part number is returned together
     * with S3's ETag, so completeMultipartUpload can list the part.
     */
    @Override
    public S3CopiedPart copyPart(final String bucketName, final String key, final String versionId, final String uploadId, final long position, final long lastByte, final int partNumber)
    {
        val request = UploadPartCopyRequest.builder()
                .sourceBucket(bucketName)
                .sourceKey(key)
                .sourceVersionId(versionId)
                .destinationBucket(bucketName)
                .destinationKey(key)
                .uploadId(uploadId)
                .copySourceRange(String.format("bytes=%d-%d", position, lastByte))
                .partNumber(partNumber)
                .build();
        val response = client.uploadPartCopy(request);
        return S3CopiedPart.of(partNumber, response.copyPartResult().eTag());
    }

    /**
     * Puts a one-tag set on the version. S3 object tagging replaces the version's whole tag set,
     * so any other tags on that version are dropped by this call.
     */
    @Override
    public void setTag(final String bucketName, final String key, final String versionId, final String tagKey, final String tagValue)
    {
        final Tag tag = Tag.builder().key(tagKey).value(tagValue).build();
        final Tagging tagging = Tagging.builder().tagSet(Set.of(tag)).build();
        final PutObjectTaggingRequest request = PutObjectTaggingRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .tagging(tagging)
                .build();
        client.putObjectTagging(request);
    }

    /**
     * The only way to build an instance; the client is obtained from the factory at this point.
     */
    public static S3ApiClientImplementation of(final S3ClientFactory clientFactory)
    {
        return new S3ApiClientImplementation(clientFactory.getOrCreate());
    }

    private S3ApiClientImplementation(final S3Client client)
    {
        this.client = client;
    }
}
