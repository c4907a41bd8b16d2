/*
 * Parameter object for OpenShiftImportUseCase.importFull, bundling eleven values, from names and
 * ids to the restored backup files, a progress monitor and the owning task. Every field is final
 * and is set once by the private constructor, which is reached only through the static factory of.
 * No argument is validated, so nulls pass through unchanged to whoever reads the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public class OpenShiftImportCommand {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final VmResourceType type;
    private final String backupId;
    private final String setupNamespace;
    private final String setupStorageClassName;
    private final String hypervisorManagerId;
    /**
     * Stored by reference with no defensive copy, so changes the caller makes to this list after
     * construction are visible through getRestoredBackupFiles.
     */
    private final List<RestoredBackupFile> restoredBackupFiles;
    /**
     * Held as given, so the caller and the code reading this command share one monitor object.
     */
    private final FileSystemProgressMonitor progressMonitor;
    private final Task task;

    /**
     * Parameters must be given in the same order the constructor takes them; seven of them are
     * Strings, so swapping two, such as namespace and setupNamespace, still compiles and only
     * shows up as wrong data at run time.
     */
    public static OpenShiftImportCommand of(String namespace,
                                            String name,
                                            String internalId,
                                            VmResourceType type,
                                            String backupId,
                                            String setupNamespace,
                                            String setupStorageClassName,
                                            String hypervisorManagerId,
                                            List<RestoredBackupFile> restoredBackupFiles,
                                            FileSystemProgressMonitor progressMonitor,
                                            Task task) {
        return new OpenShiftImportCommand(namespace, name, internalId, type, backupId, setupNamespace, setupStorageClassName,
                hypervisorManagerId, restoredBackupFiles, progressMonitor, task);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getSetupNamespace() {
        return setupNamespace;
    }

    public String getSetupStorageClassName() {
        return setupStorageClassName;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    public List<RestoredBackupFile> getRestoredBackupFiles() {
        return restoredBackupFiles;
    }

    public FileSystemProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public Task getTask() {
        return task;
    }

    /**
     * Private, so of is the only way to build a command.
     */
    private OpenShiftImportCommand(String namespace,
                                   String name,
                                   String internalId,
                                   VmResourceType type,
                                   String backupId,
                                   String setupNamespace,
                                   String setupStorageClassName, String hypervisorManagerId,
                                   List<RestoredBackupFile> restoredBackupFiles,
                                   FileSystemProgressMonitor progressMonitor,
                                   Task task) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.backupId = backupId;
        this.setupNamespace = setupNamespace;
        this.setupStorageClassName = setupStorageClassName;
        this.hypervisorManagerId = hypervisorManagerId;
        this.restoredBackupFiles = restoredBackupFiles;
        this.progressMonitor = progressMonitor;
        this.task = task;
    }

}
