/*
 * Immutable parameter object for the volume restore use case. It carries an internal id, resource
 * type, setup storage class, filesystem progress monitor, restored backup files and the task. One
 * factory copies these values one to one from an import command and delegates to the second
 * factory, which takes them explicitly. Instances expose getters only, and
 * RestoreFilesystemVolumesCommand.of reads the task, type and storage class from them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportCommand;

import java.util.List;

public class RestoreVolumesCommand {

    private final String internalId;
    private final VmResourceType type;
    private final String setupStorageClassName;
    private final FileSystemProgressMonitor progressMonitor;
    /**
     * Holds the same list the import command returns from getRestoredBackupFiles, stored by
     * reference.
     */
    private final List<RestoredBackupFile> restoredBackupVolumeFiles;
    private final Task task;

    /**
     * The import command's getters are read once, at the moment this command is built.
     */
    public static RestoreVolumesCommand of(OpenShiftImportCommand command) {
        return of(
                command.getInternalId(),
                command.getType(),
                command.getSetupStorageClassName(),
                command.getProgressMonitor(),
                command.getRestoredBackupFiles(),
                command.getTask()
        );
    }

    public static RestoreVolumesCommand of(
            String internalId,
            VmResourceType type,
            String setupStorageClassName,
            FileSystemProgressMonitor progressMonitor,
            List<RestoredBackupFile> restoredBackupVolumeFiles,
            Task task
    ) {
        return new RestoreVolumesCommand(internalId, type, setupStorageClassName, progressMonitor, restoredBackupVolumeFiles, task);
    }

    public String getInternalId() {
        return internalId;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getSetupStorageClassName() {
        return setupStorageClassName;
    }

    public FileSystemProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public List<RestoredBackupFile> getRestoredBackupVolumeFiles() {
        return restoredBackupVolumeFiles;
    }

    public Task getTask() {
        return task;
    }

    /**
     * Nulls are accepted, because no argument is checked before it is stored.
     */
    private RestoreVolumesCommand(
            String internalId,
            VmResourceType type,
            String setupStorageClassName,
            FileSystemProgressMonitor progressMonitor,
            List<RestoredBackupFile> restoredBackupVolumeFiles,
            Task task
    ) {
        this.internalId = internalId;
        this.type = type;
        this.setupStorageClassName = setupStorageClassName;
        this.progressMonitor = progressMonitor;
        this.restoredBackupVolumeFiles = restoredBackupVolumeFiles;
        this.task = task;
    }

}
