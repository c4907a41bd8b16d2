package eu.jaldato.pelnovo.engine.datamanager.cbt;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

/**
 * The name under which the hypervisor managers and the OpenStack export ask for the single-thread
 * disk-attachment CBT export; it is that strategy.
 */
public class DiskAttachmentCbtExportStrategy extends SingleThreadDiskAttachmentCbtExportStrategy {

    public DiskAttachmentCbtExportStrategy(CbtDatabaseConnector cbtDatabaseConnector, Task task) {
        super(cbtDatabaseConnector, task);
    }

    /**
     * The strategy on the node's own CBT database connector.
     */
    public static DiskAttachmentCbtExportStrategy withEnabledArrayCopy(Task task) {
        return new DiskAttachmentCbtExportStrategy(Registry.db().cbtDbConnector(), task);
    }
}
