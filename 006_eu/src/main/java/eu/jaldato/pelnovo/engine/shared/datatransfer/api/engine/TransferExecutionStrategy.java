/*
 * Declares a strategy that moves backup files to a backup destination through a given discontinued
 * engine and may fail with DataTransferException.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

import java.util.List;

public interface TransferExecutionStrategy {

    void execute(List<BackupFile> files, BackupDestination backupDestination,
                 DiscontinuedTransferEngine engine) throws DataTransferException;
}
