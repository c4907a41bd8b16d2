/*
 * Implements the Verge export strategy contract for disk attachments, with one constructor that
 * stores an API client, a hypervisor manager, the running task and the virtual machine to be
 * exported. The two interface methods, one for a full export and one for an incremental export,
 * each return a VergeExportResult.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;

public class VergeDiskAttachmentExportStrategy implements VergeExportStrategy {

    /**
     * These four collaborators are set only by the constructor and are not reassigned anywhere in
     * this class.
     */
    private VergeApiClient client;
    private HypervisorManager hvm;
    private Task task;
    private VirtualMachine virtualMachine;

    public VergeDiskAttachmentExportStrategy(HypervisorManager hvm, Backup backup, VirtualMachine virtualMachine, Task task, VergeApiClient client) {
        this.client = client;
        this.hvm = hvm;
        this.task = task;
        this.virtualMachine = virtualMachine;
    }

    @Override
    public VergeExportResult exportFull() {

        return null;
    }

    @Override
    public VergeExportResult exportIncremental() {

        return null;
    }
}
