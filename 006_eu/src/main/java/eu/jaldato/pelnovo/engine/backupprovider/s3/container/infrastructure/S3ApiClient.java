/*
 * Low-level bucket operations: create, delete, enable versioning and list bucket names.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure;

import java.util.List;

public interface S3ApiClient {
    void createBucket(String bucketName);

    void deleteBucket(String bucketName);

    void enableVersioning(String bucketName);

    List<String> listBuckets();
}
