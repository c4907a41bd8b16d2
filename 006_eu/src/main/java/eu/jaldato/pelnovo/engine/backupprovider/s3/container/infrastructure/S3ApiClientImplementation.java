/*
 * Turns bucket names into single S3 requests: create, delete, enable versioning and list names.
 * Each method makes exactly one call on the client taken from the factory at construction, and
 * lets SDK exceptions reach the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;

import java.util.List;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.Bucket;
import software.amazon.awssdk.services.s3.model.BucketVersioningStatus;
import software.amazon.awssdk.services.s3.model.CreateBucketRequest;
import software.amazon.awssdk.services.s3.model.DeleteBucketRequest;
import software.amazon.awssdk.services.s3.model.PutBucketVersioningRequest;
import software.amazon.awssdk.services.s3.model.VersioningConfiguration;

public class S3ApiClientImplementation implements S3ApiClient {

    private final S3Client client;

    @Override
    public void createBucket(String bucketName) {
        CreateBucketRequest request = CreateBucketRequest.builder()
                .bucket(bucketName)
                .build();
        client.createBucket(request);
    }

    @Override
    public void deleteBucket(String bucketName) {
        DeleteBucketRequest request = DeleteBucketRequest.builder()
                .bucket(bucketName)
                .build();
        client.deleteBucket(request);
    }

    @Override
    public void enableVersioning(String bucketName) {
        // Sets the bucket's versioning status to ENABLED, so later overwrites and deletes keep
        // earlier versions.
        var request = PutBucketVersioningRequest.builder()
                .bucket(bucketName)
                .versioningConfiguration(VersioningConfiguration.builder()
                        .status(BucketVersioningStatus.ENABLED).build())
                .build();
        client.putBucketVersioning(request);
    }

    @Override
    public List<String> listBuckets() {
        // Returns names in the order the service lists them, as an unmodifiable list; an account
        // with no buckets gives an empty list.
        return client.listBuckets()
                .buckets()
                .stream()
                .map(Bucket::name)
                .toList();
    }

    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        // The client comes from getOrCreate and is held for the object's lifetime.
        return new S3ApiClientImplementation(clientFactory.getOrCreate());
    }

    private S3ApiClientImplementation(S3Client client) {
        this.client = client;
    }
}
