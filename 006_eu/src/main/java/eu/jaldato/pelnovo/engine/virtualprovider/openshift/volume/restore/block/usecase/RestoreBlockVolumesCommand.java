/*
 * Immutable input for a block-volume restore: the target namespace, name, resource type, storage
 * class, the task, a progress monitor and the volumes to restore. The three-argument of derives
 * most fields from a general RestoreVolumesCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesCommand;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

@Getter
@AllArgsConstructor(staticName = "of")
public class RestoreBlockVolumesCommand {
    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String storageClassName;
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final List<RestoredBlockVolume> restoredVolumes;

    /**
     * The namespace is taken from the task's restore project name and the name from
     * task.getRestoredPeName(). Type and storage class come from the wrapping command. The call
     * needs a non-null task and restore project.
     */
    public static RestoreBlockVolumesCommand of(RestoreVolumesCommand command, ProgressMonitor progressMonitor, List<RestoredBlockVolume> restoredVolumes) {
        final Task task = command.getTask();
        return of(task.getRestoreProject().getName(), task.getRestoredPeName(), command.getType(), command.getSetupStorageClassName(), task, progressMonitor, restoredVolumes);
    }
}
