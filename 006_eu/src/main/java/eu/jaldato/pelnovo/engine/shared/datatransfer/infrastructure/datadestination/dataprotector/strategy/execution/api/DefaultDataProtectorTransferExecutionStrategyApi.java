package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.execution.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.DataProtectorSessionManager;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.DpDeviceInformation;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * PRIVATE API
 * <p>
 * Default implementation of DataProtectorTransfer Execution Strategy API
 */
public final class DefaultDataProtectorTransferExecutionStrategyApi
        implements DataProtectorTransferExecutionStrategyApi {

    /**
     * Number of files per batch used when the division below throws or yields zero.
     */
    private static final int MAX_FILES_DEFAULT = 1;

    private final Task task;
    private final DataProtectorSessionManager sessionManager;

    public static DataProtectorTransferExecutionStrategyApi create(Task task, DataProtectorSessionManager sessionManager) {
        return new DefaultDataProtectorTransferExecutionStrategyApi(task, sessionManager);
    }

    /**
     * Batch size is the device block size divided by the longest file path plus one separator, so
     * that one batch's comma-joined paths fit in one block. For example, a block size of 65536 and
     * a longest path of 100 characters give 648.
     */
    @Override
    public int maxElements(BackupDestination backupDestination, List<BackupFile> backupFiles) {
        DataProtectorBackupDestination dataProtectorBackupDestination = Registry.repo().backupDestination()
                .getDataProtectorBackupDestination(backupDestination.getGuid());

        int deviceMaxBlockSize = DpDeviceInformation.getDeviceBlockSize(dataProtectorBackupDestination.getDeviceName());
        // Empty paths are skipped, and an empty list yields 1, so the divisor is never zero.
        int maxFileNameLength = backupFiles.stream()
                .map(BackupFile::getPath)
                .filter(StringUtils::isNotEmpty)
                .mapToInt(String::length)
                .max()
                .orElse(1);

        try {
            return Math.max(MAX_FILES_DEFAULT, Math.floorDiv(deviceMaxBlockSize, maxFileNameLength + 1));
        } catch (Exception ex) {
            return MAX_FILES_DEFAULT;
        }
    }

    @Override
    public void registerSession() {
        // Sessions are keyed by the task GUID, so register and deregister must use the same task.
        sessionManager.registerSession(task.getGuid());
    }

    @Override
    public void deregisterSession() {
        sessionManager.deregisterSession(task.getGuid());
    }

    private DefaultDataProtectorTransferExecutionStrategyApi(Task task, DataProtectorSessionManager sessionManager) {
        this.task = task;
        this.sessionManager = sessionManager;
    }
}
