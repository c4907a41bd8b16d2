/*
 * Decides whether a task should take a quiesced snapshot of its virtual machine. Snapshot tasks
 * read the flag from the VM's snapshot-management policy, and export tasks read it from its backup
 * policy; both policies are looked up by GUID in the registry repository. Other task types get
 * false, and so does a missing policy or a flag that is off. Both policy checks log every outcome.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SnapshotUtil {
    private static final Logger log = LoggerFactory.getLogger(SnapshotUtil.class);

    public static boolean isQuiesceSnapshotSupported(Task task) {
        // The VM is loaded before the switch, so the repository is queried even for task types
        // that end up returning false.
        VirtualMachine virtualMachine = Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid());
        return switch (task.getType()) {
            case SNAPSHOT -> isQuiesceSnapshotSupportedForSnapshotTask(virtualMachine);
            case EXPORT -> isQuiesceSnapshotSupportedForExportTask(virtualMachine);
            default -> false;
        };
    }

    /**
     * Same decision for a VM the caller already holds, with no repository lookup for the VM
     * itself.
     */
    public static boolean isQuiesceSnapshotSupported(VirtualMachine vm, Task task) {
        return switch (task.getType()) {
            case SNAPSHOT -> isQuiesceSnapshotSupportedForSnapshotTask(vm);
            case EXPORT -> isQuiesceSnapshotSupportedForExportTask(vm);
            default -> false;
        };
    }

    private static boolean isQuiesceSnapshotSupportedForSnapshotTask(VirtualMachine vm) {
        // An unset policy reference and a repository lookup that returns null both leave the
        // Optional empty, because map turns a null result into empty.
        Optional<VmSnapshotMgmtPolicy> snapshotPolicy = Optional.ofNullable(vm.getSnapshotMgmtPolicy())
                .map(NameAndGuid::getGuid)
                .map(rid -> Registry.repo().vmSnapshotMgmtPolicy().get(rid));
        if (snapshotPolicy.isEmpty()) {
            log.warn(String.format("Snapshot policy not found for virtual machine %s [GUID: %s], quiesce snapshot is not supported", vm.getName(), vm.getGuid()));
            return false;
        }

        if (!snapshotPolicy.get().isQuiesceBeforeSnapshot()) {
            log.warn(String.format("Quiesce snapshot is disabled for virtual machine %s [GUID: %s]", vm.getName(), vm.getGuid()));
            return false;
        }

        log.info(String.format("Quiesce snapshot is enabled for virtual machine %s [GUID: %s]", vm.getName(), vm.getGuid()));
        return true;
    }

    private static boolean isQuiesceSnapshotSupportedForExportTask(VirtualMachine vm) {
        // Follows the same steps as the snapshot path but reads the backup policy. An export's
        // quiescing therefore ignores the snapshot policy's flag.
        Optional<VmBackupPolicy> backupPolicy = Optional.ofNullable(vm.getBackupPolicy())
                .map(NameAndGuid::getGuid)
                .map(rid -> Registry.repo().vmBackupPolicy().get(rid));
        if (backupPolicy.isEmpty()) {
            log.warn(String.format("Backup policy not found for virtual machine %s [GUID: %s], quiesce snapshot is not supported", vm.getName(), vm.getGuid()));
            return false;
        }

        if (!backupPolicy.get().isQuiesceBeforeSnapshot()) {
            log.warn(String.format("Quiesce snapshot is disabled for virtual machine %s [GUID: %s]", vm.getName(), vm.getGuid()));
            return false;
        }

        log.info(String.format("Quiesce snapshot is enabled for virtual machine %s [GUID: %s]", vm.getName(), vm.getGuid()));
        return true;
    }
}
