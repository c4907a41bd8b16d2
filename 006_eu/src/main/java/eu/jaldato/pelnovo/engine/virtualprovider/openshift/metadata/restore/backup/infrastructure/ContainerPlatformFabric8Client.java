/*
 * Carries out backup operations against the cluster through the injected ResourceClient. Normal
 * deletion never touches the backup resource; it creates a delete request that names the backup.
 * Forceful deletion removes the backup resource itself. An existence check reads the backup by
 * name. A single client instance, fixed at construction through of, serves every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest.DeleteBackupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest.DeleteBackupRequestSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;

import static java.lang.String.format;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    private final ResourceClient client;

    @Override
    public void deleteBackup(String namespace, String name) {
        // The request name is derived from the backup name, so "b1" gives "delete-b1-request" and
        // repeated calls for one backup always target the same request.
        String deleteBackupRequestName = String.format("delete-%s-request", name);
        // Any leftover request with that name is removed first, because creating a resource whose
        // name already exists in the namespace is rejected by the API server.
        client.deleteBackupRequests()
                .inNamespace(namespace)
                .withName(deleteBackupRequestName)
                .delete();
        // The new request carries only the backup name in its spec; it lives in the same namespace
        // as the backup.
        client.deleteBackupRequests()
                .inNamespace(namespace)
                .resource(DeleteBackupRequest.builder()
                        .withMetadata(new ObjectMetaBuilder()
                                .withNamespace(namespace)
                                .withName(deleteBackupRequestName)
                                .build())
                        .withSpec(DeleteBackupRequestSpec.builder()
                                .backupName(name)
                                .build())
                        .build())
                .create();
    }

    @Override
    public void deleteBackupForcefully(String namespace, String name) {
        // Unlike deleteBackup, this removes the backup resource directly instead of going through
        // a request.
        try {
            client.backups()
                    .inNamespace(namespace)
                    .withName(name)
                    .delete();
        } catch (Exception e) {
            // Every failure is rethrown unchecked, with the namespace and name in the message,
            // such as "Could not remove backup ns1/b1".
            throw new ContainerPlatformApiClientException(format("Could not remove backup %s/%s", namespace, name), e);
        }
    }

    @Override
    public boolean backupExists(String namespace, String name) {
        // The fabric8 get returns null when no resource has that name, so absence yields false
        // rather than an exception.
        return client.backups()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    /**
     * The only way to build the client, since the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
