/*
 * Removes persistent volume claims for the container platform API by forwarding each call to a
 * PersistentVolumeClaimRemovalService, and keeps no state besides that delegate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.PersistentVolumeClaimRemovalService;

public class ContainerPlatformRestClient implements ContainerPlatformApiClient {

    private final PersistentVolumeClaimRemovalService removalService;

    @Override
    public void removeVolumeClaim(String namespace, String name) {
        removalService.remove(namespace, name);
    }

    /**
     * Builds the removal service from the given client, so callers need only supply the client.
     */
    public static ContainerPlatformRestClient of(ResourceClient client) {
        return new ContainerPlatformRestClient(PersistentVolumeClaimRemovalService.of(client));
    }

    private ContainerPlatformRestClient(PersistentVolumeClaimRemovalService removalService) {
        this.removalService = removalService;
    }
}
