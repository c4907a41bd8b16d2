/*
 * Removes a persistent volume claim by namespace and name. It passes the call to a
 * PersistentVolumeClaimRemovalService that the factory builds from a ResourceClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.PersistentVolumeClaimRemovalService;

public class ContainerPlatformRestClient implements ContainerPlatformApiClient {

    private final PersistentVolumeClaimRemovalService removalService;

    @Override
    public void removeVolumeClaim(String namespace, String name) {
        removalService.remove(namespace,name);
    }

    /**
     * The factory is the only way to build this client, because the constructor is private. The
     * removal service it wraps is built from the client passed in.
     */
    public static ContainerPlatformRestClient of(ResourceClient client) {
        return new ContainerPlatformRestClient(PersistentVolumeClaimRemovalService.of(client));
    }

    private ContainerPlatformRestClient(PersistentVolumeClaimRemovalService removalService) {
        this.removalService = removalService;
    }
}
