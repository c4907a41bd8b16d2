package eu.jaldato.pelnovo.engine.backupprovider.s3.space.infrastructure;

/**
 * Actions that perform real communication through the AWS SDK.
 */
public interface S3ApiClient {

    /**
     * Both totals are in bytes; the version total also counts noncurrent versions.
     */
    long getSumOfAllObjects(String bucketName);

    long getSumOfAllVersions(String bucketName);

}
