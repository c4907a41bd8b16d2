/*
 * Implements the client port by calling the allocated-resource repository, looked up through
 * Registry.repo() on every call, and keeps no fields of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AllocatedResourceRestClient implements AllocatedResourceApiClient {

    @Override
    public String create(String resource, Task task) {
        // createOrUpdate may yield null; create then returns null rather than throwing, so callers
        // must handle a missing GUID.
        AllocatedResource allocatedResource = Registry.repo().allocatedResource().createOrUpdate(resource, task);
        if (allocatedResource != null) {
            return allocatedResource.getGuid();
        }
        return null;
    }

    @Override
    public void delete(String resourceId) {
        // A null id never reaches the repository, so deleting with null does nothing.
        if (resourceId != null) {
            Registry.repo().allocatedResource().delete(resourceId);
        }
    }

    /**
     * Declared to return the interface type, so callers depend only on AllocatedResourceApiClient.
     */
    public static AllocatedResourceApiClient of() {
        return new AllocatedResourceRestClient();
    }

    private AllocatedResourceRestClient() {
    }

}
