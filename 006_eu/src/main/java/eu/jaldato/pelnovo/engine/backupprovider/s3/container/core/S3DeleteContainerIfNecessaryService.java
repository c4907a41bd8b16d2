/*
 * Removes the bucket behind a container, but only in one-bucket-per-VM mode; with any other mode,
 * delete does nothing. It first fetches every remote file version for the container, removes them
 * one at a time through the remove use case, and only then asks the API client to delete the
 * bucket. The order matters because S3 refuses to delete a bucket that still holds objects or
 * versions. The first factory builds all three collaborators from one client factory and the same
 * mode, while the second takes ready ones.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.OneBucketPerVmMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3DeleteContainerIfNecessaryUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveFileVersionService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchRemoteFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.List;

public class S3DeleteContainerIfNecessaryService implements S3DeleteContainerIfNecessaryUseCase {
    private final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase;
    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public void delete(String containerName) {
        if (mode instanceof OneBucketPerVmMode) {
            deleteForOneBucketPerVmMode(containerName);
        }
    }

    private void deleteForOneBucketPerVmMode(String containerName) {
        String bucketName = mode.getBucketName(containerName);
        // The fetch command gets the container name, not the resolved bucket name, so mapping to
        // the bucket is left to the fetch use case and its mode.
        for (S3RemoteFileVersion version : getVersions(containerName)) {
            // Nothing here catches errors, so the first failed removal stops the loop and bucket
            // deletion is never reached; versions removed before the failure stay removed.
            deleteVersion(version);
        }
        // Unlike creation, exceptions from deleting the bucket are not wrapped and reach the
        // caller unchanged.
        s3ApiClient.deleteBucket(bucketName);
    }

    private List<S3RemoteFileVersion> getVersions(String containerName) {
        S3FetchRemoteFileVersionsCommand command = S3FetchRemoteFileVersionsCommand.of(containerName, null);
        return fetchRemoteFileVersionsUseCase.fetch(command);
    }

    private void deleteVersion(S3RemoteFileVersion version) {
        S3RemoveFileVersionCommand command = S3RemoveFileVersionCommand.of(version);
        removeFileVersionUseCase.remove(command);
    }

    /**
     * The fetch and remove services are given the same mode as this service, so all of them
     * resolve container names to buckets the same way.
     */
    public static S3DeleteContainerIfNecessaryService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchRemoteFileVersionsService fetchRemoteFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);
        S3RemoveFileVersionService removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3DeleteContainerIfNecessaryService(fetchRemoteFileVersionsUseCase, removeFileVersionUseCase, s3ApiClient, mode);
    }

    public static S3DeleteContainerIfNecessaryService of(
            S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
            S3RemoveFileVersionUseCase removeFileVersionUseCase,
            S3ApiClient s3ApiClient,
            Mode mode) {
        return new S3DeleteContainerIfNecessaryService(fetchRemoteFileVersionsUseCase, removeFileVersionUseCase, s3ApiClient, mode);
    }

    private S3DeleteContainerIfNecessaryService(S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
                                                S3RemoveFileVersionUseCase removeFileVersionUseCase,
                                                S3ApiClient s3ApiClient,
                                                Mode mode) {
        this.fetchRemoteFileVersionsUseCase = fetchRemoteFileVersionsUseCase;
        this.removeFileVersionUseCase = removeFileVersionUseCase;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
