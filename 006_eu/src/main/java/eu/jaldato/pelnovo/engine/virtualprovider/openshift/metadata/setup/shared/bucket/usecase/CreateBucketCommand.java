/*
 * Immutable input for CreateBucketService, built only through of. It holds a storage path and a
 * bucket name. Neither value is checked here, so a null one fails later in Paths.get.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public class CreateBucketCommand {
    public static CreateBucketCommand of(String storagePath, String bucketName) {
        return new CreateBucketCommand(storagePath, bucketName);
    }

    private final String storagePath;
    private final String bucketName;

    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    private CreateBucketCommand(String storagePath, String bucketName) {
        this.storagePath = storagePath;
        this.bucketName = bucketName;
    }
}
