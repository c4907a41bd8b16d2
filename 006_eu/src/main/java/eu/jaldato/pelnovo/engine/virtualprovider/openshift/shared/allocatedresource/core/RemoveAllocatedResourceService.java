/*
 * Removes an allocated resource by its id, handing each call directly to an
 * AllocatedResourceApiClient; apart from that client the service holds no state. Its two of
 * overloads match those of the create service: one takes a given client, the other builds an
 * AllocatedResourceRestClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure.AllocatedResourceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure.AllocatedResourceRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.RemoveAllocatedResourceUseCase;

public class RemoveAllocatedResourceService implements RemoveAllocatedResourceUseCase {

    private final AllocatedResourceApiClient allocatedResourceApiClient;

    @Override
    public void remove(String resourceId) {
        // No null check here; with AllocatedResourceRestClient a null id is skipped without error.
        allocatedResourceApiClient.delete(resourceId);
    }

    public static RemoveAllocatedResourceService of(AllocatedResourceApiClient allocatedResourceApiClient) {
        return new RemoveAllocatedResourceService(allocatedResourceApiClient);
    }

    public static RemoveAllocatedResourceService of() {
        AllocatedResourceApiClient allocatedResourceApiClient = AllocatedResourceRestClient.of();
        return new RemoveAllocatedResourceService(allocatedResourceApiClient);
    }

    private RemoveAllocatedResourceService(AllocatedResourceApiClient allocatedResourceApiClient) {
        this.allocatedResourceApiClient = allocatedResourceApiClient;
    }

}
