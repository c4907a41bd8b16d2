/*
 * Restores OS metadata database files from the newest SUCCESS or PARTIAL_SUCCESS full backup, then
 * decompresses them. Backups come from the shared registry repository, and the location whose role
 * matches the request is chosen. A restore task and workflow execution are built by hand and
 * passed to a restore strategy, which restores the files a file collector gathers. Each restored
 * path then goes to the compressor held by the instance. Once a backup and location are found,
 * only OSAgent entities are accepted.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.legacy.OsLegacyCompressorFiles;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManagerUseCase;
import eu.jaldato.pelnovo.engine.os.provider.core.OSProviderException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.FileCollectorFactory;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.pelnovo.engine.task.restore.strategy.RestoreStrategy;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import io.swagger.client.model.BackupLocation;

import java.io.File;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsLegacyMetadataDatabase implements OsMetadataDatabaseManagerUseCase {
    private Logger LOGGER;
    /**
     * Decompresses each restored file; createProd supplies the legacy implementation.
     */
    private OsCompressor legacyCompressFiles;

    public static OsLegacyMetadataDatabase createProd(){
        return new OsLegacyMetadataDatabase(LogManager.getLogger(),OsLegacyCompressorFiles.createProd());
    }

    /**
     * Delegates to the full overload with a null output path and an empty export path.
     */
    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleType, OSAgent osAgent, boolean isPreview) throws Exception {
        return restoreDatabase(protectedEntity,roleType,osAgent,isPreview,null, Optional.empty());
    }

    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleType, OSAgent osAgent, boolean isPreview, String optionalOutputPath, Optional<Path> exportPathOptional) throws Exception {
        // Only FULL backups with SUCCESS or PARTIAL_SUCCESS status count; with none, an empty map
        // is returned, even for an entity that is not an OSAgent.
        List<Backup> list = Registry.repo().backup()
                .listProtectedEntityBackups(protectedEntity.getGuid(), List.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS), BackupType.FULL);
        if(list.isEmpty())
            return new HashMap<>(0);
        // get() cannot fail because the list is non-empty; the newest wins, e.g. backups timed 10
        // and 20 yield the one at 20.
        Backup backup =  list.stream().max(Comparator.comparing(Backup::getBackupTime)).get();
        if(backup.getBackupLocations().isEmpty()) {
            LOGGER.warn("Can not restore os databases. Backup without backup locations.");
            return new HashMap<>(0);
        }
        // The swagger role is mapped to the domain enum by its string value; valueOf throws
        // IllegalArgumentException for an unknown name, and orElseThrow below throws
        // NoSuchElementException when no location has this role.
        BackupDestinationRoleType bdRoleType = BackupDestinationRoleType.valueOf(roleType.getValue());
        eu.jaldato.pelnovo.engine.api.domain.BackupLocation backupLocation = backup.getBackupLocations()
                .stream().filter(bl -> bl.getRoleType() == bdRoleType).findAny().orElseThrow();
        Task restoreTask = new Task();
        restoreTask.setType(TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setOSAgent(osAgent);
        restoreTask.setProtectedEntity(protectedEntity.getNameGuidAndType());
        WorkflowExecution workflowExecution = new WorkflowExecution();
        if (protectedEntity instanceof OSAgent) {
            // The entity itself goes into the common context and the osAgent argument into the OS
            // context, so the two may be different agents.
            workflowExecution.getCommonContext().setOsAgent((OSAgent) protectedEntity);
            workflowExecution.getOsContext().setOsAgent(osAgent);
            restoreTask.setWorkflowExecution(workflowExecution);
            // The factory is picked by toggle, then resolved for the destination behind the chosen
            // location; the provider map pairs it with the single chosen backup.
            BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backupLocation.getBackupDestination().getGuid());
            HashMap<IBackupProvider, List<Backup>> providerBackups = new HashMap<>();
            providerBackups.put(backupProvider, List.of(backup));
            // restore into the general export path, previews into its "preview" subdirectory
            String exportPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
            // For example, a general export path of /exports becomes /exports/preview where the
            // separator is a slash.
            if (isPreview) exportPath = exportPath + File.separator + "preview";
            RestoreStrategy restoreStrategy = RestoreStrategy.builder()
                    .task(restoreTask)
                    .protectedEntity(protectedEntity)
                    .restorePath(exportPath)
                    .backups(List.of(backup))
                    .bpBackups(providerBackups)
                    .build();
            // Files are collected for the same task and backup the strategy was built with, and
            // each is mapped back to its backup before the restore runs.
            IBackupFileCollector fileCollector = FileCollectorFactory.create(restoreTask, List.of(backup));
            List<BackupFile> files = fileCollector.collectFilesToBeRestored();
            Map<String, Backup> fileToBackupMap =
                    BackupProviderUtil.mapFilesToBackups(List.of(backup), files);
            restoreStrategy.performRestore(files, fileToBackupMap);
            Map<String, BackupFile> restoredFiles = restoreStrategy.getRestoredFiles();
            // Each key is read as a file path and decompressed in turn; the map itself is returned
            // as the strategy reported it.
            restoredFiles.forEach((key, value) -> legacyCompressFiles.decompress(Path.of(key)));
            LogManager.getLogger().debug("Restored metadata DBs: {}", String.join(", ", restoredFiles.keySet()));
            return restoredFiles;
        } else {
            // Reached only after a backup and a matching location were found.
            throw new OSProviderException("OS protected entity is not on the list of the supported types");
        }
    }
    public OsLegacyMetadataDatabase(Logger LOGGER, OsCompressor legacyCompressFiles){
        this.LOGGER = LOGGER;
        this.legacyCompressFiles = legacyCompressFiles;
    }
}
