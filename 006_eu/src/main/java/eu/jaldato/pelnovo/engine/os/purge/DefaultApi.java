/*
 * Delegates the cancellation check to TaskUtil and reads the staging path from the node's general
 * export path setting in the registry.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

class DefaultApi implements Api {

    @Override
    public void checkIfTaskCancelledOrFailed(Task task) {

        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public String getStagingPath() {

        return Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
    }
}
