/*
 * Picks the RHV import/export strategy for a task. The mode comes from ProtectedEntityUtil, given
 * the hypervisor manager, the backup and the task's VM loaded from the repository; the VM is null
 * when the task has no protected entity. Disk image transfer and changed block tracking each get
 * their own strategy, and SSH transfer throws UnsupportedOperationException. Every other mode
 * falls back to the disk-attachment strategy, the only one that receives proxyVmUuid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking.CBTrackingImportExport;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportExportStrategyFactory {
    protected static final Logger LOGGER = LogManager.getLogger();

    public static ImportExportStrategy create(HypervisorManager hvm, Backup backup, String proxyVmUuid, DefaultRhvConnection c, DefaultRhvApi api, Task task) {
        VirtualMachine virtualMachine = task.getProtectedEntity() != null
                ? Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid()) : null;
        VmExportImportMode mode = ProtectedEntityUtil.getExportImportMode(hvm, backup, virtualMachine);
        switch (mode) {
            case DISK_IMAGE_TRANSFER:
                return new ApiImgTransferImportExportStrategy(hvm, backup, c, api, task);
            case SSH_TRANSFER:
                throw new UnsupportedOperationException("RHV 'SSH Transfer' strategy is no longer supported in the 7.0.0 version or above");
            case CHANGED_BLOCK_TRACKING:
                return new CBTrackingImportExport(hvm, backup, c, api, task);
            default:
                return new RhvDiskAttachmentImportExportStrategy(proxyVmUuid, hvm, backup, c, api, task);
        }
    }

    /**
     * Static factory only; instances cannot be created.
     */
    private ImportExportStrategyFactory() {
    }
}
