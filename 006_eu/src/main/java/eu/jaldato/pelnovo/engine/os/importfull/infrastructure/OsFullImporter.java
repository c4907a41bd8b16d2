/*
 * Runs a full OS import for one backup. It restores the metadata databases, starts an OS restore
 * task and waits for it to finish. It then recompresses each restored database into a new backup
 * file record. Those records are initialized, recorded on the backup and optionally scanned for
 * file systems, and the changed backup is sent to the backup manager last. Every collaborator
 * comes in through the constructor, and createProd shares one compressor between the metadata
 * manager and this importer.
 */
package eu.jaldato.pelnovo.engine.os.importfull.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsBackupFileInitializer;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsBackupImportedInfoFactory;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsDatabaseBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsTaskRestoreSizeUpdater;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducerUseCase;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OsFullImporter {

    /**
     * Always false here, so restoreDatabase is asked for a real import and never for a preview.
     */
    private static final boolean IS_PREVIEW = false;
    private final OsMetadataDatabaseManager osMetadataDatabaseManager;

    private final OsTaskProducerUseCase osTaskProducer;
    private final OsProgress osProgressUpdater;
    private final OsCompressor osCompressorFiles;
    private final RemoteServiceClientProvider remoteServiceClientProvider;
    private final OsFileSystemCollector osFileSystemCollectorClient;
    private final OsDatabaseBackupFileFactory osDatabaseBackupFileFactory;
    private final OsTaskRestoreSizeUpdater osTaskRestoreSizeUpdater;
    private final OsBackupFileInitializer osBackupFileInitializer;
    private final OsBackupImportedInfoFactory osBackupImportedInfoFactory;

    /**
     * Wires the production collaborators. The same OsCompressorFiles instance goes to both the
     * metadata database manager and this importer.
     */
    public static OsFullImporter createProd(OsProgress osProgressUpdater) {
        OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();
        return new OsFullImporter(
                OsMetadataDatabaseManager.createProd(osCompressorFiles),
                OsTaskProducer.createProd(),
                osProgressUpdater,
                osCompressorFiles,
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.IMPORT),
                new OsFileSystemCollectorClient(),
                OsDatabaseBackupFileFactory.of(),
                OsTaskRestoreSizeUpdater.of(),
                OsBackupFileInitializer.of(),
                OsBackupImportedInfoFactory.of());
    }

    public void perform(
            eu.jaldato.pelnovo.engine.api.domain.Task task,
            OSProtectedEntity osProtectedEntity,
            Backup backup,
            Path outputPath,
            boolean isFileSystemScanAllowed) throws Exception {
        // The task's role type is mapped to the client enum by constant name. If the client enum
        // has no constant of that name, valueOf throws IllegalArgumentException.
        BackupLocation.RoleTypeEnum roleType = BackupLocation.RoleTypeEnum.valueOf(task.getOsTaskOptions().getRoleType().name());
        Map<String, BackupFile> restoredDatabases = osMetadataDatabaseManager.restoreDatabase(osProtectedEntity, roleType, task.getOSAgent(), IS_PREVIEW);
        // Checked before any OS task is started, so an import with nothing to restore fails
        // without producing a task.
        throwIfDatabaseEmpty(restoredDatabases);
        String osTaskGuid = osTaskProducer.restore(task, osProtectedEntity, outputPath);
        // Blocks until the task finishes while reporting progress against the backup. A null
        // result means no task was produced, and the import aborts.
        TaskDTO osTask = osProgressUpdater.waitAndUpdateProgress(backup, osTaskGuid);
        throwIfNotGeneratedOsTask(osTask);
        // The restore job's size is taken from the finished task before any backup file is
        // rebuilt.
        osTaskRestoreSizeUpdater.update(task.getRestoreJob().getGuid(), osTask);
        List<BackupFile> backupFiles = new ArrayList<>();
        // Each map key is a restored database path. Any compressed-file extension is cut from it,
        // that path is compressed again, and the new compressed path plus the old record yield the
        // new backup file.
        restoredDatabases.forEach((path, oldBackupFile) -> {
            Path backupFilePath = Path.of(osCompressorFiles.cutCompressedFileExtension(Path.of(path)));
            String compressedFilePath = osCompressorFiles.compress(backupFilePath);
            backupFiles.add(osDatabaseBackupFileFactory.createBackupFile(compressedFilePath, oldBackupFile));
        });
        // Files are initialized against the backup and role first. Only then is their info
        // appended and the file-system scan run on the initialized list.
        List<BackupFile> initializedFiles = osBackupFileInitializer.initialize(backup, backupFiles, roleType);
        osBackupImportedInfoFactory.appendBackupInfo(backup, initializedFiles);
        osFileSystemCollectorClient.collectAndCreateFileSystems(backup, initializedFiles, isFileSystemScanAllowed);
        // Runs after every step that receives the backup, so the manager gets the backup with all
        // of their changes.
        remoteServiceClientProvider.getBackupManagerClient().updateBackup(backup);
    }

    private void throwIfDatabaseEmpty(Map<String, BackupFile> restoredDatabases) {
        if (restoredDatabases.isEmpty()) {
            throw new ExternalAPIException("OS import task failed. There is no databases to restore.");
        }
    }

    private void throwIfNotGeneratedOsTask(TaskDTO osTask) {
        if (Objects.isNull(osTask)) {
            throw new ExternalAPIException("OS import task generation failed");
        }
    }

    /**
     * Accepts each collaborator directly so any can be replaced; createProd supplies the
     * production set.
     */
    public OsFullImporter(
            OsMetadataDatabaseManager osMetadataDatabaseManager,
            OsTaskProducerUseCase osTaskProducer,
            OsProgress osProgressUpdater,
            OsCompressor osCompressorFiles,
            RemoteServiceClientProvider remoteServiceClientProvider,
            OsFileSystemCollector osFileSystemCollectorClient,
            OsDatabaseBackupFileFactory osDatabaseBackupFileFactory,
            OsTaskRestoreSizeUpdater osTaskRestoreSizeUpdater, OsBackupFileInitializer osBackupFileInitializer, OsBackupImportedInfoFactory osBackupImportedInfoFactory) {
        this.osMetadataDatabaseManager = osMetadataDatabaseManager;
        this.osTaskProducer = osTaskProducer;
        this.osProgressUpdater = osProgressUpdater;
        this.osCompressorFiles = osCompressorFiles;
        this.remoteServiceClientProvider = remoteServiceClientProvider;
        this.osFileSystemCollectorClient = osFileSystemCollectorClient;
        this.osDatabaseBackupFileFactory = osDatabaseBackupFileFactory;
        this.osTaskRestoreSizeUpdater = osTaskRestoreSizeUpdater;
        this.osBackupFileInitializer = osBackupFileInitializer;
        this.osBackupImportedInfoFactory = osBackupImportedInfoFactory;
    }
}
