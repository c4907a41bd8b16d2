/*
 * Builds the query used to find the VM that a restore will overwrite, from the restore task and
 * the VM source.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.Optional;

class VmOverwriteFilterQueryFactory {


    public static Optional<FindVmForOverwriteQuery> create(Task restoreTask, IVmSource vmSource) {
        String restoredPeName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(restoreTask);
        // Without a restored entity name there is nothing to match, so callers get an empty
        // Optional instead of a query.
        if(restoredPeName == null) return Optional.empty();
        FindVmForOverwriteQuery.FindVmForOverwriteQueryBuilder filterQueryBuilder = FindVmForOverwriteQuery.builder();
        filterQueryBuilder.virtualMachineName(restoredPeName);
        // The project filter is added only for OpenStack sources whose task has a restore project;
        // VMware and other sources match by name alone.
        if (isOpenstack(vmSource) && restoreTask.getRestoreProject() != null) {
            filterQueryBuilder.projectName(restoreTask.getRestoreProject().getName());
        }
        return Optional.of(filterQueryBuilder.build());
    }

    private static boolean isOpenstack(IVmSource source) {
        return source instanceof OpenStackHypervisorManager;
    }

    private VmOverwriteFilterQueryFactory() {
    }
}
