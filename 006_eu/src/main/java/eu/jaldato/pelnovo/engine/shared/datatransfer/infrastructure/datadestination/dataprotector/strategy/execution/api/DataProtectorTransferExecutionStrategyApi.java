package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;

import java.util.List;

/**
 * PUBLIC API
 * <p>
 * Provided API to DataProtector Transfer Execution Strategy
 */
public interface DataProtectorTransferExecutionStrategyApi {

    /**
     * Determine what is maximum number of elements
     */
    int maxElements(BackupDestination backupDestination, List<BackupFile> allFiles);

    /**
     * Creates new DataProtector session
     */
    void registerSession();

    /**
     * Close DataProtector session
     */
    void deregisterSession();
}
