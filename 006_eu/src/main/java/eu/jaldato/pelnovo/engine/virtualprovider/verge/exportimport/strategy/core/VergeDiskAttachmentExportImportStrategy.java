/*
 * Adapts the export/import strategy interface for disk-attachment backups by forwarding each call
 * to one of two delegates held in fields: an export strategy and an import strategy. Only the
 * export delegate receives the hypervisor manager, backup, VM, task and API client. The import
 * delegate is built with no arguments, so whatever it needs must come from the command passed to
 * importFull.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core.VergeDiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.core.VergeDiskAttachmentImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeImportResult;

import java.util.List;

public class VergeDiskAttachmentExportImportStrategy implements VergeExportImportStrategy {

    /**
     * Public and non-final, so code outside this class can read or replace either delegate after
     * construction.
     */
    public VergeDiskAttachmentExportStrategy vmExportStrategy;
    public VergeDiskAttachmentImportStrategy vmImportStrategy;

    /**
     * Both delegates are created eagerly, once per instance, and the caller's arguments go only to
     * the export delegate.
     */
    public VergeDiskAttachmentExportImportStrategy(HypervisorManager hvm, Backup backup, VirtualMachine virtualMachine, Task task, VergeApiClient client) {
        this.vmExportStrategy = new VergeDiskAttachmentExportStrategy(hvm, backup, virtualMachine, task, client);
        this.vmImportStrategy = new VergeDiskAttachmentImportStrategy();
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
        VergeImportFullCommand command = VergeImportFullCommand.of(restoredFiles, progressMonitor);
        return vmImportStrategy.importFull(command);
    }
}
