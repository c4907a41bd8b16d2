/*
 * Lists container names according to the mode. In single-bucket mode, the answer is the one
 * configured bucket and no API call is made; with any other mode, the bucket list comes from the
 * S3 API client.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.SingleBucketMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3ListContainersUseCase;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3ListContainersService implements S3ListContainersUseCase {
    private static final Logger log = LogManager.getLogger(S3ListContainersService.class);

    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public List<String> listContainers() {
        if (mode instanceof SingleBucketMode) {
            // List.of returns an immutable one-element list and throws NullPointerException if the
            // configured bucket name is null.
            return List.of(((SingleBucketMode) mode).getBucketName());
        }

        // This branch is taken for every mode that is not SingleBucketMode, not only for
        // one-bucket-per-VM mode.
        return listContainersForOneBucketPerVmMode();
    }

    private List<String> listContainersForOneBucketPerVmMode() {
        // Listing errors are logged and rethrown, so callers can tell a failure apart from an
        // account with no buckets.
        try {
            return s3ApiClient.listBuckets();
        } catch (Exception e) {
            log.error("Error while fetching buckets from S3", e);
            // The original exception stays attached as the cause, so the API error is still
            // available to whoever catches the IllegalStateException.
            throw new IllegalStateException("Error while fetching buckets from S3", e);
        }
    }

    /**
     * The API client is built from the given client factory; the second factory takes an already
     * built client instead.
     */
    public static S3ListContainersService of(S3ClientFactory clientFactory, Mode mode) {
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3ListContainersService(s3ApiClient, mode);
    }

    public static S3ListContainersService of(S3ApiClient s3ApiClient, Mode mode) {
        return new S3ListContainersService(s3ApiClient, mode);
    }

    private S3ListContainersService(S3ApiClient s3ApiClient, Mode mode) {
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
