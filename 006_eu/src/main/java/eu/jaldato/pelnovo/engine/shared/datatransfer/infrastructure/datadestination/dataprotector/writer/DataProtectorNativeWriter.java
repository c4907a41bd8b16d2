/*
 * Writes one batch of files to DataProtector as a native backup. write splits the destination path
 * into individual file paths and asks the writer API for backup details. A spec file manager then
 * renders and stores the bar list and file list files. Finally, write drives the API through
 * registering the bar list, running the backup, waiting for it, verifying the stored file count,
 * and recording the result on the backup files and the destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.DataProtectorSpecFileManager;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupDetails;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupResult;

import java.util.List;

final class DataProtectorNativeWriter implements NativeWriter {

    private final DataProtectorWriterApi api;

    public static NativeWriter create(DataProtectorWriterApi api) {
        return new DataProtectorNativeWriter(api);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Each comma-separated segment of the destination path is treated as one file path of the
        // batch.
        List<String> paths = destination.path().extractPathsByDelimiter(",");

        DataProtectorSpecFileManager manager = DataProtectorSpecFileManager.create(api.managerApi());
        // With DefaultDataProtectorWriterApi this reads the batch model's part number, so
        // setupBatchDetails must already have been called on api.
        DataProtectorBackupDetails backupDetails = api.prepareBackupDetails(paths);

        String contentForBarListFile = manager.createContentForBarListFile(backupDetails);
        String contentForFileListFile = manager.createContentForFileListFile(backupDetails);

        // Both file contents are rendered before the directory is prepared, and the files are
        // written only after it, into the paths carried by backupDetails.
        manager.prepareDirectory(backupDetails);

        manager.addContentToFile(contentForBarListFile, backupDetails.barListFilePath());
        manager.addContentToFile(contentForFileListFile, backupDetails.fileListFilePath());

        // The bar list file has been written above before this command is given its path.
        api.execPutBarListCommand(backupDetails.barListFilePath());

        DataProtectorBackupResult backupResult = api.backup(backupDetails);
        // Verification must follow the wait, so the stored file count is read only after no
        // matching object status is still reported as running.
        api.waitForComplete(backupDetails, backupResult);
        api.checkIfAllFilesWereSuccessfullyStored(backupResult);
        api.updateBackupFiles(backupDetails, backupResult, destination);
    }

    private DataProtectorNativeWriter(DataProtectorWriterApi api) {
        this.api = api;
    }
}
