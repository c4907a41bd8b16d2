/*
 * Makes sure a bucket directory exists under a storage path. The factories choose the
 * FilesystemClient that does the check and the creation. A second create call for the same bucket
 * finds the directory and does nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.CreateBucketUseCase;

import java.nio.file.Paths;

public class CreateBucketService implements CreateBucketUseCase {

    private final FilesystemClient filesystemClient;

    @Override
    public void create(CreateBucketCommand command) {
        // The bucket path is storagePath joined with bucketName by the platform separator. For
        // example, "/data" and "b1" give "/data/b1".
        var bucketDirectory = Paths.get(command.getStoragePath(), command.getBucketName()).toString();
        // An existing directory ends the call early, which makes create idempotent.
        if (filesystemClient.directoryExists(bucketDirectory)) return;
        filesystemClient.createDirectory(bucketDirectory);
    }

    /**
     * Wires in DefaultFilesystemClient. The other factory takes any client, such as a test double.
     */
    public static CreateBucketService of() {
        var filesystemClient = DefaultFilesystemClient.of();
        return new CreateBucketService(filesystemClient);
    }

    public static CreateBucketService of(FilesystemClient filesystemClient) {
        return new CreateBucketService(filesystemClient);
    }

    private CreateBucketService(FilesystemClient filesystemClient) {
        this.filesystemClient = filesystemClient;
    }
}
