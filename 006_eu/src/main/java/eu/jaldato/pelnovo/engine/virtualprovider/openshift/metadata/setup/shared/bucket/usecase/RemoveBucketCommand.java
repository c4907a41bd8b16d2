/*
 * Immutable input for RemoveBucketService, built only through of. It holds a storage path and a
 * bucket name. Neither value is checked here, so a null one fails later in Paths.get.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public class RemoveBucketCommand {

    public static RemoveBucketCommand of(String storagePath, String bucketName) {
        return new RemoveBucketCommand(storagePath, bucketName);
    }

    private final String storagePath;
    private final String bucketName;


    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    private RemoveBucketCommand(String storagePath, String bucketName) {
        this.storagePath = storagePath;
        this.bucketName = bucketName;
    }
}
