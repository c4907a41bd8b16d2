/*
 * Downloads an OS backup as a zip and reports its progress to the OS server manager. It first
 * marks the download in progress and creates the destination directory. It then fetches the
 * protected entity, restores its metadata database, starts a download task and waits for it to
 * finish. Once the task's state and zip file pass the checks, the zip is moved into the
 * destination directory, the restore job size is updated if there is one, success is reported, and
 * the final path is returned. Any exception marks the download failed.
 */
package eu.jaldato.pelnovo.engine.os.download.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.download.core.OsDownloadPathResolver;
import eu.jaldato.pelnovo.engine.os.download.core.OsTaskDownloadChecker;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.UpdateDownloadRequest;

import java.io.File;
import java.nio.file.Path;
import java.util.Objects;

public class OsDownloader {

	/**
	 * Passed to restoreDatabase as its preview flag, so downloads never restore in preview mode.
	 */
	public static final boolean IS_PREVIEW = false;
	private final RemoteServiceClientProvider remoteServiceClientProvider;
	private final OsMetadataDatabaseManager osMetadataDatabaseManager;
	private final OsTaskProducer osTaskFactory;
	private final OsProgress osProgress;
	private final OsTaskDownloadChecker osTaskDownloadChecker;
	private final OsDownloadPathResolver osDownloadPathResolver;
	private final OsDownloadFileDestinationFactory osDownloadFileDestinationFactory;

	/**
	 * Uses the remote clients configured for the DOWNLOAD feature; the progress tracker comes from
	 * the caller.
	 */
	public static OsDownloader createProd(OsProgress osProgressUpdater) {
		OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();
		return new OsDownloader(RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.DOWNLOAD),
				OsMetadataDatabaseManager.createProd(osCompressorFiles),
				OsTaskProducer.createProd(),
				osProgressUpdater,
				OsTaskDownloadChecker.of(),
				OsDownloadPathResolver.of(),
				OsDownloadFileDestinationFactory.of());
	}

	public String perform(Task task, Path outputPath) throws ExternalAPIException {
		try {
			// Status is reported before any work starts; if this call itself throws, the catch
			// block reports FAILED.
			remoteServiceClientProvider.getOsServerManagerClient()
					.updateOSDownload(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.INPROGRESS);
			Path destinationDirectory = osDownloadFileDestinationFactory.createDestinationDirectory(task.getMountedBackup().getGuid());
			OSProtectedEntity osProtectedEntity = remoteServiceClientProvider.getProtectedEntityServiceClient().getProtectedEntity(task.getProtectedEntity());
			// The task's role type is mapped to the client enum by name, and valueOf throws
			// IllegalArgumentException if there is no constant with that name; the catch block
			// turns that into a FAILED report.
			osMetadataDatabaseManager.restoreDatabase(osProtectedEntity, BackupLocation.RoleTypeEnum.valueOf(task.getOsTaskOptions().getRoleType().name()), task.getOSAgent(), IS_PREVIEW);
			String osTaskGuid = osTaskFactory.download(task, osProtectedEntity, outputPath);
			TaskDTO osTask = osProgress.waitAndUpdateProgress(null, osTaskGuid);
			// The zip is looked up in outputPath under the guid of the returned task.
			Path downloadFilePath = osDownloadPathResolver.resolveZipFilePath(osTask.getGuid(), outputPath);
			// The state is checked before the file, so a cancelled or failed task is reported as
			// such rather than as a missing file.
			osTaskDownloadChecker.throwIfCancelledOrFailed(osTask.getState().getType());
			osTaskDownloadChecker.throwIfNotExist(downloadFilePath);
			// After the move the zip no longer exists at downloadFilePath; the returned path
			// points to the moved copy.
			File destinationFile = osDownloadFileDestinationFactory.createDestinationFile(destinationDirectory, downloadFilePath.toFile());
			// A restore job is optional; when there is one, it receives the moved file's size in
			// bytes.
			if (!Objects.isNull(task.getRestoreJob())) {
				remoteServiceClientProvider.getRestoreJobUpdaterClient().updateSize(task.getRestoreJob().getGuid(), destinationFile.length());
			}
			remoteServiceClientProvider.getOsServerManagerClient().updateOSDownload(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.SUCCESS);
			return destinationFile.getAbsolutePath();
		} catch(Exception e) {
			remoteServiceClientProvider.getOsServerManagerClient().updateOSDownload(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.FAILED);
			throw new ExternalAPIException(e);
		}
	}

	public OsDownloader(RemoteServiceClientProvider remoteServiceClientProvider,
						OsMetadataDatabaseManager osMetadataDatabaseManager,
						OsTaskProducer osTaskFactory,
						OsProgress osProgress,
						OsTaskDownloadChecker osTaskDownloadChecker,
						OsDownloadPathResolver osDownloadPathResolver,
						OsDownloadFileDestinationFactory osDownloadFileDestinationFactory) {
		this.remoteServiceClientProvider = remoteServiceClientProvider;
		this.osMetadataDatabaseManager = osMetadataDatabaseManager;
		this.osTaskFactory = osTaskFactory;
		this.osProgress = osProgress;
		this.osTaskDownloadChecker = osTaskDownloadChecker;
		this.osDownloadPathResolver = osDownloadPathResolver;
		this.osDownloadFileDestinationFactory = osDownloadFileDestinationFactory;
	}
}
