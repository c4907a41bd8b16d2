/*
 * Contract for removing a list of AllocatedResource domain objects in one call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;

import java.util.List;

public interface RemoveAllocatedResourcesUseCase {
    void remove(List<AllocatedResource> resources);
}
