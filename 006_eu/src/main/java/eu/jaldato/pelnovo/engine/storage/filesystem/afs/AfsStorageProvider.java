/*
 * Backs up and restores file shares by mounting them and running an OS agent container over the
 * mount. Listing, snapshot, merge and readiness calls are delegated to one AfsFileSystem. Full
 * export attaches the snapshot, exports metadata, starts a container, optionally sends files
 * changed since the last recorded snapshot, and runs the backup. Full import mounts an existing
 * share when overwriting, or otherwise a new one built from the metadata file, then runs restore
 * in a container. Both stop any container they started and detach storage, even on failure.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerManager;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.AfsGetChangedFilesUsingApiRouter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsChangedFiles;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AfsStorageProvider extends AbstractStorageProvider {
	private final static Logger LOGGER = LogManager.getLogger();
	/**
	 * Single file-system helper shared by every method. attachStorage or a mount call must come
	 * before detachStorage in the same export or import.
	 */
	private final AfsFileSystem asfFileSystem;
	private final OSAgentContainerManager osAgentManager;
	private final OSAgentContainerProvider osAgentProvider;
	/**
	 * Records the snapshot used as the base for changed-file detection. It is read by exportFull
	 * and consulted before removing snapshots.
	 */
	private final AfsLastSnapshotInfo lastSnapshotInfo;

	public AfsStorageProvider(StorageProvider format, Task task) {
		super(format.getType(), format, task);
		this.asfFileSystem = new AfsFileSystem(this, task);
		this.osAgentManager = OSAgentContainerManager.getInstance();
		this.osAgentProvider = OSAgentContainerProvider.createProd();
		this.lastSnapshotInfo = AfsLastSnapshotInfo.of(task);
	}

	@Override
	@SneakyThrows
	public List<BackupFile> exportFull(Storage sourceStorage, Backup backup, ProtectedEntitySnapshot snapshot) {
		// Stays null until the container starts, so the finally block stops a container only if
		// one was actually started.
		String containerId = null;
		List<BackupFile> backupFiles = new ArrayList<>();
		try {
			String sourceMountPoint = asfFileSystem.attachStorage(sourceStorage, snapshot, true);
			// Metadata is exported before the container runs, so the returned list holds the
			// metadata file first and the agent's backup file second.
			backupFiles.add(asfFileSystem.exportMetadata(sourceStorage));
			containerId = osAgentManager.startContainer(sourceMountPoint);
			// Changed-file detection is optional. It runs only when the router reports it enabled
			// and a previous snapshot exists to compare against.
			if (AfsGetChangedFilesUsingApiRouter.createProd().isEnabled()) {
				ProtectedEntitySnapshot lastSnapshot = lastSnapshotInfo.getSnapshot();
				if (lastSnapshot == null) {
					LOGGER.info("Changes from Nutanix API are not used, missing base snapshot");
				} else {
					AfsChangedFiles changedFiles = asfFileSystem.getChangedFiles(task, sourceStorage, lastSnapshot, snapshot);
			        // The changed-files list is written at a path and handed to the running
			        // container, so the agent backup that follows can use it.
			        osAgentManager.sendChangedFilesToContainer(containerId, changedFiles.getPath());
				}
			}
			backupFiles.add(osAgentProvider.backup(getTask(), sourceStorage, containerId, backup));
		} finally {
			if (Objects.nonNull(containerId)) {
				osAgentManager.stopContainer(containerId);
			}
			asfFileSystem.detachStorage();
		}
		return backupFiles;
	}

	@Override
	public List<BackupFile> exportIncremental(Storage source, Backup backup, ProtectedEntitySnapshot protectedEntitySnapshot) throws Exception {
		// Returns an empty list even though isIncrementalExportSupported returns true, so an
		// incremental export here yields no backup files.
		return List.of();
	}

	@Override
	@SneakyThrows
	public InstanceScopedInventory importFull(Storage destinationStorage, Backup backup, ImportTargetProperties importTargetProperties, List<RestoredBackupFile> files, FileSystemProgressMonitor progressMonitor) {
		String containerId = null;
		try {
			String destinationMountPoint;
			// On overwrite, the share is found by the restored entity's name among the shares
			// listed now, and mounted at the task's restore path.
			if (task.isOverwrite()) {
				List<Storage> storages =  asfFileSystem.listStorages();
				// If no share has that name, orElseThrow throws NoSuchElementException, and the
				// finally block still detaches storage.
				Storage storageToRestore = storages.stream().filter(st -> st.getName().equals(task.getRestoredPeName())).findFirst().orElseThrow();
				destinationMountPoint = asfFileSystem.mountShare(storageToRestore.getUuid(), true, task.getRestorePath());
			} else {
				// Without overwrite, a new share is created from the STORAGE_META_AFS file among
				// the restored files, which must be present in the list.
				String metadataPath = FileUtil.getByFormat(files, BackupFileFormat.STORAGE_META_AFS).getRestorePath();
				destinationMountPoint = asfFileSystem.createAndMountShare(metadataPath, true);
			}

			containerId = osAgentManager.startContainer(destinationMountPoint);

			osAgentProvider.restore(getTask(), containerId);
		} finally {
			if (Objects.nonNull(containerId)) {
				osAgentManager.stopContainer(containerId);
			}
			asfFileSystem.detachStorage();
		}
		// The restore discovers no new inventory, so the empty scoped inventory is returned.
		return InstanceScopedInventory.EMPTY;
	}

	@Override
	public boolean isMergeRequired(List<Backup> backups) {
		return asfFileSystem.isMergeRequired(backups);
	}

	@Override
	public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> syncFileOptions, Map<String, List<BackupFile>> mergeFileMap) {
		asfFileSystem.prepareBeforeMergeFiles(backupsOrdered, syncFileOptions, mergeFileMap);
	}

	@Override
	public void mergeFiles(BackupFile bff, BackupFile backupFile, Map<String, String> mergeFileOptions) {
		asfFileSystem.mergeFiles(bff, backupFile, mergeFileOptions);
	}

	@Override
	public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> mergeFileOptions) {
		asfFileSystem.cleanupAfterMergeFiles(backupsOrdered, mergeFileOptions);
	}

	@Override
	@SneakyThrows
	public List<Storage> listStorages() {
		return asfFileSystem.listStorages();
	}

	@Override
	@SneakyThrows
	public List<StoragePool> listStoragePools() {
		return asfFileSystem.listStoragePools();
	}

	@Override
	public String createSnapshotOnStorage(Storage storage, Backup backup) {
		return asfFileSystem.createSnapshot(storage, backup);
	}

	@Override
	public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
		return asfFileSystem.snapshotExists(snapshot);
	}

	@Override
	public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
		// When changed-file detection is on, the snapshot recorded as last is kept. A later
		// exportFull can then still use it as the base for the changed-files query.
		if (AfsGetChangedFilesUsingApiRouter.createProd().isEnabled() && lastSnapshotInfo.isEqualTo(s)) {
			return;
		}
		asfFileSystem.removeSnapshot(s);
	}

	@Override
	public boolean isSourceTheSame(Storage source) {
		// The null check means a source with no provider type is never treated as the same as this
		// provider.
		return source.getStorageProviderType() != null && source.getStorageProviderType() == this.storageProviderType;
	}

	@Override
	public boolean isIncrementalExportSupported(Backup previousBackup) {
		return true;
	}

	@Override
	public boolean isReadyForIncremental(Storage pe, Backup backup, Backup previousBackup) {
		return asfFileSystem.isReadyForIncremental(pe, backup);
	}

	@Override
	public boolean isIncSnapshotAvailable(Storage storage, BackupRule backupRule) {
		return asfFileSystem.isIncSnapshotAvailable(storage);
	}

	@Override
	public boolean isIncSnapRequired(Storage storage) {
		return asfFileSystem.isIncSnapRequired(storage);
	}

	@Override
	public boolean isImportSupported() {
		return true;
	}

	@Override
	public boolean isOrigDirStructureRequired() {
		return true;
	}

	@Override
	public Backup getParentBackup(Backup bcb) {
		// The parent backup is resolved with a null second argument.
		return ProtectedEntityUtil.getParentBackup(bcb, null);
	}

	@Override
	public String fetchVersion() {
		// Errors while fetching the version are logged and turned into an empty string rather than
		// propagated.
		try {
			return asfFileSystem.getVersion();
		} catch (Exception e) {
			LOGGER.warn(String.format("Cannot fetch API version: %s", e.getMessage()));
			return "";
		}
	}

	@Override
	public boolean delete(Storage protectedEntity) {
		return asfFileSystem.delete(protectedEntity);
	}

	@Override
	public boolean startProtectedEntity(ProtectedEntity protectedEntity) {
		return false;
	}

	@Override
	public void updateServerPartner() throws IOException {
		asfFileSystem.updateServerPartner();
	}

	@Override
	public void checkStorageProviderConnectivity() {
		try {
			// Listing shares serves only as a connectivity probe, and its result is discarded. Any
			// failure is rethrown as ExternalAPIException naming the provider type.
			asfFileSystem.listStorages();
		} catch (Exception e) {
			throw new ExternalAPIException(e, "Failed to test Connectivity for " + storageProviderType.getDescription());
		}
	}

	@Override
	public boolean overwrite(Task restoreTask) {
		return true;
	}

	/**
	 * Adds the entity's preview directory to the removal set from the base class. The set ignores
	 * a duplicate if the base class already listed it.
	 */
	@Override
	public Set<String> getBackupDirsToRemove(Storage source, List<BackupFile> backupFiles) {
		HashSet<String> results = new HashSet<>();
		results.addAll(super.getBackupDirsToRemove(source, backupFiles));
		results.add(getPreviewPath(source).toString());
		return results;
	}

	/**
	 * Builds the path <general export path>/preview/os-<guid> from the node's configuration. For
	 * example, an export path "/data" and guid "abc" give "/data/preview/os-abc".
	 */
	private static Path getPreviewPath(Storage source) {
		String exportPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
		String entityGuid = source.getGuid();
		return Path.of(exportPath, "preview", "os-" + entityGuid);
	}

}
