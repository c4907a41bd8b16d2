/*
 * Restores each disk of a recovered VM by choosing a restore path per transition storage.
 * restoreDisks walks the transition storages in list order. Those whose hypervisor storage type is
 * CEPH go to a ProxmoxCephDiskRestore. The rest are first matched to a created disk image by
 * interface name and then handed to a ProxmoxQcowDiskRestore. The constructor fields are shared
 * read-only settings and collaborators, and the three NBD buffer values are only forwarded to the
 * qcow2 path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.NotFoundException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.ProxmoxCephDiskRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.qcowdisk.legacy.ProxmoxQcowDiskRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.usecase.ProxmoxDiskRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxDiskRestore implements ProxmoxDiskRestoreUseCase {
    private static final Logger log = LogManager.getLogger(ProxmoxDiskRestore.class);

    /**
     * Timeout, wait period and attempt count for NBD buffer release; this class never reads them
     * itself but passes them unchanged to every qcow2 disk restore.
     */
    private final long nbdBufferReleaseTimeout;
    private final long nbdBufferReleaseWaitPeriod;
    private final int nbdBufferReleaseMaxAttempts;

    private final Task task;
    private final SshConnector ssh;
    private final ProxmoxConfigHandler proxmoxConfigHandler;
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final QemuNbdSshService qemuNbdSshService;

    public ProxmoxDiskRestore(long nbdBufferReleaseTimeout, long nbdBufferReleaseWaitPeriod, int nbdBufferReleaseMaxAttempts, Task task,
                              SshConnector ssh, ProxmoxConfigHandler proxmoxConfigHandler, ProxmoxSshUtil proxmoxSshUtil,
                              QemuNbdSshService qemuNbdSshService) {
        this.nbdBufferReleaseTimeout = nbdBufferReleaseTimeout;
        this.nbdBufferReleaseWaitPeriod = nbdBufferReleaseWaitPeriod;
        this.nbdBufferReleaseMaxAttempts = nbdBufferReleaseMaxAttempts;
        this.task = task;
        this.ssh = ssh;
        this.proxmoxConfigHandler = proxmoxConfigHandler;
        this.proxmoxSshUtil = proxmoxSshUtil;
        this.qemuNbdSshService = qemuNbdSshService;
    }

    @Override
    public void restoreDisks(String availableVmId, List<TransitionStorage> transitionStorageList, List<ProxmoxDiskImageOption> disksOnRestoredVm) {
        for (TransitionStorage transitionStorage : transitionStorageList) {
            // Any type other than CEPH, including a null type, falls through to the qcow2 branch.
            if (transitionStorage.getHypervisorStorage().getType() == UnderlyingStorageType.CEPH) {
                // The task file's storage id is in extended form and is reduced by ProxmoxUtil
                // before use; unlike the qcow2 branch, this path receives the whole disk list
                // rather than one matched option.
                restoreCephDisk(transitionStorage.getRestoredBackupFile(), ProxmoxUtil.getStorageIdFromExtendedStorageId(transitionStorage.getTaskFiles().getStorageId()), disksOnRestoredVm);
            } else {
                // A missing match throws NotFoundException, which ends the loop so later storages
                // are not restored; disks restored earlier in the loop are not undone here.
                ProxmoxDiskImageOption diskImageOption = getCreatedDiskImage(transitionStorage.getRestoredBackupFile(), disksOnRestoredVm);
                restoreQcow2Disk(transitionStorage.getRestoredBackupFile(), diskImageOption);
            }
        }
    }

    private void restoreCephDisk(RestoredBackupFile restoredFile, String storageId, List<ProxmoxDiskImageOption> disksOnRestoredVm) {
        // of is called once per Ceph disk with the shared SSH connector, config handler and task.
        ProxmoxCephDiskRestore diskRestore = ProxmoxCephDiskRestore.of(ssh, proxmoxConfigHandler, task);
        diskRestore.restoreDiskToCeph(restoredFile, storageId, disksOnRestoredVm);
    }

    private void restoreQcow2Disk(RestoredBackupFile restoredFile, ProxmoxDiskImageOption proxmoxDiskImageOption) {
        // of is called once per qcow2 disk, receiving the NBD release settings along with the
        // shared task, SSH and service collaborators.
        ProxmoxQcowDiskRestore qcowDiskRestore = ProxmoxQcowDiskRestore.of(nbdBufferReleaseTimeout, nbdBufferReleaseWaitPeriod, nbdBufferReleaseMaxAttempts, task,
                ssh, proxmoxSshUtil, qemuNbdSshService);
        qcowDiskRestore.restoreDiskImage(proxmoxDiskImageOption, restoredFile);
    }

    /**
     * Matches the backup file's original disk id against each created image's HDD interface: an
     * original id of scsi0 selects the image whose interface is scsi0, and if several share it the
     * first in list order wins.
     */
    private ProxmoxDiskImageOption getCreatedDiskImage(RestoredBackupFile restoredFile, List<ProxmoxDiskImageOption> createdDiskImages) {
        String originalDiskId = restoredFile.getBackupFile().getOriginalDiskId();
        return createdDiskImages.stream()
                .filter(proxmoxDiskImageOption -> proxmoxDiskImageOption.getHddInterface().equals(originalDiskId))
                .findFirst()
                .orElseThrow(() -> new NotFoundException(String.format("Could not find configuration for disk: %s", originalDiskId)));
    }
}
