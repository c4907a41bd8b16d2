/*
 * Immutable input for creating several side pods in one call. It has the same namespace, staging
 * storage class, volumes and task as the single-pod command, but it has no node name. It is built
 * only through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.List;

public class CreateSidePodsCommand {
    private final String namespace;
    private final String stagingStorageClassName;
    /**
     * The list is kept as passed, with no copy and no null check, so the caller's changes stay
     * visible.
     */
    private final List<SidePodVolume> volumes;
    private final Task task;

    public static CreateSidePodsCommand of(String namespace, String stagingStorageClassName, List<SidePodVolume> volumes, Task task) {
        return new CreateSidePodsCommand(namespace, stagingStorageClassName, volumes, task);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getStagingStorageClassName() {
        return stagingStorageClassName;
    }

    public List<SidePodVolume> getVolumes() {
        return volumes;
    }

    public Task getTask() {
        return task;
    }

    private CreateSidePodsCommand(String namespace, String stagingStorageClassName, List<SidePodVolume> volumes, Task task) {
        this.namespace = namespace;
        this.stagingStorageClassName = stagingStorageClassName;
        this.volumes = volumes;
        this.task = task;
    }
}
