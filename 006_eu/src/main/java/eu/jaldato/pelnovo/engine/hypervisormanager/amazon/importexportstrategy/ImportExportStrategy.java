/*
 * Base for Amazon strategies that export VM disks into backup files and import restored files back
 * into volumes. It holds the API client, the task and the VM disk repository that subclasses
 * share; the repository is taken from the global Registry when the object is built. One shared
 * helper builds the progress monitor. Export, import, incremental readiness, merging and backup
 * copy support are left to subclasses.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.RestoredVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VmDiskVolume;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

public abstract class ImportExportStrategy {
	
	protected AmazonApi api;
	protected Task task;
	/**
	 * Fetched from Registry.repo() in the constructor, so the registry must be set up before any
	 * strategy is created.
	 */
	protected final VirtualMachineDiskRepository virtualMachineDiskRepository;

	/**
	 * Package-private, so only classes in this package can subclass it.
	 */
	ImportExportStrategy(AmazonApi api, Task task) {
		this.api = api;
		this.task = task;
		virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
	}

	public abstract List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws IOException, TimeoutException, TaskStateChangeException;
	
	public abstract List<BackupFile> exportIncremental(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws IOException, TimeoutException, TaskStateChangeException;
	
	/**
	 * Each returned VmDiskVolume pairs a created volume with its backup file and repository disk.
	 */
	public abstract List<VmDiskVolume> importVolumes(List<RestoredVolume> restoredVolumes, FileSystemProgressMonitor fspm) throws TaskStateChangeException, TimeoutException, IOException;
	
	/**
	 * The monitor counts only disks not excluded from backup: for a VM with disks A and B where B
	 * is excluded, it receives [A]. Each call creates a new DataWriterPerformanceMonitor.
	 */
	protected ProgressMonitor prepareProgressMonitor(VirtualMachine vm) {
		List<VirtualMachineDisk> vmDisksToExport = virtualMachineDiskRepository.list(vm.getGuid())
		                                                                        .stream()
		                                                                        .filter(disk -> !disk.isExcludedFromBackup())
		                                                                        .collect(Collectors.toList());
		return new ProgressMonitor(vmDisksToExport, task, new DataWriterPerformanceMonitor());
	}
	
	public abstract boolean isIncrementalExportSupported();

	public abstract boolean isReadyForIncremental(Task task, Backup parentBackup);

	public abstract void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity);

	public abstract boolean isMergeRequired(List<Backup> backups);

	public abstract void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException;

	public abstract boolean isBackupCopySupported();

}
