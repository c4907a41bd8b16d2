/*
 * Bundles the inputs of a full Proxmox import into one object that is passed to
 * ProxmoxSshImportFullUsecase.importBackup, with final fields exposed only through Lombok getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.Getter;

@Getter
public class ProxmoxImportFullCommand {
    private final VirtualMachine vm;
    private final Backup backup;
    private final ImportTargetProperties properties;
    private final List<RestoredBackupFile> restoredFiles;
    private final FileSystemProgressMonitor progressMonitor;
    private final List<TaskFiles> taskFiles;

    /**
     * Stores each reference as given, without copying or null checks, so later changes to the
     * passed lists are visible through the getters.
     */
    public ProxmoxImportFullCommand(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, List<TaskFiles> taskFiles) {
        this.vm = vm;
        this.backup = backup;
        this.properties = properties;
        this.restoredFiles = restoredFiles;
        this.progressMonitor = progressMonitor;
        this.taskFiles = taskFiles;
    }
}
