/*
 * Totals the byte sizes stored in an S3 bucket through the AWS SDK, either over the current
 * objects or over every stored object version. Both methods build a request that names only the
 * bucket and let the SDK paginator fetch every page, so the sum covers the whole bucket; an empty
 * bucket yields 0.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.space.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;

import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.ListObjectVersionsRequest;
import software.amazon.awssdk.services.s3.model.ListObjectsV2Request;
import software.amazon.awssdk.services.s3.model.ObjectVersion;
import software.amazon.awssdk.services.s3.model.S3Object;

public class S3ApiClientImplementation implements S3ApiClient {

    private final S3Client client;

    @Override
    public long getSumOfAllObjects(String bucketName) {
        ListObjectsV2Request request = ListObjectsV2Request.builder()
                .bucket(bucketName)
                .build();

        // contents() walks all ListObjectsV2 pages, and ListObjectsV2 lists only current objects,
        // so older versions add nothing here.
        return client.listObjectsV2Paginator(request)
                .contents()
                .stream()
                .mapToLong(S3Object::size)
                .sum();
    }

    @Override
    public long getSumOfAllVersions(String bucketName) {
        ListObjectVersionsRequest request = ListObjectVersionsRequest.builder()
                .bucket(bucketName)
                .build();

        // versions() includes noncurrent versions but not delete markers, which the SDK returns
        // separately.
        return client.listObjectVersionsPaginator(request)
                .versions()
                .stream()
                .mapToLong(ObjectVersion::size)
                .sum();
    }

    public static S3ApiClientImplementation of(S3ClientFactory clientFactory) {
        return new S3ApiClientImplementation(clientFactory.create());
    }

    private S3ApiClientImplementation(S3Client client) {
        this.client = client;
    }
}
