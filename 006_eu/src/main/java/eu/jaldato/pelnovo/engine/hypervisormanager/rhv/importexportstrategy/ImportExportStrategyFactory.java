/*
 * Chooses the strategy for a task from the export/import mode that ProtectedEntityUtil resolves
 * from the hypervisor manager, the backup and the task's VM. Disk image transfer and changed block
 * tracking get their own strategies. SSH transfer is rejected with an exception, and any other
 * mode falls back to disk attachment, the only strategy that takes the proxy VM UUID.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingImportExport;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportExportStrategyFactory {

    protected static final Logger LOGGER = LogManager.getLogger();

    public static ImportExportStrategy create(HypervisorManager hvm, Backup backup, String proxyVmUuid, OvirtApi api, Task task) {
        // The VM is looked up only when the task has a protected entity; otherwise null is passed
        // to the mode lookup.
        VirtualMachine virtualMachine = task.getProtectedEntity() != null ? Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid()) : null;
        VmExportImportMode mode = ProtectedEntityUtil.getExportImportMode(hvm, backup, virtualMachine);
        ImportExportStrategy strategy;
        // A null mode makes the switch throw NullPointerException. Any mode not listed, including
        // future ones, reaches the disk-attachment default.
        switch (mode) {
            case DISK_IMAGE_TRANSFER:
                strategy = new ApiImgTransferImportExportStrategy(hvm, backup, api, task);
                break;
            case SSH_TRANSFER:
                throw new UnsupportedOperationException("RHV 'SSH Transfer' strategy is no longer supported in the 7.0.0 version or above");
            case CHANGED_BLOCK_TRACKING:
                strategy = new CBTrackingImportExport(hvm, backup, api, task);
                break;
            default:
                strategy = new RhvDiskAttachmentImportExportStrategy(proxyVmUuid, hvm, backup, api, task);
                break;
        }
        return strategy;
    }

    /**
     * A private constructor, so the class is used only through its static create method.
     */
    private ImportExportStrategyFactory() {
    }
}
