/*
 * Chooses the disk-attachment export strategy for an export/import mode: changed-block-tracking
 * mode gets the CBT strategy, plain disk-attachment mode gets the regular one, and any other mode
 * throws InvalidExportImportModeException. Both strategy objects are built once per factory, so
 * every create call hands back one of the same two instances. The no-argument create resolves the
 * mode from the task through a LazyValue, so ExportImportUtils is not consulted at construction
 * time; create(Backup) uses the mode recorded on that backup instead.
 */
package eu.jaldato.pelnovo.engine.datamanager;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.datamanager.cbt.SingleThreadDiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;

public class DiskAttachmentDataExportStrategyFactory {
    private final LazyValue<VmExportImportMode> mode;
    private final DiskAttachmentExportStrategyImpl regularDataExportStrategy = new DiskAttachmentExportStrategyImpl();
    private final SingleThreadDiskAttachmentCbtExportStrategy cbtDataExportStrategy;

    public DiskAttachmentDataExportStrategyFactory(Task task) {
        // The CBT strategy is bound to this task and to the registry's CBT database connector when
        // the factory is built.
        this.cbtDataExportStrategy = new SingleThreadDiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
        this.mode = LazyValue.of(() -> ExportImportUtils.getVmExportImportMode(task));
    }

    public DiskAttachmentExportStrategy create() {
        return create(mode.get());
    }

    public DiskAttachmentExportStrategy create(Backup backup) {
        return create(backup.getVmExportImportMode());
    }

    private DiskAttachmentExportStrategy create(VmExportImportMode mode) {
        switch (mode) {
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
                return cbtDataExportStrategy;
            case DISK_ATTACHMENT:
                return regularDataExportStrategy;
            default:
                throw new InvalidExportImportModeException("Invalid export import mode: " + mode);
        }
    }
}
