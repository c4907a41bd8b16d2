/*
 * Sends files to the transfer engine one call per file, in list order, resolving each file's path
 * against the given backup destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

import java.util.List;

public final class PerFileTransferExecutionStrategy implements TransferExecutionStrategy {

    @Override
    public void execute(List<BackupFile> files, BackupDestination backupDestination,
                        DiscontinuedTransferEngine transferEngine) throws DataTransferException {
        // An empty list makes no calls. A DataTransferException from any call ends the loop, so
        // earlier files stay transferred and later ones are not attempted.
        for (BackupFile file : files) {
            transferEngine.transfer(file.getGuid(), file.getPath(backupDestination));
        }
    }

}
