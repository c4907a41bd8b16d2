/*
 * Defines the contract that a concrete OpenStack backup and restore strategy fulfils. It covers
 * exporting full and incremental disk data, creating and removing hypervisor snapshots, importing
 * a full backup into a restored instance, and listing VMs and their disks. Abstract methods must
 * be supplied by every subclass. The concrete methods are defaults that answer false or true, or
 * do nothing, so a subclass overrides only the capabilities it actually has. restoredVmId is the
 * only state; getRestoredVmId reads it and no method here assigns it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class OpenStackExportImportStrategy {

    /**
     * Holds the id of the instance produced by a restore; since nothing in this class sets it, it
     * stays null until a subclass writes it.
     */
    protected String restoredVmId;

    public abstract boolean startProtectedEntity(ProtectedEntity protectedEntity);

    public abstract List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authDomain);

    public abstract List<BackupFile> exportIncremental(VirtualMachine virtualMachine, Backup backup,
                                                       ProtectedEntitySnapshot parentIncrementalSnapshot, InstanceBackup instance);

    public abstract String createSnapshotOnHv(VirtualMachine virtualMachine, Backup backup);

    /**
     * Defaults to false for every input, so no VM counts as ready for an incremental backup unless
     * a subclass overrides this.
     */
    public boolean isReadyForIncremental(VirtualMachine vm, Backup recentBackup, Backup newFullBackup) {
        return false;
    }

    /**
     * Discards the given API by default; only a strategy that moves data through it needs to
     * override this and keep a reference.
     */
    public void setTransferApi(TransferApi transferApi) {
    }

    public abstract List<BackupFile> exportFullDisks(VirtualMachine virtualMachine,
                                                     ProtectedEntitySnapshot snapshot, InstanceBackup instance);

    public abstract void removeSnapshotOnHv(ProtectedEntitySnapshot childSnapshot);

    public abstract OpenstackPostRestoreInventory importFull(BackupType backupType, OpenstackRestoreFiles backupFiles,
                                               FileSystemProgressMonitor progressMonitor, List<OpenstackRestoredNetwork> autocreatedNetworks, OpenstackRestoreTaskOperations restoreTask);

    public abstract boolean isProxyVmRequired(Backup backup);

    public abstract void syncDisks(VirtualMachine virtualMachine);

    public abstract Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> nameAndGuids, OpenstackAuthenticationDomain authDomain);

    public abstract boolean isIncSnapRequired(ProtectedEntity vm);

    /**
     * Define if a successfully created snapshot exists on HV.
     */
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Assumes the snapshot is present for any argument, null included, because nothing here
        // reads it; hasSnapshotsRequiredForIncremental inherits this answer.
        return true;
    }

    public abstract boolean isSnapshotMgmtSupported();

    /**
     * Off by default; a subclass returns true to declare that it can verify a snapshot was really
     * removed.
     */
    public boolean isSnapshotRemovalCheckSupported() {
        return false;
    }

    /**
     * Reports no backup artifacts for any VM unless overridden.
     */
    public boolean backupArtifactsPresent(VirtualMachine vm) {
        return false;
    }

    /**
     * Does nothing by default, so strategies without Ceph-backed disks need no override.
     */
    public void removeCephDiskSnapshots(VirtualMachine vm) {
    }

    /**
     * Empty default: the given resources are left untouched unless a subclass releases them.
     */
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {

    }

    /**
     * True for every task type except the five listed. For example, MOUNT or DELETE yields false,
     * while any type not named in the chain yields true. A new task type that must run without a
     * connection has to be added here.
     */
    protected static boolean isConnectionRequired(TaskType taskType) {
        return ((taskType != TaskType.BACKUP_CLEANUP) &&
                (taskType != TaskType.MOUNT) &&
                (taskType != TaskType.UNMOUNT) &&
                (taskType != TaskType.BACKUP_DESTINATION_SYNC) &&
                (taskType != TaskType.DELETE)
        );
    }

    /**
     * Empty default; only strategies that must fetch parent files before merging override it.
     */
    public void restoreRequiredFiles(Backup parentBackup, Backup fullBackup, VirtualMachine storageSearchEntity) {

    }

    /**
     * Declared to throw IOException, so every caller must handle file failures while merging a
     * parent backup file with a full one.
     */
    public abstract void mergeFiles(BackupFile parentBackupFile, BackupFile fullBackupFile, Map<String,String> mapFullDiskNodes) throws IOException;

    /**
     * Delegates to snapshotExists, so a subclass that overrides only snapshotExists changes this
     * check too; if neither is overridden, the result is always true.
     */
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot snap) {
        return this.snapshotExists(snap);
    }

    public abstract void removeLeftover(VirtualMachine virtualMachine);

    public String getRestoredVmId() {
        return restoredVmId;
    }
}
