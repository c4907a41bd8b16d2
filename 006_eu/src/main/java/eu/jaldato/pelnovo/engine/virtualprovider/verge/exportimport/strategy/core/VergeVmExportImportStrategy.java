/*
 * Implements the export/import strategy for whole Verge VMs by sending exports to one delegate and
 * full imports to another, both built once in the constructor. The same client, hypervisor
 * manager, backup, VM and task feed both delegates through separate export and import settings
 * objects, so both directions work against the same VM and backup context. Callers only choose
 * full export, incremental export or full import, and the delegates decide how each is carried
 * out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core.VergeVmExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeExportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.core.VergeVmImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeImportResult;

import java.util.List;

public class VergeVmExportImportStrategy implements VergeExportImportStrategy {
    /**
     * Final, so both delegates are fixed for the life of this object and share the one API client.
     */
    private final VergeVmExportStrategy vmExportStrategy;
    private final VergeVmImportStrategy vmImportStrategy;

    /**
     * Settings are built by factories from the four domain objects, and export and import each get
     * their own settings instance instead of sharing one.
     */
    public VergeVmExportImportStrategy(HypervisorManager hvm, Backup backup, VirtualMachine virtualMachine, Task task, VergeApiClient client) {
        this.vmExportStrategy = VergeVmExportStrategy.of(client, VergeExportSettings.of(hvm, backup, virtualMachine, task));
        this.vmImportStrategy = VergeVmImportStrategy.of(client, VergeImportSettings.of(hvm, backup, virtualMachine, task));
    }

    @Override
    public VergeExportResult exportFull() {
        return vmExportStrategy.exportFull();
    }

    @Override
    public VergeExportResult exportIncremental() {
        return vmExportStrategy.exportIncremental();
    }

    @Override
    public VergeImportResult importFull(List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // Bundles the restored files and the monitor into the single command object that the
        // import delegate expects.
        VergeImportFullCommand command = VergeImportFullCommand.of(restoredFiles, progressMonitor);
        return vmImportStrategy.importFull(command);
    }
}
