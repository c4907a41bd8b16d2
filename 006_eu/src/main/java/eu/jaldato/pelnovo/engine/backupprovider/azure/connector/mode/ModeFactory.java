/*
 * Picks the Mode subclass from the connector settings and hands it the client. SINGLE_BUCKET also
 * receives the configured bucket name, while any other mode value raises IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode;

import com.microsoft.azure.storage.blob.CloudBlobClient;

import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorSettings;

public class ModeFactory {

    public static Mode create(AzureConnectorSettings connectorSettings, CloudBlobClient client) {
        switch (connectorSettings.getMode()) {
            case ONE_BUCKET_PER_VM -> {
                return new OneBucketPerVm(client);
            }
            case SINGLE_BUCKET -> {
                return new SingleBucket(client, connectorSettings.getBucketName());
            }
            default -> {
                throw new IllegalArgumentException("Could not instantiate Azure Mode class for: " + connectorSettings.getMode());
            }
        }
    }

    /**
     * Private so the class serves only through its static factory method.
     */
    private ModeFactory() {}
}
