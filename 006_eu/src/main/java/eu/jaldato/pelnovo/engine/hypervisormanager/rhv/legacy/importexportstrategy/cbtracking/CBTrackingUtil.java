/*
 * Static helper that tells whether the virtual machine behind a task is running in RHV. Its
 * private constructor throws, so it is only used through its static method.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.ovirt.engine.sdk4.types.VmStatus;

public final class CBTrackingUtil {

    /**
     * Returns true when the task has no protected entity or the entity is not a VM. Otherwise it
     * looks up the VM record by guid, fetches the VM by uuid, and reports whether its status is
     * UP.
     */
    public static boolean isVmRunning(DefaultRhvApi rhvApi, Task task) {
        if (task.getProtectedEntity() == null || task.getProtectedEntity().getType() != ProtectedEntityType.VM)
            return true;

        return rhvApi.getVm(Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid()).getUuid()).status() == VmStatus.UP;
    }

    private CBTrackingUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
