/*
 * Removes OpenShift-side objects recorded as allocated resources. A factory turns each
 * AllocatedResource into an OpenShiftAllocatedResource, and only side pod resources lead to work:
 * their namespace and name, together with the resource's GUID, go to the side pod removal use
 * case. Every resource is handled inside a run call of a single CleanupOperations, and complete is
 * called once after the loop.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.OpenShiftAllocatedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.RemoveAllocatedResourcesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.SidePodAllocatedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.RemoveSidePodService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;

import java.util.List;

public class RemoveAllocatedResourcesService implements RemoveAllocatedResourcesUseCase {
    /**
     * Target of all removals; it is either built from a ResourceClient or injected through the
     * second factory.
     */
    private final RemoveSidePodUseCase removeSidePodUseCase;

    @Override
    public void remove(List<AllocatedResource> resources) {
        // Both objects are created anew on each remove call and are not kept between calls.
        AllocatedResourceFactory factory = AllocatedResourceFactory.of();
        CleanupOperations cleanup = CleanupOperations.of("allocated OpenShift resources");

        // The label passed to run names the resource by its GUID, for example "allocated resource
        // abc" for a GUID of abc.
        resources.forEach(allocatedResource -> cleanup.run(String.format("allocated resource %s", allocatedResource.getGuid()), () -> {
            OpenShiftAllocatedResource openShiftAllocatedResource = factory.create(allocatedResource.getResource());
            // Any other resource kind produced by the factory is skipped without error.
            if (openShiftAllocatedResource instanceof SidePodAllocatedResource) {
                SidePodAllocatedResource resource = (SidePodAllocatedResource) openShiftAllocatedResource;
                RemoveSidePodCommand removeSidePodCommand = RemoveSidePodCommand.of(resource.getNamespace(), resource.getName(), allocatedResource.getGuid());
                removeSidePodUseCase.removeSidePod(removeSidePodCommand);
            }
        }));

        // Also reached for an empty list, so complete runs even when no resource was processed.
        cleanup.complete(null);
    }

    public static RemoveAllocatedResourcesService of(ResourceClient client) {
        RemoveSidePodService removeSidePodUseCase = RemoveSidePodService.of(client);
        return new RemoveAllocatedResourcesService(removeSidePodUseCase);
    }

    public static RemoveAllocatedResourcesService of(RemoveSidePodUseCase removeSidePodUseCase) {
        return new RemoveAllocatedResourcesService(removeSidePodUseCase);
    }

    private RemoveAllocatedResourcesService(RemoveSidePodUseCase removeSidePodUseCase) {
        this.removeSidePodUseCase = removeSidePodUseCase;
    }
}
