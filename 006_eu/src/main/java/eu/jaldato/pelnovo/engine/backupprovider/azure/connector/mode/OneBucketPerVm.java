/*
 * Gives each protected entity its own blob container, named from the entity's container name after
 * sanitising. Callers derive the name with prepareContainerName, then create, fetch or delete that
 * container. Storage failures become AzureConnectorException with a matching error code. Used
 * space is totalled over every container the client can list, not only those this mode created.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode;

import com.microsoft.azure.storage.OperationContext;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlobContainerPublicAccessType;
import com.microsoft.azure.storage.blob.BlobRequestOptions;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorException;
import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

public class OneBucketPerVm extends Mode {

    OneBucketPerVm(CloudBlobClient client) {
        super(client);
    }

    @Override
    public CloudBlobContainer createContainerIfNecessary(String containerName) throws AzureConnectorException {
        CloudBlobContainer cloudBlobContainer = getContainerReference(containerName);

        try {
            // Creates the container with public access switched off if it does not exist yet; an
            // existing container is returned as it is.
            cloudBlobContainer.createIfNotExists(BlobContainerPublicAccessType.OFF, new BlobRequestOptions(), new OperationContext());
            return cloudBlobContainer;
        } catch (StorageException e) {
            throw new AzureConnectorException(AzureConnectorError.CONTAINER_CREATION_FAILED, e);
        }
    }

    @Override
    public CloudBlobContainer getContainer(String containerName) throws AzureConnectorException {
        return getContainerReference(containerName);
    }

    @Override
    public Set<String> listContainers() {
        var containersList = new HashSet<String>();
        client.listContainers().forEach(cloudBlobContainer -> containersList.add(cloudBlobContainer.getName()));

        return containersList;
    }

    @Override
    public long getTotalUsedSpace() throws AzureConnectorException {
        // Each listed container is fully enumerated by getSizeOfContainer, so the cost grows with
        // the number of blobs across all listed containers.
        long usedSpace = 0;

        for (String itemContainer : listContainers()) {
            usedSpace += getSizeOfContainer(itemContainer);
        }

        return usedSpace;
    }

    @Override
    public void deleteContainerIfNecessary(String containerName) throws AzureConnectorException {
        try {
            getContainerReference(containerName).delete();
        } catch (StorageException e) {
            throw new AzureConnectorException(AzureConnectorError.CONTAINER_DELETION_FAILED, e);
        }
    }

    /**
     * Example: "VM__Prod.01" lowercases to "vm__prod.01". Each underscore and the dot become
     * hyphens, giving "vm--prod-01", and the run of hyphens collapses to "vm-prod-01" before
     * leading non-alphanumeric characters are handled.
     */
    @Override
    public String prepareContainerName(ProtectedEntity entity) {
        // Container names may only hold lowercase letters, digits and single hyphens
        String containerName = entity.getContainerName().toLowerCase()
                .replaceAll("[^a-z0-9-]", "-")
                .replaceAll("--+", "-");

        return StringUtil.removeNonAlphanumericCharsFromBeginning(containerName);
    }
}
