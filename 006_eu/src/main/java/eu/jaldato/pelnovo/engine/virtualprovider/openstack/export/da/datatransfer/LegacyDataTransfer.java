/*
 * Copies a disk through the older disk-attachment strategy with array copy enabled. It exports the
 * full disk from the partition of the attached disk and adds the returned files to the context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

import java.util.List;

class LegacyDataTransfer implements DataTransfer {

    private final DiskAttachmentExportStrategy diskAttachmentExportStrategy;

    LegacyDataTransfer(Task task) {
        this.diskAttachmentExportStrategy = DiskAttachmentCbtExportStrategy.withEnabledArrayCopy(task);
    }

    @Override
    public ExportContext transfer(ExportContext context, ExportCommand command) {
        // Reads the partition from the context's currently attached disk, so this must run after
        // the disk has been attached; the two null arguments are passed through as they stand.
        List<BackupFile> backupFiles = diskAttachmentExportStrategy.exportDiskFull(
                command.getVm(),
                command.getVmDisk().getUuid(),
                context.getCurrentAttachedDisk().getPartition(),
                command.getProgressMonitor(),
                null,
                null,
                command.getTask());

        context.addBackupFiles(backupFiles);
        return context;
    }
}
