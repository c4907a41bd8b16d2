/*
 * Immutable input for creating one side pod. It carries the namespace, a node name, the staging
 * storage class name, the volumes and the task. Instances can only be made through the static
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.List;

public class CreateSidePodCommand {

    private final String namespace;
    private final String nodeName;
    private final String stagingStorageClassName;
    /**
     * The list is stored exactly as it was passed, without a copy or a null check. Any later
     * change the caller makes to it shows through getVolumes.
     */
    private final List<SidePodVolume> volumes;
    private final Task task;

    /**
     * None of the arguments are checked, so nulls reach whichever use case reads this command.
     */
    public static CreateSidePodCommand of(String namespace, String nodeName, String stagingStorageClassName, List<SidePodVolume> volumes, Task task) {
        return new CreateSidePodCommand(namespace, nodeName, stagingStorageClassName, volumes, task);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getNodeName() {
        return nodeName;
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

    private CreateSidePodCommand(String namespace, String nodeName, String stagingStorageClassName, List<SidePodVolume> volumes, Task task) {
        this.namespace = namespace;
        this.nodeName = nodeName;
        this.stagingStorageClassName = stagingStorageClassName;
        this.volumes = volumes;
        this.task = task;
    }
}
