/*
 * Declares the operations an OpenStack backup or restore task runs through a strategy: listing VMs
 * and disks, full and incremental export, snapshot handling, import, starting the restored entity
 * and cleanup. Most operations are abstract. The optional ones get defaults: false for the
 * capability checks, true for snapshotExists, and empty bodies for the cleanup and restore hooks.
 * restoredVmId is shared state: subclasses set it during import, and getRestoredVmId reads it
 * back. The static isConnectionRequired lets subclass factories skip connecting for five task
 * types.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class OpenStackExportImportStrategy {

	/**
	 * Null until a subclass sets it during an import; protected so subclasses can write it
	 * directly.
	 */
	protected String restoredVmId;

	public OpenStackExportImportStrategy() {
	}

	public abstract Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap);

	public abstract List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot);

	public abstract String createSnapshotOnHv(VirtualMachine vm, Backup backup);

	/**
	 * The default reports not ready, so a strategy must override this to allow incremental
	 * exports.
	 */
	public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
		return false;
	}

	public abstract List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot);

	public abstract void removeSnapshotOnHv(ProtectedEntitySnapshot snap);

	public abstract InstanceScopedInventory importFull(
		VirtualMachine vm,
		Backup backup,
		ImportTargetProperties properties,
		List<RestoredBackupFile> restoredFiles,
		FileSystemProgressMonitor progressMonitor
	);

	public abstract String importServerForInstantRestore(
		OpenstackImportDetails importDetails
	);

	public abstract boolean isProxyVmRequired(Backup backup);

	public abstract boolean startProtectedEntity(ProtectedEntity entity);

	public abstract List<VirtualMachine> listVMs();

	public abstract void syncDisks(VirtualMachine protectedEntity);

	/**
	 * The default assumes the snapshot is present without checking anything.
	 */
	public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
		return true;
	}

	public abstract boolean isSnapshotMgmtSupported();

	public boolean isSnapshotRemovalCheckSupported() {
		return false;
	}

	public boolean backupArtifactsPresent(VirtualMachine vm) {
		return false;
	}

	/**
	 * The default does nothing, and so do removeAllocatedResources and restoreRequiredFiles.
	 */
	public void removeCephDiskSnapshots(VirtualMachine vm) {}

	public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {

	}

	protected static boolean isConnectionRequired(Task task) {
		// Only BACKUP_CLEANUP, MOUNT, UNMOUNT, BACKUP_DESTINATION_SYNC and DELETE return false;
		// every other task type, including any new one, needs a connection. Example: a MOUNT task
		// gives false, so the factory leaves client and apiFactory null.
		return task.getType() != TaskType.BACKUP_CLEANUP
			&& task.getType() != TaskType.MOUNT
			&& task.getType() != TaskType.UNMOUNT
			&& task.getType() != TaskType.BACKUP_DESTINATION_SYNC
			&& task.getType() != TaskType.DELETE;
	}

	public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {

	}

	public abstract void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException;

	public abstract boolean isIncSnapRequired(ProtectedEntity protectedEntity);

	public abstract void removeLeftover(VirtualMachine vm);

	public String getRestoredVmId() {
		// Returns null if no import has run on this instance.
		return restoredVmId;
	}
}
