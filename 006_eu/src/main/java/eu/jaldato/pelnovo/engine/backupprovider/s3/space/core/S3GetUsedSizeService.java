/*
 * Computes the bytes used in S3 by summing object sizes, with the strategy chosen by the
 * configured Mode. get dispatches on the mode's concrete type. A single bucket without versioning
 * is summed with getSumOfAllObjects, and a single bucket is summed with getSumOfAllVersions. In
 * one-bucket-per-VM mode, getSumOfAllVersions runs on every container returned by the listing use
 * case, and the results are added. The mode is fixed when the service is built, so an instance
 * always takes the same branch.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.space.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.OneBucketPerVmMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.SingleBucketMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.SingleBucketWithNoVersioningMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3ListContainersService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3ListContainersUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.space.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.space.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.space.usecase.S3GetUsedSizeUseCase;

import java.util.List;

public class S3GetUsedSizeService implements S3GetUsedSizeUseCase {

    private final S3ListContainersUseCase listContainersUseCase;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public long get() {
        // SingleBucketWithNoVersioningMode is checked before SingleBucketMode, which matters if
        // one type extends the other. Any other mode, null included, falls through to
        // UnsupportedOperationException.
        if (mode instanceof SingleBucketWithNoVersioningMode) {
            return getForSingleBucketWithNoVersioningMode();
        } else if (mode instanceof SingleBucketMode) {
            return getForSingleBucketMode();
        } else if (mode instanceof OneBucketPerVmMode) {
            return getForOneBucketPerVmMode();
        } else {
            throw new UnsupportedOperationException("Unsupported mode " + mode);
        }
    }

    private long getForSingleBucketWithNoVersioningMode() {
        // The cast holds because get only calls this after the matching instanceof check.
        String bucketName = ((SingleBucketWithNoVersioningMode) mode).getBucketName();
        return s3ApiClient.getSumOfAllObjects(bucketName);
    }

    private long getForSingleBucketMode() {
        String bucketName = ((SingleBucketMode) mode).getBucketName();
        return s3ApiClient.getSumOfAllVersions(bucketName);
    }

    private long getForOneBucketPerVmMode() {
        // The total is a long that starts at 0, so an empty container list returns 0. For example,
        // containers totalling 10 and 25 bytes give 35.
        long size = 0;
        List<String> containers = this.listContainersUseCase.listContainers();
        for (String container : containers) {
            size += this.s3ApiClient.getSumOfAllVersions(container);
        }
        return size;
    }

    /**
     * Builds the container lister and the API client from the same client factory, and passes the
     * mode to the lister as well.
     */
    public static S3GetUsedSizeService of(S3ClientFactory clientFactory, Mode mode) {
        S3ListContainersUseCase listContainersUseCase = S3ListContainersService.of(clientFactory, mode);
        S3ApiClient s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3GetUsedSizeService(listContainersUseCase, s3ApiClient, mode);
    }

    /**
     * Takes ready-made collaborators instead of building them from a client factory.
     */
    public static S3GetUsedSizeService of(S3ListContainersUseCase listContainersUseCase, S3ApiClient s3ApiClient, Mode mode) {
        return new S3GetUsedSizeService(listContainersUseCase, s3ApiClient, mode);
    }

    private S3GetUsedSizeService(S3ListContainersUseCase listContainersUseCase, S3ApiClient s3ApiClient, Mode mode) {
        this.listContainersUseCase = listContainersUseCase;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
