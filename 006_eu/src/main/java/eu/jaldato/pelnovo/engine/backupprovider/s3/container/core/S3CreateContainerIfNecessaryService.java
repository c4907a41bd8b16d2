/*
 * Creates a versioned bucket for a container, but only in one-bucket-per-VM mode; with any other
 * mode, create does nothing. The mode turns the container name into a bucket name, the listing use
 * case supplies the existing names, and creation runs only when that bucket name is absent. The
 * first factory builds the listing service and API client from one client factory and the same
 * mode, while the second takes ready collaborators.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.OneBucketPerVmMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.exception.S3CreateContainerException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3CreateContainerIfNecessaryUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3ListContainersUseCase;

import java.util.List;

public class S3CreateContainerIfNecessaryService implements S3CreateContainerIfNecessaryUseCase {
    private final S3ListContainersUseCase listContainersUseCase;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public void create(String containerName) {
        if (mode instanceof OneBucketPerVmMode) {
            createForOneBucketPerVmMode(containerName);
        }
    }

    private void createForOneBucketPerVmMode(String containerName) {
        String bucketName = mode.getBucketName(containerName);
        // When built by the first factory, a listing error is thrown here, so no creation is
        // attempted after a failed lookup.
        List<String> containers = listContainersUseCase.listContainers();
        // The match is an exact string comparison, so a bucket that already exists is left alone
        // and repeated calls for the same container create nothing new.
        if (!containers.contains(bucketName)) {
            try {
                // Versioning is switched on only after creation returns; an exception from either
                // call is wrapped in S3CreateContainerException with the original as its cause.
                s3ApiClient.createBucket(bucketName);
                s3ApiClient.enableVersioning(bucketName);
            } catch (Exception e) {
                throw new S3CreateContainerException(e);
            }
        }
    }

    public static S3CreateContainerIfNecessaryService of(S3ClientFactory clientFactory, Mode mode) {
        S3ListContainersService listContainersUseCase = S3ListContainersService.of(clientFactory, mode);
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3CreateContainerIfNecessaryService(listContainersUseCase, s3ApiClient, mode);
    }

    public static S3CreateContainerIfNecessaryService of(S3ListContainersUseCase listContainersUseCase, S3ApiClient s3ApiClient, Mode mode) {
        return new S3CreateContainerIfNecessaryService(listContainersUseCase, s3ApiClient, mode);
    }

    private S3CreateContainerIfNecessaryService(S3ListContainersUseCase listContainersUseCase, S3ApiClient s3ApiClient, Mode mode) {
        this.listContainersUseCase = listContainersUseCase;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
