/*
 * Chooses how HC3 VMs are exported and imported from the hypervisor manager's mode:
 * EXPORT_STORAGE_REPO selects the Samba share strategy, and any other mode selects disk
 * attachment.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3DiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ProgressManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3VmManager;

public class HC3StrategyFactory {

    /**
     * User and password are passed only to the disk attachment strategy; the Samba strategy gets
     * the REST api and progress manager instead.
     */
    public static IHC3Strategy create(HypervisorManager hvManager, Task task, HC3RestApi api, HC3ProgressManager progressManager,
                                      HC3VmManager vmManager, HC3DiskManager diskManager, HC3SnapshotManager snapshotManager,
                                      String host, String user, String password) {
        if (hvManager.getVmExportImportMode() == VmExportImportMode.EXPORT_STORAGE_REPO) {
            return new HC3SambaStrategy(task, api, progressManager, vmManager, diskManager, snapshotManager, host);
        }
        return new HC3DiskAttachmentStrategy(task, vmManager, diskManager, snapshotManager, host, user, password);
    }

    /**
     * Builds strategies from the task alone, without api, managers or host, so only methods that
     * do not need them may be used.
     */
    public static IHC3Strategy create(HypervisorManager hvManager, Task task) {
        if (hvManager.getVmExportImportMode() == VmExportImportMode.EXPORT_STORAGE_REPO) {
            return new HC3SambaStrategy(task);
        }
        return new HC3DiskAttachmentStrategy(task);
    }
}
