/*
 * Removes one remote file entry, choosing the call by the configured mode. With versioning enabled
 * it removes the exact version by bucket, key and version id. Otherwise it removes the object by
 * bucket and key, and the command's version id is not used.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;

public class S3RemoveFileVersionService implements S3RemoveFileVersionUseCase {
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public void remove(S3RemoveFileVersionCommand command) {
        // The mode is fixed at construction, so every call on this instance takes the same branch.
        if (mode.isVersioningEnabled()) {
            s3ApiClient.removeVersion(command.getBucketName(), command.getKey(), command.getVersionId());
        } else {
            s3ApiClient.removeObject(command.getBucketName(), command.getKey());
        }
    }

    /**
     * Builds the concrete API client from the client factory; the second factory accepts any
     * `S3ApiClient` instead.
     */
    public static S3RemoveFileVersionService of(S3ClientFactory clientFactory, Mode mode) {
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3RemoveFileVersionService(s3ApiClient, mode);
    }

    public static S3RemoveFileVersionService of(S3ApiClient s3ApiClient, Mode mode) {
        return new S3RemoveFileVersionService(s3ApiClient, mode);
    }

    private S3RemoveFileVersionService(S3ApiClient s3ApiClient, Mode mode) {
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
