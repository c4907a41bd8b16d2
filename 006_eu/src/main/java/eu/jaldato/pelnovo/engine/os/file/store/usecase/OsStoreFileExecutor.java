/*
 * Stores a batch of staged objects to each active backup destination of the task's backup rule,
 * then removes the staged files. The call validates the task, resolves the staging path from the
 * general export path, and creates one provider factory. For each destination it builds backup
 * file records, saves them through that destination's provider, collects the result metadata and
 * finalizes the provider. Results from all destinations are returned in one list. Staged files are
 * deleted only after every destination has been handled.
 */
package eu.jaldato.pelnovo.engine.os.file.store.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;
import eu.jaldato.pelnovo.engine.os.file.staging.infrastructure.ApiExportPathSupplier;
import eu.jaldato.pelnovo.engine.os.file.staging.infrastructure.ExportPathSupplier;
import eu.jaldato.pelnovo.engine.os.file.store.core.OsBackupRuleValidator;
import eu.jaldato.pelnovo.engine.os.file.store.core.OsStoredFilesCollector;
import eu.jaldato.pelnovo.engine.os.file.store.infrastructure.OsStoreBackupFileFactory;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsStoreFileExecutor implements OsStoreFileExecutorUseCase {

    private static final Logger log = LogManager.getLogger(OsStoreFileExecutor.class);

    private final StagingPathResolver stagingPathResolver;
    private final OsStoreBackupFileFactory osStoreBackupFileFactory;
    private final OsStoredFilesCollector osStoredFilesCollector;
    private final ExportPathSupplier exportPathSupplier;
    private final OsBackupRuleValidator osBackupRuleValidator;

    /**
     * Wires the production collaborators; the public constructor accepts substitutes for each of
     * them.
     */
    public static OsStoreFileExecutor createProd() {
        return new OsStoreFileExecutor(
                StagingPathResolver.of(),
                OsStoreBackupFileFactory.of(),
                OsStoredFilesCollector.of(),
                ApiExportPathSupplier.createProd(),
                OsBackupRuleValidator.of()
        );
    }

    @Override
    public List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects) {
        // Runs before any path is resolved or provider is created.
        osBackupRuleValidator.validate(task);
        String exportPath = exportPathSupplier.getGeneralExportPath();
        // The same staging path is used to build file paths per destination and to delete them at
        // the end, so both steps compute identical per-object paths.
        String stagingPath = stagingPathResolver.objectPathByEntity(task, exportPath);
        List<StoreFilesResultObjectMetadataDTO> storedObjects = new ArrayList<>();
        // Throws NoSuchElementException when the task has no backup rule.
        BackupRule backupRule = task.getBackupRule().orElseThrow();
        // Created once per call and shared by every destination below.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();

        backupRule.getRuleBackupDestinations().stream()
                .filter(RuleBackupDestination::isActive)
                .map(RuleBackupDestination::getBackupDestination)
                .forEach(backupDestination -> {
                    // For BACKUP_DESTINATION_SYNC tasks, the destination whose guid matches the
                    // rule's primary destination receives nothing. Because of the short-circuit,
                    // the primary destination is looked up only for sync tasks, and orElseThrow
                    // fails if such a rule has no primary.
                    if (task.getType().in(TaskType.BACKUP_DESTINATION_SYNC) && backupRule.getPrimaryRuleBackupDestination().orElseThrow().getBackupDestination().getGuid().equals(backupDestination.getGuid())) {
                        return;
                    }

                    IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backupDestination.getGuid());
                    // Records are rebuilt for each destination because encryption depends on the
                    // provider.
                    try {
                        List<BackupFile> backupFiles = osStoreBackupFileFactory.createByStoreFilesMetadata(task, backupProvider, stagingPath, objects);
                        backupProvider.save(backupFiles, task, true);
                        // Results accumulate across destinations in the order the destinations are
                        // processed.
                        List<StoreFilesResultObjectMetadataDTO> storedFile = osStoredFilesCollector.collect(backupProvider, backupFiles, objects, backupDestination.getGuid());
                        storedObjects.addAll(storedFile);
                    } finally {
                        backupProvider.finalizeForTask(task);
                    }
                });

        // Deletion waits until all destinations are done, because each destination's record
        // building reads the staged file size. A missing file is ignored, and an IOException is
        // only logged, so cleanup never fails the call.
        objects.forEach(fileMetadata -> {
            String backupFilePath = stagingPathResolver.objectPathByStoreVariant(stagingPath, fileMetadata);
            try {
                Files.deleteIfExists(Path.of(backupFilePath));
            } catch (IOException e) {
                log.warn(String.format("Unable to delete file: %s", backupFilePath), e);
            }
        });

        return storedObjects;
    }

    public OsStoreFileExecutor(StagingPathResolver stagingPathResolver, OsStoreBackupFileFactory osStoreBackupFileFactory, OsStoredFilesCollector osStoredFilesCollector, ExportPathSupplier exportPathSupplier, OsBackupRuleValidator osBackupRuleValidator) {
        this.stagingPathResolver = stagingPathResolver;
        this.osStoreBackupFileFactory = osStoreBackupFileFactory;
        this.osStoredFilesCollector = osStoredFilesCollector;
        this.exportPathSupplier = exportPathSupplier;
        this.osBackupRuleValidator = osBackupRuleValidator;
    }

}
