/*
 * Deletes S3 objects, either the current object or one specific version. A version deletion first
 * tries a plain delete and, only if the service answers 403, tries once more with governance
 * retention bypass enabled. The client is taken from the factory at construction and is used for
 * every request.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.DeleteObjectRequest;
import software.amazon.awssdk.services.s3.model.S3Exception;

public class S3ApiClientImplementation implements S3ApiClient {

    private static final Logger log = LogManager.getLogger(S3ApiClientImplementation.class);
    /**
     * The only status that triggers the bypass retry in removeVersion.
     */
    private static final int ACCESS_DENIED_STATUS_CODE = 403;

    private final S3Client client;

    @Override
    public void removeObject(String bucketName, String key) {
        DeleteObjectRequest request = DeleteObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .build();
        // No version id is set, so this targets the key itself rather than a specific stored
        // version.
        client.deleteObject(request);
    }

    @Override
    public void removeVersion(String bucketName, String key, String versionId) {
        try {
            // The first attempt never asks for a bypass, so versions without governance retention
            // are removed by an ordinary delete.
            client.deleteObject(getDeleteObjectRequest(bucketName, key, versionId, false));
            log.debug("Deleting version {}/{}/{}", bucketName, key, versionId);
        } catch (S3Exception exception) {
            // Any status other than 403 is rethrown unchanged and no retry happens.
            if (exception.statusCode() != ACCESS_DENIED_STATUS_CODE) {
                throw exception;
            }
            log.debug("Retrying deletion of version {}/{}/{} with Governance retention bypass", bucketName, key, versionId);
            // A single retry only; if this also fails, its exception reaches the caller.
            client.deleteObject(getDeleteObjectRequest(bucketName, key, versionId, true));
        }
    }

    private DeleteObjectRequest getDeleteObjectRequest(String bucketName, String key, String versionId, boolean bypassGovernanceRetention) {
        return DeleteObjectRequest.builder()
                .bucket(bucketName)
                .key(key)
                .versionId(versionId)
                .bypassGovernanceRetention(bypassGovernanceRetention)
                .build();
    }

    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        return new S3ApiClientImplementation(clientFactory.getOrCreate());
    }

    private S3ApiClientImplementation(S3Client client) {
        this.client = client;
    }
}
