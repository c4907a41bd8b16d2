/*
 * Reports whether the oVirt VM behind a task is running, with non-VM tasks treated as running.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtVmStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class CBTrackingUtil {

    /**
     * Only a VM protected entity is checked, by loading its record and asking oVirt whether the
     * status is UP. A missing entity or any other entity type returns true.
     */
    public static boolean isVmRunning(final OvirtApi api, final Task task) {
        if (task.getProtectedEntity() != null && task.getProtectedEntity().getType() == ProtectedEntityType.VM) {
            final var vm = Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid());
            final var ovirtVm = api.getVm(vm.getUuid());
            return ovirtVm.getStatus() == OvirtVmStatus.UP;
        }

        return true;
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private CBTrackingUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
