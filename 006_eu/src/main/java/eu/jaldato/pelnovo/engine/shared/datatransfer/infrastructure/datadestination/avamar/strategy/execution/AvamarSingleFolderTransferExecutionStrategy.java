package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.strategy.execution;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferExecutionStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

import java.nio.file.Paths;
import java.util.List;

/**
 * Transfers the whole directory containing the first file as a single backup;
 * only the first file's GUID and parent directory are passed to the transfer engine.
 */
public final class AvamarSingleFolderTransferExecutionStrategy implements TransferExecutionStrategy {

    public static TransferExecutionStrategy create() {
        return new AvamarSingleFolderTransferExecutionStrategy();
    }

    /**
     * Only the first file is read: an empty list throws IndexOutOfBoundsException, and a path with
     * no parent makes getParent() null and fails.
     */
    @Override
    public void execute(List<BackupFile> files,
                        BackupDestination backupDestination,
                        DiscontinuedTransferEngine transferEngine
    ) throws DataTransferException {
        // avamar backup dir */* -> */
        String dirToBackup = Paths.get(files.get(0).getPath(backupDestination)).getParent().toString();
        // Every other file in the list is expected to sit in the same folder; it is never passed
        // on separately.
        transferEngine.transfer(files.get(0).getGuid(), dirToBackup);
    }

    private AvamarSingleFolderTransferExecutionStrategy() {
    }
}
