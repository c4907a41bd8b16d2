/*
 * Immutable request naming the storage provider whose credentials directory should be created; the
 * ID becomes the directory name under the temporary folder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

public class CreateCephCredentialsDirectoryCommand {

    private final String storageProviderId;

    /**
     * The ID is not validated here, so a blank or null value goes straight into the directory path
     * built by the file client.
     */
    public static CreateCephCredentialsDirectoryCommand of(String storageProviderId) {
        return new CreateCephCredentialsDirectoryCommand(storageProviderId);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private CreateCephCredentialsDirectoryCommand(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }
}
