/*
 * Restores files described by metadata records from a backup destination into an export path.
 * `restoreFile` resolves the destination, the role and both export paths. It then builds the
 * backups, their backup files and a restore task, and creates one progress monitor.
 * `restoreByVersion` splits the files into those above version 2 and legacy ones. It sends each
 * non-empty group to its own provider method and merges the returned maps. Both groups share the
 * same monitor, restore task and target path.
 */
package eu.jaldato.pelnovo.engine.os.file.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.common.BackupProviderFactoryWrapper;
import eu.jaldato.pelnovo.engine.os.common.ProgressMonitorFactoryWrapper;
import eu.jaldato.pelnovo.engine.os.file.restore.core.OsBackupDestinationResolver;
import eu.jaldato.pelnovo.engine.os.file.restore.core.OsBackupFactory;
import eu.jaldato.pelnovo.engine.os.file.restore.core.OsBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.file.restore.core.OsBackupFileFilter;
import eu.jaldato.pelnovo.engine.os.file.restore.core.OsBackupLocationRoleFactory;
import eu.jaldato.pelnovo.engine.os.file.restore.infrastructure.OsRestoreNodeConfigResolver;
import eu.jaldato.pelnovo.engine.os.file.restore.infrastructure.OsRestoreNodeConfigResolverApi;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;
import eu.jaldato.pelnovo.engine.os.ostask.core.OsRestoreTaskFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import io.swagger.client.model.OSTaskOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds only final collaborators, so one instance can run many restores. Per-restore data lives in
 * locals and parameters.
 */
public class OsRestoreFileExecutor implements OsRestoreFileExecutorUseCase {

    private final Logger logger;
    private final StagingPathResolver stagingPathResolver;
    private final OsBackupLocationRoleFactory osBackupLocationRoleFactory;
    private final OsBackupFactory osBackupFactory;
    private final OsBackupFileFactory osBackupFileFactory;
    private final OsRestoreTaskFactory osRestoreTaskFactory;
    private final OsBackupDestinationResolver osBackupDestinationResolver;
    private final OsBackupFileFilter osBackupFileFilter;
    /**
     * Used only when the task is not a storage import, to fetch the export path from the remote
     * general settings.
     */
    private final RemoteServiceClientProvider remoteServiceClientProvider;
    private final BackupProviderFactoryWrapper backupProviderFactoryWrapper;
    private final ProgressMonitorFactoryWrapper progressMonitorFactory;
    /**
     * Its export path goes only to the backup file factory. The path where files are actually
     * written comes from `currentNodeExportPath`.
     */
    private final OsRestoreNodeConfigResolver osRestoreNodeConfigResolver;

