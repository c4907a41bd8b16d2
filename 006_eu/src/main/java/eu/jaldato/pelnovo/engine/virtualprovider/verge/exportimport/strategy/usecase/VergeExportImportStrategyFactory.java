/*
 * Picks the export/import strategy for a Verge virtual machine from the mode that
 * ProtectedEntityUtil works out for the hypervisor manager, backup and VM. A null mode and
 * VM_EXPORT both give a VergeVmExportImportStrategy built from the same five arguments. Any other
 * mode fails with an IllegalStateException naming that mode.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.core.VergeVmExportImportStrategy;

public class VergeExportImportStrategyFactory {

    public static VergeExportImportStrategy create(HypervisorManager hvm, Backup backup, VirtualMachine virtualMachine, Task task, VergeApiClient client ) {

        VmExportImportMode mode = ProtectedEntityUtil.getExportImportMode(hvm, backup, virtualMachine );

        // A missing mode is handled the same as VM_EXPORT, so entities with no stored mode still
        // get the VM export strategy.
        if(mode == null)
            return new VergeVmExportImportStrategy ( hvm, backup, virtualMachine, task, client);
        else if( mode == VmExportImportMode.VM_EXPORT )
            return new VergeVmExportImportStrategy ( hvm, backup, virtualMachine, task, client);
        else
            throw new IllegalStateException("Unsupported export import mode: " + mode);
    }

    /**
     * Private so the class is used only through the static create method.
     */
    private VergeExportImportStrategyFactory() {
    }

}
