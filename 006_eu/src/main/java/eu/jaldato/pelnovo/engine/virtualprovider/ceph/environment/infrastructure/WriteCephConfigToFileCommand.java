/*
 * Immutable request to write a Ceph configuration: the provider ID selects the target directory,
 * and the configuration text becomes the file content.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

public class WriteCephConfigToFileCommand {

    private final String storageProviderId;
    /**
     * Blank or null text is accepted here and written as an empty file.
     */
    private final String configuration;

    public static WriteCephConfigToFileCommand of(String storageProviderId, String configuration) {
        return new WriteCephConfigToFileCommand(storageProviderId, configuration);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public String getConfiguration() {
        return configuration;
    }

    private WriteCephConfigToFileCommand(String storageProviderId, String configuration) {
        this.storageProviderId = storageProviderId;
        this.configuration = configuration;
    }
}