    /**
     * Wires every collaborator for real use. The remote client provider is built for the RESTORE
     * feature.
     */
    public static OsRestoreFileExecutor createProd() {
        return new OsRestoreFileExecutor(
                LogManager.getLogger(OsRestoreFileExecutor.class),
                StagingPathResolver.of(),
                OsBackupLocationRoleFactory.of(),
                OsBackupFactory.of(),
                OsBackupFileFactory.of(),
                OsRestoreTaskFactory.createProd(),
                OsBackupDestinationResolver.of(),
                OsBackupFileFilter.of(),
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.RESTORE),
                BackupProviderFactoryWrapper.of(),
                ProgressMonitorFactoryWrapper.of(),
                OsRestoreNodeConfigResolverApi.of()
        );
    }

    /**
     * Only the remote client, the backup provider factory, the progress monitor factory and the
     * node config resolver are injected. All other collaborators match production, including the
     * production restore task factory.
     */
    public static OsRestoreFileExecutor createTest(RemoteServiceClientProvider remoteServiceClientProvider,
                                                   BackupProviderFactoryWrapper backupProviderFactoryWrapper,
                                                   ProgressMonitorFactoryWrapper progressMonitorFactoryWrapper,
                                                   OsRestoreNodeConfigResolver osRestoreNodeConfigResolver) {
        return new OsRestoreFileExecutor(
                LogManager.getLogger(OsRestoreFileExecutor.class),
                StagingPathResolver.of(),
                OsBackupLocationRoleFactory.of(),
                OsBackupFactory.of(),
                OsBackupFileFactory.of(),
                OsRestoreTaskFactory.createProd(),
                OsBackupDestinationResolver.of(),
                OsBackupFileFilter.of(),
                remoteServiceClientProvider,
                backupProviderFactoryWrapper,
                progressMonitorFactoryWrapper,
                osRestoreNodeConfigResolver
        );
    }

    @Override
    public void restoreFile(Task task, List<MetadataDTO> objects, Map<String, Integer> objectGuidWithVersion) {
        // An empty list returns before any destination lookup, remote call or task creation, so
        // nothing is restored and nothing is logged.
        if (objects.isEmpty()) {
            return;
        }
        // A single destination guid is derived from the whole metadata list. It is used for every
        // object in this call.
        String backupDestinationGuid = osBackupDestinationResolver.resolveByMetadata(objects);
        String exportPath = osRestoreNodeConfigResolver.getGeneralSettings().getGeneralExportPath();
        // A storage import writes to the task's own restore path. Every other case, such as an
        // IMPORT of an OS entity, asks the remote general settings service for its export path.
        String currentNodeExportPath = isStorageImportTask(task)
                ? task.getRestorePath()
                :  remoteServiceClientProvider.getGeneralSettingsProviderClient()
                    .getGeneralSettings()
                    .getGeneralExportPath();
        // Tasks without OS options fall back to the PRIMARY role for the backup location.
        OSTaskOptions.RoleTypeEnum defaultRoleType = Objects.isNull(task.getOsTaskOptions()) ? OSTaskOptions.RoleTypeEnum.PRIMARY : task.getOsTaskOptions().getRoleType();

        IBackupProvider backupProvider = backupProviderFactoryWrapper.getActualInstance(backupDestinationGuid);
        BackupLocation backupLocation = osBackupLocationRoleFactory.generate(
                backupDestinationGuid,
                defaultRoleType);
        String prefix = stagingPathResolver.prefixByEntityType(task);
        // The backups must exist first, because the file factory takes them as input together with
        // the provider's destination, the version map and the node export path.
        List<Backup> backups = osBackupFactory.generateFullBackupByMetadata(task,
                objects,
                backupLocation,
                prefix);
        List<BackupFile> backupFiles = osBackupFileFactory.generateByMetadata(task,
                backups,
                backupProvider.getBackupDestination(),
                objects,
                objectGuidWithVersion,
                exportPath);
        // The protected entity comes from the workflow execution, while `isStorageImportTask`
        // reads the task's own protected entity.
        ProtectedEntity protectedEntity = task.getWorkflowExecution().getProtectedEntity();

        Task restoreTask;
        // OS and STORAGE entities build the task from the OS agent and OS options. Cloud entities
        // use the cloud provider and cloud options.
        if (protectedEntity.getType().isOS() || protectedEntity.getType() == ProtectedEntityType.STORAGE) {
            restoreTask = osRestoreTaskFactory.create(protectedEntity, backupLocation, task.getOSAgent(), task.getBackupDestination(), task.getOsTaskOptions());
        } else if(protectedEntity.getType().isCloud()) {
            restoreTask = osRestoreTaskFactory.create(protectedEntity, task.getCloudServiceProvider(), backupLocation, task.getBackupDestination(), task.getCloudTaskOptions());
        } else {
            // By this point the backups and files have already been built, but no restore has
            // started.
            throw new UnsupportedOperationException("Unsupported entity type: " + protectedEntity.getType());
        }
        // A new performance monitor is created on each call, so monitors are never shared between
        // restores.
        AbstractProgressMonitor progressMonitor = progressMonitorFactory.create(backupProvider, 0L, restoreTask, new DataWriterPerformanceMonitor());
        // This path, derived from `currentNodeExportPath`, is the one passed to the provider as
        // the target for the restored files.
        String resultPath = stagingPathResolver.objectPathIsCloudDownload(task, currentNodeExportPath);
        restoreByVersion(backupFiles, backupProvider, protectedEntity, progressMonitor, backups, resultPath, restoreTask);
    }

    /**
     * Both provider calls receive only the backups matched to their own subset of files.
     */
    private void restoreByVersion(List<BackupFile> backupFiles, IBackupProvider backupProvider, ProtectedEntity protectedEntity,
                                  AbstractProgressMonitor progressMonitor, List<Backup> backups, String exportPath, Task restoreTask) {
        // Results from both groups are merged here. If both return the same key, the legacy entry
        // replaces the newer one because it is added second.
        Map<String, BackupFile> restoredFiles = new HashMap<>();
        List<BackupFile> backupFilesAbove2Version = osBackupFileFilter.getBackupFileAbove2Version(backupFiles);
        // The provider is not called for an empty group. A list containing only legacy files makes
        // just one call.
        if (!backupFilesAbove2Version.isEmpty()) {
            Map<String, BackupFile> backupFileMap = backupProvider.restore(protectedEntity,
                                      backupFilesAbove2Version,
                                      progressMonitor,
                                      BackupProviderUtil.mapFilesToBackups(backups, backupFilesAbove2Version),
                                      exportPath,
                                      restoreTask);
            restoredFiles.putAll(backupFileMap);
        }
        // Legacy files go through the separate old-backup restore method, using the same monitor
        // and target path.
        List<BackupFile> backupFilesLegacy = osBackupFileFilter.getLegacyBackupFiles(backupFiles);
        if (!backupFilesLegacy.isEmpty()) {
            Map<String, BackupFile> oldBackupFileMap = backupProvider.restoreCloudOldBackup(protectedEntity,
                    backupFilesLegacy,
                    progressMonitor,
                    BackupProviderUtil.mapFilesToBackups(backups, backupFilesLegacy),
                    exportPath,
                    restoreTask);
            restoredFiles.putAll(oldBackupFileMap);
        }
        // The order of keys follows HashMap iteration and is not stable.
        logger.debug("Restored files: {}", String.join(", ", restoredFiles.keySet()));
    }

    /**
     * True only when the task is an IMPORT and its protected entity is STORAGE. Either condition
     * alone returns false.
     */
    private Boolean isStorageImportTask(Task task) {
        return task.getType() == TaskType.IMPORT && task.getProtectedEntity().getType() == ProtectedEntityType.STORAGE;
    }

    /**
     * Stores each collaborator as given, without null checks. A null one fails only when
     * `restoreFile` first uses it.
     */
    public OsRestoreFileExecutor(Logger logger,
                                 StagingPathResolver stagingPathResolver,
                                 OsBackupLocationRoleFactory osBackupLocationRoleFactory,
                                 OsBackupFactory osBackupFactory,
                                 OsBackupFileFactory osBackupFileFactory,
                                 OsRestoreTaskFactory osRestoreTaskFactory,
                                 OsBackupDestinationResolver osBackupDestinationResolver,
                                 OsBackupFileFilter osBackupFileFilter,
                                 RemoteServiceClientProvider remoteServiceClientProvider,
                                 BackupProviderFactoryWrapper backupProviderFactoryWrapper,
                                 ProgressMonitorFactoryWrapper progressMonitorFactory,
                                 OsRestoreNodeConfigResolver osRestoreNodeConfigResolver) {
        this.logger = logger;
        this.stagingPathResolver = stagingPathResolver;
        this.osBackupLocationRoleFactory = osBackupLocationRoleFactory;
        this.osBackupFactory = osBackupFactory;
        this.osBackupFileFactory = osBackupFileFactory;
        this.osRestoreTaskFactory = osRestoreTaskFactory;
        this.osBackupDestinationResolver = osBackupDestinationResolver;
        this.osBackupFileFilter = osBackupFileFilter;
        this.remoteServiceClientProvider = remoteServiceClientProvider;
        this.backupProviderFactoryWrapper = backupProviderFactoryWrapper;
        this.progressMonitorFactory = progressMonitorFactory;
        this.osRestoreNodeConfigResolver = osRestoreNodeConfigResolver;
    }
}
