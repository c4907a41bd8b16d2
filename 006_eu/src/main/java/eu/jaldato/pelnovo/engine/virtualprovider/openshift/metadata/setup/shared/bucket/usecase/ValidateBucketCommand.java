/*
 * Immutable input for ValidateBucketService, built only through of. It holds a storage path and a
 * bucket name. Neither value is checked here, so a null one fails later in Paths.get.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public class ValidateBucketCommand {
    public static ValidateBucketCommand of(String storagePath, String bucketName) {
        return new ValidateBucketCommand(storagePath, bucketName);
    }

    private final String storagePath;
    private final String bucketName;


    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    private ValidateBucketCommand(String storagePath, String bucketName) {
        this.storagePath = storagePath;
        this.bucketName = bucketName;
    }
}
