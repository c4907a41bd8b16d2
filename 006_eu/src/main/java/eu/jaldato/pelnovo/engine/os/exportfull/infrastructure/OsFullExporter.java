/*
 * Runs one full export of an OS protected entity and returns a list holding its single compressed
 * backup file. The steps run in a fixed order: restore the primary metadata database unless the
 * options forbid it, possibly force a full backup, and start the backup task. It then blocks until
 * the task finishes, compresses the metadata database path under the output path, builds and fills
 * the backup file from the task summary, and finally pushes per-destination sizes.
 */
package eu.jaldato.pelnovo.engine.os.exportfull.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileSummarize;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsTaskOptionsVerifier;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.core.OsMetadataDatabasePathResolver;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducerUseCase;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;
import java.util.List;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class OsFullExporter {

    /**
     * Restores are always requested with the preview flag off.
     */
    public static final boolean IS_PREVIEW = false;

    private final Logger logger;
    private final OsMetadataDatabaseManager osMetadataDatabaseManager;
    private final OsMetadataDatabasePathResolver osMetadataDatabasePathResolver;
    private final OsTaskProducerUseCase osTaskProducer;
    private final OsProgress osProgressUpdater;
    private final OsCompressor osCompressorFiles;
    private final OsTaskOptionsVerifier osTaskOptionsVerifier;
    private final OsBackupFileSummarize osBackupFileSummarize;
    private final OsBackupFileFactory osBackupFileFactory;
    private final OsBackupSizeUpdater osBackupSizeUpdater;

    public static OsFullExporter createProd(OsProgress osProgressUpdater) {
        // One compressor instance is created and handed both to the metadata database manager and
        // to this exporter.
        OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();
        return new OsFullExporter(
                LogManager.getLogger(OsFullExporter.class),
                OsMetadataDatabaseManager.createProd(osCompressorFiles),
                OsMetadataDatabasePathResolver.of(),
                OsTaskProducer.createProd(),
                osProgressUpdater,
                osCompressorFiles,
                OsTaskOptionsVerifier.of(),
                OsBackupFileSummarize.of(),
                OsBackupFileFactory.of(),
                OsBackupSizeUpdater.createProd()
        );
    }

    public List<BackupFile> perform(
            Task task,
            OSProtectedEntity osProtectedEntity,
            Backup backup,
            Path outputPath
    ) throws Exception {

        // The restore runs before the task starts. It is skipped only when the options both force
        // a full backup and discard the metadata database.
        if (osTaskOptionsVerifier.isRestorable(task.getOsTaskOptions())) {
            osMetadataDatabaseManager.restoreDatabase(osProtectedEntity, BackupLocation.RoleTypeEnum.PRIMARY,
                    task.getOSAgent(), IS_PREVIEW);
        } else {
            logger.info("OS metadata databases discarded.");
        }

        if (osTaskOptionsVerifier.shouldSwitchToForceFullBackup(task.getOsTaskOptions(), osProtectedEntity, backup)) {
            // This changes the task's own options, so the producer below sees the forced flag.
            // shouldSwitchToForceFullBackup returns false for null options, so getOsTaskOptions is
            // non-null here.
            task.getOsTaskOptions().setForceFullBackup(Boolean.TRUE);
        }

        String osTaskGuid = osTaskProducer.backup(task, osProtectedEntity, backup, outputPath);

        // Blocks until the task ends and returns its final state, which supplies the summary and
        // sizes used below.
        TaskDTO osTask = osProgressUpdater.waitAndUpdateProgress(backup, osTaskGuid);

        // Compresses the metadata database path resolved from the output path and entity GUID. The
        // returned path becomes the backup file's location.
        String compressFilePath = osCompressorFiles.compress(
                osMetadataDatabasePathResolver.getMetadataDatabasePath(outputPath, osProtectedEntity.getGuid())
        );

        var compressedBackupFile = osBackupFileFactory.createCompressedBackupFileFromPath(compressFilePath);
        TaskStateSummaryDTO summary = osTask.getState().getSummary();
        // A null summary sets all counters to zero.
        osBackupFileSummarize.initiate(compressedBackupFile, summary);

        // Sizes are sent after the file is built. If this call throws, the exception propagates
        // and no file is returned.
        osBackupSizeUpdater.updateBackupSizeForProtectedEntity(osProtectedEntity, osTask);

        return List.of(compressedBackupFile);
    }

}
