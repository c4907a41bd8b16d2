/*
 * Checks that a bucket directory exists under a storage path. If it does not, it throws
 * ValidateBucketException. Nothing is created or changed. A present directory returns normally, so
 * callers treat a normal return as success.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.exception.ValidateBucketException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.ValidateBucketUseCase;

import java.nio.file.Paths;

public class ValidateBucketService implements ValidateBucketUseCase {

    private final FilesystemClient filesystemClient;

    @Override
    public void validate(ValidateBucketCommand command) {
        // The path is built the same way as in CreateBucketService: "/data" plus "b1" gives
        // "/data/b1".
        var bucketDirectory = Paths.get(command.getStoragePath(), command.getBucketName()).toString();
        if (filesystemClient.directoryExists(bucketDirectory)) return;
        // Only the bucket name goes into the message, for example "Bucket b1 does not exist". The
        // storage path is left out.
        throw new ValidateBucketException(String.format("Bucket %s does not exist", command.getBucketName()));
    }

    /**
     * Uses DefaultFilesystemClient. Pass a client to the other factory to check a different
     * filesystem.
     */
    public static ValidateBucketService of() {
        var filesystemClient = DefaultFilesystemClient.of();
        return new ValidateBucketService(filesystemClient);
    }

    public static ValidateBucketService of(FilesystemClient filesystemClient) {
        return new ValidateBucketService(filesystemClient);
    }

    private ValidateBucketService(FilesystemClient filesystemClient) {
        this.filesystemClient = filesystemClient;
    }
}
