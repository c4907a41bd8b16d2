/*
 * Runs a full restore of a backed-up VM onto a Proxmox host and returns the new VM's numeric id.
 * importBackup gets a free VM id and builds transition storages from the task and restored files.
 * It then prepares the new configuration, creates the VM, reads its disk images back, and restores
 * first the disk options and then the disk contents. removeIdFromReservedIds is called whether the
 * import returns or throws, and the id of the last finished import is kept for getRestoredVmId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.core;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.ProxmoxImportFullConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.usecase.ProxmoxVmConfigPrepareUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase.ProxmoxVmConfigPrepareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.usecase.ProxmoxDiskOptionsRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.usecase.ProxmoxDiskRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase.TransitionStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.usecase.ProxmoxImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.usecase.ProxmoxSshImportFullUsecase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.usecase.ProxmoxVMRestoreUseCase;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxSshImportFull implements ProxmoxSshImportFullUsecase {

    private static final Logger log = LogManager.getLogger(ProxmoxSshImportFull.class);
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final ProxmoxVmConfigPrepareUseCase proxmoxConfigUpdateUseCase;
    private final ProxmoxVMRestoreUseCase proxmoxVMRestoreUseCase;
    private final ProxmoxDiskRestoreUseCase proxmoxDiskRestore;
    private final ProxmoxConfigHandler proxmoxConfigHandler;
    private final TransitionStorageUseCase transitionStorageUseCase;
    private final ProxmoxDiskOptionsRestoreUseCase diskOptionsRestoreUseCase;
    /**
     * Holds -1 until an import finishes; a failed import leaves the previous value unchanged.
     */
    private int restoredVmId;
    private static final int INVALID_VM_ID = -1;

    public ProxmoxSshImportFull(ProxmoxImportFullConfig config) {
        this.proxmoxSshUtil = config.getProxmoxSshUtil();
        this.proxmoxConfigUpdateUseCase = config.getProxmoxVmConfigPrepareUseCase();
        this.proxmoxVMRestoreUseCase = config.getProxmoxVMRestoreUseCase();
        this.proxmoxDiskRestore = config.getProxmoxDiskRestoreUseCase();
        this.restoredVmId = INVALID_VM_ID;
        this.proxmoxConfigHandler = config.getProxmoxConfigHandler();
        this.transitionStorageUseCase = config.getTransitionStorageUseCase();
        this.diskOptionsRestoreUseCase = config.getDiskOptionsRestoreUseCase();
    }

    @Override
    public int importBackup(ProxmoxImportFullCommand proxmoxImportFullCommand) {
        // Progress is sized from the total size reported by the command's progress monitor before
        // any transfer starts.
        proxmoxSshUtil.setProgressMonitor(proxmoxImportFullCommand.getProgressMonitor().getTotalSize());
        // Starts empty so the finally block has a value to pass when getIdForNewVm itself throws.
        String availableVmId = "";
        try {
            availableVmId = proxmoxSshUtil.getIdForNewVm();
            List<TransitionStorage> transitionStoragesList = transitionStorageUseCase.createTransitionStorages(
                proxmoxImportFullCommand.getTaskFiles(),
                proxmoxImportFullCommand.getRestoredFiles()
            );
            // The same transition storage list goes to config preparation, VM creation and disk
            // restore, so all three work on one set.
            final ProxmoxVmConfigPrepareCommand prepareVmConfigCommand = new ProxmoxVmConfigPrepareCommand(proxmoxImportFullCommand.getRestoredFiles(),
                                                                                                           proxmoxImportFullCommand.getVm().getUuid(),
                                                                                                           availableVmId,
                                                                                                           transitionStoragesList);

            List<ProxmoxConfigOption> newVmConfig = proxmoxConfigUpdateUseCase.prepareRestoredVmConfig(prepareVmConfigCommand);
            proxmoxVMRestoreUseCase.restoreVm(newVmConfig, availableVmId, transitionStoragesList);
            // Disk images are read from the VM just created under the new id, so the later steps
            // act on the disks that actually exist there.
            List<ProxmoxDiskImageOption> disksOnRestoredVm = proxmoxConfigHandler.extractDiskImagesWithPath(availableVmId);
            diskOptionsRestoreUseCase.restoreDisksOptions(newVmConfig, disksOnRestoredVm);
            // Disk contents are written last, and this step needs the disk list read back above as
            // its argument.
            proxmoxDiskRestore.restoreDisks(availableVmId, transitionStoragesList, disksOnRestoredVm);
            // Integer.parseInt throws NumberFormatException for a non-numeric id, and in that case
            // restoredVmId stays unchanged.
            restoredVmId = Integer.parseInt(availableVmId);
            return restoredVmId;
        } finally {
            // Runs on success and failure alike, so the id obtained above is always handed to
            // removeIdFromReservedIds.
            proxmoxSshUtil.removeIdFromReservedIds(availableVmId);
        }
    }

    public int getRestoredVmId() {
        return restoredVmId;
    }
}
