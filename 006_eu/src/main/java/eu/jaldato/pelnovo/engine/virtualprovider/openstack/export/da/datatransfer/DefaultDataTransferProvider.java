/*
 * Chooses the data transfer for an export: the SQLite-backed new module when its router toggle is
 * on, otherwise the legacy disk-attachment strategy built for the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.OpenstackNewDataTransferModuleRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultDataTransferProvider {

    public static DataTransfer getDataTransfer(Task task) {
        if (OpenstackNewDataTransferModuleRouter.isToggleEnabled()) {
            return new NewDataTransfer(Registry.base().db().sqlite());
        }
        return new LegacyDataTransfer(task);
    }

}
