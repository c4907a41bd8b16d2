/*
 * Immutable parameter object for the filesystem volume restore use case. It holds the target
 * namespace and name, resource type, storage class, task, progress monitor and the volumes to
 * restore. One factory derives most of these values from a general RestoreVolumesCommand and then
 * delegates to the second factory, which takes every value explicitly. Instances expose getters
 * only, and the volume list reference is kept exactly as passed in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesCommand;

import java.util.List;

public class RestoreFilesystemVolumesCommand {

    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String storageClassName;
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final List<RestoredFilesystemVolume> restoredVolumes;

    public static RestoreFilesystemVolumesCommand of(
            RestoreVolumesCommand command,
            ProgressMonitor progressMonitor,
            List<RestoredFilesystemVolume> restoredVolumes
    ) {
        // The namespace comes from the task's restore project name and the name from the task's
        // restored name, so the task and its restore project must not be null here.
        Task task = command.getTask();

        // The progress monitor and volume list come from this method's own arguments, not from the
        // source command, whose monitor and backup file list are not carried over.
        return of(
                task.getRestoreProject().getName(),
                task.getRestoredPeName(),
                command.getType(),
                command.getSetupStorageClassName(),
                task,
                progressMonitor,
                restoredVolumes
        );
    }

    /**
     * No value is validated, so null or empty arguments are stored unchanged.
     */
    public static RestoreFilesystemVolumesCommand of(
            String namespace,
            String name,
            VmResourceType type,
            String storageClassName,
            Task task,
            ProgressMonitor progressMonitor,
            List<RestoredFilesystemVolume> restoredVolumes
    ) {
        return new RestoreFilesystemVolumesCommand(namespace, name, type, storageClassName, task, progressMonitor, restoredVolumes);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getStorageClassName() {
        return storageClassName;
    }

    public Task getTask() {
        return task;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public List<RestoredFilesystemVolume> getRestoredVolumes() {
        return restoredVolumes;
    }

    private RestoreFilesystemVolumesCommand(
            String namespace,
            String name,
            VmResourceType type,
            String storageClassName,
            Task task,
            ProgressMonitor progressMonitor,
            List<RestoredFilesystemVolume> restoredVolumes
    ) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.storageClassName = storageClassName;
        this.task = task;
        this.progressMonitor = progressMonitor;
        this.restoredVolumes = restoredVolumes;
    }

}
