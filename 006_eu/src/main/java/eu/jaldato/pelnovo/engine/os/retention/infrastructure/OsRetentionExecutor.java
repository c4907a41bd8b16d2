/*
 * Runs a retention task over a protected entity's backups. It decompresses every given backup
 * file, starts the retention task and waits for it while progress is reported. It then
 * recompresses each file and records its new size. Recompression sits in a finally block, so the
 * files are restored even when starting or waiting on the task fails. The protected entity's total
 * backup size is updated from the finished task only after that task succeeds.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.exportfull.infrastructure.OsBackupSizeUpdater;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.io.FileUtils;

@RequiredArgsConstructor
public class OsRetentionExecutor {

    private final OsProgress osProgressUpdater;
    private final OsCompressor osCompressorFiles;
    private final OsTaskProducer osTaskFactory;
    private final OsBackupFileSizeUpdater osBackupFileSizeUpdater;
    private final OsBackupSizeUpdater osBackupSizeUpdater;

    public static OsRetentionExecutor create(OsProgress osProgressUpdater) {
        return new OsRetentionExecutor(
                osProgressUpdater,
                OsCompressorFiles.createProd(), OsTaskProducer.createProd(),
                OsBackupFileSizeUpdater.createProd(), OsBackupSizeUpdater.createProd());
    }

    // Backup files are decompressed for the retention task and compressed again afterwards.
    public void perform(
            Task task,
            OSProtectedEntity osProtectedEntity, List<BackupFile> backupFiles, Path exportPath) {
        // All files are decompressed before the try block. If one fails partway, the task never
        // starts and no file is recompressed.
        backupFiles.forEach(backupFile -> osCompressorFiles.decompress(Path.of(backupFile.getPath())));
        TaskDTO osTask;
        try {
            String osTaskGuid = osTaskFactory.retention(task, osProtectedEntity, exportPath);
            osTask = osProgressUpdater.waitAndUpdateProgress(null, osTaskGuid);
        } finally {
            backupFiles.forEach(backupFile -> {
                // The stored path goes through cutCompressedFileExtension before compressing, so
                // compress gets the path without the compressed extension.
                Path filePath = Path.of(osCompressorFiles.cutCompressedFileExtension(Path.of(backupFile.getPath())));
                osCompressorFiles.compress(filePath);
                File file = new File(backupFile.getPath());
                long fileSize = FileUtils.sizeOf(file);
                backupFile.setSize(fileSize);
                osBackupFileSizeUpdater.updateSize(backupFile);
            });
        }
        // This line runs only when starting and waiting on the task threw nothing, so osTask is
        // assigned here.
        osBackupSizeUpdater.updateBackupSizeForProtectedEntity(osProtectedEntity, osTask);
    }

}
