/*
 * Declares the S3 calls the archive code needs: reading an object version's size and last-modified
 * time, copying a version into a target storage class whole or as a multipart upload, and tagging
 * a version. The multipart calls follow the usual S3 order: create returns an upload id, copyPart
 * copies one byte range per part under that id, and the collected parts go to complete; abort
 * cancels the upload instead.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;

import java.time.Instant;
import java.util.List;

public interface S3ApiClient {
    long getObjectContentLength(String bucketName,
                           String key,
                           String versionId);

    Instant getObjectLastModified(String bucketName,
                                  String key,
                                  String versionId);

    S3CopiedObject copyObject(String bucketName,
                                     String key,
                                     String versionId,
                                     S3StorageClass targetClass);

    String createMultipartUpload(String bucketName,
                                 String key,
                                 String versionId,
                                 S3StorageClass targetClass);

    void abortMultipartUpload(String bucketName, String key, String uploadId);

    String completeMultipartUpload(String bucketName,
                                   String key,
                                   String uploadId,
                                   List<S3CopiedPart> copiedParts);

    /**
     * position and lastByte bound the source byte range for this part, and partNumber sets where
     * the part sits in the finished object.
     */
    S3CopiedPart copyPart(String bucketName,
                          String key,
                          String versionId,
                          String uploadId,
                          long position,
                          long lastByte,
                          int partNumber);

    void setTag(String bucketName, String key, String versionId, String tagKey, String tagValue);
}
