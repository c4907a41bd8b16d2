/*
 * Maps the task's export/import mode to a disk-attachment export strategy: changed-block-tracking
 * mode gets a strategy backed by the CBT database connector, plain disk attachment gets the
 * default one, and any other mode throws InvalidExportImportModeException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategyImpl;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;

public class VolumeAttachmentDataExportStrategyFactory {

    private VolumeAttachmentDataExportStrategyFactory() {

    }

    public static DiskAttachmentExportStrategy create(Task task) {
        DiskAttachmentExportStrategy strategy;
        VmExportImportMode vmExportImportMode = ExportImportUtils.getVmExportImportMode(task);
        // A null mode makes this enum switch throw NullPointerException before any case is tried.
        switch (vmExportImportMode) {
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
                strategy = new DiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
                break;
            case DISK_ATTACHMENT:
                strategy = new DiskAttachmentExportStrategyImpl();
                break;
            default:
                throw new InvalidExportImportModeException("Invalid export import mode: " + vmExportImportMode);
        }
        return strategy;
    }


}
