/*
 * Immutable command that pairs an OpenShift allocated resource with the Task it belongs to.
 * Instances come only from the static factories, and ofSidePod is the one public entry point.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import lombok.Getter;

@Getter
public class CreateAllocatedResourceCommand {
    private final OpenShiftAllocatedResource resource;
    private final Task task;

    /**
     * Wraps the namespace and name in a SidePodAllocatedResource, then pairs it with the task.
     */
    public static CreateAllocatedResourceCommand ofSidePod(String namespace, String name, Task task) {
        return of(SidePodAllocatedResource.of(namespace, name), task);
    }

    private static CreateAllocatedResourceCommand of(OpenShiftAllocatedResource resource, Task task) {
        return new CreateAllocatedResourceCommand(resource, task);
    }

    private CreateAllocatedResourceCommand(OpenShiftAllocatedResource resource, Task task) {
        this.resource = resource;
        this.task = task;
    }
}
