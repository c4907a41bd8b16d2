/*
 * Contract for uploading one file to S3 and applying a retention lock to a stored object.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.exception.S3UploadException;

public interface S3ApiClient {
    void upload(S3UploadRequest s3UploadRequest) throws S3UploadException;
    void applyRetentionLock(S3LockRequest request);
}
