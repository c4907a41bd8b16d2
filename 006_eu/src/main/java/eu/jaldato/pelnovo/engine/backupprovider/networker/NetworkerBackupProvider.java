/*
 * Backup provider that stores, restores, lists and deletes files on a NetWorker server through one
 * NetworkerConnector built from the destination's server address and client name. save and restore
 * handle files one at a time, recording backup or restore timestamps on each BackupFile. Restore
 * asks the server for a file's versions, lets BackupProviderUtil pick one, and moves the restored
 * file to its computed target. Most failures are wrapped in ExternalAPIException, while the delete
 * operations only log and continue. Random access, old cloud backups and free-space reporting are
 * not offered.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.networker.connector.NetworkerConnector;
import eu.jaldato.pelnovo.engine.backupprovider.networker.connector.NetworkerConnectorException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.NotImplementedException;

public class NetworkerBackupProvider extends BackupProvider<NetWorkerBackupDestination> implements IBackupProvider {
	private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.NETWORKER;
	/**
	 * Field initialisers run after the super constructor, so backupDestination is already loaded
	 * from the repository when these lines read it.
	 */
	private final String networkerServerAddress = backupDestination.getServerAddress();
	private final String clientName = backupDestination.getClientName();
	/**
	 * One connector per provider instance, shared by all methods below.
	 */
	private final NetworkerConnector connector = new NetworkerConnector(networkerServerAddress, clientName);
	private final BackupProviderUtil util = new BackupProviderUtil();

	public NetworkerBackupProvider(String guid) {
		super(Registry.repo().backupDestination().getNetWorkerBackupDestination(guid));
	}

	@Override
	public void save(List<BackupFile> files, Task task, boolean offline){
		try {
			// A single monitor, sized from the total of all files, spans the whole loop, so
			// progress accumulates across files.
			NetworkerProgressMonitor progressMonitor = new NetworkerProgressMonitor(files, task, new DataWriterPerformanceMonitor());
			for (BackupFile bf : files) {
				// The backup time is set before the upload, so it marks the start of this file's
				// transfer.
				bf.setBackupTime(backupDestination, OffsetDateTime.now());
				connector.backupFile(bf.getPath(backupDestination), progressMonitor, backupDestination.getPoolName());
				// This runs after each upload, so a failure midway leaves the earlier files
				// updated. The Optional get throws if the task has no backup rule, and the catch
				// below wraps that too.
				updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
			}
		} catch (Exception ex) {
			throw new ExternalAPIException(ex);
		}
	}

	@Override
	public boolean supportsRandomAccess() {
		return false;
	}

	@Override
	public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity,
			List<BackupFile> files) {
		// Always empty, matching supportsRandomAccess returning false.
		return Collections.<String, BackupFile>emptyMap();
	}

	@Override
	public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files,
			ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {

		// TreeMap keeps the result ordered by restore target path.
		Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
		try {
			for (BackupFile bf : files) {
				File file = new File(bf.getPath(backupDestination));
				// b is null when the map lacks this guid. It is passed to getBackupFileName as is.
				Backup b = fileToBackupMap.get(bf.getGuid());
				bf.getRestoresTime().add(OffsetDateTime.now());
				String restoreToPathForFile = util.getBackupFileName(restorePath, protectedEntity, b, bf, task);
				File targetForRestoredFile = new File(restoreToPathForFile);
				FileUtil.makeParentDirsIfNecessary(targetForRestoredFile.toPath());

				logger.info("Restoring file [{}] to [{}]", file.getName(), restoreToPathForFile);

				// Lists the versions the server holds for this path, and util picks the one to
				// restore. If none fits, the exception ends the whole restore.
				List<Date> fileVersionsTimestamps = connector.listFileVersionsAsDates(bf.getPath(backupDestination));
				Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, fileVersionsTimestamps);
				logger.debug("PIT = [{}]", backupTs);

				// Directory part of the target, everything before the last separator, e.g.
				// "/restore/vm1/disk.img" gives "/restore/vm1". The connector restores into that
				// directory.
				String targetPath = restoreToPathForFile.substring(0, restoreToPathForFile.lastIndexOf(File.separator));
				connector.restoreFile(bf.getPath(backupDestination), targetPath, backupTs, progressMonitor);

				// The connector leaves the file under its stored name in the target directory.
				// When originalPath is set and that differs from the computed target, the file is
				// moved, honouring the task's overwrite flag. For example, /restore/x/a.img is
				// moved to /restore/x/b.img.
				File restoredFile = new File(targetForRestoredFile.getParent(), file.getName());
				if (bf.getOriginalPath() != null && !restoredFile.equals(targetForRestoredFile))
					FileUtil.moveFile(restoredFile.toPath(), targetForRestoredFile.toPath(), task.isOverwrite());

				restoredFilesMap.put(restoreToPathForFile, bf);
				// Persists the restore timestamp added to bf above.
				Registry.repo().backupFile().update(bf);
			}
			return restoredFilesMap;
		} catch (Exception e) {
			throw new ExternalAPIException(e);
		}
	}

	@Override
	public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files,
			ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
		throw new NotImplementedException("Provider does not support the old type of backup");
	}

	@Override
	public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
		try{
			Map<String, List<Date>> filesTimestamps =  new HashMap<>();
			// Keys are the provider-side paths of each container entry, each mapped to its version
			// dates from the server.
			for (StorageContainerWithPath file : files.getStorageContainerWithPath(backupDestination)) {
				filesTimestamps.put(file.getPath(), connector.listFileVersionsAsDates(file.getPath()));
			}
			return filesTimestamps;
		}catch (Exception e){
			throw new ExternalAPIException(e);
		}
	}

	@Override
	public BackupProviderUtil getBackupProviderUtil() {
		return util;
	}

	@Override
	public void removeVersions(Task task, ProtectedEntity protectedEntity, String path,
			List<Date> versionsToRemove, List<BackupFile> backupFileList) {
		try {
			// A failure is only logged, so the caller gets no sign that versions remain.
			String containerName = getBackupProviderSpecificContainerName(protectedEntity);
			connector.removeVersions(containerName, path, versionsToRemove);
		} catch (Exception e) {
			logger.error("Error while deleting version on provider", e);
		}
	}

	@Override
	public String getName() {
		return BACKUP_PROVIDER_NAME.getName();
	}

	@Override
	public BackupProviderType getType() {
		return BACKUP_PROVIDER_NAME;
	}

	@Override
	public BackupDestination getBackupDestination() {
		return backupDestination;
	}

	@Override
	public boolean canBeInitializedMultipleTimes() {
		return true;
	}

	@Override
	public Long getTotalAvailableSpace(Task task) {
		// null here means the free space is unknown, not zero.
		return null;
	}

	@Override
	public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
		try{
			List<Backup> backups = Registry.repo().backup().listProtectedEntityBackups(backupDestination.getGuid(),
					protectedEntity.getGuid());
			// Only the map's keys are used. Every version of each path is deleted, then local
			// copies are cleaned. The first failure skips the remaining paths and the local
			// clean-up, and is only logged as a warning.
			Map<String, Backup> pathTypeMap = util.mapBackupFilePathsToBackup(backups, task);
			for(Map.Entry<String, Backup> e : pathTypeMap.entrySet())
				connector.deleteAllVersions(e.getKey());
			util.cleanUpLocalBackups(this, protectedEntity, task);
		}catch (Exception ex){
			logger.warn(String.format("Failed to remove backups for %s %s : %s",
					protectedEntity.getType().getName(), protectedEntity.getName(), ex.getMessage()));
		}
	}

	@Override
	public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile,
			Set<String> excludedPaths) {
		try(BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
			// Each stored path the connector reports for the entity's guid is written through
			// DumpFileUtil with excludedPaths. The writer is closed by try-with-resources.
			connector.processAllStoredFiles(protectedEntity.getGuid(), path -> DumpFileUtil.write(bw, protectedEntity, path, excludedPaths));
		}catch (IOException e) {
			throw new ExternalAPIException(e,"Some problem with dump file");
		} catch (Exception e) {
			throw new ExternalAPIException(e);
		}
	}

	@Override
	public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
		try{
			connector.deleteAllVersions(storedFile.getFullPath());
		}catch (Exception ex){
			logger.warn(String.format("Failed to delete path for %s %s %s : %s",
					protectedEntity.getType().getName(), protectedEntity.getName(), storedFile, ex.getMessage()));
		}
	}

	@Override
	public String[] getBdSpecificEnvVars() {
		// NAME=value strings carrying this destination's server address and client name.
		return new String[] { "VP_NW_SERVER_ADDRESS=" + networkerServerAddress, "VP_NW_CLIENT_NAME=" + clientName };
	}

	@Override
	public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
		try {
			// Without a caller-given monitor, one sized to the source file's length is created.
			AbstractProgressMonitor progressMonitor = monitor == null ? new NetworkerProgressMonitor(sourceFile.length(), task) : monitor;
			// Only NetworkerConnectorException is caught. Other runtime exceptions from the
			// connector propagate unwrapped.
			connector.sendAndDeleteTestFileForConnectionCheck(null, progressMonitor, sourceFile.getPath());
		} catch (NetworkerConnectorException ex) {
			throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
		}
	}
}
