/*
 * Declares S3 deletion operations: a whole object by key, or one version.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure;

public interface S3ApiClient {
    void removeObject(String bucketName, String key);
    void removeVersion(String bucketName, String key, String versionId);
}
