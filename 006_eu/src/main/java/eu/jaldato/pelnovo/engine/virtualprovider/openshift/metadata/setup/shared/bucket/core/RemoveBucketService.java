/*
 * Deletes a bucket directory under a storage path if it is present. The factories choose the
 * FilesystemClient that does the work. Removing a bucket that is absent is a no-op, not an error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.RemoveBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.RemoveBucketUseCase;

import java.nio.file.Paths;

public class RemoveBucketService implements RemoveBucketUseCase {

    private final FilesystemClient filesystemClient;

    @Override
    public void remove(RemoveBucketCommand command) {
        // The path is built the same way as in the create and validate services. "/data" and "b1"
        // become "/data/b1", so all three address one directory.
        var bucketDirectory = Paths.get(command.getStoragePath(), command.getBucketName()).toString();
        // This existence check keeps deleteDirectory from running for a missing bucket.
        if (!filesystemClient.directoryExists(bucketDirectory)) return;
        filesystemClient.deleteDirectory(bucketDirectory);
    }

    /**
     * The default wiring uses DefaultFilesystemClient, which deletes by running an external
     * command.
     */
    public static RemoveBucketService of() {
        var filesystemClient = DefaultFilesystemClient.of();
        return new RemoveBucketService(filesystemClient);
    }

    public static RemoveBucketService of(FilesystemClient filesystemClient) {
        return new RemoveBucketService(filesystemClient);
    }

    private RemoveBucketService(FilesystemClient filesystemClient) {
        this.filesystemClient = filesystemClient;
    }
}
