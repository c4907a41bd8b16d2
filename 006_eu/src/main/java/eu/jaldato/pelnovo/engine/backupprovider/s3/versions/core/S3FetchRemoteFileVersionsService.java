/*
 * Lists the stored versions of one file path in object storage, choosing the listing method from
 * the mode. With versioning enabled it lists object versions under the path the mode computes and
 * drops delete markers; otherwise it lists plain objects under a prefix, so each object counts as
 * one version.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.SingleBucketWithNoVersioningMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.List;

public class S3FetchRemoteFileVersionsService implements S3FetchRemoteFileVersionsUseCase {

    private final S3ApiClient s3ApiClient;
    /**
     * Decides both the listing method and the bucket and key names; with versioning off it must be
     * a SingleBucketWithNoVersioningMode.
     */
    private final Mode mode;

    @Override
    public List<S3RemoteFileVersion> fetch(S3FetchRemoteFileVersionsCommand command) {
        if (mode.isVersioningEnabled()) {
            return listRemoteFileVersionsWhenVersioningSupported(command.getContainerName(), command.getFilePath());
        } else {
            return listRemoteFileVersionsWhenVersioningNotSupported(command.getContainerName(), command.getFilePath());
        }
    }

    private List<S3RemoteFileVersion> listRemoteFileVersionsWhenVersioningSupported(String containerName, String filePath) {
        String bucketName = mode.getBucketName(containerName);
        // The file path computed by the mode serves as the prefix for the version listing.
        String prefix = mode.getFilePath(containerName, filePath, null);

        // Delete markers are removed after mapping, so a deleted file shows only its earlier real
        // versions.
        return s3ApiClient.getVersions(bucketName, prefix).stream()
                .map(S3RemoteFileVersion::of)
                .filter(objectVersion -> !objectVersion.isDeleteMarker())
                .toList();
    }

    private List<S3RemoteFileVersion> listRemoteFileVersionsWhenVersioningNotSupported(String containerName, String filePath) {
        // The cast throws ClassCastException for any other mode that reports versioning as
        // disabled.
        SingleBucketWithNoVersioningMode singleBucketWithNoVersioningMode = (SingleBucketWithNoVersioningMode) mode;
        String bucketName = singleBucketWithNoVersioningMode.getBucketName(containerName);
        String prefix = singleBucketWithNoVersioningMode.getPrefix(containerName, filePath);

        // Without versioning each listed object becomes one S3RemoteFileVersion, and no
        // delete-marker filter is applied.
        return s3ApiClient.getObjects(bucketName, prefix).stream()
                .map(S3RemoteFileVersion::of)
                .toList();
    }

    /**
     * Builds its own api client from the factory.
     */
    public static S3FetchRemoteFileVersionsService of(S3ClientFactory clientFactory, Mode mode) {
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);

        return new S3FetchRemoteFileVersionsService(s3ApiClient, mode);
    }

    public static S3FetchRemoteFileVersionsService of(S3ApiClient s3ApiClient, Mode mode) {
        return new S3FetchRemoteFileVersionsService(s3ApiClient, mode);
    }

    private S3FetchRemoteFileVersionsService(S3ApiClient s3ApiClient, Mode mode) {
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }

}
