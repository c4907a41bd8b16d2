/*
 * Maps backup containers onto blob storage containers through one shared CloudBlobClient.
 * Subclasses choose the mapping, and the base class supplies the reference lookup and the size
 * totals. Subclasses resolve names through getContainerReference, which turns any client failure
 * into an AzureConnectorException with FAILED_TO_GET_CONTAINER. getSizeOfContainer builds on that
 * same lookup to sum blob lengths.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode;

import com.microsoft.azure.storage.blob.CloudBlob;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.ListBlobItem;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorException;

import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Mode {

    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * Client shared by every operation of the subclass; it is set once in the constructor and
     * never replaced.
     */
    final CloudBlobClient client;

    Mode(CloudBlobClient client) {
        this.client = client;
    }

    public abstract CloudBlobContainer createContainerIfNecessary(String containerName) throws AzureConnectorException;

    public abstract CloudBlobContainer getContainer(String containerName) throws AzureConnectorException;

    public abstract Set<String> listContainers();

    public abstract long getTotalUsedSpace() throws AzureConnectorException;

    public abstract void deleteContainerIfNecessary(String containerName) throws AzureConnectorException;

    protected CloudBlobContainer getContainerReference(String containerName) throws AzureConnectorException {
        try {
            return client.getContainerReference(containerName);
        } catch (Exception e) {
            throw new AzureConnectorException(AzureConnectorError.FAILED_TO_GET_CONTAINER, e);
        }
    }

    protected long getSizeOfContainer(String containerName) throws AzureConnectorException {
        CloudBlobContainer cloudBlobContainer = getContainerReference(containerName);

        long size = 0;
        // A flat listing with no prefix reaches blobs in every virtual directory, and only
        // CloudBlob items add their length. So an empty container yields 0, and three blobs of 10,
        // 20 and 30 bytes yield 60.
        for (ListBlobItem blob : cloudBlobContainer.listBlobs(null, true)) {
            if (blob instanceof CloudBlob cloudBlob) {
                size += cloudBlob.getProperties().getLength();
            }
        }

        return size;
    }

    public abstract String prepareContainerName(ProtectedEntity entity);
}
