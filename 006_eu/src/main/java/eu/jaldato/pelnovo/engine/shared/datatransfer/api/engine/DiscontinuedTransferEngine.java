/*
 * Declares a transfer engine, marked deprecated, that moves one pending file, a pair of path
 * strings, or a backup file list to a backup destination. Files can also be queued one at a time
 * with addToQueue, which returns the engine for chaining, and then finished with done.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

@Deprecated
public interface DiscontinuedTransferEngine {
    TransferEngineResult transfer(PendingFile pendingFile);

    TransferEngineResult transfer(String sourceFile, String destinationFile);

    DiscontinuedTransferEngine addToQueue(PendingFile pendingFile);

    TransferEngineResult done();

    TransferEngineResult transfer(List<BackupFile> files, BackupDestination backupDestination);

    void clear();
}
