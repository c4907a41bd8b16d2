/*
 * Removes the snapshots made under one external snapshot id from a KVM virtual machine's
 * non-excluded disks. removeSnapshot rebuilds the disk list from the hypervisor's list and the
 * stored disk records. It then removes LVM snapshots per disk, QCOW2 snapshots in one batched
 * call, and Ceph snapshots per disk, in that order, through the remove client. Only a null command
 * throws; any later exception goes to the probe instead of propagating, so a failure stops the
 * remaining steps while the caller sees no error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception.KvmSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.probe.DefaultKvmSnapshotRemoverProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.probe.KvmSnapshotRemoverProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.ActiveSnapshotFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.CephSnapshotRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.DefaultKvmRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmRemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmRemoveSnapshotUseCase;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KvmSnapshotRemover implements KvmRemoveSnapshotUseCase {

    /**
     * Used only to build the default probe in the SSH factory.
     */
    private static final Logger log = LogManager.getLogger(KvmSnapshotRemover.class);

    /**
     * Kept for building the active snapshot files of the QCOW2 removal.
     */
    private final SshConnector sshConnector;
    private final KvmVmClient vmClient;
    private final KvmRemoveSnapshotClient removeSnapshotClient;
    private final KvmSnapshotRemoverProbe probe;

    /**
     * Validation sits outside the try, so a null command still throws while every other failure is
     * reported only through the probe. Catching Exception also covers checked exceptions.
     */
    @Override
    public void removeSnapshot(KvmRemoveSnapshotCommand command) {
        validateCommand(command);
        try {
            VirtualMachine virtualMachine = VirtualMachine.of(command);
            DiskList diskList = this.listDisks(virtualMachine).filterNonExcluded();
            removeSnapshot(command, diskList);
        } catch (Exception e) {
            probe.removeSnapshotFailed(e);
        }
    }

    private void validateCommand(KvmRemoveSnapshotCommand command) {
        if (command == null) {
            throw new KvmSnapshotException("Command cannot be null");
        }
    }

    /**
     * A null hypervisor disk list is rejected; the stored internal disk records are joined by the
     * VM's external id.
     */
    private DiskList listDisks(VirtualMachine virtualMachine) {
        KvmVmDiskList diskList = vmClient.listDisks(virtualMachine.getName());
        if(diskList == null) {
            throw new KvmSnapshotException("KVM client returns null disk list");
        }
        List<VirtualMachineDisk> internalDiskList = this.vmClient.getDiskClient().listInternalDisks(virtualMachine.getInternalId());
        return DiskList.of(virtualMachine.getExternalId(), diskList, internalDiskList);
    }

    /**
     * A failure in the LVM step skips the QCOW2 and Ceph steps, because each step can throw into
     * the caller's catch.
     */
    private void removeSnapshot(KvmRemoveSnapshotCommand command,
                                          DiskList diskList) {
        this.removeLvmDiskSnapshotList(command.getExternalSnapshotId(), diskList);
        this.removeQCow2DiskSnapshotList(command, diskList);
        this.removeCephDiskSnapshotList(command, diskList);
    }

    private void removeLvmDiskSnapshotList(String externalSnapshotId,
                                           DiskList diskList) {
        diskList.filterLvm().listAll().forEach(disk -> {
            // Each LVM disk is addressed by its path, its source name and the external id.
            LvmSnapshotRemove lvmSnapshotRemove = LvmSnapshotRemove.of(disk.getPath(), disk.getSourceName(), externalSnapshotId);
            this.removeSnapshotClient.removeSnapshot(lvmSnapshotRemove);
        });
    }

    private void removeQCow2DiskSnapshotList(KvmRemoveSnapshotCommand command,
                                             DiskList diskList) {
        // Each QCOW2 disk is reduced to its path, source name and target for the batched request.
        List<QCow2SnapshotRemove.Disk> disks = diskList.filterQCow2().listAll().stream()
                .map(disk -> QCow2SnapshotRemove.Disk.of(disk.getPath(), disk.getSourceName(), disk.getTarget()))
                .toList();
        // With no QCOW2 disks, no active snapshot files are built and no remote call is made.
        if (!disks.isEmpty()) {
            // Built from the SSH connector and the command's active snapshot file data, then
            // passed into the single removal request together with the VM name.
            ActiveSnapshotFiles activeSnapshotFiles = ActiveSnapshotFiles.of(this.sshConnector, command.getActiveSnapshotFilePathToBackingChain());
            QCow2SnapshotRemove qCow2SnapshotRemove = QCow2SnapshotRemove.of(command.getExternalSnapshotId(), command.getVmName(), activeSnapshotFiles, disks);
            this.removeSnapshotClient.removeSnapshot(qCow2SnapshotRemove);
        }
    }

    private void removeCephDiskSnapshotList(KvmRemoveSnapshotCommand command,
                                            DiskList diskList) {
        diskList.filterCeph().listAll().forEach(disk -> {
            // Ceph removal uses the disk's VM disk, the command's task and its storage provider
            // id, one request per disk.
            CephSnapshotRemove cephSnapshotRemove = CephSnapshotRemove.of(command.getExternalSnapshotId(), disk.getVmDisk(), disk.getSourceName(), command.getTask(), command.getStorageProviderId());
            this.removeSnapshotClient.removeSnapshot(cephSnapshotRemove);
        });
    }

    /**
     * The default probe writes through this class's logger.
     */
    public static KvmSnapshotRemover of(SshConnector sshConnector) {
        return new KvmSnapshotRemover(sshConnector,
                DefaultKvmVmClient.of(sshConnector),
                DefaultKvmRemoveSnapshotClient.of(sshConnector),
                new DefaultKvmSnapshotRemoverProbe(log));
    }

    /**
     * Lets callers supply each collaborator, including the probe that receives removal failures.
     */
    public static KvmSnapshotRemover of(SshConnector sshConnector,
                                        KvmVmClient vmClient,
                                        KvmRemoveSnapshotClient removeSnapshotClient,
                                  KvmSnapshotRemoverProbe probe) {
        return new KvmSnapshotRemover(sshConnector, vmClient, removeSnapshotClient, probe);
    }

    private KvmSnapshotRemover(SshConnector sshConnector,
                              KvmVmClient vmClient,
                              KvmRemoveSnapshotClient removeSnapshotClient,
                              KvmSnapshotRemoverProbe probe) {
        this.sshConnector = sshConnector;
        this.vmClient = vmClient;
        this.removeSnapshotClient = removeSnapshotClient;
        this.probe = probe;
    }
}
