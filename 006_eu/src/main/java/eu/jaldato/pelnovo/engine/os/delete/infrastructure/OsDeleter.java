/*
 * Runs two kinds of OS deletion. perform restores the entity's metadata database using the role
 * type of the task's rule destination, starts a delete task, waits for it, and then updates the
 * entity's backup size from the finished task. performDeleteFile removes single file versions
 * directly through backup providers: it resolves the providers, narrows the entries with the
 * filter, removes each remaining entry's version, and finally refreshes storage usage on every
 * resolved provider.
 */
package eu.jaldato.pelnovo.engine.os.delete.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.delete.core.OsDeleteFilesFilter;
import eu.jaldato.pelnovo.engine.os.delete.core.OsDeletionBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.delete.core.RuleBackupDestinationProvider;
import eu.jaldato.pelnovo.engine.os.exportfull.infrastructure.OsBackupSizeUpdater;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;
import eu.jaldato.pelnovo.engine.os.file.staging.infrastructure.ApiExportPathSupplier;
import eu.jaldato.pelnovo.engine.os.file.staging.infrastructure.ExportPathSupplier;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducerUseCase;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;

import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class OsDeleter {

	/**
	 * Passed to restoreDatabase as its preview flag, so the restore here never runs in preview
	 * mode.
	 */
	public static final boolean IS_PREVIEW = false;
	/**
	 * Seconds added to an entry's backup time before removal; a backup time of 10:00:00 is passed
	 * as 10:00:01.
	 */
	public static final int APPROXIMATION = 1;
	private final OsMetadataDatabaseManager osMetadataDatabaseManager;
	private final OsTaskProducerUseCase osTaskProducer;
	private final OsProgress osProgressUpdater;
	private final OsBackupSizeUpdater osBackupSizeUpdater;
	private final RuleBackupDestinationProvider ruleBackupDestinationProvider;
	private final DeleteFilesBackupProviderValidator deleteFilesBackupProviderValidator;
	private final OsDeleteFilesFilter osDeleteFilesFilter;
	private final StagingPathResolver stagingPathResolver;
	private final OsDeletionBackupFileFactory osDeletionBackupFileFactory;
	private final ExportPathSupplier exportPathSupplier;

	/**
	 * Wires the production collaborators; only the progress tracker comes from the caller, and one
	 * OsCompressorFiles instance is shared with the metadata database manager.
	 */
	public static OsDeleter createProd(OsProgress osProgressUpdater) {
		OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();
		return new OsDeleter(OsMetadataDatabaseManager.createProd(osCompressorFiles),
				OsTaskProducer.createProd(),
				osProgressUpdater,
				OsBackupSizeUpdater.createProd(),
				RuleBackupDestinationProvider.of(),
				DeleteFilesBackupProviderValidator.of(),
				OsDeleteFilesFilter.of(),
				StagingPathResolver.of(),
				OsDeletionBackupFileFactory.of(),
				ApiExportPathSupplier.createProd());
	}

	/**
	 * The order matters: the database is restored before the delete task is produced, and
	 * waitAndUpdateProgress blocks until it returns the task DTO that the size update then reads.
	 */
	public void perform(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) throws Exception {
		RuleBackupDestination ruleBackupDestination = ruleBackupDestinationProvider.getRuleBackupDestination(task);
		osMetadataDatabaseManager.restoreDatabase(osProtectedEntity, ruleBackupDestination.getRoleType(), task.getOSAgent(), IS_PREVIEW);
		String osTaskGuid = osTaskProducer.delete(task, osProtectedEntity, outputPath);
		TaskDTO osTask = osProgressUpdater.waitAndUpdateProgress(null, osTaskGuid);
		osBackupSizeUpdater.updateBackupSizeForProtectedEntity(osProtectedEntity, osTask);
	}

	public void performDeleteFile(Task task, List<DeleteFilesObject> deleteFilesObjects) {
		ProtectedEntity protectedEntity = task.getWorkflowExecution().getProtectedEntity();
		// Providers are resolved from the unfiltered list. A missing destination adds no provider,
		// so the loop below skips its entries and still removes the others.
		Set<IBackupProvider> usedBackupProviders = deleteFilesBackupProviderValidator.usedBackupProviders(deleteFilesObjects, protectedEntity.getGuid());
		// Providers were already resolved from the full list; the removal loop runs only over the
		// entries this filter returns.
		List<DeleteFilesObject> deleteFilesObjectsToRemove = osDeleteFilesFilter.filterOnlyFiles(deleteFilesObjects);
		String exportPath = exportPathSupplier.getGeneralExportPath();
		for (DeleteFilesObject deleteFilesObject: deleteFilesObjectsToRemove) {
			// This path depends only on the task and exportPath, so it is the same for every
			// entry; the per-entry part comes from the next call.
			String stagingPath = stagingPathResolver.objectPathByEntity(task, exportPath);
			String backupFilePath = stagingPathResolver.objectPathByStoreVariant(stagingPath, deleteFilesObject);
			BackupFile backupFile = osDeletionBackupFileFactory.createByDeleteCommand(deleteFilesObject);
			// The entry's own backup time is copied into a fresh Calendar and shifted by
			// APPROXIMATION seconds; the entry itself is left unchanged.
			Calendar backupTime = Calendar.getInstance();
			backupTime.setTime(deleteFilesObject.getBackupTime());
			backupTime.add(Calendar.SECOND, APPROXIMATION);
			// The provider is chosen by matching its destination guid to the entry's
			// storage-session destination guid. If no provider matches, for example because the
			// destination had no database record, the entry is skipped silently. Each call removes
			// one version: one time and one file.
			usedBackupProviders.stream()
				.filter(usedBackupProvider -> usedBackupProvider.getBackupDestination().getGuid()
					.equals(deleteFilesObject.getStorageSession().getBackupDestinationGuid()))
				.findFirst()
				.ifPresent(usedBackupProvider -> usedBackupProvider.removeVersions(task, protectedEntity,
					backupFilePath,
					List.of(backupTime.getTime()),
					List.of(backupFile)));
		}
		// Runs once, after all removals, on every resolved provider, including one that no entry
		// matched. If it throws DeleteTaskException, the removals have already happened.
		DeleteStorageUsageStatusUpdater.of(task, usedBackupProviders).update();
	}

	/**
	 * All collaborators are injected; createProd is the production wiring.
	 */
	public OsDeleter(OsMetadataDatabaseManager osMetadataDatabaseManager,
					 OsTaskProducerUseCase osTaskProducer,
					 OsProgress osProgressUpdater,
					 OsBackupSizeUpdater osBackupSizeUpdater,
					 RuleBackupDestinationProvider ruleBackupDestinationProvider,
					 DeleteFilesBackupProviderValidator deleteFilesBackupProviderValidator,
					 OsDeleteFilesFilter osDeleteFilesFilter,
					 StagingPathResolver stagingPathResolver,
					 OsDeletionBackupFileFactory osDeletionBackupFileFactory,
					 ExportPathSupplier exportPathSupplier) {
		this.osMetadataDatabaseManager = osMetadataDatabaseManager;
		this.osTaskProducer = osTaskProducer;
		this.osProgressUpdater = osProgressUpdater;
		this.osBackupSizeUpdater = osBackupSizeUpdater;
		this.ruleBackupDestinationProvider = ruleBackupDestinationProvider;
		this.deleteFilesBackupProviderValidator = deleteFilesBackupProviderValidator;
		this.osDeleteFilesFilter = osDeleteFilesFilter;
		this.stagingPathResolver = stagingPathResolver;
		this.osDeletionBackupFileFactory = osDeletionBackupFileFactory;
		this.exportPathSupplier = exportPathSupplier;
	}
}
