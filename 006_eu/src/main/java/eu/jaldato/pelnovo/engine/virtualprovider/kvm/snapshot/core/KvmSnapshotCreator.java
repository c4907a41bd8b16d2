/*
 * Creates snapshots of a KVM virtual machine's non-excluded disks under one generated external id
 * and returns them as a single KvmVmSnapshot. createSnapshot validates the command, takes an id,
 * builds the disk list from the VM client and the internal disk records, runs the LVM support
 * check and changes disk ownership, all before any snapshot is made. If the backup policy asks for
 * quiescing, the guest is frozen around the snapshot step and thawed afterwards. Disk snapshots
 * are made per storage kind through the create client; LVM and QCOW2 results then get owner and
 * permission changes, and on failure the LVM snapshots are removed before the error is rethrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception.KvmSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.ChangeDisksOwnerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.CheckIfDisksSupportLvmQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmVmClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.id.IdGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.id.UuidGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.CephSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.CephSnapshotCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.ChangeSnapshotOwnerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.ChangeSnapshotPermissionCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.DefaultKvmCreateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.DefaultKvmRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.DefaultKvmUpdateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmCreateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.KvmUpdateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshotList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmVmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class KvmSnapshotCreator implements KvmCreateSnapshotUseCase {

    /**
     * Supplies the external snapshot id; it is shared by every disk snapshot of one call and by
     * the LVM rollback.
     */
    private final IdGenerator idGenerator;
    private final KvmVmClient vmClient;
    private final KvmCreateSnapshotClient createSnapshotClient;
    private final KvmUpdateSnapshotClient updateSnapshotClient;
    private final KvmRemoveSnapshotClient removeSnapshotClient;

    /**
     * Steps run strictly in sequence, and any exception from one stops the rest, so a failure in
     * the owner change, for example, leaves no snapshot behind.
     */
    @Override
    public KvmVmSnapshot createSnapshot(KvmCreateSnapshotCommand command) {
        validateCommand(command);
        String externalSnapshotId = generateId();
        VirtualMachine virtualMachine = VirtualMachine.of(command);
        Backup backup = Backup.of(command);
        // Excluded disks are dropped here, so they never reach the LVM check, the owner change or
        // any snapshot step.
        DiskList diskList = this.listDisks(virtualMachine).filterNonExcluded();
        // Only disks that use the block qemu raw driver are passed to the LVM support check.
        checkIfDisksSupportLvm(diskList);
        changeDisksOwner(diskList, command.getVmOwner());
        // Whether to quiesce is decided per backup policy, looked up by the backup's internal
        // policy id.
        if (isQuiesceBeforeSnapshot(backup)) {
            return createQuiesceVmSnapshot(externalSnapshotId, virtualMachine, backup, diskList, command);
        } else {
            return createVmSnapshot(externalSnapshotId, virtualMachine, diskList, command);
        }
    }

    /**
     * Only a null command is rejected here; its fields are not checked.
     */
    private void validateCommand(KvmCreateSnapshotCommand command) {
        if (command == null) {
            throw new KvmSnapshotException("Command cannot be null");
        }
    }

    /**
     * StringUtils.isBlank rejects null, empty and whitespace-only ids, and this happens before any
     * remote call is made.
     */
    private String generateId() {
        String snapshotExternalId = this.idGenerator.generate();
        if(StringUtils.isBlank(snapshotExternalId)) {
            throw new KvmSnapshotException("External id cannot be empty");
        }
        return snapshotExternalId;
    }

    /**
     * Combines two sources: the hypervisor's disk list, looked up by VM name, and the stored disk
     * records, looked up by internal id. Only a null result from the first is rejected here.
     */
    private DiskList listDisks(VirtualMachine virtualMachine) {
        KvmVmDiskList diskList = vmClient.listDisks(virtualMachine.getName());
        if(diskList == null) {
            throw new KvmSnapshotException("KVM client returns null disk list");
        }
        List<VirtualMachineDisk> internalDiskList = this.vmClient.getDiskClient().listInternalDisks(virtualMachine.getInternalId());
        return DiskList.of(virtualMachine.getExternalId(), diskList, internalDiskList);
    }

    private void checkIfDisksSupportLvm(DiskList diskList) {
        CheckIfDisksSupportLvmQuery query = diskList.filterBlockQemuRawDriver().checkIfDisksSupportLvmQuery();
        this.vmClient.getDiskClient().checkIfDisksSupportLvm(query);
    }

    private void changeDisksOwner(DiskList diskList, VmOwner vmOwner) {
        ChangeDisksOwnerCommand command = diskList.changeDisksOwnerToQemuCommand(vmOwner);
        this.vmClient.getDiskClient().changeDisksOwner(command);
    }

    private boolean isQuiesceBeforeSnapshot(Backup backup) {
        return this.vmClient.isQuiesceBeforeSnapshot(backup.getInternalPolicyId());
    }

    /**
     * A failed freeze does not stop the snapshot; it is taken without quiescing and thaw is
     * skipped. The finally block thaws even when the snapshot throws, so a frozen guest is not
     * left frozen.
     */
    private KvmVmSnapshot createQuiesceVmSnapshot(String externalSnapshotId,
                                                  VirtualMachine virtualMachine,
                                                  Backup backup,
                                                  DiskList diskList,
                                                  KvmCreateSnapshotCommand createSnapshotCommand) {
        boolean frozen = this.freeze(virtualMachine.getName());
        try {
            return createVmSnapshot(externalSnapshotId, virtualMachine, diskList, createSnapshotCommand);
        } finally {
            if (frozen) {
                this.thaw(virtualMachine.getName(), backup.getInternalId());
            }
        }
    }

    /**
     * Reports a KvmVmClientException as false instead of throwing; any other exception from the
     * client still propagates.
     */
    public boolean freeze(String vmName) {
        try {
            this.vmClient.freeze(vmName);
            return true;
        } catch (KvmVmClientException e) {
            return false;
        }
    }

    /**
     * A failed thaw becomes a warning stored against the backup's internal id rather than an
     * exception, so it cannot replace the snapshot result or the snapshot's own exception. The
     * message is cut to at most 256 characters, so a 300-character message keeps its first 256.
     */
    public void thaw(String vmName, String internalBackupId) {
        try {
            this.vmClient.thaw(vmName);
        } catch (KvmVmClientException e) {
            String reason = e.getMessage().substring(0, Math.min(e.getMessage().length(), 256));
            this.vmClient.addWarning(internalBackupId, String.format("Failed to thaw VM: %s", reason));
        }
    }

    /**
     * Every disk snapshot and the returned VM snapshot carry the same external id.
     */
    private KvmVmSnapshot createVmSnapshot(String externalSnapshotId,
                                     VirtualMachine virtualMachine,
                                     DiskList diskList,
                                     KvmCreateSnapshotCommand createSnapshotCommand) {
        KvmDiskSnapshotList diskSnapshots = createDiskSnapshotList(externalSnapshotId,
                virtualMachine,
                diskList,
                createSnapshotCommand);
        return KvmVmSnapshot.of(externalSnapshotId, diskSnapshots);
    }

    private KvmDiskSnapshotList createDiskSnapshotList(String externalSnapshotId,
                                                       VirtualMachine virtualMachine,
                                                       DiskList diskList,
                                                       KvmCreateSnapshotCommand createSnapshotCommand) {
        // Declared outside the try so the catch block can roll back the LVM snapshots. It starts
        // with every LVM disk, so a failure inside the LVM step itself still removes the snapshots
        // made before it; removing one that was never made only logs a warning.
        KvmDiskSnapshotList lvmSnapshotList = LvmDiskSnapshotList.of(externalSnapshotId, diskList.filterLvm()).kvmDiskSnapshotList();
        try {
            // Order is LVM, then QCOW2, then Ceph. Rollback in the catch block covers only the
            // LVM snapshots.
            lvmSnapshotList = createLvmDiskSnapshotList(externalSnapshotId, diskList, createSnapshotCommand);
            KvmDiskSnapshotList qCow2SnapshotList = createQCow2DiskSnapshotList(externalSnapshotId, virtualMachine, diskList, createSnapshotCommand);
            KvmDiskSnapshotList cephSnapshotList = createCephDiskSnapshotList(externalSnapshotId, diskList, createSnapshotCommand);
            // The result lists LVM snapshots first, then QCOW2, then Ceph.
            return lvmSnapshotList.concat(qCow2SnapshotList).concat(cephSnapshotList);
        } catch (RuntimeException exception) {
            removeLeftoverSnapshots(externalSnapshotId, lvmSnapshotList);
            // The original exception is kept as the cause of the wrapping KvmSnapshotException.
            throw new KvmSnapshotException(exception);
        }
    }

    /**
     * Each LVM disk gets its own create call, and its result is stored on the per-disk object
     * before conversion, so the converted list carries the returned snapshot path and storage
     * type. Owner and permission are changed only after all LVM snapshots exist. If a create call
     * throws partway through, the earlier snapshots stay, and the caller's rollback removes them.
     */
    private KvmDiskSnapshotList createLvmDiskSnapshotList(String externalSnapshotId,
                                                          DiskList diskList,
                                                          KvmCreateSnapshotCommand createSnapshotCommand) {
        LvmDiskSnapshotList lvmDiskSnapshotList = LvmDiskSnapshotList.of(
                externalSnapshotId, diskList.filterLvm());
        lvmDiskSnapshotList.listAll().forEach(lvmDiskSnapshot -> {
            LvmSnapshotCreate command = lvmDiskSnapshot.lvmSnapshotCreate();
            LvmSnapshot createSnapshotResult = this.createSnapshotClient.createSnapshot(command);
            lvmDiskSnapshot.setCreateSnapshotResult(createSnapshotResult);
        });
        KvmDiskSnapshotList diskSnapshots = lvmDiskSnapshotList.kvmDiskSnapshotList();
        updateSnapshotOwnerAndPermission(diskSnapshots, createSnapshotCommand.getVmOwner());
        return diskSnapshots;
    }

    /**
     * Unlike LVM and Ceph, all QCOW2 disks are snapshotted in one batched create call that names
     * the VM. With no QCOW2 disks, the shared EMPTY list is returned and the client is not called.
     */
    private KvmDiskSnapshotList createQCow2DiskSnapshotList(String externalSnapshotId,
                                                            VirtualMachine virtualMachine,
                                                            DiskList diskList,
                                                            KvmCreateSnapshotCommand createSnapshotCommand) {
        DiskList qCow2DiskList = diskList.filterQCow2();
        if (qCow2DiskList.isEmpty())
            return KvmDiskSnapshotList.EMPTY;

        QCow2DiskSnapshotList qCow2DiskSnapshotList = QCow2DiskSnapshotList.of(externalSnapshotId, virtualMachine.getName(), qCow2DiskList);

        QCow2SnapshotCreate qCow2SnapshotCreate = qCow2DiskSnapshotList.qCow2SnapshotCreate();
        QCow2SnapshotList qCow2SnapshotCreateResult = this.createSnapshotClient.createSnapshot(qCow2SnapshotCreate);
        qCow2DiskSnapshotList.setCreateSnapshotResult(qCow2SnapshotCreateResult);

        KvmDiskSnapshotList diskSnapshots = qCow2DiskSnapshotList.kvmDiskSnapshotList();
        updateSnapshotOwnerAndPermission(diskSnapshots, createSnapshotCommand.getVmOwner());
        return diskSnapshots;
    }

    /**
     * Ceph snapshots are created one disk at a time and carry the command's task and storage
     * provider id. Unlike the LVM and QCOW2 paths, no owner or permission change follows.
     */
    private KvmDiskSnapshotList createCephDiskSnapshotList(String externalSnapshotId,
                                                           DiskList diskList,
                                                           KvmCreateSnapshotCommand createSnapshotCommand) {
        CephDiskSnapshotList cephDiskSnapshotList = CephDiskSnapshotList.of(externalSnapshotId, diskList.filterCeph(), createSnapshotCommand.getTask(), createSnapshotCommand.getStorageProviderId());
        cephDiskSnapshotList.listAll().forEach(cephDiskSnapshot -> {
            CephSnapshotCreate command = cephDiskSnapshot.cephSnapshotCreate();
            CephSnapshot createSnapshotResult = this.createSnapshotClient.createSnapshot(command);
            cephDiskSnapshot.setCreateSnapshotResult(createSnapshotResult);
        });
        return cephDiskSnapshotList.kvmDiskSnapshotList();
    }

    /**
     * Each removal is keyed by the snapshot's disk path, its source name and the external id used
     * at creation.
     */
    private void removeLeftoverSnapshots(String snapshotId, KvmDiskSnapshotList lvmSnapshotList) {
        lvmSnapshotList.listAll().forEach(snapshot -> this.removeSnapshotClient.removeSnapshot(LvmSnapshotRemove.of(snapshot.getDiskPath(), snapshot.getSourceName(), snapshotId)));
    }

    private void updateSnapshotOwnerAndPermission(KvmDiskSnapshotList diskSnapshotList, VmOwner vmOwner) {
        diskSnapshotList.listAll().forEach(s -> updateSnapshotOwnerAndPermission(s, vmOwner));
    }

    /**
     * The owner is changed before the permission; if the owner change throws, the permission call
     * is skipped.
     */
    private void updateSnapshotOwnerAndPermission(KvmDiskSnapshot diskSnapshot, VmOwner vmOwner) {
        ChangeSnapshotOwnerCommand changeSnapshotOwnerCommand = diskSnapshot.changeSnapshotOwnerToQemuCommand(vmOwner);
        this.updateSnapshotClient.changeSnapshotOwner(changeSnapshotOwnerCommand);
        ChangeSnapshotPermissionCommand changeSnapshotPermissionCommand = diskSnapshot.changeSnapshotPermissionToReadForAllCommand();
        this.updateSnapshotClient.changeSnapshotPermission(changeSnapshotPermissionCommand);
    }

    /**
     * All four remote clients share the one SSH connector, and ids come from a UuidGenerator.
     */
    public static KvmSnapshotCreator of(SshConnector sshConnector) {
        return new KvmSnapshotCreator(UuidGenerator.of(),
                DefaultKvmVmClient.of(sshConnector),
                DefaultKvmCreateSnapshotClient.of(sshConnector),
                DefaultKvmUpdateSnapshotClient.of(sshConnector),
                DefaultKvmRemoveSnapshotClient.of(sshConnector));
    }

    /**
     * Lets callers supply each collaborator; the constructor is private, so instances come only
     * from these factories.
     */
    public static KvmSnapshotCreator of(IdGenerator idGenerator,
                                  KvmVmClient vmClient,
                                  KvmCreateSnapshotClient createSnapshotClient,
                                  KvmUpdateSnapshotClient updateSnapshotClient,
                                  KvmRemoveSnapshotClient removeSnapshotClient) {
        return new KvmSnapshotCreator(idGenerator, vmClient, createSnapshotClient, updateSnapshotClient, removeSnapshotClient);
    }

    private KvmSnapshotCreator(IdGenerator idGenerator,
                         KvmVmClient vmClient,
                         KvmCreateSnapshotClient createSnapshotClient,
                         KvmUpdateSnapshotClient updateSnapshotClient,
                         KvmRemoveSnapshotClient removeSnapshotClient) {
        this.idGenerator = idGenerator;
        this.vmClient = vmClient;
        this.createSnapshotClient = createSnapshotClient;
        this.updateSnapshotClient = updateSnapshotClient;
        this.removeSnapshotClient = removeSnapshotClient;
    }
}
