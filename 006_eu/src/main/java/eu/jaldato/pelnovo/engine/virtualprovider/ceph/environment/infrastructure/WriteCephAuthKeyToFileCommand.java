/*
 * Immutable request for writing a keyring file, holding the provider ID, the provider user and the
 * key text. No argument is validated here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

public class WriteCephAuthKeyToFileCommand {

    private final String storageProviderId;
    /**
     * Used to build the keyring file name, so it must be usable as part of a file name.
     */
    private final String storageProviderUser;
    /**
     * May be blank or null; the default file client then writes an empty file.
     */
    private final String authKey;

    public static WriteCephAuthKeyToFileCommand of(String storageProviderId, String storageProviderUser, String authKey) {
        return new WriteCephAuthKeyToFileCommand(storageProviderId, storageProviderUser, authKey);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public String getStorageProviderUser() {
        return storageProviderUser;
    }

    public String getAuthKey() {
        return authKey;
    }

    private WriteCephAuthKeyToFileCommand(String storageProviderId, String storageProviderUser, String authKey) {
        this.storageProviderId = storageProviderId;
        this.storageProviderUser = storageProviderUser;
        this.authKey = authKey;
    }
}
