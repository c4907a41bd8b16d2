/*
 * Declares the steps a DataProtector native writer runs for one batch: building backup details
 * from file paths, supplying the spec file manager API, registering the bar list, starting the
 * backup, waiting for it, checking the stored file count, and writing the outcome back to the
 * backup files and destination file. DataProtectorNativeWriter calls them in that order.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api.DataProtectorSpecFileManagerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupDetails;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBatchModel;

import java.util.List;

/**
 * PUBLIC API
 * <p>
 * Actions and methods used during DataProtector Writer Execution
 */
public interface DataProtectorWriterApi {

    /**
     * In the default implementation, the part number and file ids of this model feed
     * prepareBackupDetails, the file-count check and updateBackupFiles, so it is set before those
     * steps.
     */
    void setupBatchDetails(DataProtectorBatchModel model);

    DataProtectorBackupDetails prepareBackupDetails(List<String> backupFilePaths);

    DataProtectorSpecFileManagerApi managerApi();

    void execPutBarListCommand(String barListFilePath);

    DataProtectorBackupResult backup(DataProtectorBackupDetails backupDetails);

    void waitForComplete(DataProtectorBackupDetails backupDetails, DataProtectorBackupResult backupResult);

    void checkIfAllFilesWereSuccessfullyStored(DataProtectorBackupResult backupResult);

    void updateBackupFiles(DataProtectorBackupDetails backupDetails,
                           DataProtectorBackupResult backupResult,
                           DestinationFile destinationFile);
}
