/*
 * Stores every protected entity in one configured bucket, so each method ignores the container
 * name it is given and works on bucketName instead.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode;

import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorException;

import java.util.Set;

public class SingleBucket extends Mode {

    final String bucketName;

    SingleBucket(CloudBlobClient client, String bucketName) {
        super(client);

        this.bucketName = bucketName;
    }

    /**
     * Returns a reference without creating anything, so the bucket must already exist.
     */
    @Override
    public CloudBlobContainer createContainerIfNecessary(String containerName) throws AzureConnectorException {
        return getContainerReference(bucketName);
    }

    @Override
    public CloudBlobContainer getContainer(String containerName) throws AzureConnectorException {
        return getContainerReference(bucketName);
    }

    @Override
    public Set<String> listContainers() {
        return Set.of(bucketName);
    }

    /**
     * Listing and used space therefore cover only the one bucket, whatever else the client can
     * see.
     */
    @Override
    public long getTotalUsedSpace() throws AzureConnectorException {
        return getSizeOfContainer(bucketName);
    }

    /**
     * Does nothing, so the shared bucket is never removed when one entity's data goes away.
     */
    @Override
    public void deleteContainerIfNecessary(String containerName) {}

    @Override
    public String prepareContainerName(ProtectedEntity entity) {
        return bucketName;
    }
}
