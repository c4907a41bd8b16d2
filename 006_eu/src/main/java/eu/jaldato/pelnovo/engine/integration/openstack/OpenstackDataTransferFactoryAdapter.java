/*
 * Supplies OpenstackDataTransfer instances that run on TransferDataUtil's file-channel transfer. A
 * transfer can be built either for a given progress monitor or for a restore, where the monitor is
 * built from the restored files and the task. The adapter holds no state.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import java.util.List;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.util.transfer.TransferDataUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;

public final class OpenstackDataTransferFactoryAdapter implements OpenstackDataTransferFactory {

    private OpenstackDataTransferFactoryAdapter() {
    }

    public static OpenstackDataTransferFactoryAdapter create() {
        return new OpenstackDataTransferFactoryAdapter();
    }

    @Override
    public OpenstackDataTransfer forProgressMonitor(FileSystemProgressMonitor progressMonitor) {
        TransferDataUtil transferDataUtil = new TransferDataUtil(progressMonitor);
        // The transfer is a method reference bound to a new TransferDataUtil, so each call gets
        // its own util tied to the given monitor.
        return transferDataUtil::transferWithFileChannel;
    }

    /**
     * Progress is reported against all restored files of the task, as one monitor.
     */
    @Override
    public OpenstackDataTransfer forRestore(List<RestoredBackupFile> restoredFiles, Task task) {
        // Only the BackupFile of each restored file reaches the monitor, together with the task.
        var backupFiles = restoredFiles.stream().map(RestoredBackupFile::getBackupFile).toList();
        return forProgressMonitor(new FileSystemProgressMonitor(backupFiles, task));
    }
}
