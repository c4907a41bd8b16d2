/*
 * Port for storing and deleting allocated resources: create takes a resource string and a task and
 * returns a string, which is the repository GUID in AllocatedResourceRestClient, and delete takes
 * such an id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface AllocatedResourceApiClient {

    String create(String resource, Task task);

    void delete(String resourceId);

}
