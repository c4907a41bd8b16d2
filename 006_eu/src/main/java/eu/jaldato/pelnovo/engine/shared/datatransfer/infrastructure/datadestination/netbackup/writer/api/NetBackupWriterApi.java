/*
 * Contract for storing destination files with a backup command that writes a per-run log file,
 * waiting for the job to complete within a timeout, and cleaning up the log afterwards.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;

public interface NetBackupWriterApi {

    void runBackupCommand(DestinationFile destinationFile,
                          SourcePath logFile) throws IOException, InterruptedException;

    /**
     * In the shown implementation both values are milliseconds and a timeout raises
     * DataTransferException.
     */
    void runBackupCommandStatusChecker(long timeout, long waitInterval) throws InterruptedException;

    void stop(SourcePath logFile) throws IOException;

    SourcePath generateLogFile();

}
